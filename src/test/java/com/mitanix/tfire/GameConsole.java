/*
 * Runs its one test through JUnit from main and exits 0 on success, 1 otherwise; play reads
 * commands line by line, drives the activity, the main looper and the shadowed telephony service,
 * and after each command report prints any new dialog, the activity finishing and the process
 * ending.
 */
package com.mitanix.tfire;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Process;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

// The start, not a test: starts the app under Robolectric as Android starts it, then plays the Unity
// game's and the device's part from typed lines: sim MCCMNC, wait SECONDS, pay POINTID POSITION LEVEL,
// exit, yes, no. At end of input the activity is paused, stopped and destroyed.
@RunWith(RobolectricTestRunner.class)
public class GameConsole {

	private MainActivity activity;
	/**
	 * The last dialog already printed; yes and no press its buttons, and exit waits for a
	 * different one.
	 */
	private AlertDialog shown;
	/**
	 * Set once so "Activity finishing" prints once.
	 */
	private boolean finishing;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(GameConsole.class);
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		// setup takes the activity through create, start and resume, as a launch would.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			// A blank line gives word[0] "", which reaches the default case and prints Unknown.
			String[] word = line.trim().split("\\s+");
			System.out.println("> " + line);
			switch (word[0]) {
			case "sim":
				shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(word[1]);
				break;
			case "wait":
				// Advances the looper's clock by that many seconds, running tasks posted with
				// delays that fall due.
				shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(word[1])));
				break;
			case "pay":
				activity.pay(word[1], word[2], word[3], 0);
				break;
			case "exit":
				activity.dialog_Exit();
				// Polls up to 50 times, sleeping 10 ms and idling the looper each time, about half
				// a second in all, until a dialog other than the last printed one appears; the
				// sleep gives other threads time to post it.
				for (int i = 0; i < 50 && ShadowAlertDialog.getLatestAlertDialog() == shown; i++) {
					Thread.sleep(10);
					shadowOf(getMainLooper()).idle();
				}
				break;
			case "yes":
			case "no":
				// Ignored when no dialog was printed or it has been dismissed.
				if (shown != null && shown.isShowing())
					shown.getButton(word[0].equals("yes") ? BUTTON_POSITIVE : BUTTON_NEGATIVE).performClick();
				break;
			default:
				System.out.println("Unknown: " + line);
			}
			// Runs what the command posted before report looks at the result.
			shadowOf(getMainLooper()).idle();
			// Once the process is ended no more input is read and the teardown below is skipped.
			if (report())
				return;
		}
		// Reached only at end of input.
		controller.pause().stop().destroy();
	}

	// prints a dialog that shows and the activity finishing; true once the process is ended
	private boolean report() {
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		// Compared by identity, so each new dialog prints once.
		if (latest != null && latest != shown) {
			shown = latest;
			System.out.println("Dialog: " + shadowOf(latest).getTitle() + ": " + shadowOf(latest).getMessage() + " (yes/no)");
		}
		if (!finishing && activity.isFinishing()) {
			finishing = true;
			System.out.println("Activity finishing");
		}
		// Under Robolectric, Process.killProcess is recorded by ShadowProcess instead of ending
		// the JVM, so this checks for that record.
		if (ShadowProcess.wasKilled(Process.myPid())) {
			System.out.println("Process ended");
			return true;
		}
		return false;
	}
}
