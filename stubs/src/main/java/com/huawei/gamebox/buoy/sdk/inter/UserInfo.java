package com.huawei.gamebox.buoy.sdk.inter;

import java.util.HashMap;

/**
 * Stand-in for the Huawei buoy SDK's user info callback.
 */
public interface UserInfo {
	void dealUserInfo(HashMap<String, String> result);
}
