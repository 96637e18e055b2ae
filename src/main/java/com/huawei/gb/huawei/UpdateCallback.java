/*
 * Receives the buoy SDK's update callbacks: confirmUpdate shows a dialog whose positive button
 * goes to UpdateClickListener, cancelling does nothing more, and onUpdateResult only writes a
 * debug log.
 */
package com.huawei.gb.huawei;

import android.app.AlertDialog;
import android.content.Context;

import com.huawei.gamebox.buoy.sdk.inter.BuoyCallback;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;

/**
 * Answers the buoy: asks the player to confirm an update and logs its outcome.
 */
public class UpdateCallback implements BuoyCallback {
	private static final String logTag = UpdateCallback.class.getSimpleName();

	final Context context;

	public UpdateCallback(Context cxt) {
		context = cxt;
	}

	@Override
	public void confirmUpdate() {
		// The context must be able to show a dialog; the tests pass an Activity.
		new AlertDialog.Builder(context)
				.setTitle("更新")
				.setMessage("需要安装最新的游戏中心，是否更新？")
				.setPositiveButton("更新", new UpdateClickListener(this))
				.setNegativeButton("取消", null)
				.show();
	}

	@Override
	public void onUpdateResult(boolean success) {
		DebugConfig.d(logTag, "onUpdateResult success=" + success);
	}
}
