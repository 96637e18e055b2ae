package com.sdk8849game.eefn;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.brisania.multisdk.api.EEFN_Listener;

import java.util.UUID;

/**
 * Stand-in for the game platform's sign-in and payment SDK. A login signs in a new user (uid and
 * token in the Bundle) and tells the account listener when it replaces a signed-in user. The
 * payment shows the order on the current context and answers unpaid, unless a test's own call of
 * setPaid set it to pay.
 */
public class EEFN {
	private static int users = 0;

	private final String appid;
	private Context currentContext;
	private String uid;
	private EEFN_Listener accountListener;
	private boolean paid = false;

	public EEFN(Context context, String appid, String appkey) {
		this.appid = appid;
		currentContext = context;
	}

	public void setCurrentContext(Context context) {
		currentContext = context;
	}

	public void gameLogin(EEFN_Listener listener) {
		boolean replaces = uid != null;
		uid = appid + "_" + (++users);
		Bundle bundle = new Bundle();
		bundle.putString("uid", uid);
		bundle.putString("token", UUID.randomUUID().toString().replace("-", ""));
		if (replaces && accountListener != null) {
			accountListener.onSuccess(bundle);
		}
		listener.onSuccess(bundle);
	}

	public void gameLogout() {
		uid = null;
	}

	public void setAccountListener(EEFN_Listener listener) {
		accountListener = listener;
	}

	/** for a test only: whether the payment is paid */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void gamePay(String orderId, int money, EEFN_Listener listener) {
		Toast.makeText(currentContext, "订单 " + orderId + "：" + money + " 元", Toast.LENGTH_SHORT).show();
		if (!paid) {
			listener.onFailture(1, "未支付");
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("order_id", orderId);
		bundle.putInt("money", money);
		listener.onSuccess(bundle);
	}
}
