/*
 * Hands both account outcomes unchanged to the wrapped listener; the PlatformSdk it holds is not
 * read here.
 */
package com.brisania.multisdk.api.channel;

import android.os.Bundle;

import com.brisania.multisdk.api.EEFN_Listener;

/**
 * The platform SDK's account events, handed to the game.
 */
class AccountCallback implements EEFN_Listener {
	final PlatformSdk platformSdk;
	final EEFN_Listener listener;

	AccountCallback(PlatformSdk s, EEFN_Listener l) {
		platformSdk = s;
		listener = l;
	}

	public void onSuccess(Bundle bundle) {
		listener.onSuccess(bundle);
	}

	public void onFailture(int code, String msg) {
		listener.onFailture(code, msg);
	}
}
