package com.brisania.multisdk.api;

import android.os.Bundle;

/**
 * The game's listener: each call of the SDK answers on it.
 */
public interface EEFN_Listener {
	void onSuccess(Bundle bundle);
	/**
	 * Code 203 marks the channels' own errors; other codes come from gameportal answers.
	 */
	void onFailture(int code, String msg);
}
