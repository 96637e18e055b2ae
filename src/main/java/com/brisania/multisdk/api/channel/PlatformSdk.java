/*
 * Channel adapter that hands login, logout, account switching, context updates and account
 * listening to a com.sdk8849game.eefn.EEFN instance, while pay posts an order to the server
 * itself. The constructor reports success to the listener as soon as that instance is created.
 */
package com.brisania.multisdk.api.channel;

import android.content.Context;
import android.os.Bundle;

import com.brisania.multisdk.net.RequestParams;
import com.brisania.multisdk.net.HttpClient;
import com.brisania.multisdk.api.EEFN_Listener;
import com.brisania.multisdk.api.InitBean;
import com.brisania.multisdk.api.LoginListener;
import com.brisania.multisdk.api.SDKInterface;
import com.brisania.multisdk.api.SdkUtils;
import com.sdk8849game.eefn.EEFN;

public class PlatformSdk implements SDKInterface {
	
	/**
	 * This is a different class from com.sdk8849game.EEFN, which here serves only for sendLog.
	 */
	EEFN sdk;
	
	public PlatformSdk(Context context, InitBean initBean, EEFN_Listener listener)
	{
		sdk = new EEFN(context, initBean.getAppid(), initBean.getAppkey());
		com.sdk8849game.EEFN.sendLog("初始化信息：key:" + initBean.getAppid());
		listener.onSuccess(new Bundle());
	}
	
	public void submitExtendData(String roleId, String roleName, String roleLevel, int serverId, String serverName)
	{
		
	}
	
	public void changeAccount(Context context, EEFN_Listener listener)
	{
		// Account switching just runs login again with no LoginListener.
		login(context, listener, null);
	}
	
	public void setCurrentContext(Context context)
	{
		sdk.setCurrentContext(context);
	}
	
	public void login(Context context, EEFN_Listener listener, LoginListener callbackListener)
	{
		// A null listener skips the login entirely, so nothing is reported to anyone.
		if(listener!=null){
			sdk.gameLogin(new GameLoginCallback(this, context, listener));
		}
	}
	public void logout(Context context, EEFN_Listener listener)
	{	
		sdk.gameLogout();
		listener.onSuccess(new Bundle());
	}
	
	public void pay(Context context, String paycode, int money, String object, EEFN_Listener listener)
	{
        RequestParams params = new RequestParams();
        params.put("app_id", SdkUtils.getAppId(context));
        params.put("token", SdkUtils.getToken(context));
        params.put("object", object);
        // Same double-hashed sign as the other channel: hash(hash(signKey + "_" + token)).
        String sign = SdkUtils.hash(SdkUtils.getSignKey(context) + "_" + SdkUtils.getToken(context));
        params.put("sign", SdkUtils.hash(sign));
    	params.put("money", money + "");
    	params.put("sid", paycode);
    	// Unlike HuaweiSdk.pay, this has no zero-amount branch and no catch around the post.
    	HttpClient.post("https://app.gameportal.example:9000/sdk/order/create.php", params, new CreateOrderCallback(this, listener));
	}
	
	public void setAccountListener(EEFN_Listener listener)
	{
		// The caller's listener is wrapped in AccountCallback before it is handed to the SDK.
		sdk.setAccountListener(new AccountCallback(this, listener));
	}
	
	public void onResume()
	{
		
	}
	
	public void onStop()
	{
		
	}
	
	
}
