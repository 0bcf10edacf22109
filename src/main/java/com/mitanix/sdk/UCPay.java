/*
 * Drives purchases through UCGameSdk and SDKCore. Points from the base class's mConfigs are
 * indexed by product name, and the SDK is initialised. Each Pay builds an Intent for SDKCore.pay
 * on the main thread and reports through mCallBack. Pay needs both init_finish, set when
 * sdkLoading's init call returns, and mIsInitSucess, set by the init listener. Exit goes through
 * UCGameSdk.exit and may then hand over to GameInterface.exit.
 */
package com.mitanix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.mitanix.base.BaseUtils;
import com.mitanix.base.PayBase;
import com.mitanix.base.PayConfig;
import com.mitanix.tools.base.XAndroidUtils;
import com.mitanix.tools.base.XUidUtils;
import com.mitanix.tools.data.XArgsUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UCPay extends PayBase {
	 
	/**
	 * Written only by the init listener: true on status 0, false on any other status.
	 */
	private boolean mIsInitSucess = false;
	/**
	 * Point of the latest Pay call; every result callback, the global listener included, reads
	 * money from it.
	 */
	private UCConfig config;
	private String gameName = "";
	/**
	 * Maps productName to point id, so the global payment listener can resolve PRO_NAME.
	 */
	private Map<String,String> pointIDs ;
	
	boolean useMiguExit = false;
	/**
	 * True once init returned without throwing, whatever status it later reports; while false,
	 * exit returns at once and Pay reports failure.
	 */
	boolean init_finish= false;
	
	public UCPay(String gameName) {
		super("uc");
		this.gameName = gameName;
	}

	// 初始化支付点
	private void initPointMap() {
		// Rebuilt from scratch on each InitSDK call; if two configs share a productName, put keeps
		// only the last one iterated.
		pointIDs = new HashMap<>();
		 if(mConfigs != null)
		for (String pointid : this.mConfigs.keySet()) 
			pointIDs.put(((UCConfig) this.mConfigs.get(pointid)).productName,
					pointid);
		 
	}
	 
	@Override
	protected Boolean InitSDK() {
		initPointMap(); 
		setUCCallback();
		return true;
	}

	private void setUCCallback() { 
		// Listener under id 1: on type 101 it maps the PRO_NAME in the response data back to a
		// point id.
		UCGameSdk.defaultSdk().setCallback(1, new SDKCallbackListener() {
            @Override
            public void onSuccessful(int statuscode, Response response) {
                if (pointIDs != null && response.getType() == 101) {
                    response.setMessage("00");
                    try { 
						JSONObject jsonobj = new JSONObject(response.getData());
						String product = jsonobj.getString("PRO_NAME");
						String pointId = pointIDs.get(product);
						// The point id is null when PRO_NAME matches no productName.
						mCallBack.onResult(666,pointId, config.money, mPayMethod, "");
					} catch (JSONException e) { 
						// Bad JSON or a missing PRO_NAME only prints a trace, and nothing is
						// reported.
						e.printStackTrace();
					} 
                }
            }
            @Override
            public void onErrorResponse(SDKError error) {
            }
        });
		
		UCGameSdk.defaultSdk().setCallback(0, new UCCallbackListener<String>() {

			@Override
			public void callback(final int statuscode, String data) {
				switch (statuscode) {
				case 0: // 初始化成功
					mIsInitSucess = true;
					break;
				default:
					mIsInitSucess = false;
				}
			}
		});

	}
	
	public void sdkLoading() {
		try {
			Bundle initData = new Bundle();
			UCGameSdk.defaultSdk().init((Activity) mContext, initData);
			init_finish = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	public void Pay(final String pointId,final String position,final String level) {
		// Assigned before the init check because even the early failure report reads config.money.
		this.config = (UCConfig) this.mConfigs.get(pointId);
		if(!init_finish){
			Log.e("xlcw", "uc初始化失败");
			mCallBack.onResult(0,"1", config.money, mPayMethod, "支付失败");
			return ;
		}
		
		if (this.config != null) {
			// A main-looper Handler runs the rest of the purchase, SDKCore.pay included, on the UI
			// thread whichever thread called Pay.
			Handler mainth = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					// InitSDK only rebuilds pointIDs and re-registers the listeners, without
					// calling init again, so this purchase still fails.
					if (!mIsInitSucess) {
						InitSDK();
						mCallBack.onResult(0,"1", config.money, mPayMethod, "支付失败");
					} else {
						String paycode = getPayCode();
						Intent intent = new Intent();
						intent.putExtra("app_name", gameName);//应用名称
						intent.putExtra("order_amount", config.money);//订单金额
						intent.putExtra("product_name", config.productName);//产品名称 
						String CPParam = getCpParam(position,level);
						
						intent.putExtra("attach_info", CPParam);
						// An empty code, from an operator value outside 1 to 3 or an empty table
						// column, leaves pay_code out of the Intent.
						if(!TextUtils.isEmpty(paycode)){
							Log.i("xlcw", "uc-put code:"+paycode);
							intent.putExtra("pay_code", paycode);
						}
						
						try {
							SDKCore.pay((Activity) mContext, intent, new SDKCallbackListener() {
						        @Override
						        public void onSuccessful(int statuscode, Response response) {
						        	// Type 101 counts as success even when data is null or
						        	// unparsable, since PAY_TYPE is only logged; any other type is
						        	// reported as failure.
						        	if(response.getType() == 101){
						        		response.setMessage("00");
						        		String data = response.getData();
						        		if(data != null){
						        			try {
												JSONObject jsonobj = new JSONObject(data);
												String payType = jsonobj.getString("PAY_TYPE");
												Log.i("xlcw", "uc-payType :"+payType);
											} catch (JSONException e) { 
												e.printStackTrace();
											}
						        		} 
						        		mCallBack.onResult(1,"1", config.money, mPayMethod, "");
						        	}else{
						        		Log.i("xlcw", "uc-pay failed :"+response.getType());
						        		mCallBack.onResult(0,"1", config.money, mPayMethod, "");
						        	}
						        }
						        @Override
						        public void onErrorResponse(SDKError error) {
						        	// The error code is logged but not passed on to mCallBack.
						        	int code = error.getCode();
						        	String msg = error.getMessage();
						        	Log.e("xlcw","uc pay failed: code:"+ code+":"+msg);
						        	mCallBack.onResult(0,"1", config.money, mPayMethod, "");
						        }
						    });
							
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					 
				}
			};
			mainth.sendEmptyMessage(0);

		} else {
			// No callback is made for an unknown point id.
			Log.e("xlcw", " can't find PayConfig by id :" + pointId);
		}
	}

	/**
	 * With Configs' table, point 25 gets "025" for operator 1, "024" for 2, "TOOL24" for 3, and ""
	 * for any other value.
	 */
	private String getPayCode(){
		String paycode = "";
		int operator = UCUtils.getOperator(mContext);
		operator = UCUtils.getOperatorByMnc(operator);
		Log.i("xlcw","uc- operator:"+operator);		
		switch(operator){
			case 1:
				paycode = config.yd_paycode;
				break;
			case 3:
				paycode = config.dx_paycode;
				break;
			case 2:
				paycode = config.lt_paycode;
				break;
			default:
				break;
		}
		return paycode;
	}
	
	private void miGuExit(){
		// The confirm callback finishes the Activity and kills the process; the cancel callback
		// only logs and leaves the app running.
		GameInterface.exit((Activity)mContext, new GameInterface.GameExitCallback() {
			public void onConfirmExit() {
				Log.d("xlcw", "migu exit：onConfirmExit");
				((Activity) mContext).finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
			public void onCancelExit() {
				Log.d("xlcw", "migu exit：onCancelExit");
			}});
	}
	
	private void exit() {
		if (!init_finish)
			return;

		Handler mainth = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {

				UCGameSdk.defaultSdk().exit((Activity) mContext,
						new UCCallbackListener<String>() {

							@Override
							public void callback(int statuscode, String data) {
							 
								// Only status 10 leads to an exit; other statuses leave the app
								// running.
								if (10 == statuscode){

									int mno = BaseUtils.getMNO(mContext);
								 
									// With useMiguExit set and getMNO returning 1,
									// GameInterface.exit's callbacks decide; otherwise the process
									// ends at once.
									if(useMiguExit && mno == 1){
										Log.i("xlcw", "uc-exit 1");
										try { 
											miGuExit();
										} catch (Exception e) {
											// A failure here is only logged and the app stays
											// open, with no fallback to the direct kill.
											Log.i("xlcw", "uc-exit 1 error");
										} 
									}else {
										((Activity) mContext).finish();
										android.os.Process.killProcess(android.os.Process.myPid());
									}
								}
							}
						});

			}
		};
		mainth.sendEmptyMessage(1);
	}

	/**
	 * Sets useMiguExit before exit reads it; callable from a worker thread, as MainActivity does,
	 * because exit posts its work to the main looper.
	 */
	public void onKeyDown(boolean miguExit) { 
		useMiguExit = miguExit;
		this.exit();

	}

	/**
	 * Each forwarder below casts mContext to Activity and passes the matching ActivityLifeCycle
	 * constant.
	 */
	public void onCreate() {
		// ActivityLifeCycle.LIFE_ON_CREATE
		UCGameSdk.defaultSdk().lifeCycle((Activity) mContext,
				ActivityLifeCycle.LIFE_ON_CREATE);
	}

	public void onStart() {
		// ActivityLifeCycle.LIFE_ON_START
		UCGameSdk.defaultSdk().lifeCycle((Activity) mContext,
				ActivityLifeCycle.LIFE_ON_START);
	}

	public void onRestart() {
		// ActivityLifeCycle.LIFE_ON_RESTART
		UCGameSdk.defaultSdk().lifeCycle((Activity) mContext,
				ActivityLifeCycle.LIFE_ON_RESTART);
	}

	public void onResume() {
		// ActivityLifeCycle.LIFE_ON_RESUME
		UCGameSdk.defaultSdk().lifeCycle((Activity) mContext,
				ActivityLifeCycle.LIFE_ON_RESUME);
	}

	public void onPause() {
		// ActivityLifeCycle.LIFE_ON_PAUSE
		UCGameSdk.defaultSdk().lifeCycle((Activity) mContext,
				ActivityLifeCycle.LIFE_ON_PAUSE);
	}

	public void onStop() {
		// ActivityLifeCycle.LIFE_ON_STOP
		UCGameSdk.defaultSdk().lifeCycle((Activity) mContext,
				ActivityLifeCycle.LIFE_ON_STOP);
	}

	public void onDestroy() {
		// ActivityLifeCycle.LIFE_ON_DESTROY
		UCGameSdk.defaultSdk().lifeCycle((Activity) mContext,
				ActivityLifeCycle.LIFE_ON_DESTROY);
	}

	public void onNewIntent() {
		// ActivityLifeCycle.LIFE_ON_NEW_INTENT
		UCGameSdk.defaultSdk().lifeCycle((Activity) mContext,
				ActivityLifeCycle.LIFE_ON_NEW_INTENT);
	}

	/**
	 * productName is both the product_name extra and the key of pointIDs.
	 */
	public static class UCConfig extends PayConfig {
		public String lt_paycode;
		public String yd_paycode;
		public String dx_paycode;
		public String productName;

		public UCConfig(String pointid, String money, String productName,String yd_paycode, String lt_paycode,
				String dx_paycode) {
			super(pointid, money);
			this.yd_paycode = yd_paycode;
			this.lt_paycode = lt_paycode;
			this.dx_paycode = dx_paycode;
			this.productName = productName;
		}
	}
	
	private String getCpParam(String position, String level){

		String gameid = XAndroidUtils.getMetaDataValue(mContext,"DC_CHANNEL");
		String version = XAndroidUtils.getVersion(mContext);
		
		String uid = XUidUtils.getInstance(mContext).getUid();
		
		String channel = XArgsUtils.getInstance(mContext).getChannelCode(gameid);
		String ver = XArgsUtils.getInstance(mContext).getVersionCode(version);
		String pos = XArgsUtils.getInstance(mContext).getPointLocationCode(position);
		String lvl = XArgsUtils.getInstance(mContext).getLevelCode(level);

		int nettype = XAndroidUtils.getNetType(mContext);
		
		// Five '#'-parts with nettype 0 to 4 select part nettype, e.g. "A#B#C#D#E" with 2 gives
		// "C"; otherwise the first part wins. split drops trailing empty strings, so "A#B#C#D#"
		// has four parts, and "00" appears only for an all-'#' string.
		String[] args = channel.split("#");
		if(args.length == 5 && nettype >=0 && nettype <= 4){
			channel = args[nettype];
		}else if(args.length >0)
			channel = args[0];
		else
			channel = "00";
		
		// Only the first '#'-part of the level code is kept.
		String[] args2 = lvl.split("#");
		if(args2.length >0)
			lvl = args2[0];
		else
			lvl = "00";
		
		// uid and the four codes are joined with no separator before going through
		// BaseUtils.setArg with 16.
		String resultArgs = uid + channel 
				+ ver + pos 
				+ lvl;
		
		String result = BaseUtils.setArg(resultArgs, 16);
		Log.i("xlcw", "--"+result+"/"+nettype);
		return result;
	}
	
	 
}
