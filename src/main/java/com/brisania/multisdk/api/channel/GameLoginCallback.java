package com.brisania.multisdk.api.channel;

import android.content.Context;
import android.os.Bundle;

import com.brisania.multisdk.api.EEFN_Listener;
import com.brisania.multisdk.api.SdkUtils;

/**
 * The platform SDK's login answer: stores the token, then hands the answer to the game.
 */
class GameLoginCallback implements EEFN_Listener {
	final PlatformSdk platformSdk;
	final Context context;
	final EEFN_Listener listener;

	GameLoginCallback(PlatformSdk s, Context cxt, EEFN_Listener l) {
		platformSdk = s;
		context = cxt;
		listener = l;
	}

	public void onSuccess(Bundle bundle) {
		// The token is stored before the game is told, so a pay started from onSuccess already
		// sends it. A bundle without "token" stores null, which removes the key, so getToken then
		// returns "".
		SdkUtils.setToken(context, bundle.getString("token"));
		listener.onSuccess(bundle);
	}

	public void onFailture(int code, String msg) {
		listener.onFailture(code, msg);
	}
}
