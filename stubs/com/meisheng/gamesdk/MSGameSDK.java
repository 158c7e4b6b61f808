// Stand-in for the game sign-in and payment SDK, which no registry serves: no screens and no
// server. Each call answers its IResponse at once, on the caller's thread. login, register,
// changeAccount and pay each stand for one of the SDK's screens, which by default the user closes
// (101, 301, 101, 201: nothing is paid); only a test's own nextAnswer sets another answer.
package com.meisheng.gamesdk;

import android.app.Activity;
import android.content.Context;

public final class MSGameSDK {
	private static Integer nextCode;
	private static Object nextExtraData;
	private static Object account;

	private MSGameSDK() {
	}

	/** Sets what the next screen answers instead of its default; called only by tests. */
	public static void nextAnswer(int code, Object extraData) {
		nextCode = code;
		nextExtraData = extraData;
	}

	public static void init(Context context, String appId, String appKey, IResponse response) {
		response.onResponse(1, "init", null);
	}

	public static void login(Activity activity, Context context, IResponse response) {
		if (account != null) {
			response.onResponse(102, "login", account);
		} else {
			screen(101, "login", response);
		}
	}

	public static void register(Activity activity, Context context, IResponse response) {
		screen(301, "register", response);
	}

	public static void changeAccount(Activity activity, Context context, IResponse response) {
		screen(101, "changeAccount", response);
	}

	public static void pay(Activity activity, Context context, String gamecode, String amount,
			String serverNo, String goodsName, String goodsId, IResponse response) {
		screen(201, "pay", response);
	}

	public static void loginOut() {
		account = null;
	}

	private static void screen(int closedCode, String msg, IResponse response) {
		int code = nextCode != null ? nextCode : closedCode;
		Object extraData = nextCode != null ? nextExtraData : null;
		nextCode = null;
		nextExtraData = null;
		if (code == 102 || code == 302) {
			account = extraData;
		}
		response.onResponse(code, msg, extraData);
	}
}
