package com.brisania.multisdk.net;

/**
 * The form fields of a request to the gameportal.
 */
public class RequestParams extends com.loopj.android.http.RequestParams {
}
