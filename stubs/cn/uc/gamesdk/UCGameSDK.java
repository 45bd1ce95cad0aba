/*
 * Stand-in for the UC game SDK, a sign-in and billing service that is not rebuilt here. It keeps
 * what the game hands it, logs it under the tag "UCGameSDK" and answers as the SDK would; billing
 * always answers unpaid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {

	private static final String TAG = "UCGameSDK";

	private static final UCGameSDK sdk = new UCGameSDK();

	private UCOrientation orientation;
	private UCCallbackListener<String> logoutListener;
	private UCLoginFaceType loginFace;
	// The activity of the last successful init; null while the SDK is not initialised
	private Activity activity;
	private String sid;
	private boolean floatButton;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		logoutListener = listener;
	}

	public void setLoginUISwitch(UCLoginFaceType loginFace) {
		this.loginFace = loginFace;
	}

	public void initSDK(Activity activity, UCLogLevel logLevel, boolean debug, GameParamInfo info, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		this.activity = activity;
		if (activity == null) {
			Log.i(TAG, "initSDK -100: no activity");
			listener.callback(-100, "no activity");
			return;
		}
		Log.i(TAG, "initSDK 0: gameId=" + info.getGameId() + " orientation=" + orientation + " loginUI=" + loginFace + " logLevel=" + logLevel + " debug=" + debug);
		listener.callback(0, "init success");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		if (this.activity == null) {
			Log.i(TAG, "login -10: not initialised");
			listener.callback(-10, "not initialised");
			return;
		}
		sid = UUID.randomUUID().toString();
		Log.i(TAG, "login 0: sid=" + sid);
		listener.callback(0, "login success");
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		Log.i(TAG, "logout: sid=" + sid);
		sid = null;
		floatButton = false;
		check(logoutListener);
		logoutListener.callback(0, "logout");
	}

	public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "pay: amount=" + info.getAmount() + " roleId=" + info.getRoleId() + " roleName=" + info.getRoleName() + " customInfo=" + info.getCustomInfo() + " -> unpaid");
		listener.callback(-500, null);
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData: " + type + " " + data);
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		if (sid == null) {
			Log.i(TAG, "createFloatButton: nobody signed in");
			throw new UCFloatButtonCreateException("nobody signed in");
		}
		floatButton = true;
	}

	public void showFloatButton(Activity activity, int x, int y, boolean visible) throws UCCallbackListenerNullException {
		Log.i(TAG, floatButton ? "showFloatButton: x=" + x + " y=" + y + " visible=" + visible : "showFloatButton: no float button");
	}
}
