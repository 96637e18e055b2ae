package com.huawei.hwid.openapi.out;

/**
 * Stand-in for the Huawei ID sign-in's callback: receives the user info as JSON text.
 */
public interface IHwIDCallBack {
	void onUserInfo(String userInfo);
}
