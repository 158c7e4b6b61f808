/*
 * Sends a callback name and message to Unity, printing any exception rather than propagating it.
 */
package com.brilatix.demo;

import com.unity3d.player.UnityPlayer;

public class Utils {

	public static void sendUnityMessage(String callback, String message){
		// 向 Unity 场景中名为 Camera 的对象发送消息
		try {
			UnityPlayer.UnitySendMessage("Camera", callback, message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
