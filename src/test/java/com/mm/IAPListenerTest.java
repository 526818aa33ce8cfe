/*
 * Checks the texts IAPListener prints to System.out for billing, query and unsubscribe results,
 * and the success flags it passes to its result operator. Each test builds a Plane, wraps it in a
 * listener, and feeds that listener result codes with a fixed order map.
 */
package com.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilafen.plane.Plane;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MM listener's result texts, with a China Mobile SIM (com.unicom.TestMyApplication). */
@RunWith(RobolectricTestRunner.class)
public class IAPListenerTest {
	private final List<Boolean> results = new ArrayList<Boolean>();
	private final HashMap<String, String> order = new HashMap<String, String>();

	private IAPListener listener() {
		// setup() runs the activity through create, start and resume, so the listener and handler
		// get a live activity.
		Plane plane = Robolectric.buildActivity(Plane.class).setup().get();
		IAPListener listener = new IAPListener(plane, new IAPHandler(plane));
		// Records only the success flag of each reported result. The listener is expected to add
		// one entry per billing call.
		listener.setResultOperator((isSuccess, payIndex, type) -> results.add(isSuccess), 1);
		// These are the same keys Purchase.order fills, so the listener reads a real result's
		// fields from this map.
		order.put("Paycode", "30000870001");
		order.put("OrderId", "order-1");
		order.put("TradeID", "trade-1");
		return listener;
	}

	/** What the listener prints while the action runs. */
	private static String printed(Runnable action) {
		// System.out is swapped for a capturing stream. It is restored in finally, so a failing
		// action cannot leave later tests printing into this buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return text.toString();
	}

	@Test
	public void billingSuccessListsTheOrderAndFailureOnlyTheReason() {
		IAPListener listener = listener();
		assertTrue(printed(() -> listener.onBillingFinish("1030000", order))
				.contains("订购结果：订购成功,OrderID ： order-1,Paycode:30000870001,tradeID:trade-1"));

		String failed = printed(() -> listener.onBillingFinish("1040000", order));
		assertTrue(failed.contains("订购结果：" + Purchase.getReason("1040000")));
		// A failed order prints only the reason, never the order fields.
		assertFalse(failed.contains("OrderID"));

		// A null code does not throw. getReason(null) falls through every branch to "未知状态码 null",
		// and that text is printed.
		assertTrue(printed(() -> listener.onBillingFinish(null, order))
				.contains("订购结果：" + Purchase.getReason(null)));
		// Only the success code "1030000" counts as success; the unpaid code and the null code
		// both report false.
		assertEquals(List.of(true, false, false), results);
	}

	@Test
	public void queryAndUnsubscribeTexts() {
		IAPListener listener = listener();
		// "1050000" reads as already bought and lists the order. Any other query code prints the
		// reason instead.
		assertTrue(printed(() -> listener.onQueryFinish("1050000", order))
				.contains("查询成功,该商品已购买,OrderID ： order-1,Paycode:30000870001"));
		assertTrue(printed(() -> listener.onQueryFinish("1040000", order))
				.contains("查询结果：" + Purchase.getReason("1040000")));
		assertTrue(printed(() -> listener.onUnsubscribeFinish("1040000"))
				.contains("退订结果：" + Purchase.getReason("1040000")));
	}
}
