package com.huawei.gamebox.buoy.sdk.impl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.gamebox.buoy.sdk.InitParams;
import com.huawei.gamebox.buoy.sdk.inter.BuoyCallback;
import com.huawei.gamebox.buoy.sdk.inter.UserInfo;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Huawei buoy SDK (the floating game-center window). It keeps on the device
 * whether its update is installed: init asks the callback to confirm the update while it is not,
 * updateApp installs it and reports the outcome. onUserInfo hands the sign-in's user info on as
 * a map; the small window is only kept as shown or hidden.
 */
public class BuoyOpenSDK {
	private static BuoyOpenSDK instance;

	private boolean smallWindowShown = false;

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

	/** Parses the sign-in's user info (JSON) for the callback; false when it is not JSON. */
	public boolean onUserInfo(String info, UserInfo userInfo, Activity activity) {
		HashMap<String, String> result = new HashMap<String, String>();
		try {
			JSONObject json = new JSONObject(info);
			for (Iterator<String> keys = json.keys(); keys.hasNext();) {
				String key = keys.next();
				result.put(key, json.getString(key));
			}
		} catch (JSONException e) {
			return false;
		}
		userInfo.dealUserInfo(result);
		return true;
	}

	public void showSmallWindow(Context context) {
		smallWindowShown = true;
	}

	public void hideSmallWindow(Context context) {
		smallWindowShown = false;
	}

	/** The big window opens only from a tap on the small one, which this stand-in has not. */
	public void hideBigWindow(Context context) {
	}

	public boolean isSmallWindowShown() {
		return smallWindowShown;
	}
}
