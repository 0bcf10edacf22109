/*
 * Pairs a pay point id, PayBase's map key, with its money.
 */
package com.mitanix.base;

public class PayConfig {

	public String pointid;
	public String money;

	public PayConfig(String pointid, String money) {
		this.pointid = pointid;
		this.money = money;
	}
}
