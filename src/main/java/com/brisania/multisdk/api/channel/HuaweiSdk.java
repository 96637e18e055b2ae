/*
 * Adapts the buoy and OpenHwID login SDK to SDKInterface. The constructor builds InitParams from
 * InitBean and reports success at once. Login initialises the shared GameBoxState.updater with
 * those params and starts an OpenHwID login; its LoginCallback sends the user info through
 * UserInfoCallback and on into verifyLogin. Pay either creates a server order or, for a zero
 * amount, hands off to SdkUtils, and pay results that reach PayResultHandler are checked in
 * parsePayResult. Login replaces the listener field, and pay and changeAccount replace the context
 * field, so the later callbacks that read these fields act on whatever was stored last.
 */
package com.brisania.multisdk.api.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.brisania.multisdk.net.HttpClient;
import com.brisania.multisdk.net.RequestParams;
import com.brisania.multisdk.api.EEFN_Listener;
import com.brisania.multisdk.api.InitBean;
import com.brisania.multisdk.api.LoginListener;
import com.brisania.multisdk.api.SDKInterface;
import com.brisania.multisdk.api.SdkUtils;
import com.brisania.multisdk.zip.ZipUtil;
import com.huawei.gamebox.buoy.sdk.InitParams;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.huawei.gb.huawei.UpdateCallback;
import com.huawei.gb.huawei.GameBoxState;
import com.huawei.hwid.openapi.OpenHwID;
import com.huawei.hwid.openapi.out.IHwIDCallBack;
import com.sdk8849game.EEFN;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HuaweiSdk implements SDKInterface {
	Context context;
	InitBean initBean;
	EEFN_Listener listener;
    private EEFN_Listener accountListener;
	
	private InitParams initParams;
	
	/**
	 * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
	 * constructs this object; that thread must have a looper or construction fails.
	 */
	Handler handler = new PayResultHandler(this);
	
	public HuaweiSdk(Context cxt, InitBean bean, EEFN_Listener l)
	{
		context = cxt;
		initBean = bean;
		listener = l;
		//init:
		EEFN.sendLog("初始化信息：appid: " + bean.getAppid() + 
				" cpId: " + bean.getCpId());
		
		DebugConfig.setLog(true);
		// GameBoxState.updater is static and shared with UserInfoCallback and the lifecycle
		// methods; login re-creates it only when it is null.
		GameBoxState.updater=BuoyOpenSDK.getIntance();
        // Kept for login, which passes it to updater.init every time login runs.
        initParams = new InitParams(bean.getAppid(), bean.getCpId(), bean.getBuoyPrivateKey(), new UpdateCallback(cxt));
        // Success is reported synchronously with an empty Bundle, before any login has happened.
        l.onSuccess(new Bundle());
	}
	
	public void setAccountListener(EEFN_Listener l)
	{
		accountListener = l;
	}
	
	public void submitExtendData(String roleId, String roleName, String roleLevel, int serverId, String serverName)
	{
		
	}
	public void changeAccount(Context cxt, EEFN_Listener listener)
	{
		context = cxt;
		// Read by onResume, which hides both floating windows while this flag is set.
		GameBoxState.userChanged=true;
        cxt.sendBroadcast(new Intent("com.yxd.gameLogout"));
	}
	
	public void setCurrentContext(Context cxt)
	{
	}
	
	/**
	 * Receives the OpenHwID user info string and forwards it to the updater, which answers through
	 * UserInfoCallback; accessToken is filled in there after a successful login.
	 */
	class LoginCallback implements IHwIDCallBack {
		String accessToken="";
		// lets the user info callback reach the owning SDK instance
		final HuaweiSdk huaweiSdk = HuaweiSdk.this;

		private LoginCallback() {}

		public void onUserInfo(String userInfo) {
    		// The cast requires the context field to hold an Activity; a false return only logs,
    		// so the listener gets no failure from this path.
    		if(!GameBoxState.updater.onUserInfo(userInfo, new UserInfoCallback(this), (Activity)context))
            {
                DebugConfig.e("logincallback","Fail to login on");
                return ;
            }
		}
    }
    
	public void login(Context cxt, EEFN_Listener listener, LoginListener callback)
    {
		// Stored so that verifyLogin, UserInfoCallback and parsePayResult report to this listener.
		this.listener = listener;
        if(GameBoxState.updater==null)
        {
        	GameBoxState.updater=BuoyOpenSDK.getIntance();
        }
    	
        //init via init param
        GameBoxState.updater.init(cxt, initParams);
    	
		// cxt must be an Activity; the proxy sends the login result to a fresh LoginCallback.
		OpenHwID.setLoginProxy((Activity) cxt, initBean.getAppid(), new LoginCallback(), new Bundle());
		OpenHwID.login(new Bundle());
    }
	
	public void logout(Context cxt, EEFN_Listener listener)
	{
		EEFN.sendLog("HUWEI logout");
		if(GameBoxState.updater!=null){
			GameBoxState.updater.hideSmallWindow(cxt.getApplicationContext());
			GameBoxState.updater.hideBigWindow(cxt.getApplicationContext());  
		}
		
		// Success is reported even when the updater is null and no window was hidden.
		listener.onSuccess(new Bundle());
	}
	
	public void onResume()
	{
		EEFN.sendLog("huawei onresume----------");
		EEFN.sendLog("GlobalParam.mIsSwitchAccount： " + GameBoxState.userChanged);
	    if(GameBoxState.updater!=null){
	        GameBoxState.updater.showSmallWindow(context.getApplicationContext());
	    }
	    // The small window is shown first, and when an account change was flagged both windows are
	    // hidden again straight after.
	    if(GameBoxState.userChanged){
	    	GameBoxState.updater.hideBigWindow(context.getApplicationContext());
	    	GameBoxState.updater.hideSmallWindow(context.getApplicationContext());
	    }
	}
	
	public void onStop()
	{
		if(GameBoxState.updater!=null){
			GameBoxState.updater.hideSmallWindow(context.getApplicationContext());
			GameBoxState.updater.hideBigWindow(context.getApplicationContext()); 
		}
	}
	
	public void pay(Context cxt, String paycode, int money, String object, EEFN_Listener listener)
	{
		EEFN.sendLog("调用支付接口");
		context = cxt;
		
		// a zero amount is handed to SdkUtils instead of creating an order
		if(money == 0) {
			SdkUtils.startPay(cxt, new PayCallback(this, cxt, paycode, object, listener));
		}
		else {
            RequestParams params = new RequestParams();
            params.put("app_id", SdkUtils.getAppId(cxt));
            params.put("token", SdkUtils.getToken(cxt));
            params.put("object", object);
            // The sign joins the key and token with an underscore and hashes the result twice: key
            // k and token t give hash(hash("k_t")).
            String sign = SdkUtils.hash(SdkUtils.getSignKey(cxt) + "_" + SdkUtils.getToken(cxt));
            params.put("sign", SdkUtils.hash(sign));
        	// The amount is sent as a decimal string, so 600 becomes "600".
        	params.put("money", money + "");
        	params.put("sid", paycode);
        	EEFN.sendLog("调用支付接口:提交支付信息到gameportal:" + ZipUtil.encode(params.toString()));
        	
        	try {
				// Only an exception thrown by the post call itself reaches the catch;
				// OrderCallback handles the server reply.
				HttpClient.post("https://app.gameportal.example:9000/sdk/order/create.php", params, new OrderCallback(this, listener, cxt, object, paycode));
        	}
        	catch(Exception ex) {
        		listener.onFailture(203, "支付出错，请稍后重试");
        	}
		}
	}
	
	/**
	 * Formats with two decimals and no grouping, so 3.5 gives "3.50", 0.5 gives "0.50" and null
	 * gives "0.00".
	 */
	public String formatAmount(Double amount) {
		if(amount == null) return "0.00";
		return new DecimalFormat("###0.00").format(amount);
	}
	
	void verifyLogin(HashMap<String, String> map) {
		RequestParams params = new RequestParams();
		params.put("app_id", SdkUtils.getAppId(context));
    	params.put("device_id", SdkUtils.getDeviceId(context));
    	params.put("ad_key", SdkUtils.getAdKey(context));
    	// A missing accesstoken entry is joined to the empty string as the text "null".
    	params.put("access_token", map.get("accesstoken") + "");
    	EEFN.sendLog("调用登录接口:提交登录信息到gameportal:" + ZipUtil.encode(params.toString()));
    	try {
    		// VerifyCallback gets the main looper of the context field, so that field must hold a
    		// live context.
    		HttpClient.post("https://app.gameportal.example:9000/sdk/user/verify.php", params, new VerifyCallback(this, context.getMainLooper()));
    	}
    	catch(Exception ex) {
    		EEFN.sendLog("appclient post error: " + ex.getMessage());
    		listener.onFailture(203, "登录出错");
    	}
	}
	
	/**
	 * Returns a message used only for logging and reports the real outcome to the listener field;
	 * any missing JSON key throws and is reported as failure code 203.
	 */
	String parsePayResult(String result) {
		String msg = "支付失败！";
		try {
			EEFN.sendLog("GET PAY RESULT = " + result);
			JSONObject resultObj = new JSONObject(result);
			String returnCode = resultObj.getString("returnCode");
			if(returnCode.equals("0")) {
				String errMsg = resultObj.getString("errMsg");
				if(errMsg.equals("success")) {
					String amount = resultObj.getString("amount");
					String sign = resultObj.getString("sign");
					String orderID = resultObj.getString("orderID");
					String requestId = resultObj.getString("requestId");
					String userName = resultObj.getString("userName");
					String time = resultObj.getString("time");
					// 组装参数签名
					Map<String, String> params = new HashMap<String, String>();
					params.put("userName", userName);
					params.put("orderID", orderID);
					params.put("amount", amount);
					params.put("errMsg", errMsg);
					params.put("time", time);
					params.put("requestId", requestId);
					// The signed data covers the six response fields but not sign itself, and sign
					// is checked against the RSA public key from InitBean.
					String signData = HuaweiPayUtil.getSignData(params);
					boolean doCheck = Rsa.doCheck(signData, sign, initBean.getRsaPublic());
					msg = doCheck ? "支付成功！" : "支付成功，但验签失败！";
					EEFN.sendLog("Rsa.doChec = " + doCheck);
					if(doCheck) {
						listener.onSuccess(new Bundle());
					}
					else {
						listener.onFailture(203, "支付失败, 请稍候再试");
					}
				}
			}
			else if(returnCode.equals("30002")){
				listener.onFailture(203, "支付失败, 请稍候再试");
				msg = "支付结果查询超时！";
			}
		} catch (Exception e) {
			listener.onFailture(203, "支付失败, 请稍候再试");
			e.printStackTrace();
		}
		return msg;
	}
}
