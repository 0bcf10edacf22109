// Stand-in for the UC pay SDK (billing): answers unpaid unless a test's own call sets paid; keeps the last pay.
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import java.util.Map;

import org.json.JSONObject;

public class SDKCore {

	public static Application environment;
	public static Intent lastPay;
	public static boolean paid;

	public static void registerEnvironment(Application application) {
		environment = application;
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		lastPay = intent;
		Log.i("SDKCore", "UC pay out: " + intent.getExtras());
		if (paid) {
			listener.onSuccessful(0, new Response(101, new JSONObject(Map.of("PAY_TYPE", "uc",
					"PRO_NAME", intent.getStringExtra("product_name"))).toString()));
		} else {
			listener.onErrorResponse(new SDKError(-1, "unpaid"));
		}
	}
}
