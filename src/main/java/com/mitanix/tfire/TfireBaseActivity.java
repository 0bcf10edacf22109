package com.mitanix.tfire;

import com.unity3d.player.UnityPlayerActivity;

// The activity the Unity game calls: the game's pay points go through can_pay, one at a time.
public abstract class TfireBaseActivity extends UnityPlayerActivity {

	protected String pointid;
	protected String position;
	protected String level;
	private boolean paying = false;

	public abstract void sdkLoading();

	public abstract void pay(String pointid, String position, String level, int type);

	public abstract void gamePause();

	public abstract void dialog_Exit();

	public abstract void sdkData(String token);

	public abstract void sdkLogin();

	// a pay may start when none waits for its result and the point id is in the table
	protected boolean can_pay(String pointid, String position, String level, int type) {
		if (paying)
			return false;
		for (Object[] point : BaseConfigs.points) {
			if (point[BaseConfigs.ID_S].equals(pointid)) {
				this.pointid = pointid;
				this.position = position;
				this.level = level;
				paying = true;
				return true;
			}
		}
		return false;
	}

	protected void payFinish(boolean success, String price) {
		paying = false;
	}
}
