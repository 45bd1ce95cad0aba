/*
 * Stand-in for the game's native side, a Robolectric shadow: the one native method that the bridge
 * calls logs what the game receives, under the tag "native".
 */
package com.jallano.sanguointerface;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JallaNoInterface.class)
public class ShadowJallaNoInterface {

	@Implementation
	protected static void nativeLoginGame(String sid, String info) {
		Log.i("native", "nativeLoginGame: sid=" + sid + " info=" + info);
	}
}
