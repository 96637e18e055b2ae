/*
 * Contract that each channel adapter fulfils, so callers can drive login, logout, account
 * switching, payment, role data and lifecycle hooks the same way and get results through
 * EEFN_Listener callbacks.
 */
package com.brisania.multisdk.api;

import android.content.Context;

public interface SDKInterface {
	void login(Context cxt, EEFN_Listener listener, LoginListener callbackListener);
	void logout(Context cxt, EEFN_Listener listener);
	void changeAccount(Context cxt, EEFN_Listener listener);
	void setCurrentContext(Context cxt);
	void submitExtendData(String roleId, String roleName, String roleLevel, int serverId, String serverName);
	void pay(Context cxt, String paycode, int money, String object, EEFN_Listener listener);
	void onResume();
	void onStop();
	void setAccountListener(EEFN_Listener accountListener);
}
