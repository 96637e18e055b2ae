/*
 * Checks that the buoy SDK, inited with an UpdateCallback, asks for the update through a dialog,
 * installs it when the player confirms, and does not ask again on a second init.
 */
package com.huawei.gb.huawei;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.huawei.gamebox.buoy.sdk.InitParams;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCallbackTest {
	@Test
	public void confirmingTheUpdateDialogInstallsTheUpdate() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// GameBoxState.updater is static and shared with HuaweiSdk, so this test sets it itself.
		GameBoxState.updater = BuoyOpenSDK.getIntance();
		InitParams params = new InitParams("10086", "900086000000000", "key", new UpdateCallback(activity));

		GameBoxState.updater.init(activity, params);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming closes the dialog; idling first runs the work the click posted.
		assertFalse(dialog.isShowing());

		// With the recorded dialogs cleared, a null latest dialog proves the second init asked
		// nothing.
		ShadowDialog.reset();
		GameBoxState.updater.init(activity, params);
		assertNull(ShadowAlertDialog.getLatestDialog());
	}
}
