package com.zaldatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainpageTest {

	@Test
	public void launcherOpensMainpageAndEachButtonResolvesToItsScreen() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		assertEquals(Mainpage.class.getName(), app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

		Mainpage page = Robolectric.buildActivity(Mainpage.class).setup().get();
		int[] buttons = { R.id.btnTummaddeler, R.id.btnOnsoz, R.id.btnDuyurular, R.id.btnYardim };
		Class<?>[] screens = { Index.class, Onsoz.class, Duyuru.class, Yardim.class };
		for (int i = 0; i < buttons.length; i++) {
			page.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(app).getNextStartedActivity();
			ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
			assertEquals(screens[i].getName(), target.activityInfo.name);
		}
	}
}
