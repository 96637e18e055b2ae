/*
 * Gives the channel SDKs shared helpers: manifest meta-data values, a session token kept in
 * private preferences, the device id, an MD5 hex digest and a dialog that asks the player for an
 * amount. setToken and getToken use the same preferences file and key, so the token from the most
 * recent login is the one read back.
 */
package com.brisania.multisdk.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import com.brisania.multisdk.api.channel.PayCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SdkUtils {
	/**
	 * Returns the value as text, or an empty string when the package, the meta-data bundle or the
	 * key is absent, so callers never get null from here.
	 */
	private static String getMetaData(Context cxt, String name) {
		try {
			ApplicationInfo info = cxt.getPackageManager().getApplicationInfo(cxt.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get(name) != null) {
				// a number such as 1001 comes back as an Integer
				return String.valueOf(info.metaData.get(name));
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}

	public static String getAppId(Context cxt) {
		return getMetaData(cxt, "EEFN_APPID");
	}

	public static String getSignKey(Context cxt) {
		return getMetaData(cxt, "EEFN_SIGNKEY");
	}

	public static String getAdKey(Context cxt) {
		return getMetaData(cxt, "EEFN_ADKEY");
	}

	private static SharedPreferences getPrefs(Context cxt) {
		return cxt.getSharedPreferences("multisdk", Context.MODE_PRIVATE);
	}

	/** the session token that the last login stored; empty before any login */
	public static String getToken(Context cxt) {
		return getPrefs(cxt).getString("token", "");
	}

	public static void setToken(Context cxt, String token) {
		// commit writes synchronously, so a getToken right after a login already sees the new
		// token.
		getPrefs(cxt).edit().putString("token", token).commit();
	}

	public static String getDeviceId(Context cxt) {
		return Settings.Secure.getString(cxt.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** MD5 of the text, in lower-case hex */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff turns a byte such as -1 into 255, giving ff rather than a
				// sign-extended value; each byte gives two digits, so the 16-byte MD5 digest
				// becomes 32 characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Asks the player for the amount; a positive amount goes on to the callback. */
	public static void startPay(final Context cxt, final PayCallback callback) {
		final EditText input = new EditText(cxt);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		new AlertDialog.Builder(cxt)
				.setTitle("请输入充值金额")
				.setView(input)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Starts at 0, so empty or non-numeric text, which parseInt rejects, falls
						// into the money <= 0 check.
						int money = 0;
						try {
							money = Integer.parseInt(input.getText().toString().trim());
						} catch (NumberFormatException e) {
						}
						// Zero, negatives and unparsable text only show a toast; the callback is
						// not called and no answer reaches the game, so the pay must be called
						// again to get a new prompt.
						if (money <= 0) {
							Toast.makeText(cxt, "请输入正确的金额", Toast.LENGTH_SHORT).show();
							return;
						}
						// For an entry of 6, onAmount reruns the channel's pay with 6.
						callback.onAmount(money);
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}
}
