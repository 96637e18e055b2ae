package com.brisania.multisdk.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Posts to the gameportal on one shared client; the answer arrives on the handler's looper.
 */
public class HttpClient {
	/**
	 * One client serves every request, and post returns before the answer comes.
	 */
	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.post(url, params, handler);
	}
}
