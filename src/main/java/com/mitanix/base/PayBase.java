/*
 * Sets up a pay method: Init keeps the context and callback, indexes the configs by pointid, then
 * calls the subclass's InitSDK and returns its result.
 */
package com.mitanix.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class PayBase {

	protected Context mContext;
	protected Map<String, PayConfig> mConfigs;
	protected PayCallBack mCallBack;
	protected String mPayMethod;

	public PayBase(String payMethod) {
		this.mPayMethod = payMethod;
	}

	public Boolean Init(Context context, PayConfig[] configs, PayCallBack callBack) {
		this.mContext = context;
		this.mCallBack = callBack;
		// A new map on each Init, so configs from an earlier Init are dropped; a later config with
		// the same pointid replaces an earlier one.
		this.mConfigs = new HashMap<>();
		for (PayConfig config : configs)
			this.mConfigs.put(config.pointid, config);
		return InitSDK();
	}

	protected abstract Boolean InitSDK();
}
