package com.mitanix.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

public class UCUtils {

	// the SIM's mobile network code, -1 without a SIM
	public static int getOperator(Context context) {
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (operator == null || operator.length() < 5)
			return -1;
		return Integer.parseInt(operator.substring(3));
	}

	// 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 otherwise
	public static int getOperatorByMnc(int mnc) {
		switch (mnc) {
		case 0: case 2: case 4: case 7: case 8:
			return 1;
		case 1: case 6: case 9:
			return 2;
		case 3: case 5: case 11:
			return 3;
		default:
			return 0;
		}
	}
}
