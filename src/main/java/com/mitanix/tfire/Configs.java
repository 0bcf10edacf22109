/*
 * Builds ucConfig once in the static initializer, with one UCPay.UCConfig per points row in the
 * same order, taking id, price, name and the three operator codes.
 */
package com.mitanix.tfire;

import android.util.Log;

import com.mitanix.sdk.UCPay;

public class Configs extends BaseConfigs {

	public static UCPay.UCConfig[] ucConfig ;
	
	static {
		Log.i("xlcw","len:"+points.length);
		ucConfig = new UCPay.UCConfig[points.length];
		for (int i = 0; i < points.length; i++) {
			Object[] obj = points[i];
			ucConfig[i] = new UCPay.UCConfig((String)obj[ID_S], (String)obj[PRICE_S],(String)obj[NAME_S],
					(String)obj[MIGU_S], (String)obj[UNICOM_S], (String)obj[TELECOM_S]);
		}
	}
	
}
