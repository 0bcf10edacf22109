/*
 * Loads the properties once into a shared instance and looks each code up under a prefix, so
 * getLevelCode("3") reads the key level.3.
 */
package com.mitanix.tools.data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// Two-digit codes for the pay attach info, from the assets' xargs.properties; "00" for what it lacks.
public class XArgsUtils {

	private static XArgsUtils instance;
	private final Properties codes = new Properties();

	private XArgsUtils(Context context) {
		try (InputStream in = context.getAssets().open("xargs.properties")) {
			codes.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized so two first calls build one instance; the context passed on later calls is not
	 * used.
	 */
	public static synchronized XArgsUtils getInstance(Context context) {
		if (instance == null)
			instance = new XArgsUtils(context);
		return instance;
	}

	public String getChannelCode(String channel) {
		return codes.getProperty("channel." + channel, "00");
	}

	public String getVersionCode(String version) {
		return codes.getProperty("version." + version, "00");
	}

	public String getPointLocationCode(String position) {
		return codes.getProperty("position." + position, "00");
	}

	public String getLevelCode(String level) {
		return codes.getProperty("level." + level, "00");
	}
}
