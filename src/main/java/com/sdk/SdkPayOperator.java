/*
 * Contract for a carrier payment backend: initialize it with an Activity, start a payment by
 * paycode index reporting to an operator, plus lifecycle and exit hooks.
 */
package com.sdk;

import android.app.Activity;

public interface SdkPayOperator {
	public void initSDK(Activity activity);
	public void pay(int mPaycodeIdx,PayResultOperator operator);
	public void payResultCallback(boolean isPaySuccess, int payIndex);
	public void sdkOnPause();
	public void sdkOnResume();
	public void sdkExit(int luaCB);
}
