/*
 * Runs the game as a Cocos2d-x activity that loads the native library, picks a payment operator
 * from the SIM type on creation and forwards pause and resume to it. Volume keys go to
 * LuaMethodsManager for the Lua handlers, and the static instance lets that class reach the
 * operator.
 */
package com.prilafen.plane;

import android.os.Bundle;
import android.view.KeyEvent;

import com.mm.SdkPayOperatorMobile;
import com.sdk.PayData;
import com.sdk.PayResultOperator;
import com.sdk.SdkPayOperator;
import com.zalvafen.i.SdkPayOperatorTelecom;
import com.unicom.SdkPayOperatorUnicom;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Plane extends Cocos2dxActivity{
	public static final boolean WIDH_SDK = true;
	enum SimType
	{
		unknow,
		chinaunicom,
		chinatele,
		chinamobile,
		error;
    }
    /**
     * Set in the constructor, so getInstance returns null until the activity is constructed.
     */
    private static Plane plane;
    private SdkPayOperator payOperator;
    private PayResultOperator resultOperator;
    private boolean purchaseIsInited=false;
    private static boolean gettedLooper=false;
	static {
        System.out.println("loadLibrary");
        System.loadLibrary("game");
	}
	public static Plane getInstance (){
		return plane;
	}
	public Plane()
	{
		plane = this;
		System.out.println("Plane");
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        System.out.println("onCreate");
        // Checked in order Unicom, Mobile, Telecom; the first match wins. A SIM of none of them
        // leaves payOperator null.
        if(PayData.isUnicomSim()){
            payOperator = new SdkPayOperatorUnicom();

        }else if(PayData.isMobileSim()){
            payOperator = new SdkPayOperatorMobile();
        }else if(PayData.isTelecomSim()){
            payOperator = new SdkPayOperatorTelecom();
        }
        if(payOperator != null) payOperator.initSDK(this);
	}
	public SdkPayOperator getPayOperator(){
		return payOperator;
	}
	public void setPurchaseIsInited(boolean isInited){
		purchaseIsInited=isInited;
		
	}
	@Override
	public void onPause() {
	    super.onPause();
        System.out.println("onPause");
        if(payOperator != null) payOperator.sdkOnPause();
	}

	@Override
	public void onResume() {
	    super.onResume();
        System.out.println("onResume");
        if(payOperator != null) payOperator.sdkOnResume();
	}
    
	@Override
	protected void onStart() {
	    super.onStart();
	}

	@Override
	protected void onStop() {
	    super.onStop();
        System.out.println("onStop");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Gives names such as "KEYCODE_VOLUME_UP", passed on as the Lua event name.
		String eventName = KeyEvent.keyCodeToString(keyCode);
		// Each volume key fires the general volume handler first, then the one for its direction.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			LuaMethodsManager.callLuaOnVolume(eventName);
			LuaMethodsManager.callLuaOnVolumeUp(eventName);
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			LuaMethodsManager.callLuaOnVolume(eventName);
			LuaMethodsManager.callLuaOnVolumeDown(eventName);
		}
		// The key keeps its default handling after Lua is notified.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
	    super.onDestroy();
        System.out.println("onDestroy");
        // Ending the process keeps static state, such as the instance and Lua handles, from
        // carrying into a later launch.
        System.exit(0);

	}

   

}
