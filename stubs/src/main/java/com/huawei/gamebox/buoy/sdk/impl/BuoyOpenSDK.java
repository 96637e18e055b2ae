package com.huawei.gamebox.buoy.sdk.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.gamebox.buoy.sdk.InitParams;
import com.huawei.gamebox.buoy.sdk.inter.BuoyCallback;

/**
 * Stand-in for the Huawei buoy SDK (the floating game-center window). It keeps on the device
 * whether its update is installed: init asks the callback to confirm the update while it is not,
 * updateApp installs it and reports the outcome.
 */
public class BuoyOpenSDK {
	private static BuoyOpenSDK instance;

	public static synchronized BuoyOpenSDK getIntance() {
		if (instance == null) {
			instance = new BuoyOpenSDK();
		}
		return instance;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences("buoy_sdk", Context.MODE_PRIVATE);
	}

	public void init(Context context, InitParams params) {
		if (!prefs(context).getBoolean("installed", false)) {
			params.getCallback().confirmUpdate();
		}
	}

	public void updateApp(Context context, BuoyCallback callback) {
		boolean installed = prefs(context).edit().putBoolean("installed", true).commit();
		callback.onUpdateResult(installed);
	}
}
