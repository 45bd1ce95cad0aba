/*
 * Connects the Cocos2d-x game to the UCGameSDK singleton, using the Cocos2dxActivity context as
 * the Activity for every SDK call. The flow starts with ucSdkInit, which sets up the SDK and calls
 * login once initialisation succeeds. On a successful login, the session id is handed to native
 * code and the float button is created and shown. Payment and role-data reporting are separate
 * entry points that assume the SDK is already initialised and logged in.
 */
package com.jallano.sanguointerface;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class JallaNoInterface {

	public static native void nativeSetWritablePath(String path);

	public static native void nativeLeaveOut();

	static native void nativeLoginGame(String sid, String info);

	// Logout notifications are received but not acted upon
	static UCCallbackListener<String> logoutListener = new UCCallbackListener<String>() {
		@Override
		public void callback(int statuscode, String data) {
		}
	};

	/**
	 * Runs on the UI thread so the SDK can present its payment screen. The game's orderId travels
	 * in the custom info field and price becomes the amount, for example price 6 gives
	 * setAmount(6).
	 */
	public static void buyWing(final String orderId, final String name, final String uid, int level, final int price) {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {

				PaymentInfo pInfo = new PaymentInfo();
				pInfo.setCustomInfo(orderId);
				pInfo.setRoleId(uid);
				pInfo.setRoleName(name);
				pInfo.setAmount(price);
				try {
					UCGameSDK.defaultSDK().pay((Activity) Cocos2dxActivity.getContext(), pInfo, new UCCallbackListener<OrderInfo>() {
						@Override
						public void callback(int statuscode, OrderInfo orderInfo) {
						}
					});
				} catch (UCCallbackListenerNullException e) {
				}
			}
		});
	}

	public static void login() {
		
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				try {
					UCGameSDK.defaultSDK().login((Activity) Cocos2dxActivity.getContext(), new UCCallbackListener<String>() {
							@Override
							public void callback(int code, String msg) {
								// Code 0 is a successful login, and the session id is available
								// from the SDK right away.
								if (code == 0) {
									String strsid = UCGameSDK.defaultSDK().getSid();
									// The same session id string is passed to native code as both
									// arguments.
									nativeLoginGame(strsid, strsid);
									// The float button is created only after a successful login.
									createshowfloatbutton();
								}
								// SDK not initialised yet: initialise, which logs in again on success
								if (code == -10) {
									// Together with the init callback this forms a cycle: each -10
									// result starts a new init, and a successful init calls login
									// again.
									ucSdkInit();
								}
							}
						});
				} catch (UCCallbackListenerNullException e) {
				}
			}
		});
	}

	public static void exit() {
	}

	// SDK初始化
	public static void ucSdkInit() {

		// The game id and feature switch are packed into the parameter object that initSDK
		// receives.
		GameParamInfo gpi = new GameParamInfo();
		gpi.setGameId(556730);
		gpi.setFeatureSwitch(new FeatureSwitch(true, false));
		try {
				// Orientation, logout listener and login UI style are set before initSDK is
				// called.
				UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
				UCGameSDK.defaultSDK().setLogoutNotifyListener(logoutListener);		
				UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);

				UCGameSDK.defaultSDK().initSDK((Activity) Cocos2dxActivity.getContext(), UCLogLevel.DEBUG, true, gpi, new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							Log.i("ucmsg", msg);
							switch (code) {
							// SDK初始化成功
							case 0:
								Log.i("ucmsg", "UCGameSDKStatus init success!!");
								// A successful init leads straight into login.
								login();
								break;
								// SDK初始化失败
							case -100:
								Log.i("ucmsg", "UCGameSDKStatus init fail!!");
								break;
							default:
								break;
							}
						}
					});
				} catch (UCCallbackListenerNullException e) {			
				}
	}

	public static void loginOut() {
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
		}
	}

	/**
	 * The level arrives as a string and is stored as one, while the zone id and zone name are
	 * fixed for every call. Any exception from building the JSON or submitting it is caught here.
	 */
	public static void putplayerInfo(String uid, String name, String level) {

		Log.i("uid ............", uid);
		Log.i("name ............", name);
		Log.i("level ............", level);

		JSONObject jsonExData;
		try {
			jsonExData = new JSONObject();
			jsonExData.put("roleId", uid);
			jsonExData.put("roleName", name);
			jsonExData.put("roleLevel", level);
			jsonExData.put("zoneId", 1);
			jsonExData.put("zoneName", "三顾茅庐");
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
		} catch (Exception e) {
		}
	}

	public static void createshowfloatbutton() {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton((Activity) Cocos2dxActivity.getContext(), new UCCallbackListener<String>() {
							@Override
							public void callback(int statuscode, String data) {
							}
						});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
				// This is a separate try block, so showing is still attempted when creating the
				// button threw.
				try {
					UCGameSDK.defaultSDK().showFloatButton((Activity) Cocos2dxActivity.getContext(), 100, 50, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
