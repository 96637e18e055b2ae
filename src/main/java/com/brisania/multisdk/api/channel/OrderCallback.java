package com.brisania.multisdk.api.channel;

import android.content.Context;

import com.android.huawei.pay.plugin.HuaweiPay;
import com.brisania.multisdk.api.EEFN_Listener;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The gameportal's answer to an order: starts the Huawei payment, whose result reaches
 * parsePayResult through the SDK's handler and is told to this pay's listener.
 */
class OrderCallback extends AsyncHttpResponseHandler {
	final HuaweiSdk huaweiSdk;
	final EEFN_Listener listener;
	final Context context;
	final String object;
	final String paycode;

	OrderCallback(HuaweiSdk s, EEFN_Listener l, Context cxt, String object, String paycode) {
		huaweiSdk = s;
		listener = l;
		context = cxt;
		this.object = object;
		this.paycode = paycode;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject result = new JSONObject(new String(responseBody, "UTF-8"));
			// Unlike CreateOrderCallback, a refusal's code is replaced by 203 and only msg is
			// kept.
			if (result.getInt("code") != 0) {
				listener.onFailture(203, result.getString("msg"));
				return;
			}
			Map<String, String> order = new HashMap<String, String>();
			// requestId is the gameportal's order_id, which parsePayResult later checks the
			// signature over.
			order.put("userID", huaweiSdk.initBean.getCpId());
			order.put("applicationID", huaweiSdk.initBean.getAppid());
			// The amount comes from the gameportal's answer, not from the amount asked for; e.g. 6
			// gives "6.00".
			order.put("amount", huaweiSdk.formatAmount(result.getDouble("money")));
			order.put("productName", object);
			order.put("productDesc", paycode);
			order.put("requestId", result.getString("order_id"));
			// parsePayResult answers the SDK's listener: this pay's listener hears the outcome
			huaweiSdk.listener = listener;
			HuaweiPay.pay(context, order, huaweiSdk.handler);
		} catch (Exception e) {
			// Exceptions thrown by HuaweiPay.pay are caught here too.
			listener.onFailture(203, "支付出错，请稍后重试");
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// The body is not read, so every failure is reported as 203.
		listener.onFailture(203, "支付出错，请稍后重试");
	}
}
