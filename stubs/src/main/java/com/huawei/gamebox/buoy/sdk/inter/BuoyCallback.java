package com.huawei.gamebox.buoy.sdk.inter;

/**
 * Stand-in for the Huawei buoy SDK's callback: the buoy asks the game to confirm an update and
 * reports how the update went.
 */
public interface BuoyCallback {
	void confirmUpdate();

	void onUpdateResult(boolean success);
}
