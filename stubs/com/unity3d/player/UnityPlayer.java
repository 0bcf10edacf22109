// Stand-in for the Unity engine's player: takes the messages the app sends to the game, prints and keeps them.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

	public static final List<String> messages = new ArrayList<>();

	public static void UnitySendMessage(String object, String method, String message) {
		String sent = object + "." + method + "(" + message + ")";
		System.out.println("Unity <- " + sent);
		messages.add(sent);
	}
}
