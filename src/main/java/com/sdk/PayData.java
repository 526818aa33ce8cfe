/*
 * Static store of the app id and key, paycodes, item names and SIM type, shared by the payment
 * operators. Every index lookup is 1-based: getCodeByIndex(1) reads PAY_CODES[0], and an index of
 * 0 or above 7 throws ArrayIndexOutOfBoundsException. getCode2ByIndex reads the fixed second
 * table.
 */
package com.sdk;

public class PayData {
	public static final int SIM_MOBILE  = 1;
	public static final int SIM_TELECOM = 2;
	public static final int SIM_UNICOM  = 3;
	/**
	 * -1 means unset, so all three is*Sim checks return false until setSimType is called.
	 */
	private static int simType = -1;
	
    private static String APPID   = "YOUR_APP_ID";
    private static String APPKEY  = "YOUR_APP_KEY";
    /**
     * All seven slots hold null until setPayCode fills them. getCodeByIndex returns null for any
     * slot not yet set.
     */
    private static String [] PAY_CODES = new String[7];
    private static String [] PAY_CODES_2 = {"90810000531120150611113120631100001", "90810000531120150611113120631100002",
    									  "90810000531120150611113120631100003", "90810000531120150611113120631100004",
    									  "90810000531120150611113120631100005", "90810000531120150611113120631100006",
    									  "90810000531120150611113120631100007"  
                                            };
    private static String [] PAY_NAMES = {"正版验证", "试玩礼包", "购买钻石", "购买钻石", "购买钻石", "购买钻石", "购买钻石"};

	/**
	 * For example, index 3 returns PAY_NAMES[2].
	 */
	public static String getNameByIndex(int index) {
		return PAY_NAMES[index-1];
	}
	
	public static void setSimType(int simType) {
		PayData.simType = simType;
	}

	public static int getSimType() {
		return simType;
	}

	public static boolean isMobileSim() {
		return simType == SIM_MOBILE;
	}

	public static boolean isTelecomSim() {
		return simType == SIM_TELECOM;
	}
	
	public static boolean isUnicomSim() {
		return simType == SIM_UNICOM;
	}
	
	public static String getAPPID() {
		return APPID;
	}

	public static String getAPPKEY() {
		return APPKEY;
	}

	public static void setPayCode(int paycodeIdx,String paycodeStr) {
		PAY_CODES[paycodeIdx-1] = paycodeStr;
	}

	public static String getCodeByIndex(int index) {
		return PAY_CODES[index-1]; 
	}
	
	public static String getCode2ByIndex(int index) {
		return PAY_CODES_2[index-1]; 
	}

}
