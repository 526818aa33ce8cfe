/*
 * Stand-in for China Unicom's billing SDK (a billing service, not rebuilt). A payment answers unpaid
 * (flag 2) unless a test's own call to setPaid(true) says paid (flag 1).
 */
package com.unicom.dcLoader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Utils {
	private static final String TAG = "Utils";
	private static final Utils instance = new Utils();
	private static boolean paid = false;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	/** For tests only: whether payments answer paid. */
	public static void setPaid(boolean paid) {
		Utils.paid = paid;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i(TAG, "initSDK " + context);
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i(TAG, "pay " + paycode);
		if (paid) {
			listener.PayResult(paycode, 1, 0, null);
		} else {
			listener.PayResult(paycode, 2, 0, "未付费");
		}
	}

	public void onPause(Activity activity) {
		Log.i(TAG, "onPause " + activity);
	}

	public void onResume(Activity activity) {
		Log.i(TAG, "onResume " + activity);
	}
}
