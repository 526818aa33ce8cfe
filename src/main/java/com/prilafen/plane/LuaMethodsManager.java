/*
 * Connects Lua script code in a Cocos2d-x game to Java: Lua passes handler functions as integer
 * handles, and Java later calls them with a string argument through Cocos2dxLuaJavaBridge. The
 * three volume handlers live in static fields. Registering a new one releases the old handle
 * first. The activity's key handling fires them on the GL thread. The remaining entry points
 * forward Lua requests to the payment operator held by the Plane activity or to PayData.
 */
package com.prilafen.plane;

import android.annotation.SuppressLint;

import com.sdk.MyResultOperator;
import com.sdk.PayData;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class LuaMethodsManager {
	
	/**
	 * A single result operator shared by every pay request; each luaCallMMSDKPay call overwrites
	 * its Lua callback, so only the latest request's callback is held.
	 */
	private static MyResultOperator operator = new MyResultOperator();
	
	//音量回调函数
	private static int luaOnVolume = -1;
	//音量增加回调函数
	private static int luaOnVolumeUp = -1;
	//音量减少回调函数
	private static int luaOnVolumeDown = -1;

	/**********************************************************************
	 * 
	 * 
	 * 音量键事件处理
	 * 
	 * 
	 **********************************************************************/

	public static void setLuaOnVolume(String sceneName, String sceneIdx, int luaCB) {

		System.out.println("setLuaOnVolume接收lua事件处理函数sceneName = " + sceneName + " sceneIdx = " + sceneIdx);
		
		/**
		 * 如果已存在事件处理函数则先释放
		 */
		if (luaOnVolume >=0) {
			// Releasing the previous handle before overwriting it stops the bridge from keeping a
			// Lua function that Java can no longer reach.
			Cocos2dxLuaJavaBridge.releaseLuaFunction(luaOnVolume);
		}
		
		luaOnVolume = luaCB;
	}

	@SuppressLint("NewApi")
	public static void callLuaOnVolume(final String eventName) {
		System.out.println("callLuaOnVolume eventName = " + eventName);
		
		// The Lua state is driven from the GL thread, so the call is queued there instead of
		// running on the thread delivering key events; the handle is read when the task runs, so a
		// handler replaced in between receives the event.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				if (luaOnVolume >= 0) {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaOnVolume, eventName);
				}
			}
		});
	}
	
	
	/**********************************************************************
	 * 
	 * 
	 * 音量增加事件处理
	 * 
	 * 
	 **********************************************************************/
	public static void setLuaOnVolumeUp(String sceneName, String sceneIdx, int luaCB) {

		System.out.println("luaOnVolumeUp接收lua事件处理函数sceneName = " + sceneName + " sceneIdx = " + sceneIdx);
		
		/**
		 * 如果已存在事件处理函数则先释放
		 */
		if (luaOnVolumeUp >=0) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(luaOnVolumeUp);
		}
		
		luaOnVolumeUp = luaCB;
	}

	@SuppressLint("NewApi")
	public static void callLuaOnVolumeUp(final String eventName) {
		System.out.println("callLuaOnKeyDown eventName = " + eventName);
		
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				if (luaOnVolumeUp >= 0) {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaOnVolumeUp, eventName);
				}
			}
		});
	}
	
	
	/**********************************************************************
	 * 
	 * 
	 * 音量减少事件处理
	 * 
	 * 
	 **********************************************************************/

	public static void setLuaOnVolumeDown(String sceneName, String sceneIdx, int luaCB) {

		System.out.println("luaOnVolumeUp接收lua事件处理函数sceneName = " + sceneName + " sceneIdx = " + sceneIdx);
		
		/**
		 * 如果已存在事件处理函数则先释放
		 */
		if (luaOnVolumeDown >=0) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(luaOnVolumeDown);
		}
		
		luaOnVolumeDown = luaCB;
	}

	@SuppressLint("NewApi")
	public static void callLuaOnVolumeDown(final String eventName) {
		System.out.println("callLuaOnKeyDown eventName = " + eventName);
		
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				if (luaOnVolumeDown >= 0) {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaOnVolumeDown, eventName);
				}
			}
		});
	}
	
	
	/**********************************************************************
	 * 
	 * 
	 * 获取sim卡类型
	 * 
	 * 
	 **********************************************************************/
	public static void luaCallJavaGetSimType(String index, String code, int luaCB) {
		System.out.println("获取sim卡类型 = " + index + ", " + code + ", " + luaCB);
		// Only a positive handle is used; it receives the SIM type turned into a string, so a
		// result of 2 arrives as "2", and is released right after, making the callback one-shot.
		if (luaCB > 0) {
			System.out.println("获取sim卡类型回调lua函数2 luaCB = " + luaCB);
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCB, PayData.getSimType()+"");
			System.out.println("获取sim卡类型回调lua函数3");
			Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCB);
			System.out.println("获取sim卡类型回调lua函数4 luaCB = " + luaCB);
		}
	}
	
	
	/**********************************************************************
	 * 
	 * 
	 * 关闭SDK
	 * 
	 * 
	 **********************************************************************/
	public static void luaCallJavaSdkExit(String index, String code, int luaCB) {	
		System.out.println("luaCallJavaSdkExit===================================1");
			
		// With no operator created in onCreate, nothing happens and luaCB is neither called nor
		// released here.
		if(Plane.getInstance().getPayOperator() != null) Plane.getInstance().getPayOperator().sdkExit(luaCB);	
		
		System.out.println("luaCallJavaSdkExit===================================2");
	}
	
	/**********************************************************************
	 * 
	 * 
	 * 初始化计费代码
	 * 
	 * 
	 **********************************************************************/
	public static void luaCallJavaSetPayCode(String index, String code, int luaCB) {
			System.out.println("初始化付费代码index,code,luaCB = " + index + ", " +code+ ", " +luaCB);
			
			// index must be a decimal integer string or Integer.parseInt throws
			// NumberFormatException; index "3" with code "abc" stores "abc" under 3.
			PayData.setPayCode(Integer.parseInt(index), code);
	}

	/**********************************************************************
	 * 
	 * 
	 * 计费
	 * 
	 * 
	 **********************************************************************/
	public static void luaCallMMSDKPay(String sceneName, String payIdx, int luaCB) {
		System.out.println("luaCallMMSDKPay===================================payIdx,luaCB = " + payIdx + "," + luaCB);
		
		// The callback is stored before the operator check, so with no pay operator it stays here
		// without any pay call being made.
		operator.setLuaCallback(luaCB);
		
		if(Plane.getInstance().getPayOperator() != null) Plane.getInstance().getPayOperator().pay(Integer.parseInt(payIdx), operator);
		
		System.out.println("luaCallMMSDKPay===================================!!! 2");
	}
	
}
