/*
 * Tests the receiver that the manifest registers for the com.huawei.gamebox.changeUserLogin
 * broadcast. A value of 1 under gamebox_changeUserLogin in the gamebox_extra_data bundle must set
 * GameBoxState.userChanged and lead to the com.yxd.gameLogout broadcast; any other value must do
 * neither. userChanged is static, so it is cleared before each test.
 */
package com.huawei.gb.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.brisania.multisdk.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangeUserReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void reset() {
		GameBoxState.userChanged = false;
	}

	/** The buoy's broadcast, to the receiver that the manifest registers. */
	private void sendChangeUser(int value) {
		Bundle extra = new Bundle();
		extra.putInt("gamebox_changeUserLogin", value);
		app.sendBroadcast(new Intent("com.huawei.gamebox.changeUserLogin").putExtra("gamebox_extra_data", extra));
	}

	@Test
	public void changeUserFromBuoySetsUserChangedAndLogsOut() {
		// The logout broadcast's handling prints the line being waited for.
		Wait.printing("receive broadcast com.yxd.gameLogout", () -> sendChangeUser(1));
		assertTrue(GameBoxState.userChanged);
	}

	@Test
	public void anotherValueChangesNothing() {
		sendChangeUser(0);
		// Idling runs the receiver before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(GameBoxState.userChanged);
		// The only broadcast recorded is the test's own, so value 0 sent no logout broadcast.
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());
	}
}
