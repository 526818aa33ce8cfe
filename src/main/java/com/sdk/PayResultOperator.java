/*
 * Receives the outcome of a single payment request from a carrier payment operator.
 */
package com.sdk;

public interface PayResultOperator {
	public  void paymentResult(boolean isSuccess,int payIndex,int operatorType);
}
