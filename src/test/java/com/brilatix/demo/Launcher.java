package com.brilatix.demo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part of starting the app, which Android does from the launcher; not a test. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void demo() {
		Robolectric.buildActivity(MainActivity.class).setup().visible();
	}
}
