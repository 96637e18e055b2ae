package com.huawei.gb.huawei;

import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;

/**
 * State shared by the Huawei channel, the buoy's broadcast and the update dialog.
 */
public class GameBoxState {
	/** the buoy SDK that shows the windows and installs updates */
	public static BuoyOpenSDK updater;
	/** set when the player switched account */
	public static boolean userChanged = false;
}
