/*
 * Clicks the demo screen's five buttons under Robolectric and checks what each SDK answer becomes:
 * printed lines, toasts or a started checkout service. The inherited setup signs out and captures
 * stdout before start builds the activity, so init's output is already captured when a test
 * begins.
 */
package com.brilatix.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends SdkScreenHarness {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
	}

	/**
	 * Queues code and extraData for the next SDK screen, then clicks, and returns the trimmed
	 * stdout that the click produced.
	 */
	private String click(int buttonId, int code, Object extraData) {
		return answer(code, extraData, () -> activity.findViewById(buttonId).performClick());
	}

	/**
	 * With no queued answer the screen gives its default closed code, such as 101 for login, or
	 * the stored account if one is signed in.
	 */
	private String click(int buttonId) {
		return printedBy(() -> activity.findViewById(buttonId).performClick());
	}

	@Test
	public void startShowsFiveButtonsAndInitialises() {
		assertEquals("init success", printed());
		int[] ids = {R.id.btnStart, R.id.btnStart2, R.id.btnStart3, R.id.btnStart4, R.id.btnStart5};
		String[] texts = {"登录", "注册", "开始支付", "退出", "切换帐号"};
		for (int i = 0; i < ids.length; i++) {
			Button button = activity.findViewById(ids[i]);
			assertEquals(texts[i], button.getText().toString());
			assertTrue(button.isShown());
		}
	}

	@Test
	public void loginCancelsErrsAndSignsIn() {
		click(R.id.btnStart);
		assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
		assertEquals("login error", click(R.id.btnStart, 103, null));
		assertEquals("login back success:alice", click(R.id.btnStart, 102, "alice"));
	}

	@Test
	public void registerAnswersEachResult() {
		click(R.id.btnStart2);
		assertEquals("取消注册", ShadowToast.getTextOfLatestToast());
		assertEquals("Register_Success", click(R.id.btnStart2, 302, "bob"));
		assertEquals("Register_Error", click(R.id.btnStart2, 303, null));
		assertEquals("Register_Account_Exist", click(R.id.btnStart2, 305, null));
	}

	@Test
	public void payStartsCheckoutAndToastsEachResult() {
		click(R.id.btnStart3);
		assertCheckoutStarted();
		assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
		int[] codes = {202, 203, 204};
		String[] toasts = {"支付成功", "支付失败", "支付超时"};
		for (int i = 0; i < codes.length; i++) {
			click(R.id.btnStart3, codes[i], null);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void logOutEndsTheSignedInAccount() {
		// Answering the login screen with 302 makes the SDK store bob, so the plain login click
		// that follows is answered 102 with bob at once.
		assertEquals("Register_Success:bob", click(R.id.btnStart, 302, "bob"));
		assertEquals("login back success:bob", click(R.id.btnStart));
		click(R.id.btnStart4);
		// After logout no account is stored, so login falls back to code 101, which prints nothing
		// and toasts a cancel.
		assertEquals("", click(R.id.btnStart));
		assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void switchAccountCancelsErrsAndSignsIn() {
		click(R.id.btnStart5);
		assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
		assertEquals("login error", click(R.id.btnStart5, 103, null));
		// Switching account prints login success, where the login button prints login back
		// success.
		assertEquals("login success:carol", click(R.id.btnStart5, 102, "carol"));
	}
}
