/*
 * Handles the user info result of a HuaweiSdk login and reaches the owning SDK through
 * LoginCallback.huaweiSdk.
 */
package com.brisania.multisdk.api.channel;

import com.huawei.gamebox.buoy.sdk.inter.UserInfo;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.huawei.gb.huawei.GameBoxState;
import com.sdk8849game.EEFN;

import java.util.HashMap;

class UserInfoCallback implements UserInfo {
	final HuaweiSdk.LoginCallback loginCallback;

	UserInfoCallback(HuaweiSdk.LoginCallback l) {
		loginCallback = l;
	}

    public void dealUserInfo(HashMap<String, String> result) {
        DebugConfig.d("logincallback", String.valueOf(result));
        if(result!=null){
            // Only loginStatus "1" counts as success: the token is kept on the LoginCallback,
            // verified with the server, and the small floating window is shown.
            if("1".equals(result.get("loginStatus"))){
                EEFN.sendLog("ResReqHandler onComplete="+result.toString());
                EEFN.sendLog("登录成功 \n MResReqHandler =  " + result.toString());
                
        		loginCallback.accessToken = result.get("accesstoken");
        		loginCallback.huaweiSdk.verifyLogin(result);
        		GameBoxState.updater.showSmallWindow(loginCallback.huaweiSdk.context.getApplicationContext());
            }else{
            	// Any other status, including a missing key, reports failure code 203 to the SDK's
            	// current listener.
            	loginCallback.huaweiSdk.listener.onFailture(203, "登录失败");
            }
        }else{
        	EEFN.sendLog("登录失败！ \n userInfo为空");
        	loginCallback.huaweiSdk.listener.onFailture(203, "登录失败");
        }
    }

}
