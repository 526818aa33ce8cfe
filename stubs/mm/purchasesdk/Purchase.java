/*
 * Stand-in for China Mobile's MM billing SDK (a billing service, not rebuilt). Init always succeeds;
 * an order answers unpaid unless a test's own call to setPaid(true) says paid.
 */
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	private static final String INIT_OK = "100";
	private static final String ORDER_OK = "1030000";
	private static final String ORDER_UNPAID = "1040000";
	private static final String TAG = "Purchase";
	private static final Purchase instance = new Purchase();
	private static boolean paid = false;
	private String appId;
	private int orders = 0;

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only: whether orders answer paid. */
	public static void setPaid(boolean paid) {
		Purchase.paid = paid;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i(TAG, "init " + appId);
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, String tradeId, boolean thirdType,
			OnPurchaseListener listener) {
		Log.i(TAG, "order " + paycode + " x" + count);
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		if (paid) {
			orders++;
			result.put("OrderId", appId + "-" + orders);
			result.put("TradeID", tradeId + "-" + orders);
		}
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_UNPAID, result);
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "初始化成功";
		} else if (ORDER_OK.equals(code)) {
			return "订购成功";
		} else if (ORDER_UNPAID.equals(code)) {
			return "订购失败，未付费";
		}
		return "未知状态码 " + code;
	}
}
