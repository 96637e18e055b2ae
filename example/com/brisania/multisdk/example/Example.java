/*
 * Drives both channel SDKs the way a game would, inside a Robolectric test. A local
 * GamePortalServer runs for the whole run, and one Activity and one InitBean are shared by
 * PlatformSdk and then HuaweiSdk. For each SDK, play calls login, pay and logout in that order,
 * and each answer is only printed. The SDKs answer on the main looper, so the shared answers
 * counter lets awaitAnswer pump that looper until a new callback has come.
 */
package com.brisania.multisdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import com.brisania.multisdk.api.EEFN_Listener;
import com.brisania.multisdk.api.InitBean;
import com.brisania.multisdk.api.SDKInterface;
import com.brisania.multisdk.api.channel.HuaweiSdk;
import com.brisania.multisdk.api.channel.PlatformSdk;
import com.example.gameportal.GamePortalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's part, on an Activity that Robolectric makes: for each channel in turn, init, login,
 * pay one amount and logout, printing every answer. Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	/**
	 * Counts callbacks from every listener made by printing; awaitAnswer compares it with a
	 * snapshot taken just before a call.
	 */
	private int answers = 0;

	/**
	 * Both outcomes bump answers, so a failure ends a wait just as a success does; what tags each
	 * printed line.
	 */
	private EEFN_Listener printing(final String what) {
		return new EEFN_Listener() {
			public void onSuccess(Bundle bundle) {
				answers++;
				System.out.println(what + ": onSuccess " + bundle);
			}

			public void onFailture(int code, String msg) {
				answers++;
				System.out.println(what + ": onFailture " + code + " " + msg);
			}
		};
	}

	/** Runs the main looper until one more answer has come, some seconds at most. */
	private void awaitAnswer(int before, int seconds) throws InterruptedException {
		// Checks every 20 ms, so seconds * 50 rounds bound the wait: 10 seconds give 500 rounds.
		// The loop ends early once answers moves past before; if nothing comes, it returns without
		// failing.
		for (int i = 0; i < seconds * 50 && answers == before; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	private void play(String name, SDKInterface sdk, Activity activity) throws InterruptedException {
		int before = answers;
		sdk.login(activity, printing(name + " login"), null);
		// If the login left a dialog showing, such as the buoy's update prompt, it is confirmed
		// before the wait, as HuaweiSdkTest does.
		AlertDialog update = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (update != null && update.isShowing()) {
			System.out.println(name + ": the update dialog is asked, confirmed");
			update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
		awaitAnswer(before, 10);

		before = answers;
		sdk.setCurrentContext(activity);
		// Clears earlier toasts, so the check after the wait only sees a toast raised by this pay.
		ShadowToast.reset();
		sdk.pay(activity, "sid1", 6, "60元宝", printing(name + " pay"));
		awaitAnswer(before, 3);
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println(name + " pay: the payment shows " + ShadowToast.getTextOfLatestToast());
		}

		// The logout answer is not awaited; it is printed only when its listener is called.
		sdk.logout(activity, printing(name + " logout"));
	}

	@Test
	public void run() throws Exception {
		// Stopped in the finally, so the server goes down even if a step throws.
		GamePortalServer server = GamePortalServer.start("sign8849key");
		try {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			InitBean bean = new InitBean();
			bean.setAppid("1001");
			bean.setAppkey("key8849");
			bean.setCpId("900086000000000");
			bean.setBuoyPrivateKey("buoy-key");
			bean.setRsaPublic("the channel's RSA public key");

			play("platform", new PlatformSdk(activity, bean, printing("platform init")), activity);
			play("huawei", new HuaweiSdk(activity, bean, printing("huawei init")), activity);
		} finally {
			server.stop();
		}
	}
}
