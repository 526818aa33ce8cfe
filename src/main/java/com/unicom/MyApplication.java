/*
 * Works out the SIM carrier when the app starts and, if PayData then reports a Unicom SIM,
 * installs a crash handler and starts the Unicom billing SDK. onCreate calls getSimType, stores
 * the resulting code through PayData.setSimType, and only then asks PayData.isUnicomSim.
 */
package com.unicom;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.sdk.PayData;
import com.unicom.dcLoader.Utils;

public class MyApplication extends Application{
	//用来在启动游戏时进行初始化
	public void onCreate() {
		super.onCreate();
		int simType = getSimType();
		System.out.println("1MyApplication simType = " + simType);
		
		PayData.setSimType(simType); //设置sim卡类型
		//判断如果是联通的sim卡,初始化联通的计费sdk
		if(PayData.isUnicomSim()){
			CrashHandler.getInstance().init(getApplicationContext());
			// The start-up listener ignores every result; the outcome of each purchase is reported
			// through the listener that SdkPayOperatorUnicom passes with each pay call.
			Utils.getInstances().initSDK(this,
					new Utils.UnipayPayResultListener() {
						@Override
						public void PayResult(String paycode, int flag, int flag2,
								String error) {

						}
					});
		}
	};

	/**SIM卡运营商
	 * @return -1 其他或无sim卡
	 * 1 移动
	 * 2 电信
	 * 3 联通
	 */
	@SuppressLint("NewApi")
	public int getSimType() {
	    TelephonyManager telManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
	    int simType = -1;
	    String operator = telManager.getSimOperator();
	    String opName = telManager.getSimOperatorName();
	    String imsi = telManager.getSubscriberId();
	    System.out.println("operator,opName,imsi = " + operator + "," + opName + "," + imsi);
	    //无sim卡时imsi为null
	    if (imsi == null) {
	        // With no SIM the IMSI is null; making it empty lets the startsWith checks below
	        // simply fail, so only the operator name can decide the result.
	        imsi = "";
	    }
	    // The checks run mobile, then telecom, then unicom, and the first match wins: opName
	    // "CMCC" with an IMSI starting 46001 gives 1, not 3.
	    if (opName.equals("CMCC") || opName.equals("中国移动") || imsi.startsWith("46000")
	        || imsi.startsWith("46002") || imsi.startsWith("46007")) {
	        //中国移动
	        simType = 1;
	    } else if (imsi.startsWith("46003") || opName.equals("CTCC") || opName.equals("中国电信")) {
	        //中国电信
	        simType = 2;
	    } else if (imsi.startsWith("46001") || opName.equals("CUCC") || opName.equals("中国联通")) {
	        //中国联通
	        simType = 3;
	    }
	    return simType;
	}
}
