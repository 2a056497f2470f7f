package com.zaldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SubstanceTest extends AppTest {

	int star(substance page) {
		return shadowOf(page.findViewById(R.id.imgfavorite).getBackground()).getCreatedFromResId();
	}

	/** Taps the star, types the note and presses the dialog's button. */
	void note(substance page, String text, int button) {
		page.findViewById(R.id.imgfavorite).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText input = (EditText) shadowOf(dialog).getView();
		input.setText(text);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	String favorites() {
		Cursor c = db().rawQuery("SELECT substanceid, notes, isactive FROM favorite", null);
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext()) rows.append(c.getLong(0)).append(' ').append(c.getString(1)).append(' ').append(c.getInt(2)).append(';');
		c.close();
		return rows.toString();
	}

	@Test
	public void pageLoadsAndTheStarSavesAndUpdatesTheNote() {
		substance page = start(substance.class, 5);
		assertTrue(shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl().endsWith("/5.htm"));
		assertEquals(android.R.drawable.btn_star_big_off, star(page));
		note(page, "günde iki kez", AlertDialog.BUTTON_POSITIVE);
		assertEquals("5 günde iki kez 1;", favorites());
		note(page, "tok karnına", AlertDialog.BUTTON_POSITIVE);
		assertEquals("5 tok karnına 1;", favorites());

		page = start(substance.class, 5);
		assertEquals(android.R.drawable.btn_star_big_on, star(page));
		page.findViewById(R.id.imgfavorite).performClick();
		assertEquals("tok karnına", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());

		note(start(substance.class, 6), "yok", AlertDialog.BUTTON_NEGATIVE);
		assertEquals("5 tok karnına 1;", favorites());
		assertEquals("Not Kaydedilmedi. Kullanici tarafindan iptal edildi...", ShadowToast.getTextOfLatestToast());

		ListView notes = start(Favorites.class, -1).findViewById(R.id.lstFavorite);
		assertEquals("Madde 5  tok karnına", row(notes, 0));
	}

	static void swipe(View v, float fromX, float fromY, float toX, float toY) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void swipesOpenTheNeighbouringPagesAndShortMovesClick() {
		View web = start(substance.class, 5).findViewById(R.id.webView1);
		swipe(web, 300, 300, 100, 100);
		assertEquals(6, started(substance.class).getLongExtra("id", 0));
		swipe(web, 50, 100, 200, 100);
		assertEquals(4, started(substance.class).getLongExtra("id", 0));

		boolean[] clicked = { false };
		web.setOnClickListener(v -> clicked[0] = true);
		swipe(web, 100, 100, 200, 200);
		assertTrue(clicked[0]);
		assertNull(shadowOf(app).getNextStartedActivity());

		swipe(start(substance.class, 1).findViewById(R.id.webView1), 50, 100, 200, 100);
		assertEquals("Madde Yok.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void homeOpensMainpageAndBackFinishes() {
		substance page = start(substance.class, 5);
		page.findViewById(R.id.imghome).performClick();
		started(Mainpage.class);
		page.findViewById(R.id.imgback).performClick();
		assertTrue(page.isFinishing());
	}
}
