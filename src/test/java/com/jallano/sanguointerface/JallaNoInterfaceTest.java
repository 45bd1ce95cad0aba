/*
 * Checks the bridge against the stub UC SDK and the logging native shadow by reading back
 * Robolectric's log. Each test sets up or leaves out the engine activity, calls bridge methods,
 * joins the captured lines into one string and searches it for the exact stub messages, which
 * fixes both the values passed and the order of SDK calls.
 */
package com.jallano.sanguointerface;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCGameSDK;

import java.lang.reflect.Field;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJallaNoInterface.class)
public class JallaNoInterfaceTest {

	// Static state carries from one test to the next: each starts with no engine activity and an
	// SDK whose last init failed, so that it is not initialised.
	@Before
	public void noActivity() throws Exception {
		// The stub's context field is private and static, so reflection clears what an earlier
		// setupActivity left there.
		Field context = Cocos2dxActivity.class.getDeclaredField("sContext");
		context.setAccessible(true);
		context.set(null, null);
		// With no context this init stores a null activity, which the stub treats as not
		// initialised; its -100 line is then cleared.
		JallaNoInterface.ucSdkInit();
		ShadowLog.clear();
	}

	/**
	 * Writes each entry as "tag: msg" plus a newline, which lets the native check at 83 end on the
	 * info value.
	 */
	private static String log() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			log.append(item.tag).append(": ").append(item.msg).append('\n');
		}
		return log.toString();
	}

	@Test
	public void initLogsInAndShowsFloatButton() {
		Robolectric.setupActivity(Cocos2dxActivity.class);
		JallaNoInterface.ucSdkInit();
		// Each login draws a new random sid, so the expected native line is built from the value
		// read back here.
		String sid = UCGameSDK.defaultSDK().getSid();
		String log = log();
		assertTrue(log, log.contains("initSDK 0: gameId=556730 orientation=LANDSCAPE loginUI=USE_WIDGET"));
		assertTrue(log, log.contains("native: nativeLoginGame: sid=" + sid + " info=" + sid + "\n"));
		assertTrue(log, log.contains("showFloatButton: x=100 y=50 visible=true"));
	}

	@Test
	public void initWithoutActivityFails() {
		JallaNoInterface.ucSdkInit();
		String log = log();
		assertTrue(log, log.contains("initSDK -100"));
		assertTrue(log, log.contains("ucmsg: UCGameSDKStatus init fail!!"));
		assertFalse(log, log.contains("native:"));
	}

	@Test
	public void loginBeforeInitInitialisesThenLogsIn() {
		Robolectric.setupActivity(Cocos2dxActivity.class);
		JallaNoInterface.login();
		String log = log();
		// indexOf gives -1 for a missing line; the strict chain from a found -10 requires the
		// refused login, then init, then login, then the native call.
		int notInitialised = log.indexOf("login -10");
		int init = log.indexOf("initSDK 0");
		int login = log.indexOf("login 0");
		assertTrue(log, notInitialised >= 0 && notInitialised < init && init < login && login < log.indexOf("nativeLoginGame"));
	}

	@Test
	public void buyWingPaysPriceForRole() {
		Robolectric.setupActivity(Cocos2dxActivity.class);
		JallaNoInterface.buyWing("A1", "Zhao", "1001", 3, 6);
		assertTrue(log(), log().contains("pay: amount=6 roleId=1001 roleName=Zhao customInfo=A1 -> unpaid"));
	}

	@Test
	public void putplayerInfoReportsRole() {
		JallaNoInterface.putplayerInfo("1001", "Zhao", "3");
		assertTrue(log(), log().contains("submitExtendData: loginGameRole {\"roleId\":\"1001\",\"roleName\":\"Zhao\",\"roleLevel\":\"3\",\"zoneId\":1,\"zoneName\":\"三顾茅庐\"}"));
	}

	@Test
	public void floatButtonIsShownEvenWhenCreatingThrows() {
		Robolectric.setupActivity(Cocos2dxActivity.class);
		JallaNoInterface.ucSdkInit();
		// Logout clears the stub's sid and float flag, so the create below is refused and showing
		// finds no button.
		JallaNoInterface.loginOut();
		ShadowLog.clear();
		JallaNoInterface.createshowfloatbutton();
		String log = log();
		// Both lines together mean the refused create did not stop the following showFloatButton
		// call.
		assertTrue(log, log.contains("createFloatButton: nobody signed in"));
		assertTrue(log, log.contains("showFloatButton: no float button"));
	}
}
