/*
 * Starts Plane on a China Unicom SIM and checks that its pay operator is the Unicom one. The tests
 * also cover the crash handler installed at start, the mapping of the SDK's result flags to
 * success or failure, and the forwarding of pause and resume to Utils.
 */
package com.unicom;

import static com.unicom.TestMyApplication.idle;
import static com.unicom.TestMyApplication.logs;
import static com.unicom.TestMyApplication.luaCalls;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prilafen.plane.LuaMethodsManager;
import com.prilafen.plane.Plane;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The game started with a China Unicom SIM. Plane is never destroyed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.Unicom.class)
public class UnicomTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a freshly set-up activity.
	 */
	private final ActivityController<Plane> controller = Robolectric.buildActivity(Plane.class).setup();

	@After
	public void restore() {
		// Both the paid flag and the default crash handler are static. They are reset here so
		// later tests start unpaid and without CrashHandler installed.
		Utils.setPaid(false);
		Thread.setDefaultUncaughtExceptionHandler(null);
	}

	@Test
	public void aCrashIsLoggedAndHandedOn() {
		assertTrue(controller.get().getPayOperator() instanceof SdkPayOperatorUnicom);
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// Unicom's onCreate set a recording handler first; the app's start then replaced it with
		// CrashHandler.
		assertSame(CrashHandler.getInstance(), handler);

		RuntimeException crash = new RuntimeException("boom");
		// The handler is called directly rather than through a thrown exception, so the test
		// thread keeps running.
		handler.uncaughtException(Thread.currentThread(), crash);
		assertSame(crash, ShadowLog.getLogsForTag("CrashHandler").get(0).throwable);
		// The handler that was replaced received the same exception, exactly once.
		assertEquals(asList(crash), TestMyApplication.Unicom.crashes);
	}

	@Test
	public void payAnswersTheLuaCallbackAndReleasesIt() {
		LuaMethodsManager.luaCallJavaSetPayCode("3", "140123", -1);
		ShadowLog.clear();
		LuaMethodsManager.luaCallMMSDKPay("shop", "3", 11);
		idle();
		// Utils logs the paycode bound to index "3".
		assertEquals(asList("pay 140123"), logs("Utils"));
		assertEquals(asList("callLuaFunctionWithString 11 false", "releaseLuaFunction 11"), luaCalls());

		ShadowLog.clear();
		Utils.setPaid(true);
		LuaMethodsManager.luaCallMMSDKPay("shop", "3", 12);
		idle();
		assertEquals(asList("callLuaFunctionWithString 12 true", "releaseLuaFunction 12"), luaCalls());
	}

	@Test
	public void resultFlagsOneSucceedsTwoAndThreeFailOthersReportNothing() {
		List<Boolean> results = new ArrayList<Boolean>();
		SdkPayOperatorUnicom operator = new SdkPayOperatorUnicom();
		operator.pay(1, (isSuccess, payIndex, type) -> results.add(isSuccess));
		// The inner callback belongs to this operator, so its results go to the operator passed to
		// pay.
		SdkPayOperatorUnicom.mCallback callback = operator.new mCallback();
		// Flags 0 to 4 are sent. Flag 1 gives true, flags 2 and 3 give false, and flags 0 and 4
		// add nothing, which leaves three entries.
		for (int flag = 0; flag <= 4; flag++) {
			callback.PayResult("140123", flag, 0, null);
		}
		assertEquals(asList(true, false, false), results);
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		ShadowLog.clear();
		controller.pause().resume();
		Plane plane = controller.get();
		// Both lifecycle calls reach Utils with the Plane, pause before resume.
		assertEquals(asList("onPause " + plane, "onResume " + plane), logs("Utils"));
	}
}
