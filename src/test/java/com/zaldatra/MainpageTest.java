package com.zaldatra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import org.junit.Test;

public class MainpageTest extends AppTest {

	@Test
	public void launcherOpensMainpageAndEachButtonResolvesToItsScreen() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		assertEquals(Mainpage.class.getName(), app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

		Mainpage page = start(Mainpage.class, -1);
		int[] buttons = { R.id.btnTummaddeler, R.id.btnOnsoz, R.id.btnDuyurular, R.id.btnYardim };
		Class<?>[] screens = { Index.class, Onsoz.class, Duyuru.class, Yardim.class };
		for (int i = 0; i < buttons.length; i++) {
			page.findViewById(buttons[i]).performClick();
			started(screens[i]);
		}
	}
}
