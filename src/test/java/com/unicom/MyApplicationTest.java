/*
 * Checks how MyApplication.getSimType maps the SIM's operator name or IMSI prefix to 1 (China
 * Mobile), 2 (China Telecom), 3 (China Unicom) or -1 (any other carrier).
 */
package com.unicom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
	private int simType(String operatorName, String imsi) {
		// The running app is reused, and setSim overwrites the telephony values before each query,
		// so one test can check many SIMs.
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		TestMyApplication.setSim(app, operatorName, imsi);
		return app.getSimType();
	}

	@Test
	public void eachCarrierByOperatorNameOrImsiPrefix() {
		assertEquals(1, simType("CMCC", null));
		assertEquals(1, simType("中国移动", null));
		// IMSI prefixes 46000, 46002 and 46007 give 1, 46003 gives 2, and 46001 gives 3.
		assertEquals(1, simType("", "460001234567890"));
		assertEquals(1, simType("", "460021234567890"));
		assertEquals(1, simType("", "460071234567890"));
		assertEquals(2, simType("CTCC", null));
		assertEquals(2, simType("中国电信", null));
		assertEquals(2, simType("", "460031234567890"));
		assertEquals(3, simType("CUCC", null));
		assertEquals(3, simType("中国联通", null));
		assertEquals(3, simType("", "460011234567890"));
	}

	@Test
	public void firstMatchWinsInTheOrderMobileTelecomUnicom() {
		// Mobile is checked before Telecom, and Telecom before Unicom. For example, "CUCC" with a
		// 46003 IMSI gives 2.
		assertEquals(1, simType("CUCC", "460001234567890"));
		assertEquals(1, simType("CMCC", "460031234567890"));
		assertEquals(2, simType("CUCC", "460031234567890"));
	}

	@Test
	public void aSimOfAnotherCarrierGivesMinusOne() {
		assertEquals(-1, simType("Vodafone", "262021234567890"));
		// An empty name with no IMSI gives -1.
		assertEquals(-1, simType("", null));
	}
}
