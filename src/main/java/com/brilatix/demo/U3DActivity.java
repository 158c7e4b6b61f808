/*
 * Unity-hosted variant of the same SDK demo: onCreate initializes the SDK on top of the Unity
 * player activity, and the click handlers start login, registration, payment, logout and account
 * switching. Instead of only logging, several callbacks forward results to the Unity scene through
 * Utils.sendUnityMessage, naming Unity methods such as relogin, loginedmessgae and the paycallback
 * family. The static context, assigned after init in onCreate, is what the Toasts and
 * startPayActivity use.
 */
package com.brilatix.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.meisheng.gamesdk.IResponse;
import com.meisheng.gamesdk.MSGameSDK;
import com.unity3d.player.UnityPlayerActivity;

public class U3DActivity extends UnityPlayerActivity
{
	/**
	 * Set in onCreate and read by callback Toasts and by startPayActivity, so those need onCreate
	 * to have completed.
	 */
	private static Context context;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	init(); // 初始化SDK
    	context = this;
    }
    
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
				MSGameSDK.login(this, this, new IResponse() {

					@Override
					public void onResponse(int code, String msg, Object extraData) {
						switch (code) {
						case 101: // 取消登录
							// Cancelling login is reported to Unity as relogin with an empty
							// message rather than a Toast.
							Utils.sendUnityMessage("relogin", "");
							break;
						case 103: // 登录错误
							System.out.println("login error");
							break;
						case 102: // 登录成功返回账号
							// toString needs extraData to be non-null for this code; otherwise a
							// NullPointerException escapes the callback.
							String loginedMessage = extraData.toString();
							Utils.sendUnityMessage("loginedmessgae",loginedMessage);
							System.out.println("login back success:" + loginedMessage);
							break;
						// Code 302 goes to the same Unity method as a login success, so Unity
						// receives both results identically.
						case 302:
							System.out.println("Register_Success:" + extraData);
							Utils.sendUnityMessage("loginedmessgae",extraData.toString());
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
				// Registration success reuses loginedmessgae, so Unity handles a new account
				// exactly like a login.
				case 302:
					System.out.println("Register_Success");
					String registerInfo = extraData.toString();
					Utils.sendUnityMessage("loginedmessgae",registerInfo);
					System.out.println("login back success:" + registerInfo);
					break;
				default:
					break;
				}
			}
		});
	}

	// --------------切换帐号界面实现------
	public void changeAccountActivity() {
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
				// A successful switch is forwarded like a login, so Unity sees the new account
				// through the same callback.
				case 102: // 登录成功返回账号
					System.out.println("Register_Success");
					String registerInfo = extraData.toString();
					Utils.sendUnityMessage("loginedmessgae",registerInfo);
					System.out.println("login back success:" + registerInfo);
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
		// Starts the service for this action within this app's package before the SDK payment
		// call.
		Intent intent = new Intent();
	    intent.setAction("com.shengpay.smc.ISFTCheckout");
	    intent.setPackage(context.getPackageName()); // Android 5.0 起不能用隐式 Intent 启动 Service，因此指定包名
	    context.startService( intent );
		MSGameSDK.pay(this, this, gamecode, amount, serverNo, goodsName, goodsId, new IResponse() {
			@Override
			public void onResponse(int code, String msg, Object extraData) {
				// Each payment outcome shows a Toast and sends Unity an empty payload; failure and
				// timeout both map to paycallbackerror, so Unity cannot tell them apart.
				switch (code) {
				case 202: // 支付成功
					Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
					Utils.sendUnityMessage("paycallback", "");
					break;
				case 203:  // 支付失败
					Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
					Utils.sendUnityMessage("paycallbackerror", "");
					break;
				case 201:  // 取消充值
					Toast.makeText(context, "取消支付", Toast.LENGTH_SHORT).show();
					Utils.sendUnityMessage("paycallbackcancel", "");
					break;
				case 204:  // 支付超时
					Toast.makeText(context, "支付超时", Toast.LENGTH_SHORT).show();
					Utils.sendUnityMessage("paycallbackerror", "");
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
