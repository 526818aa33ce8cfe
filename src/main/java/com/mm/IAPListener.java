/*
 * Receives the mm purchase SDK callbacks and turns each status code into a readable result string.
 * The init result is sent to the IAPHandler as an INIT_FINISH message, while billing, query and
 * unsubscribe results are only printed. A billing result is also reported to the PayResultOperator
 * stored by setResultOperator. That operator and the paycode index are shared state set for each
 * pay request and read when onBillingFinish fires, so setResultOperator has to run before the
 * order is placed.
 */
package com.mm;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.prilafen.plane.Plane;
import com.sdk.PayResultOperator;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * mm支付结果回调监听类，主要是根据 计费点对应的状态码做对应的处理
 *
 * 注意: 
 * 应用在这里可以对每个计费请求时的状态码、订购关系等参数进行处理，
 * SDK不做处理。
 *
 */
public class IAPListener implements OnPurchaseListener {
	
    private final String       TAG = "IAPListener";
	private IAPHandler         iapHandler;
	private Plane context;
	private PayResultOperator operator;
	private int mPaycodeIdx;

	public IAPListener(Context context, IAPHandler iapHandler){
		this.context = (Plane)context;
		this.iapHandler = iapHandler;
	}
	
	@Override
	public void onAfterApply() {
		//应用如果有需要在申请计费后做数据上报等请求, 可以在这里进行处理
		
	}

	@Override
	public void onAfterDownload() {
		//应用如果有需要在下载计费后做数据上报等请求, 可以在这里进行处理
		
	}

	@Override
	public void onBeforeApply() {
		//应用如果有需要在申请计费前做数据上报等请求, 可以在这里进行处理
		
	}

	@Override
	public void onBeforeDownload() {
		//应用如果有需要在下载计费前做数据上报等请求, 可以在这里进行处理
		
	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果：" + Purchase.getReason(code);
		msg.obj = result;
		msg.sendToTarget();
	}

	@Override
	public void onBillingFinish(String code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		boolean isPaySuccess = false;
		Message msg = iapHandler.obtainMessage(10001);
		
		// Only these three status codes count as a successful order. Any other code takes the else
		// branch, where the text from Purchase.getReason replaces the success text. The details
		// map may be null, and each optional field is appended only when it is non-blank.
		if ("1030000".equalsIgnoreCase(code) || "1020000".equalsIgnoreCase(code) || "1090003".equalsIgnoreCase(code)) {
			// 购买成功
			isPaySuccess = true;
			if (arg1 != null) {
				String value = (String) arg1.get("LeftDay");
				if (value != null && value.trim().length() != 0){
					result += ",剩余时间 ： " + value;
				}
				
				value = (String) arg1.get("OrderId");
				if (value != null && value.trim().length() != 0){
					result += ",OrderID ： " + value;
				}
				
				value = (String) arg1.get("Paycode");
				if (value != null && value.trim().length() != 0){
					result += ",Paycode:" + value;
				}
				
				value = (String) arg1.get("TradeID");
				if (value != null && value.trim().length() != 0){
					result += ",tradeID:" + value;
				}
				
				value = (String) arg1.get("OrderType");
				if (value != null && value.trim().length() != 0){
					result += ",ORDERTYPE:" + value;
				}
			}
		} 
		else {
			// 购买失败
			isPaySuccess = false;
			result = "订购结果：" + Purchase.getReason(code);
		}
		
		// Paycode is read again outside the success branch, so a failed order still carries it
		// when the map has one, and it stays null when arg1 is null.
		String payCode = null;
		if (arg1 != null) {
			payCode = (String) arg1.get("Paycode");
		}
		String cbParam[] = { mPaycodeIdx + "", payCode };
		
		// If setResultOperator was never called, the result is only printed. The operator always
		// gets payIndex -1 and type 1, not the stored paycode index.
		if(operator != null){
			System.out.println("code,cbParam[0] = " + code + ",  " + cbParam[0]);
			operator.paymentResult(isPaySuccess, -1, 1);
		}
		
		System.out.println(result);
	}

	@Override
	public void onQueryFinish(String code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only "1050000" means a license for the item exists. Every other code is reported through
		// Purchase.getReason.
		if ("1050000".equals(code)) {
			// 购买成功, 有对应的License
			String value = (String) arg1.get("LeftDay");
			if (value != null && value.trim().length() != 0){
				result += ",剩余时间 ： " + value;
			}
			
			value = (String) arg1.get("OrderId");
			if (value != null && value.trim().length() != 0){
				result += ",OrderID ： " + value;
			}
			
			value = (String) arg1.get("Paycode");
			if (value != null && value.trim().length() != 0){
				result += ",Paycode:" + value;
			}
		} else {
			// 未购买/查询失败
			result = "查询结果：" + Purchase.getReason(code);
		}
		System.out.println(result);
	}
	
	@Override
	public void onUnsubscribeFinish(String code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}
	
	/**
	 * Each call overwrites the previous operator and index, so only the most recent pay request
	 * receives the next billing result.
	 */
	public void setResultOperator(PayResultOperator operator, int mPaycodeIdx){
		this.operator = operator;
		this.mPaycodeIdx = mPaycodeIdx;
	}
	
}
