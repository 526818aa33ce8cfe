package com.unicom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/**
 * The app as tests start it: the device's SIM is set first, a China Mobile one here and another
 * carrier's in the nested classes (chosen with @Config(application = ...)).
 */
public class TestMyApplication extends MyApplication {
	private final String operatorName;
	private final String imsi;

	public TestMyApplication() {
		this("CMCC", "460001234567890");
	}

	TestMyApplication(String operatorName, String imsi) {
		this.operatorName = operatorName;
		this.imsi = imsi;
	}

	@Override
	public void onCreate() {
		setSim(this, operatorName, imsi);
		super.onCreate();
	}

	public static void setSim(MyApplication app, String operatorName, String imsi) {
		TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSimOperatorName(operatorName);
		shadowOf(telephony).setSubscriberId(imsi);
	}

	/** Runs what is queued on the main looper, which stands for the UI and GL threads. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under a tag, in order. */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** What the Lua bridge stand-in was asked, in order. */
	public static List<String> luaCalls() {
		return logs("Cocos2dxLuaJavaBridge");
	}

	/** No SIM inserted, so no carrier. */
	public static class NoSim extends TestMyApplication {
		public NoSim() {
			super("", null);
		}
	}

	public static class Telecom extends TestMyApplication {
		public Telecom() {
			super("CTCC", "460031234567890");
		}
	}

	public static class Unicom extends TestMyApplication {
		/** What the device's own default handler, which ends the process, was handed. */
		public static final List<Throwable> crashes = new ArrayList<Throwable>();

		public Unicom() {
			super("CUCC", "460011234567890");
		}

		@Override
		public void onCreate() {
			Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> crashes.add(ex));
			super.onCreate();
		}
	}
}
