package com.zaldatra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: starting screens, the app's database and the started intents. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	final Application app = RuntimeEnvironment.getApplication();

	<T extends Activity> T start(Class<T> screen, long id) {
		Intent intent = new Intent();
		if (id >= 0) intent.putExtra("id", id);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private DataBaseHelper helper;

	/** The app's own database, as the screens leave it. */
	SQLiteDatabase db() {
		if (helper == null) helper = new DataBaseHelper(app);
		return helper.getWritableDatabase();
	}

	@After
	public void closeDb() {
		if (helper != null) helper.close();
	}

	void insert(String table, Object[]... rows) {
		SQLiteDatabase db = db();
		for (Object[] row : rows) {
			db.execSQL("INSERT INTO " + table + " VALUES(?" + ",?".repeat(row.length - 1) + ")", row);
		}
	}

	/** The next started intent, checked to resolve through the manifest to the given screen. */
	Intent started(Class<?> screen) {
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertTrue(screen.getName().equals(app.getPackageManager().resolveActivity(intent, 0).activityInfo.name));
		return intent;
	}

	void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	static void click(ListView list, int position) {
		list.performItemClick(list.getChildAt(position), position, position);
	}

	static String row(ListView list, int position) {
		return String.valueOf(list.getItemAtPosition(position));
	}
}
