/*
 * Handles the gamebox account-switch broadcast. When the extra bundle's flag is 1, it sets
 * GameBoxState.userChanged and sends com.yxd.gameLogout, which this same receiver then only logs.
 */
package com.huawei.gb.huawei;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.gamebox.buoy.sdk.util.DebugConfig;

public class ChangeUserReceiver extends BroadcastReceiver{
	private static final String logTag = ChangeUserReceiver.class.getSimpleName();
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		DebugConfig.d(logTag, "onReceive action="+action);
		if("com.huawei.gamebox.changeUserLogin".equals(action)){
			Bundle bundle = intent.getBundleExtra("gamebox_extra_data");
			// Assumes the bundle extra is present; any value other than 1 is ignored.
			int fromBuoy = bundle.getInt("gamebox_changeUserLogin");
			DebugConfig.d(logTag, "onReceive value="+fromBuoy);
			if(1 == fromBuoy) {
				GameBoxState.userChanged = true;
				context.sendBroadcast(new Intent("com.yxd.gameLogout"));
			}
		}else if(action.equals("com.yxd.gameLogout")){//完成退出后游戏的操作
			System.out.println("receive broadcast com.yxd.gameLogout");
		}
	}
}
