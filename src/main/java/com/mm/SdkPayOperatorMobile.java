/*
 * Implements the SdkPayOperator contract on top of the mm Purchase SDK. initSDK stores the
 * activity, builds the IAPListener, sets the app id and key from PayData and initializes the SDK.
 * pay resolves the paycode, registers the result operator with the listener and posts the order to
 * a Handler. The activity, listener and purchase are static, so every instance shares them.
 * initSDK must run first: otherwise mListener is null, pay throws inside its try, and the error is
 * only logged.
 */
package com.mm;

import android.app.Activity;
import android.os.Handler;

import com.sdk.PayData;
import com.sdk.PayResultOperator;
import com.sdk.SdkPayOperator;

import mm.purchasesdk.Purchase;

public class SdkPayOperatorMobile implements SdkPayOperator{
    private final static int PRODUCT_NUM =1;
    public static Purchase purchase;
 
    private static Activity activity;
    private static IAPListener mListener;
    private String payCode;
    private boolean purchaseIsInited = false;
    /**
     * This Handler is bound to the Looper of the thread that constructs this object, so payTask
     * runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * The Runnable reads the payCode field when it runs, not when it is posted. A second pay call
     * before it runs changes which code is ordered, and the quantity is always PRODUCT_NUM, which
     * is 1.
     */
    private Runnable payTask = new Runnable(){
		public void run() {
			try {
				   purchase.order(activity , payCode, PRODUCT_NUM, "helloworl",false, mListener);

			} catch (Exception e) {
				 e.printStackTrace();
			}
		}
	};
   
    /**
     * 初始化移动支付的SDK
     */
    public void initSDK(Activity activity){
    	SdkPayOperatorMobile.activity = activity;
 
        IAPHandler iapHandler = new IAPHandler(activity);
        System.out.println("initPayCode 1");
        mListener = new IAPListener(activity, iapHandler);
        System.out.println("initPayCode 2");
        purchase = Purchase.getInstance();
        
        System.out.println("initPayCode 3");
        
       String appid  = PayData.getAPPID();
       String appkey = PayData.getAPPKEY();
       System.out.println("=======================================appid = " + appid);
        // A failure in setAppInfo is only logged, and init is still attempted. A failure in init
        // returns early.
        try {
            purchase.setAppInfo(appid, appkey);
            System.out.println("initPayCode 4");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
 
        try {
        	System.out.println("initPayCode 5 1");
            purchase.init(activity, mListener);
            System.out.println("initPayCode 5 2");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        System.out.println("initPayCode 6");
    }

	public void pay(int mPaycodeIdx, final PayResultOperator payResultOperator) {

		try {
			payCode = PayData.getCodeByIndex(mPaycodeIdx);
			System.out.println("付费:mPaycodeIdx,code = " + mPaycodeIdx + ", " + payCode);
			mListener.setResultOperator(payResultOperator,mPaycodeIdx);
			handler.post(payTask);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	
	/**
	 * These hooks are empty for this carrier.
	 */
	public void payResultCallback(boolean isPaySuccess, int payIndex) {		
	}

	public void sdkOnPause() {
	}

	public void sdkOnResume() {
	}

	public void sdkExit(int luaCB) {
	}
 
   
   
}
