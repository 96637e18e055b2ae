/*
 * Tests PlatformSdk against a local GamePortalServer whose sign key the requests must match. Each
 * test builds a new SDK on a new Activity, and the login and pay helpers wait for one answer, so
 * each step ends before the next starts. Refusals come as code:msg text: 201 without a token, 204
 * for an amount of 0, 202 when the server's key differs and 1 when the payment is left unpaid.
 */
package com.brisania.multisdk.api.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brisania.multisdk.api.InitBean;
import com.brisania.multisdk.api.SdkUtils;
import com.example.gameportal.GamePortalServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformSdkTest {
	private GamePortalServer server;
	private Activity activity;
	private PlatformSdk sdk;
	private final Answers init = new Answers();

	@Before
	public void setUp() throws Exception {
		server = GamePortalServer.start("sign8849key");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		InitBean bean = new InitBean();
		bean.setAppid("1001");
		bean.setAppkey("key8849");
		// init answers by the time the constructor returns, as initAnswersAndLoginStoresTheToken
		// checks.
		sdk = new PlatformSdk(activity, bean, init);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private Answers login() {
		Answers login = new Answers();
		sdk.login(activity, login, null);
		return login.await(1);
	}

	private Answers pay(int money) {
		Answers pay = new Answers();
		sdk.pay(activity, "sid1", money, "60元宝", pay);
		return pay.await(1);
	}

	@Test
	public void initAnswersAndLoginStoresTheToken() {
		assertEquals(1, init.successes.size());
		String token = login().successes.get(0).getString("token");
		assertEquals(32, token.length());
		assertEquals(token, SdkUtils.getToken(activity));
	}

	@Test
	public void payMakesAnOrderThatThePaymentPays() {
		login();
		Activity current = Robolectric.buildActivity(Activity.class).setup().get();
		// The pay is called with activity while a second Activity is set as the current context.
		sdk.setCurrentContext(current);
		// setPaid(true) makes the inner payment succeed; without it, as in payLeftUnpaidFails, the
		// answer is 1:未支付.
		sdk.sdk.setPaid(true);
		Answers pay = pay(6);
		assertEquals(6, pay.successes.get(0).getInt("money"));
		// Order ids start with the appid 1001 followed by a dash.
		assertTrue(pay.successes.get(0).getString("order_id").startsWith("1001-"));
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("6 元"));
	}

	@Test
	public void payLeftUnpaidFails() {
		login();
		assertEquals(Arrays.asList("1:未支付"), pay(6).failures);
	}

	@Test
	public void payIsRefusedWithoutTokenWithWrongSignOrNoMoney() throws Exception {
		// This pay runs before any login, so no token is stored yet.
		assertEquals(Arrays.asList("201:未登录"), pay(6).failures);
		login();
		assertEquals(Arrays.asList("204:金额错误"), pay(0).failures);
		// Restarting the server with another key makes the SDK's signature stop matching, which
		// gives 202.
		server.stop();
		server = GamePortalServer.start("another key");
		assertEquals(Arrays.asList("202:签名错误"), pay(6).failures);
	}

	@Test
	public void changeAccountSignsInAnotherUserAndTellsTheAccountListener() {
		Answers accounts = new Answers();
		sdk.setAccountListener(accounts);
		// The account listener is not called for this first login; its first success is the second
		// user, after changeAccount.
		String first = login().successes.get(0).getString("uid");
		Answers changed = new Answers();
		sdk.changeAccount(activity, changed);
		String second = changed.await(1).successes.get(0).getString("uid");
		assertNotEquals(first, second);
		assertEquals(second, accounts.successes.get(0).getString("uid"));
		// changeAccount also replaces the stored token with the new user's.
		assertEquals(changed.successes.get(0).getString("token"), SdkUtils.getToken(activity));
	}

	@Test
	public void afterLogoutTheNextLoginReplacesNobody() {
		Answers accounts = new Answers();
		sdk.setAccountListener(accounts);
		login();
		Answers logout = new Answers();
		sdk.logout(activity, logout);
		assertEquals(1, logout.successes.size());
		// After logout, a new login is not an account change, so the account listener is never
		// called.
		login();
		assertEquals(0, accounts.count());
	}
}
