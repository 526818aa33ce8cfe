/*
 * Sends a purchase chosen by index to the Unicom SDK and turns the SDK's result flag into a call
 * on a PayResultOperator. initSDK must run first to store the activity. pay looks up the code
 * through PayData, keeps the code and the result target in fields, and posts payTask to a Handler
 * so the SDK call runs later. mCallback reads resultOperator when the SDK answers.
 */
package com.unicom;

import android.app.Activity;
import android.os.Handler;

import com.sdk.PayData;
import com.sdk.PayResultOperator;
import com.sdk.SdkPayOperator;
import com.unicom.dcLoader.Utils;

public class SdkPayOperatorUnicom implements SdkPayOperator{

	private Activity activity;
	private String payCode;
	/**
	 * A Handler built with no arguments is tied to the looper of the thread that creates this
	 * object, so payTask runs on that thread.
	 */
	private Handler handler = new Handler();
	private PayResultOperator resultOperator;
	/**
	 * payTask reads activity and payCode when it runs, not when it is posted, so a second pay
	 * before it runs replaces the code for both posts.
	 */
	private Runnable payTask = new Runnable() {
		public void run() {
			Utils.getInstances().pay(activity, payCode, new mCallback());// 计费
		}
	};
	private static boolean gettedLooper = false;
	
	public void initSDK(Activity activity) {
		this.activity = activity;
	}

	public void pay(int paycodeIdx, PayResultOperator resultOperator) {
		System.out.println("1 调用付费接口paycodeIdx = " + paycodeIdx);
		this.resultOperator = resultOperator;
		payCode = PayData.getCodeByIndex(paycodeIdx);
		System.out.println("2 调用付费接口paycodeIdx,gettedLooper = " + paycodeIdx + "," + gettedLooper + " payCode = " + payCode);
		handler.post(payTask);
		System.out.println("3 调用付费接口paycodeIdx,gettedLooper = " + paycodeIdx + "," + gettedLooper + " payCode = " + payCode);
	}

	public void sdkOnPause() {
		// Uses the activity stored by initSDK; it is null if initSDK was never called.
		Utils.getInstances().onPause(activity);
	}

	public void sdkOnResume() {
		Utils.getInstances().onResume(activity);
	}

	public void payResultCallback(boolean success, int index) {
		
	}

	public void sdkExit(int luaCB) {
		
	}

	public class mCallback implements Utils.UnipayPayResultListener {

		@Override
		public void PayResult(String paycode, int flag, int flag2, String error) {
			System.out.println("paycode,flag,flag2,error = " + paycode + ", " + flag + ", " + flag2 + ", " + error);
			// Flag 1 is reported as success, and flags 2 and 3 as failure, each with -1 and the
			// raw flag; any other flag reports nothing.
			switch (flag) {
			case 1:
				resultOperator.paymentResult(true, -1, flag);
				break;
			case 2:
				resultOperator.paymentResult(false, -1, flag);
				break;
			case 3:
				resultOperator.paymentResult(false, -1, flag);
				break;
			}
		}
	}
}
