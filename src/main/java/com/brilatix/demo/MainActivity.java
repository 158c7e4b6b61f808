/*
 * Demo screen that drives the game SDK: onCreate initializes it, and five view click handlers
 * start login, registration, payment, logout and account switching. Each SDK call gets an
 * anonymous IResponse that switches on the integer result code, showing a Toast or printing to
 * standard output, and ignores codes it does not list. The static context field, set in onCreate,
 * is shared by those callbacks and by startPayActivity, so they rely on onCreate having run first.
 */
package com.brilatix.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.meisheng.gamesdk.IResponse;
import com.meisheng.gamesdk.MSGameSDK;

public class MainActivity extends Activity {
	/**
	 * Holds the activity once onCreate finishes; being static, each new instance overwrites it
	 * with itself.
	 */
	private static Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		init(); // 初始化SDK
		context = this;
	}

	/**
	 * Public, void and taking a View, the signature Android requires for handlers named in a
	 * layout's onClick attribute; click2 to click5 share it.
	 */
	public void click1(View v) {
		startLoginActivity();
	}
	public void click2(View v) {
		startRegisterActivity();
	}
	public void click3(View v) {
		// 参数依次为：游戏编码、金额、服务器编号、用户编码、商品名称、商品ID
		startPayActivity("ZCWL", "1", "qudao", "test001", "钻石", "0.01");
	}
	public void click4(View v) {
		msLogOut();
	}
	public void click5(View v) {
		changeAccountActivity();
	}
	
	// ------------------让sdk初始化--------------
	public void init() {
		// SDK使用配置的SDKid     MD5Key
		MSGameSDK.init(this, "YOUR_APP_ID", "YOUR_APP_KEY", new IResponse() {
			@Override
			public void onResponse(int code, String msg, Object extraData) {
				// Only codes 1 and 2 are reported; any other init result is dropped without
				// output.
				switch (code) {
				case 1: // 初始化成功
					System.out.println("init success");
					break;
				case 2: // 初始化失败
					System.out.println("init error");
					break;
				default:
					break;
				}
			}
		});
	}
	
	// --------------让登录页面出现并返回一些信息---------
	public void startLoginActivity() {
		// The activity is passed as both of the first two arguments; code 302 is also handled in
		// this callback and logged with its extra data.
		MSGameSDK.login(this, this, new IResponse() {

			@Override
			public void onResponse(int code, String msg, Object extraData) {
				switch (code) {
				case 101: // 取消登录
					// Only cancelling shows a Toast; error and success go to standard output, and
					// success prints extraData.
					Toast.makeText(context, "取消登录", Toast.LENGTH_SHORT).show();
					break;
				case 103: // 登录错误
					System.out.println("login error");
					break;
				case 102: // 登录成功返回账号
					System.out.println("login back success:" + extraData);
					break;
				case 302:
					System.out.println("Register_Success:" + extraData);
					break;
				default:
					break;
				}
			}
		});
	}
	
	// --------------让注册页面出现并返回一些信息---------
	public void startRegisterActivity() {
		MSGameSDK.register(this, this, new IResponse() {

			@Override
			public void onResponse(int code, String msg, Object extraData) {
				switch (code) {
				case 301: // 取消注册
					Toast.makeText(context, "取消注册", Toast.LENGTH_SHORT).show();
					break;
				case 303:
					System.out.println("Register_Error");
					break;
				case 305:
					System.out.println("Register_Account_Exist");
					break;
				case 302:
					System.out.println("Register_Success");
					break;
				default:
					break;
				}
			}
		});
	}

	// --------------切换帐号界面实现------
	public void changeAccountActivity() {
		// Handles the same login codes as startLoginActivity but not 302.
		MSGameSDK.changeAccount(this, this, new IResponse() {

			@Override
			public void onResponse(int code, String msg, Object extraData) {
				switch (code) {
				case 101: // 取消登录
					Toast.makeText(context, "取消登录", Toast.LENGTH_SHORT).show();
					break;
				case 103: // 登录错误
					System.out.println("login error");
					break;
				case 102: // 登录成功返回账号
					System.out.println("login success:" + extraData);
					break;
				default:
					break;
				}
			}
		});
	}
	
	// -----------让支付界面出来并返回一些信息---
	public void startPayActivity(String gamecode, String amount, String serverNo,
			String usercode, String goodsName, String goodsId) {
		Intent intent = new Intent();
	    intent.setAction("com.shengpay.smc.ISFTCheckout");
	    intent.setPackage(context.getPackageName()); // Android 5.0 起不能用隐式 Intent 启动 Service，因此指定包名
	    // Starts the service matching this action before asking the SDK to pay; setting the
	    // package limits the match to a service inside this app.
	    context.startService( intent );
		MSGameSDK.pay(this, this, gamecode, amount, serverNo, goodsName, goodsId, new IResponse() {
			@Override
			public void onResponse(int code, String msg, Object extraData) {
				switch (code) {
				case 202: // 支付成功
					Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
					break;
				case 203:  // 支付失败
					Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
					break;
				case 201:  // 取消充值
					Toast.makeText(context, "取消支付", Toast.LENGTH_SHORT).show();
					break;
				case 204:  // 支付超时
					Toast.makeText(context, "支付超时", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}
		});
	}
	
	// --------- 退出sdk
	public void msLogOut() {
		MSGameSDK.loginOut(); // 退出sdk
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
