/*
 * Plays one game session under Robolectric: it creates the engine activity, then calls the
 * bridge's login, player report, purchase, logout and exit in that order. The native callback is
 * replaced by the shadow that logs what it receives.
 */
package com.jallano.sanguointerface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game's part, calling the bridge as the game's native code would. The values
 * come from the system properties uid, name, level, orderId and price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJallaNoInterface.class)
public class GameExample {

	@Test
	public void play() {
		// Sends the captured log lines to standard output so the stub SDK's and shadow's messages
		// show during the run.
		ShadowLog.stream = System.out;
		String uid = System.getProperty("uid", "1001");
		String name = System.getProperty("name", "Zhao");
		String level = System.getProperty("level", "3");
		// Creates the activity that Cocos2dxActivity.getContext() returns; JallaNoInterfaceTest
		// shows SDK init answers -100 without it.
		Robolectric.setupActivity(Cocos2dxActivity.class);
		JallaNoInterface.login();
		JallaNoInterface.putplayerInfo(uid, name, level);
		// With the defaults this buys order A1 at price 6 and level 3; a level or price that is
		// not a whole number makes parseInt throw.
		JallaNoInterface.buyWing(System.getProperty("orderId", "A1"), name, uid, Integer.parseInt(level), Integer.parseInt(System.getProperty("price", "6")));
		JallaNoInterface.loginOut();
		JallaNoInterface.exit();
	}
}
