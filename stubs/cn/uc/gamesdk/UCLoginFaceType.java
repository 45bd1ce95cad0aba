/* Stand-in for the UC game SDK (see UCGameSDK). */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
