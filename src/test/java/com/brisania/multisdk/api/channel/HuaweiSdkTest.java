/*
 * Tests HuaweiSdk against a local GamePortalServer on a Robolectric Activity. Each test makes a
 * new RSA key pair and puts its public half in the InitBean; HuaweiPay.setPaid is given a private
 * key to sign the payment, or null to leave it unpaid. GameBoxState and HuaweiPay are static, so
 * they are reset around each test. Most tests log in first, confirming the update dialog when
 * shown, because without a token the gameportal refuses the order.
 */
package com.brisania.multisdk.api.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.android.huawei.pay.plugin.HuaweiPay;
import com.brisania.multisdk.Wait;
import com.brisania.multisdk.api.InitBean;
import com.brisania.multisdk.api.SdkUtils;
import com.example.gameportal.GamePortalServer;
import com.huawei.gb.huawei.GameBoxState;
import com.huawei.hwid.openapi.OpenHwID;
import com.huawei.hwid.openapi.out.IHwIDCallBack;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HuaweiSdkTest {
	/**
	 * The failure that a rejected payment reaches the game as, whether the signature does not
	 * match or a failing result message arrives.
	 */
	private static final String PAY_FAILED = "203:支付失败, 请稍候再试";

	private GamePortalServer server;
	private Activity activity;
	private KeyPair keys;
	private HuaweiSdk huawei;
	private final Answers init = new Answers();

	@Before
	public void setUp() throws Exception {
		server = GamePortalServer.start("sign8849key");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		keys = newKeys();
		InitBean bean = new InitBean();
		bean.setAppid("10086");
		bean.setCpId("900086000000000");
		bean.setBuoyPrivateKey("buoy-key");
		// The public key goes in as Base64 of its X.509 encoding; privateKey gives the private
		// half as Base64 of its PKCS#8 encoding.
		bean.setRsaPublic(Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
		GameBoxState.userChanged = false;
		HuaweiPay.setPaid(null);
		// init is answered by the time the constructor returns, as the first test checks with
		// exactly one success.
		huawei = new HuaweiSdk(activity, bean, init);
	}

	@After
	public void tearDown() {
		HuaweiPay.setPaid(null);
		server.stop();
	}

	private static KeyPair newKeys() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		return generator.generateKeyPair();
	}

	private static String privateKey(KeyPair pair) {
		return Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
	}

	private static AlertDialog shownDialog() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Returns null for a dialog already dismissed, so a stale latest dialog from an earlier
		// step is not clicked again.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private static void clickPositive(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs what the click posted before the test checks results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logs in as the game does, confirming the buoy's update when it is asked. */
	private Answers login() {
		Answers login = new Answers();
		huawei.login(activity, login, null);
		// A later login shows no update dialog, so the click happens only when one is showing.
		if (shownDialog() != null) {
			clickPositive(shownDialog());
		}
		return login.await(1);
	}

	private Answers pay(int money) {
		Answers pay = new Answers();
		huawei.pay(activity, "sid1", money, "60元宝", pay);
		return pay;
	}

	@Test
	public void loginAsksTheUpdateOnceChecksWithTheGameportalAndShowsTheSmallWindow() {
		assertEquals(1, init.successes.size());
		// The small window is hidden first, so the later assertion proves the login showed it
		// again.
		GameBoxState.updater.hideSmallWindow(activity);
		Answers login = new Answers();
		huawei.login(activity, login, null);
		// Here the dialog is required: shownDialog returning null would make the click throw, so
		// the test also proves the first login asks.
		clickPositive(shownDialog());
		String token = login.await(1).successes.get(0).getString("token");
		assertEquals(32, token.length());
		assertEquals(token, SdkUtils.getToken(activity));
		assertTrue(GameBoxState.updater.isSmallWindowShown());

		// Clearing the recorded dialogs leaves getLatestDialog null unless the second login shows
		// a new one.
		ShadowDialog.reset();
		login();
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void loginThatTheSignInDoesNotGrantFails() throws Exception {
		Answers login = login();
		// login has already had its success; replaying the sign-in SDK's static callBack with
		// loginStatus 0 must add exactly one failure to that same listener.
		Field callBack = OpenHwID.class.getDeclaredField("callBack");
		callBack.setAccessible(true);
		((IHwIDCallBack) callBack.get(null)).onUserInfo("{\"loginStatus\":\"0\"}");
		assertEquals(Arrays.asList("203:登录失败"), login.failures);
	}

	@Test
	public void payPaidAndSignedRightSucceeds() {
		login();
		// Signing with the private half of the pair whose public half is in the InitBean is what
		// makes this pay succeed.
		HuaweiPay.setPaid(privateKey(keys));
		Answers pay = pay(6).await(1);
		assertEquals(1, pay.successes.size());
	}

	@Test
	public void payPaidButSignedWrongFails() throws Exception {
		login();
		// A new pair's private key does not match rsaPublic, so the pay fails with PAY_FAILED.
		HuaweiPay.setPaid(privateKey(newKeys()));
		assertEquals(Arrays.asList(PAY_FAILED), pay(6).await(1).failures);
	}

	@Test
	public void payUnpaidTellsNothingThenATimeoutFails() {
		login();
		Answers pay = new Answers();
		// With setPaid(null), the pay prints its failed result and tells the listener nothing;
		// Wait.printing waits until that line is printed.
		Wait.printing("支付结果 -> 支付失败！", () -> huawei.pay(activity, "sid1", 6, "60元宝", pay));
		assertEquals(0, pay.count());
		// A message 1000 on the SDK's handler carries the result text; with this returnCode the
		// waiting listener gets PAY_FAILED.
		huawei.handler.obtainMessage(1000, "{\"returnCode\":\"30002\"}").sendToTarget();
		assertEquals(Arrays.asList(PAY_FAILED), pay.await(1).failures);
	}

	@Test
	public void payRefusedByTheGameportalFails() {
		// Without a login there is no token; OrderCallback turns the gameportal's refusal into
		// code 203 with the server's message.
		assertEquals(Arrays.asList("203:未登录"), pay(6).await(1).failures);
	}

	@Test
	public void payWithoutAmountAsksForItAndRefusesAnEmptyEntry() {
		login();
		HuaweiPay.setPaid(privateKey(keys));
		// An amount of 0 makes pay ask for the amount; confirming the empty entry only shows a
		// toast and gives no answer.
		Answers pay = pay(0);
		clickPositive(shownDialog());
		assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
		assertEquals(0, pay.count());

		// The refused entry does not reopen the dialog, so pay is called again; typing 6 then pays
		// with the same listener.
		huawei.pay(activity, "sid1", 0, "60元宝", pay);
		AlertDialog dialog = shownDialog();
		((EditText) shadowOf(dialog).getView()).setText("6");
		clickPositive(dialog);
		assertEquals(1, pay.await(1).successes.size());
	}

	@Test
	public void changeAccountMarksTheSwitchAndBroadcastsLogout() {
		// The line waited for is printed when the com.yxd.gameLogout broadcast is handled.
		Wait.printing("receive broadcast com.yxd.gameLogout", () -> huawei.changeAccount(activity, new Answers()));
		assertTrue(GameBoxState.userChanged);
	}

	@Test
	public void logoutHidesTheWindowsAndAnswers() {
		login();
		Answers logout = new Answers();
		huawei.logout(activity, logout);
		assertEquals(1, logout.successes.size());
		// Logout answers before it returns and leaves the small window hidden.
		assertFalse(GameBoxState.updater.isSmallWindowShown());
	}

	@Test
	public void resumeShowsTheSmallWindowUnlessTheUserChangedAndStopHidesIt() {
		// onResume shows the small window only while GameBoxState.userChanged is false; onStop
		// hides it.
		huawei.onResume();
		assertTrue(GameBoxState.updater.isSmallWindowShown());
		huawei.onStop();
		assertFalse(GameBoxState.updater.isSmallWindowShown());
		GameBoxState.userChanged = true;
		huawei.onResume();
		assertFalse(GameBoxState.updater.isSmallWindowShown());
	}
}
