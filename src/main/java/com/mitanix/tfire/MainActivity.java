/*
 * Hosts the game and routes purchases and lifecycle events to a single UCPay instance, relaying
 * each payment result to the Unity object "Client". onCreate builds and initialises UCPay with
 * Configs.ucConfig, then delays sdkLoading by three seconds on the main looper. Activity callbacks
 * are forwarded to UCPay after the superclass call.
 */
package com.mitanix.tfire;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.unity3d.player.UnityPlayer;
import com.mitanix.base.PayCallBack;
import com.mitanix.sdk.UCPay;

public class MainActivity extends TfireBaseActivity  {
  
	private UCPay uc_pay;
	 
	private final String Event_Pay = "pay";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
		uc_pay = new UCPay("火力前线");
		uc_pay.Init(this, Configs.ucConfig, callBack);
		uc_pay.onCreate();
		
		Handler mainth = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				sdkLoading();
			}
		};
		// 延时初始化
		mainth.sendEmptyMessageDelayed(0, 3000);
	}
 
	private PayCallBack callBack = new PayCallBack() {
		@Override
		public Boolean onResult(int Result, String returnCode,String price, String payMethod, String toastMsg) {
			payFinish(Result == 1, price);
			// The message format is pay|point|1-or-0|price|payMethod|returnCode, where point comes
			// from the activity's pointid, not from the callback; a success for point "3" at price
			// "2" with returnCode "1" sends "pay|3|1|2|<payMethod>|1".
			UnityPlayer.UnitySendMessage("Client", "AndroidCallBack", Event_Pay+ "|" + pointid+"|"+ (Result==1?1: 0)+"|" + price+"|"+payMethod+"|"+returnCode);
			return null;
		}
	};

	@Override
	public void sdkLoading() {
		uc_pay.sdkLoading();
	}

	@Override
	public void pay(String pointid, String position, String level, int type) {
		// Pay runs only when can_pay allows it, and it receives the activity's position and level
		// fields rather than the parameters.
		if(can_pay(pointid,position,level,type))
			uc_pay.Pay(pointid, this.position,this.level);
	}
	 
	@Override
	public void gamePause() {
	 
	}

	@Override
	public void dialog_Exit() {  
		// onKeyDown runs on a new thread, and UCPay's exit posts the UI work to the main looper;
		// any exception is only printed.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try{
					uc_pay.onKeyDown(true);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
		}).start();
	}

	 

	@Override
	protected void onStart() {
		super.onStart();
		uc_pay.onStart();
	}
 

	@Override
	protected void onRestart() {
		super.onRestart();
		uc_pay.onRestart();
	}
  
	
	@Override
	protected void onResume() {
		super.onResume();
		uc_pay.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		uc_pay.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		uc_pay.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		uc_pay.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		uc_pay.onNewIntent();
	}

	@Override
	public void sdkData(String token) {
	
	}

	@Override
	public void sdkLogin() {
		
	}
}
