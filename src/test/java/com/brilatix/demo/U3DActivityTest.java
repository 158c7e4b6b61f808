/*
 * Calls the Unity activity's click methods the way the game would. It checks the messages sent
 * back to the Camera object, which appear on stdout, along with the toasts and the start of the
 * checkout service.
 */
package com.brilatix.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game calls click1 to click5 with no View and hears back through UnitySendMessage. */
@RunWith(RobolectricTestRunner.class)
public class U3DActivityTest extends SdkScreenHarness {
	private U3DActivity game;

	@Before
	public void start() {
		game = Robolectric.buildActivity(U3DActivity.class).setup().get();
	}

	/**
	 * Checks containment rather than equality, so other lines printed by the same click do not
	 * fail the test; the full output becomes the failure message.
	 */
	private static void assertSent(String message, String printed) {
		assertTrue(printed, printed.contains("UnitySendMessage Camera." + message));
	}

	@Test
	public void startInitialises() {
		assertEquals("init success", printed());
	}

	@Test
	public void loginTellsTheGame() {
		// No account is stored, so login's default code 101 tells the game to relogin.
		assertEquals("UnitySendMessage Camera.relogin()", printedBy(() -> game.click1(null)));
		assertEquals("login error", answer(103, null, () -> game.click1(null)));
		assertSent("loginedmessgae(bob)", answer(302, "bob", () -> game.click1(null)));
		// The 302 answer above stored bob, so this login is answered 102 with bob without a queued
		// answer.
		assertSent("loginedmessgae(bob)", printedBy(() -> game.click1(null)));
	}

	@Test
	public void registerTellsTheGame() {
		game.click2(null);
		assertEquals("取消注册", ShadowToast.getTextOfLatestToast());
		assertSent("loginedmessgae(dan)", answer(302, "dan", () -> game.click2(null)));
		assertEquals("Register_Error", answer(303, null, () -> game.click2(null)));
	}

	@Test
	public void payStartsCheckoutAndTellsTheGame() {
		assertSent("paycallbackcancel()", printedBy(() -> game.click3(null)));
		assertCheckoutStarted();
		assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
		int[] codes = {202, 203, 204};
		String[] toasts = {"支付成功", "支付失败", "支付超时"};
		// Failure 203 and timeout 204 both send the same error message; only the toast tells them
		// apart.
		String[] messages = {"paycallback()", "paycallbackerror()", "paycallbackerror()"};
		for (int i = 0; i < codes.length; i++) {
			assertEquals("UnitySendMessage Camera." + messages[i],
					answer(codes[i], null, () -> game.click3(null)));
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void logOutEndsTheSignedInAccount() {
		answer(102, "alice", () -> game.click1(null));
		game.click4(null);
		// Logging out cleared the account, so login falls back to 101 and the game is told to
		// relogin.
		assertEquals("UnitySendMessage Camera.relogin()", printedBy(() -> game.click1(null)));
	}

	@Test
	public void switchAccountTellsTheGame() {
		game.click5(null);
		assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
		assertSent("loginedmessgae(erin)", answer(102, "erin", () -> game.click5(null)));
		assertEquals("login error", answer(103, null, () -> game.click5(null)));
	}
}
