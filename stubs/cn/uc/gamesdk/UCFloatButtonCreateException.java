/* Stand-in for the UC game SDK (see UCGameSDK). */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {

	public UCFloatButtonCreateException(String message) {
		super(message);
	}
}
