/*
 * Robolectric tests of PayUtil's pay statistics on the application context: the pay info before
 * and after startPay and setPayAmount, the reason map, the version and channel values, and the
 * user-experience switch.
 */
package com.qihoo.gamecenter.sdk.common.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void payInfoIsEmptyBeforeAnyStart() {
		assertTrue(PayUtil.getPayInfo(context).isEmpty());
	}

	@Test
	public void startPayThenSetPayAmountGivesDurationAndYuan() throws Exception {
		PayUtil.startPay(context, 250L);
		Map info = PayUtil.getPayInfo(context);
		// 250 is expected to give "2" and, below, 1000 to give "10", which is the amount divided
		// by 100 with the fraction dropped.
		assertEquals("2", info.get("pay_amount"));
		// The duration is read straight after startPay, so it is expected to be at most 1.
		assertTrue(Long.parseLong((String) info.get("duration_time")) <= 1);

		PayUtil.setPayAmount(context, 1000L);
		assertEquals("10", PayUtil.getPayInfo(context).get("pay_amount"));
	}

	@Test
	public void reasonMapAndVersion() {
		assertEquals("cancel", PayUtil.reasonMap("cancel").get("reason"));
		assertEquals("1.0.4(244)", PayUtil.getVersion());
		assertEquals("360wy", PayUtil.channel);
	}

	@Test
	public void userExperienceIsOnUntilSetOff() {
		// The switch is expected to be on by default, and only the setter below turns it off.
		assertTrue(PayUtil.isUserExperience(context));
		PayUtil.setUserExperience(context, false);
		assertFalse(PayUtil.isUserExperience(context));
	}
}
