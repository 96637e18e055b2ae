/*
 * Stores a payment's start time and amount in the private "pay_start_time" preferences, and
 * getPayInfo later reports elapsed seconds and the amount as string map values. startPay must run
 * before getPayInfo returns anything. The class also holds a fixed version string, a channel set
 * when the class loads, and a user-experience flag stored through PrefUtil that defaults to true.
 */
package com.qihoo.gamecenter.sdk.common.stat;

import android.content.Context;
import android.content.SharedPreferences;

import com.qihoo.gamecenter.sdk.common.prefs.PrefUtil;

import java.util.HashMap;
import java.util.Map;

public class PayUtil {
	public static String channel = "360wy";
	private static String version = null;

	static {
		initChannel();
	}

	public static String getVersion() {
		if (version == null) {
			version = "1.0.4(244)";
		}
		return version;
	}

	public static Map getPayInfo(Context context) {
		SharedPreferences spref = context.getSharedPreferences("pay_start_time",
				Context.MODE_PRIVATE);
		long start_time = spref.getLong("pay_time", 0);
		long pay_amount = spref.getLong("pay_amount", 0);
		Map pay_info = new HashMap();
		// A zero start time means startPay has not run, so the map stays empty.
		if (start_time != 0) {
			// Seconds, the same unit startPay stores; for example, a current time of 1000 minus a
			// start of 940 gives "60".
			long time = System.currentTimeMillis() / 1000;
			time -= start_time;
			pay_info.put("duration_time", String.valueOf(time));
			// Integer division by 100, so a stored 1999 becomes "19".
			pay_info.put("pay_amount", String.valueOf(pay_amount / 100));
		}
		return pay_info;
	}

	public static Map reasonMap(String reason) {
		Map data = new HashMap();
		data.put("reason", reason);
		return data;
	}

	public static void startPay(Context context, Long amount) {

		SharedPreferences spref = context.getSharedPreferences("pay_start_time",
				Context.MODE_PRIVATE);
		spref.edit().putLong("pay_time", System.currentTimeMillis() / 1000)
				.commit();
		spref.edit().putLong("pay_amount", amount.longValue()).commit();
	}

	public static void setUserExperience(Context context, boolean enabled) {
		PrefUtil.putBoolean(context, "com.qihoo.gamecenter.plugin.common.user_experience", enabled);
	}

	public static boolean isUserExperience(Context context) {
		return PrefUtil.getBoolean(context,"com.qihoo.gamecenter.plugin.common.user_experience", true);
	}

	/**
	 * Only the last comparison matches, so after this runs channel is "360wy", the same as its
	 * initializer.
	 */
	public static void initChannel() {
		// the build type is fixed to "PAY"
		if ("SOCIAL".equalsIgnoreCase("PAY")) {
			channel = "360sj";
		} else if ("SOCIAL_PAY".equalsIgnoreCase("PAY")) {
			channel = "360sp";
		} else if ("PAY".equalsIgnoreCase("PAY")) {
			channel = "360wy";
		}
	}

	public static void setPayAmount(Context context, Long amount) {
		SharedPreferences spref = context.getSharedPreferences("pay_start_time",
				Context.MODE_PRIVATE);
		spref.edit().putLong("pay_amount", amount.longValue()).commit();
	}
}
