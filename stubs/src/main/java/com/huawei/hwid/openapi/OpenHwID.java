package com.huawei.hwid.openapi;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hwid.openapi.out.IHwIDCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the Huawei ID sign-in: login signs a new user in and answers the proxy's callback
 * with the user info (loginStatus "1", an access token).
 */
public class OpenHwID {
	private static int users = 0;
	private static String appId;
	private static IHwIDCallBack callBack;

	public static void setLoginProxy(Activity activity, String id, IHwIDCallBack cb, Bundle bundle) {
		appId = id;
		callBack = cb;
	}

	public static void login(Bundle bundle) {
		JSONObject info = new JSONObject();
		try {
			info.put("loginStatus", "1");
			info.put("userID", appId + "_" + (++users));
			info.put("accesstoken", UUID.randomUUID().toString().replace("-", ""));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		callBack.onUserInfo(info.toString());
	}
}
