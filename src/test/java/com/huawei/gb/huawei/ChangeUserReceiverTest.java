package com.huawei.gb.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeUserReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void reset() {
		GameBoxState.userChanged = false;
	}

	/** Sends the buoy's broadcast to the receiver that the manifest registers; returns what it printed. */
	private String sendChangeUser(int value) {
		Bundle extra = new Bundle();
		extra.putInt("gamebox_changeUserLogin", value);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			app.sendBroadcast(new Intent("com.huawei.gamebox.changeUserLogin").putExtra("gamebox_extra_data", extra));
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void changeUserFromBuoySetsUserChangedAndLogsOut() {
		String printed = sendChangeUser(1);
		assertTrue(GameBoxState.userChanged);
		assertTrue(printed.contains("receive broadcast com.yxd.gameLogout"));
	}

	@Test
	public void anotherValueChangesNothing() {
		String printed = sendChangeUser(0);
		assertFalse(GameBoxState.userChanged);
		assertEquals("", printed);
	}
}
