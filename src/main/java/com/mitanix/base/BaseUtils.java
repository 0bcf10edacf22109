package com.mitanix.base;

import android.content.Context;

import com.mitanix.sdk.UCUtils;

public class BaseUtils {

	// 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 otherwise
	public static int getMNO(Context context) {
		return UCUtils.getOperatorByMnc(UCUtils.getOperator(context));
	}

	// the value cut, or padded with '0', to length characters
	public static String setArg(String value, int length) {
		StringBuilder arg = new StringBuilder(value);
		while (arg.length() < length)
			arg.append('0');
		return arg.substring(0, length);
	}
}
