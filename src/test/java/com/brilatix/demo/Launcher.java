package com.brilatix.demo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of starting the app, which Android does from the launcher and a Unity game's
 * player from the game; not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void demo() {
		Robolectric.buildActivity(MainActivity.class).setup().visible();
	}

	@Test
	public void unity() {
		Robolectric.buildActivity(U3DActivity.class).setup();
	}
}
