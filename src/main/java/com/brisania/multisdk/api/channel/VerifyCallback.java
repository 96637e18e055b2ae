/*
 * Handles the gameportal's reply to a login check for HuaweiSdk, delivered on the looper given to
 * the constructor. A code of 0 stores the token through SdkUtils and passes it in a Bundle; any
 * other outcome reaches onFailture. Every answer goes to huaweiSdk.listener as it stands when the
 * reply arrives, so that field must already hold the login's listener.
 */
package com.brisania.multisdk.api.channel;

import android.os.Bundle;
import android.os.Looper;

import com.brisania.multisdk.api.SdkUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sdk8849game.EEFN;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The gameportal's login check: stores the token and tells the login's listener.
 */
class VerifyCallback extends AsyncHttpResponseHandler {
	final HuaweiSdk huaweiSdk;

	VerifyCallback(HuaweiSdk s, Looper looper) {
		super(looper);
		huaweiSdk = s;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject result = new JSONObject(new String(responseBody, "UTF-8"));
			// The server's own code and message pass through unchanged; only parse errors and HTTP
			// failures become 203.
			if (result.getInt("code") != 0) {
				huaweiSdk.listener.onFailture(result.getInt("code"), result.getString("msg"));
				return;
			}
			String token = result.getString("token");
			SdkUtils.setToken(huaweiSdk.context, token);
			Bundle bundle = new Bundle();
			bundle.putString("token", token);
			huaweiSdk.listener.onSuccess(bundle);
		} catch (Exception e) {
			EEFN.sendLog("verify answer error: " + e.getMessage());
			huaweiSdk.listener.onFailture(203, "登录出错");
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		huaweiSdk.listener.onFailture(203, "登录出错");
	}
}
