/*
 * Records each SDK answer, a success as its Bundle and a failure as code:msg text, so tests
 * compare failures with strings such as 203:未登录.
 */
package com.brisania.multisdk.api.channel;

import android.os.Bundle;

import com.brisania.multisdk.Wait;
import com.brisania.multisdk.api.EEFN_Listener;

import java.util.ArrayList;
import java.util.List;

/** The game's listener in the tests: keeps each answer. */
class Answers implements EEFN_Listener {
	final List<Bundle> successes = new ArrayList<Bundle>();
	final List<String> failures = new ArrayList<String>();

	public void onSuccess(Bundle bundle) {
		successes.add(bundle);
	}

	public void onFailture(int code, String msg) {
		failures.add(code + ":" + msg);
	}

	int count() {
		return successes.size() + failures.size();
	}

	/**
	 * Pumps the main looper through Wait.until until at least that many answers of either kind
	 * have come, fails the test after 10 s, and returns this so calls chain.
	 */
	Answers await(int answers) {
		Wait.until(() -> count() >= answers);
		return this;
	}
}
