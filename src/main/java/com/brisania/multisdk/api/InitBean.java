/*
 * Holds the ids and keys that the game sets before building a channel SDK; it stores strings and
 * checks nothing, so a field left unset reads back as null.
 */
package com.brisania.multisdk.api;

/**
 * The channel's ids and keys, filled in by the game.
 */
public class InitBean {
	/**
	 * The tests set appid for both channels, appkey for PlatformSdk, and cpId, buoyPrivateKey and
	 * rsaPublic for HuaweiSdk; OrderCallback reads appid and cpId.
	 */
	private String appid;
	private String appkey;
	private String cpId;
	private String buoyPrivateKey;
	private String rsaPublic;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getCpId() {
		return cpId;
	}

	public void setCpId(String cpId) {
		this.cpId = cpId;
	}

	public String getBuoyPrivateKey() {
		return buoyPrivateKey;
	}

	public void setBuoyPrivateKey(String buoyPrivateKey) {
		this.buoyPrivateKey = buoyPrivateKey;
	}

	public String getRsaPublic() {
		return rsaPublic;
	}

	public void setRsaPublic(String rsaPublic) {
		this.rsaPublic = rsaPublic;
	}
}
