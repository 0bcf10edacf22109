package com.mitanix.tools.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Random;

/**
 * Keeps a per-install id in the "xuid" shared preferences; each getInstance makes a new wrapper
 * over the same preferences, so every wrapper sees one id.
 */
public class XUidUtils {

	private final SharedPreferences prefs;

	private XUidUtils(Context context) {
		prefs = context.getSharedPreferences("xuid", Context.MODE_PRIVATE);
	}

	public static XUidUtils getInstance(Context context) {
		return new XUidUtils(context);
	}

	// an 8-digit id, made on first use and kept
	public String getUid() {
		String uid = prefs.getString("uid", null);
		if (uid == null) {
			// %08d zero-pads, so 42 becomes "00000042"; nextInt's bound keeps it at eight digits
			// or fewer.
			uid = String.format(Locale.US, "%08d", new Random().nextInt(100000000));
			prefs.edit().putString("uid", uid).apply();
		}
		return uid;
	}
}
