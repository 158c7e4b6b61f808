// Stand-in for the Unity engine's player, which no registry serves: a message meant for the game
// is printed to stdout instead.
package com.unity3d.player;

public final class UnityPlayer {
	private UnityPlayer() {
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println("UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
	}
}
