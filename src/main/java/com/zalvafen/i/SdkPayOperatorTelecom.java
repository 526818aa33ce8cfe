/*
 * Implements SdkPayOperator on top of the EgamePay SDK. initSDK stores the activity and
 * initializes the SDK. pay looks up the code and name for the index in PayData and passes them to
 * EgamePay.pay as "toolsAlias" and "toolsDesc". Success, failure and cancel all report to the
 * stored operator. sdkExit runs the CheckTool exit flow and then calls or releases a Lua callback.
 * Pause and resume are forwarded to EgameAgent. Because the activity is only set by initSDK, it
 * must run before any other method.
 */
package com.zalvafen.i;

import android.app.Activity;
import android.os.Handler;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.sdk.PayData;
import com.sdk.PayResultOperator;
import com.sdk.SdkPayOperator;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class SdkPayOperatorTelecom implements SdkPayOperator{
	private Activity activity;
	private Handler handler = new Handler();
	private PayResultOperator operator;
   
    /**
     * 初始化电信支付SDK
     */
	public void initSDK(Activity activity){
		this.activity = activity;
		EgamePay.init(activity);

		System.out.println("initSDK------------------------------------------------------");
	}
	
   	/**
   	 * 电信的支付接口
   	 */
   	public void pay(int mPaycodeIdx,final PayResultOperator payResultOperator){
   			// The operator is kept in a field rather than captured by the listener. A later pay
   			// call replaces it, and a still-pending listener then reports to the newer operator.
   			this.operator = payResultOperator;
   		   String payCode = PayData.getCodeByIndex(mPaycodeIdx);
   		   String payName = PayData.getNameByIndex(mPaycodeIdx);
   		   System.out.println("pay 1 payCode = " + payCode);
   		   HashMap<String, String> payParams = new HashMap<String, String>();
   		   System.out.println("pay 2");
   		   System.out.println("pay 3");
   		  payParams.put("toolsAlias", payCode);
   		   System.out.println("pay 4");
   		  payParams.put("toolsDesc", payName);
   		   System.out.println("pay 5");
   		   SDKPay(payParams);
           System.out.println("pay 6");
   	      
   	   }
   	
   	private void   SDKPay(HashMap payParams){
   		   System.out.println("pay 7");
    		   System.out.println("pay 8");
    		   EgamePay.pay(activity, payParams, new EgamePayListener() {

    			   @Override
    			   public void paySuccess(Map<String, String> params) {
    				   System.out.println("pay 9 付费成功");
    				   // All three outcomes pass payIndex -1 and type -1.
    				   operator.paymentResult(true, -1, -1);
    			   }

    			   @Override
    			   public void payFailed(Map<String, String> params, int errorInt) {
    				   System.out.println("pay 10 付费失败 errorInt = " + errorInt);
    				   // Failure and cancel both report false, so the caller cannot tell them
    				   // apart. errorInt is only logged.
    				   operator.paymentResult(false, -1, -1);
    			   }

    			   @Override
    			   public void payCancel(Map<String, String> params) {
    				   System.out.println("pay 11 用户取消");
    				   operator.paymentResult(false, -1, -1);
    			   }
    		   });
   	}

	/**
	 * This hook is empty for this carrier.
	 */
	public void payResultCallback(boolean isPaySuccess, int payIndex) {	
	}

	public void sdkExit(final int luaCB){
		// CheckTool.exit always runs on the activity's UI thread, whichever thread calls sdkExit.
		this.activity.runOnUiThread(new Runnable() {

			public void run() {
				CheckTool.exit(activity, new ExitCallBack() {

					@Override
					public void exit() {
						System.out.println("电信退出接口exit");
						// Only a positive handle is called, then released. The cancel branch
						// only releases luaCB.
						if(luaCB > 0){
							System.out.println("退出回调lua函数2 luaCB = " + luaCB);
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCB, "");
							System.out.println("退出回调lua函数3" );
							Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCB);
							 System.out.println("退出回调lua函数4 luaCB = " + luaCB);
						 }
					}

					@Override
					public void cancel() {
						System.out.println("电信退出接口cancel");
						if(luaCB > 0){
							Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCB);
						}
					}
				});
			}
		});
	}

	
	@Override
	public void sdkOnPause() {
		// The activity is null here until initSDK has stored it.
		EgameAgent.onPause(activity);
	}

	@Override
	public void sdkOnResume() {
		EgameAgent.onResume(activity);
	}

	
}
