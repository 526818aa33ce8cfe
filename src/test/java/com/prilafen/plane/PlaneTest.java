/*
 * Starts Plane on a China Mobile SIM and drives it through LuaMethodsManager's static entry
 * points, as Lua would. Each check reads the logs of the Purchase and Cocos2dxLuaJavaBridge tags.
 * Work posted to the GL or UI thread runs only when idle() drains the main looper, so each call is
 * followed by idle() before its logs are compared.
 */
package com.prilafen.plane;

import static com.unicom.TestMyApplication.idle;
import static com.unicom.TestMyApplication.logs;
import static com.unicom.TestMyApplication.luaCalls;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.mm.SdkPayOperatorMobile;
import com.sdk.MyResultOperator;
import com.sdk.PayData;
import com.unicom.TestMyApplication;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game started with a China Mobile SIM (com.unicom.TestMyApplication). Plane is never destroyed. */
@RunWith(RobolectricTestRunner.class)
public class PlaneTest {
	private ActivityController<Plane> controller;
	private Plane plane;

	@Before
	public void start() {
		// setup() runs create, start and resume. idle() then lets the init result reach the toast.
		controller = Robolectric.buildActivity(Plane.class).setup();
		plane = controller.get();
		idle();
	}

	@After
	public void unpaid() {
		// The paid flag is static, so it is reset here; otherwise a test that sets it would make
		// the next test's orders succeed.
		Purchase.setPaid(false);
	}

	@Test
	public void startPicksTheMobileOperatorAndShowsTheInitResult() {
		assertEquals(PayData.SIM_MOBILE, PayData.getSimType());
		assertTrue(plane.getPayOperator() instanceof SdkPayOperatorMobile);
		// The init code "100" reads as 初始化成功 through getReason, and IAPHandler shows it as a
		// toast.
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(application = TestMyApplication.NoSim.class)
	public void withoutASimTheGameRunsWithNoPayOperator() {
		assertEquals(-1, PayData.getSimType());
		assertEquals(null, plane.getPayOperator());
		// With no operator, pause, resume, pay and exit must neither throw nor answer Lua.
		controller.pause().resume();
		LuaMethodsManager.luaCallMMSDKPay("shop", "1", 41);
		LuaMethodsManager.luaCallJavaSdkExit("1", "", 42);
		idle();
		assertEquals(asList(), luaCalls());
	}

	@Test
	public void payAnswersTheLuaCallbackAndReleasesIt() {
		// Handle -1 is passed for a call that needs no answer. The logs are cleared next, so only
		// the pay's own lines are compared.
		LuaMethodsManager.luaCallJavaSetPayCode("1", "30000870001", -1);
		ShadowLog.clear();
		LuaMethodsManager.luaCallMMSDKPay("shop", "1", 7);
		idle();
		// The code bound to index "1" is ordered once ("x1").
		assertEquals(asList("order 30000870001 x1"), logs("Purchase"));
		// The handle is answered first, then released, in that order.
		assertEquals(asList("callLuaFunctionWithString 7 false", "releaseLuaFunction 7"), luaCalls());

		ShadowLog.clear();
		Purchase.setPaid(true);
		LuaMethodsManager.luaCallMMSDKPay("shop", "1", 8);
		idle();
		assertEquals(asList("callLuaFunctionWithString 8 true", "releaseLuaFunction 8"), luaCalls());
	}

	@Test
	public void aPayResultReachesItsLuaCallbackOnce() {
		MyResultOperator operator = new MyResultOperator();
		operator.setLuaCallback(9);
		// The second call comes after the handle was released, so it must leave no trace.
		operator.paymentResult(true, -1, 1);
		idle();
		operator.paymentResult(true, -1, 1);
		idle();
		assertEquals(asList("callLuaFunctionWithString 9 true", "releaseLuaFunction 9"), luaCalls());
	}

	@Test
	public void luaSetsPayCodesAndAsksTheSimType() {
		LuaMethodsManager.luaCallJavaSetPayCode("2", "30000870002", -1);
		assertEquals("30000870002", PayData.getCodeByIndex(2));

		// The call with handle 0 gets no answer. Only handle 5 is answered with the SIM type 1 and
		// then released.
		LuaMethodsManager.luaCallJavaGetSimType("1", "", 0);
		LuaMethodsManager.luaCallJavaGetSimType("1", "", 5);
		assertEquals(asList("callLuaFunctionWithString 5 1", "releaseLuaFunction 5"), luaCalls());
	}

	@Test
	public void volumeKeysReachTheirLuaHandlers() {
		LuaMethodsManager.setLuaOnVolume("game", "1", 21);
		LuaMethodsManager.setLuaOnVolumeUp("game", "1", 22);
		LuaMethodsManager.setLuaOnVolumeDown("game", "1", 23);
		ShadowLog.clear();
		// A volume-up press reaches the general volume handler 21 and the up handler 22, but not
		// the down handler 23.
		plane.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		idle();
		// The key's name: "KEYCODE_VOLUME_UP" on a device, its number under Robolectric, which has no native key names.
		String name = KeyEvent.keyCodeToString(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(asList("callLuaFunctionWithString 21 " + name, "callLuaFunctionWithString 22 " + name), luaCalls());

		ShadowLog.clear();
		// Replacing the up handler releases the old handle 22 and calls nothing.
		LuaMethodsManager.setLuaOnVolumeUp("game", "1", 24);
		assertEquals(asList("releaseLuaFunction 22"), luaCalls());
	}
}
