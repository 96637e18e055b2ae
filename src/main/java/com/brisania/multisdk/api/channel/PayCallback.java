/*
 * Carries one pay call's arguments across the amount dialog: SdkUtils.startPay calls onAmount only
 * with a positive amount, and onAmount reruns HuaweiSdk.pay with the same paycode, object and
 * listener.
 */
package com.brisania.multisdk.api.channel;

import android.content.Context;

import com.brisania.multisdk.api.EEFN_Listener;

/**
 * Given the amount that the player entered, pays again with it.
 */
public class PayCallback {
	final HuaweiSdk huaweiSdk;
	final Context context;
	final String paycode;
	final String object;
	final EEFN_Listener listener;

	PayCallback(HuaweiSdk s, Context cxt, String paycode, String object, EEFN_Listener l) {
		huaweiSdk = s;
		context = cxt;
		this.paycode = paycode;
		this.object = object;
		listener = l;
	}

	public void onAmount(int money) {
		huaweiSdk.pay(context, paycode, money, object, listener);
	}
}
