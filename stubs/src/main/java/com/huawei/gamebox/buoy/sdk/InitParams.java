package com.huawei.gamebox.buoy.sdk;

import com.huawei.gamebox.buoy.sdk.inter.BuoyCallback;

/**
 * Stand-in for the Huawei buoy SDK's init parameters: the app's ids and key, and the callback
 * that the buoy answers.
 */
public class InitParams {
	private final BuoyCallback callback;

	public InitParams(String appId, String cpId, String privateKey, BuoyCallback callback) {
		this.callback = callback;
	}

	public BuoyCallback getCallback() {
		return callback;
	}
}
