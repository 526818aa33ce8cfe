/*
 * Forwards a payment result to a Lua function. paymentResult queues work on the Cocos2d-x GL
 * thread, which turns the success flag into the string "true" or "false" and calls the Lua
 * function registered through setLuaCallback.
 */
package com.sdk;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class MyResultOperator implements PayResultOperator {
	 private int luaCB;

	 public void paymentResult(final boolean paySuccess, final int payIndex, final int resultCode){
		 System.out.print("MyResultOperator paySuccess,payIndex,resultCode = " + paySuccess + "," + payIndex+ "," + resultCode);
	      Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
    		 public void run() {
     
    			 String result ;
    			 if(paySuccess){
    				 System.out.println("付款成功");
    				 result = "true";
    			 }
    			 else{
    				 System.out.println("付款失败");
    				 result = "false";
    			 }
    			 System.out.println("回调lua函数1 luaCB = " + luaCB);
    			 // After the call, the handle is released and reset to -1, so each registered
    			 // callback fires at most once. Later results are only logged until setLuaCallback
    			 // is called again. payIndex and resultCode are only printed.
    			 if(luaCB > 0){
    				 System.out.println("回调lua函数2 luaCB = " + luaCB);
    				 Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCB, result);
    				 System.out.println("回调lua函数3" );
    				 Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCB);
    				 luaCB = -1;
    				 System.out.println("回调lua函数4 luaCB = " + luaCB);
    			 }
    			 System.out.println("回调lua函数5" );
           }
         });
	 }
     
     
	public void setLuaCallback(int cb){
		this.luaCB = cb;
	}

}
