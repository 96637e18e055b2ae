package com.android.huawei.pay.plugin;

import android.content.Context;
import android.os.Handler;

import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Huawei payment (billing). It sends its result to the handler as message 1000
 * (JSON): unpaid (returnCode "30000"), unless a test's own call of setPaid handed it a private
 * key; then paid, signed with that key.
 */
public class HuaweiPay {
	private static int payments = 0;
	private static String privateKey;

	/** for a test only: a Base64 PKCS#8 RSA private key pays and signs; null leaves it unpaid */
	public static void setPaid(String key) {
		privateKey = key;
	}

	public static void pay(Context context, Map<String, String> order, Handler handler) {
		JSONObject result = new JSONObject();
		try {
			if (privateKey == null) {
				result.put("returnCode", "30000");
				result.put("errMsg", "未支付");
			} else {
				Map<String, String> paid = new HashMap<String, String>();
				paid.put("userName", order.get("userID"));
				paid.put("orderID", "HW" + (++payments));
				paid.put("amount", order.get("amount"));
				paid.put("errMsg", "success");
				paid.put("time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
				paid.put("requestId", order.get("requestId"));
				Signature signature = Signature.getInstance(Rsa.ALGORITHM);
				signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
						new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
				signature.update(HuaweiPayUtil.getSignData(paid).getBytes(StandardCharsets.UTF_8));
				for (Map.Entry<String, String> entry : paid.entrySet()) {
					result.put(entry.getKey(), entry.getValue());
				}
				result.put("returnCode", "0");
				result.put("sign", Base64.getEncoder().encodeToString(signature.sign()));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		handler.obtainMessage(1000, result.toString()).sendToTarget();
	}
}
