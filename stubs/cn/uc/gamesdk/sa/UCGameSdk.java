// Stand-in for the UC game SDK: init answers the init listener, life-cycle steps are kept, exit asks in a real dialog.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class UCGameSdk {

	private static final UCGameSdk sdk = new UCGameSdk();

	public final List<ActivityLifeCycle> lifeCycles = new ArrayList<>();
	public SDKCallbackListener orderListener;
	private UCCallbackListener<String> initListener;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	@SuppressWarnings("unchecked")
	public void setCallback(int type, Object listener) {
		if (type == 1) {
			orderListener = (SDKCallbackListener) listener;
		} else {
			initListener = (UCCallbackListener<String>) listener;
		}
	}

	public void init(Activity activity, Bundle data) {
		if (initListener != null) {
			initListener.callback(0, "init");
		}
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle step) {
		lifeCycles.add(step);
	}

	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity).setTitle("UC").setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.callback(10, "exit"))
				.setNegativeButton("Cancel", (dialog, which) -> listener.callback(-703, "cancel"))
				.show();
	}
}
