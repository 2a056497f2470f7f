package com.zaldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class IndexTest extends AppTest {

	String security() {
		Cursor c = db().rawQuery("SELECT firstdate, licencedate, islicencedfirst, islicenced, licenceday FROM security WHERE id = 1", null);
		c.moveToFirst();
		String row = c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3) + " " + c.getString(4);
		c.close();
		return row;
	}

	@Test
	public void firstLaunchStartsTrialAndListsEntriesThatSurviveTheNextLaunch() throws Exception {
		start(Index.class, -1);
		DateTime today = new DateTime();
		assertEquals(today.toString("yyyy-MM-dd") + " " + today.plusDays(30).toString("yyyy-MM-dd") + " true true ilk", security());
		db().execSQL("UPDATE security SET firstdate = ? WHERE id = 1", new Object[] { "2020-01-01" });
		insert("bookindex", new Object[] { 2, "Ağrı kesiciler", "I.1", 7, 1 }, new Object[] { 1, "Sinir sistemi", "I", 0, 0 });

		Index index = start(Index.class, -1);
		assertEquals("2020-01-01", security().substring(0, 10));
		ListView list = index.findViewById(R.id.listView1);
		assertEquals("I Sinir sistemi", row(list, 0));
		assertEquals("      I.1 Ağrı kesiciler", ((TextView) list.getChildAt(1).findViewById(R.id.textView1_adapter_tx)).getText().toString());

		click(list, 1);
		assertEquals(7, started(substance.class).getLongExtra("id", 0));
		click(list, 0);
		assertEquals("Madde Yok ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
		View arrowRow = list.getChildAt(1);
		assertNotNull(((ImageView) arrowRow.findViewById(R.id.imageView2_option)).getDrawable());
		View headingRow = list.getAdapter().getView(0, arrowRow, list);
		assertNull(((ImageView) headingRow.findViewById(R.id.imageView2_option)).getDrawable());

		((EditText) index.findViewById(R.id.editText1)).setText("ağrı");
		waitFor(() -> list.getCount() == 1);
		assertEquals("      I.1 Ağrı kesiciler", row(list, 0));
	}

	@Test
	public void expiredTrialTurnsLicenceOffAndKeeps301Entries() throws Exception {
		start(Index.class, -1);
		Object[][] rows = new Object[500][];
		for (int i = 0; i < 500; i++) rows[i] = new Object[] { i, "Madde " + i, "X", i, 1 };
		insert("bookindex", rows);
		DateTimeUtils.setCurrentMillisOffset(30L * 24 * 3600 * 1000);
		try {
			ListView list = start(Index.class, -1).findViewById(R.id.listView1);
			assertEquals(301, list.getCount());
			assertEquals("      X Madde 300", row(list, 300));
		} finally {
			DateTimeUtils.setCurrentMillisSystem();
		}
		assertEquals("false nolicence", security().substring(27));
		assertEquals("Lisans suresi bitmistir. Satin almak icin sag ust koseye tiklayiniz.", ShadowToast.getTextOfLatestToast());
	}
}
