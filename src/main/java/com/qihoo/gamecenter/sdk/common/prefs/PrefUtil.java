/*
 * Stores and reads booleans in the app's default shared preferences; putBoolean commits
 * synchronously, and getBoolean returns defValue for a key never written.
 */
package com.qihoo.gamecenter.sdk.common.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefUtil {
	public static void putBoolean(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
	}
}
