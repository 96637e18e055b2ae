package com.android.huawei.pay.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Huawei pay SDK's signing helper: the text that a pay result's sign covers.
 */
public class HuaweiPayUtil {
	/** The entries in key order, as key=value joined by '&'. */
	public static String getSignData(Map<String, String> params) {
		StringBuilder data = new StringBuilder();
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			if (data.length() > 0) {
				data.append('&');
			}
			data.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return data.toString();
	}
}
