/*
 * Handler that takes the pay result string from msg.obj of messages whose what is 1000, passes it
 * to HuaweiSdk.parsePayResult and logs the message that comes back.
 */
package com.brisania.multisdk.api.channel;

import android.os.Handler;
import android.os.Message;

import com.sdk8849game.EEFN;

class PayResultHandler extends Handler {
	final HuaweiSdk huaweiSdk;

	PayResultHandler(HuaweiSdk s) {
		huaweiSdk = s;
	}
	
	@Override
	public void handleMessage(Message msg) {
		EEFN.sendLog("handleMessage = " + msg.what);
		switch (msg.what) {
			case 1000:
				String result = (String) msg.obj;
				String resultInfo = huaweiSdk.parsePayResult(result);
				EEFN.sendLog("支付结果 -> " + resultInfo);
		}	
	}
}
