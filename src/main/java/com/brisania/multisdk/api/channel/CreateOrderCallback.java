package com.brisania.multisdk.api.channel;

import com.brisania.multisdk.api.EEFN_Listener;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The gameportal's answer to an order: on an order, the platform SDK's payment; the payment's
 * answer, or the refusal, goes to the game.
 */
class CreateOrderCallback extends AsyncHttpResponseHandler {
	final PlatformSdk platformSdk;
	final EEFN_Listener listener;

	CreateOrderCallback(PlatformSdk s, EEFN_Listener l) {
		platformSdk = s;
		listener = l;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject result = new JSONObject(new String(responseBody, "UTF-8"));
			// A nonzero code is a refusal, and its code and msg go to the game unchanged.
			if (result.getInt("code") != 0) {
				listener.onFailture(result.getInt("code"), result.getString("msg"));
				return;
			}
			// The payment's own result goes straight to the game's listener.
			platformSdk.sdk.gamePay(result.getString("order_id"), result.getInt("money"), listener);
		} catch (Exception e) {
			// A body that is not JSON, a missing field, or a throw from gamePay all end up here as
			// 203.
			listener.onFailture(203, "支付出错，请稍后重试");
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// Network errors and HTTP error statuses arrive here.
		listener.onFailture(203, "支付出错，请稍后重试");
	}
}
