package com.brilatix.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.meisheng.gamesdk.MSGameSDK;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Captures stdout and starts each test signed out, with the SDK's screens answering by default. */
public abstract class SdkScreenHarness {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void captureStdout() {
		MSGameSDK.loginOut();
		stdout = System.out;
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreStdout() {
		System.setOut(stdout);
	}

	/** Runs the click with the SDK's next screen answering code; returns what it printed. */
	protected String answer(int code, Object extraData, Runnable click) {
		MSGameSDK.nextAnswer(code, extraData);
		return printedBy(click);
	}

	protected String printedBy(Runnable click) {
		out.reset();
		click.run();
		return printed();
	}

	protected String printed() {
		return out.toString().trim();
	}

	/** Pay starts the checkout service by its action, within this app's package. */
	protected static void assertCheckoutStarted() {
		Intent checkout = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("com.shengpay.smc.ISFTCheckout", checkout.getAction());
		assertEquals("com.brilatix.demo", checkout.getPackage());
	}
}
