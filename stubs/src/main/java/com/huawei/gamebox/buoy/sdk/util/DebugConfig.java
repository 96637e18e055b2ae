package com.huawei.gamebox.buoy.sdk.util;

import android.util.Log;

/**
 * Stand-in for the Huawei buoy SDK's log switch: logs through android.util.Log while it is on.
 */
public class DebugConfig {
	private static boolean log = false;

	public static void setLog(boolean on) {
		log = on;
	}

	public static void d(String tag, String msg) {
		if (log) {
			Log.d(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (log) {
			Log.e(tag, msg);
		}
	}
}
