/*
 * Stand-in for China Telecom's billing SDK (a billing service, not rebuilt). A payment answers unpaid
 * through payFailed unless a test's own call to setPaid(true) says paid.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static final int ERROR_UNPAID = -1;
	private static final String TAG = "EgamePay";
	private static boolean paid = false;

	/** For tests only: whether payments answer paid. */
	public static void setPaid(boolean paid) {
		EgamePay.paid = paid;
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init " + activity);
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i(TAG, "pay " + params.get("toolsAlias") + " " + params.get("toolsDesc"));
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, ERROR_UNPAID);
		}
	}
}
