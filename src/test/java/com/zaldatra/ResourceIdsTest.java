package com.zaldatra;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

	@Test
	public void everyIdInRJavaIsAbsentOrNamesTheSameResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field f : type.getFields()) {
				if (f.getType() != int.class || type == R.styleable.class) continue;
				String name;
				try {
					name = res.getResourceName(f.getInt(null));
				} catch (Resources.NotFoundException absent) {
					continue;
				}
				assertEquals("com.zaldatra:" + type.getSimpleName() + "/" + f.getName(), name);
			}
		}
	}
}
