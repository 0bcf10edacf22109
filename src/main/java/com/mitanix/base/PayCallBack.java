/*
 * Receives a pay result with its codes, price, method and message.
 */
package com.mitanix.base;

public interface PayCallBack {

	Boolean onResult(int Result, String returnCode, String price, String payMethod, String toastMsg);
}
