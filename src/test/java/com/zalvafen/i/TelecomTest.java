/*
 * Starts Plane on a China Telecom SIM and checks three paths. A pay reaches EgamePay and answers
 * the Lua callback. The exit dialog's two buttons answer Lua differently. Pause and resume are
 * forwarded to EgameAgent.
 */
package com.zalvafen.i;

import static com.unicom.TestMyApplication.idle;
import static com.unicom.TestMyApplication.logs;
import static com.unicom.TestMyApplication.luaCalls;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import cn.egame.terminal.paysdk.EgamePay;

import com.prilafen.plane.LuaMethodsManager;
import com.prilafen.plane.Plane;
import com.unicom.TestMyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The game started with a China Telecom SIM. Plane is never destroyed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.Telecom.class)
public class TelecomTest {
	/**
	 * JUnit makes a new instance per test, so each test sets up its own activity.
	 */
	private final ActivityController<Plane> controller = Robolectric.buildActivity(Plane.class).setup();

	@After
	public void unpaid() {
		// The paid flag is static, so it is reset to keep the next test unpaid.
		EgamePay.setPaid(false);
	}

	@Test
	public void payAnswersTheLuaCallbackAndReleasesIt() {
		assertTrue(controller.get().getPayOperator() instanceof SdkPayOperatorTelecom);
		LuaMethodsManager.luaCallJavaSetPayCode("3", "TOOL3", -1);
		ShadowLog.clear();
		LuaMethodsManager.luaCallMMSDKPay("shop", "3", 13);
		idle();
		// EgamePay logs the alias bound to index "3" and the description the operator supplies.
		assertEquals(asList("pay TOOL3 购买钻石"), logs("EgamePay"));
		assertEquals(asList("callLuaFunctionWithString 13 false", "releaseLuaFunction 13"), luaCalls());

		ShadowLog.clear();
		EgamePay.setPaid(true);
		LuaMethodsManager.luaCallMMSDKPay("shop", "3", 14);
		idle();
		assertEquals(asList("callLuaFunctionWithString 14 true", "releaseLuaFunction 14"), luaCalls());
	}

	/**
	 * The first idle() shows the exit dialog. The click then runs its callback, and the second
	 * idle() drains whatever that callback posted.
	 */
	private void quit(int luaCB, int button) {
		LuaMethodsManager.luaCallJavaSdkExit("1", "", luaCB);
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void confirmingTheExitDialogAnswersLuaAndCancellingDoesNot() {
		// Cancelling releases handle 31 without calling it.
		quit(31, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(asList("releaseLuaFunction 31"), luaCalls());
		ShadowLog.clear();
		quit(32, DialogInterface.BUTTON_POSITIVE);
		// Confirming calls the handle with an empty string and then releases it.
		assertEquals(asList("callLuaFunctionWithString 32 ", "releaseLuaFunction 32"), luaCalls());
	}

	@Test
	public void pauseAndResumeReachTheAgent() {
		ShadowLog.clear();
		controller.pause().resume();
		Plane plane = controller.get();
		// EgameAgent receives pause and then resume, each with the Plane.
		assertEquals(asList("onPause " + plane, "onResume " + plane), logs("EgameAgent"));
	}
}
