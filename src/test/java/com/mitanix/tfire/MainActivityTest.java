/*
 * Tests the game activity under Robolectric against the stubbed SDKs by reading what each stub
 * recorded: messages sent to Unity, the last pay intent, the UC life-cycle steps and the dialogs
 * shown. Each test builds a fresh activity after resetting the stubs' static state. Most tests
 * call load first, because the pay SDK is only expected to be reachable three seconds after start.
 */
package com.mitanix.tfire;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.telephony.TelephonyManager;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;

import com.mitanix.tools.base.XUidUtils;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import static cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// The stubs keep static state across tests, so it is cleared before each activity is
		// built.
		UnityPlayer.messages.clear();
		UCGameSdk.defaultSdk().lifeCycles.clear();
		SDKCore.paid = false;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private void sim(String mccmnc) {
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(mccmnc);
	}

	private static void load() {
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	/**
	 * Returns the intent handed to the pay stub, or null when no pay reached it, as for an unknown
	 * point or a pay before load.
	 */
	private Intent pay(String pointid) {
		SDKCore.lastPay = null;
		activity.pay(pointid, "1", "1", 0);
		shadowOf(getMainLooper()).idle();
		return SDKCore.lastPay;
	}

	/**
	 * The form in which the UnityPlayer stub records a message to object Client, method
	 * AndroidCallBack.
	 */
	private static String sent(String message) {
		return "Client.AndroidCallBack(" + message + ")";
	}

	/**
	 * Polls up to 100 times at 10 ms, about a second, for a dialog other than the one shown
	 * before; null if none appears.
	 */
	private AlertDialog exitDialog() throws InterruptedException {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		activity.dialog_Exit();
		for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == before; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		return latest == before ? null : latest;
	}

	private static AlertDialog press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * True on either sign that the game was closed.
	 */
	private boolean ended() {
		return activity.isFinishing() || ShadowProcess.wasKilled(Process.myPid());
	}

	@Test
	public void startsAndLoadsTheUcSdkThreeSecondsLater() {
		assertTrue(activity.getApplication() instanceof MyApplication);
		assertSame(activity.getApplication(), SDKCore.environment);
		// Before load a pay is expected to reach Unity with a 0 result but not the pay SDK; after
		// load it reaches the SDK.
		assertNull(pay("3"));
		assertEquals(List.of(sent("pay|3|0|2|uc|1")), UnityPlayer.messages);
		load();
		assertNotNull(pay("3"));
	}

	@Test
	public void payCarriesTheItemAndReportsUnpaidOrPaid() {
		load();
		Intent intent = pay("2");
		assertEquals("火力前线", intent.getStringExtra("app_name"));
		assertEquals("29", intent.getStringExtra("order_amount"));
		assertEquals("4200钻石", intent.getStringExtra("product_name"));
		String uid = XUidUtils.getInstance(activity).getUid();
		assertTrue(uid.matches("\\d{8}"));
		// attach_info is expected to be the 8-digit uid followed by 01010101 for this pay with
		// position 1 and level 1.
		assertEquals(uid + "01010101", intent.getStringExtra("attach_info"));
		// Makes the pay stub answer success, so the second message carries 1 where the first,
		// unpaid, carried 0.
		SDKCore.paid = true;
		pay("2");
		assertEquals(List.of(sent("pay|2|0|29|uc|1"), sent("pay|2|1|29|uc|1")), UnityPlayer.messages);
	}

	@Test
	public void payCodeIsTheSimOperatorsColumn() {
		load();
		// Each SIM operator string with the pay_code expected for point 32; "" is shorter than
		// five characters, so UCUtils.getOperator gives -1, and 46020's code 20 maps to 0 in
		// getOperatorByMnc, both expecting no pay_code.
		String[][] cases = { { "46000", "032" }, { "46001", "033" }, { "46011", "TOOL31" }, { "", null }, { "46020", null } };
		for (String[] c : cases) {
			sim(c[0]);
			// c[0] names the failing case in the assertion message.
			assertEquals(c[0], c[1], pay("32").getStringExtra("pay_code"));
		}
	}

	@Test
	public void canPayRefusesUnknownPointsAndASecondPayWhileOneWaits() {
		assertNull(pay("99"));
		load();
		// Both calls come before the looper runs, so the second finds a pay still waiting and is
		// refused; once that pay reports, point 3 pays with amount 2.
		activity.pay("2", "1", "1", 0);
		activity.pay("3", "1", "1", 0);
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of(sent("pay|2|0|29|uc|1")), UnityPlayer.messages);
		assertEquals("2", pay("3").getStringExtra("order_amount"));
	}

	@Test
	public void orderResultIsReportedWithThePointIdOfItsProduct() {
		load();
		pay("3");
		// Calls the order listener the activity gave the UC SDK stub directly, with a paid
		// response (type 101).
		UCGameSdk.defaultSdk().orderListener.onSuccessful(0, new Response(101, "{\"PRO_NAME\":\"4200钻石\"}"));
		// The second message is expected to carry point 3 and price 2 and to end in 2, where a
		// pay's message ends in 1.
		assertEquals(sent("pay|3|0|2|uc|2"), UnityPlayer.messages.get(1));
	}

	@Test
	public void exitConfirmedFinishesAndEndsTheProcess() throws InterruptedException {
		// 46001's code 1 maps to 2 in getOperatorByMnc; confirming UC's exit dialog is then
		// expected to finish the activity and end the process.
		sim("46001");
		load();
		press(exitDialog(), BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitOnAChinaMobileSimAsksChinaMobileWhoseCancelKeepsTheGame() throws InterruptedException {
		// 46000's code 0 maps to 1; confirming UC's dialog is expected to open a second dialog
		// whose cancel keeps the game running.
		sim("46000");
		load();
		AlertDialog uc = exitDialog();
		AlertDialog chinaMobile = press(uc, BUTTON_POSITIVE);
		assertNotSame(uc, chinaMobile);
		assertFalse(ended());
		press(chinaMobile, BUTTON_NEGATIVE);
		assertFalse(ended());
	}

	@Test
	public void exitCancelledOrBeforeTheSdkIsLoadedKeepsTheGame() throws InterruptedException {
		// Threads alive before the test, so that only ones started during it are checked.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		// Before load no exit dialog is expected.
		assertNull(exitDialog());
		load();
		press(exitDialog(), BUTTON_NEGATIVE);
		assertFalse(ended());
		// Each thread started during the test must end within a second of being joined.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (!before.contains(thread)) {
				thread.join(1000);
				assertFalse(thread + " left running", thread.isAlive());
			}
	}

	@Test
	public void lifeCycleStepsReachTheUcSdkInOrder() {
		// Create, start and resume come from setup in start; the rest drive a full cycle with a
		// restart and a new intent, each expected in order in the UC stub's list.
		controller.pause().stop().restart().resume().newIntent(new Intent()).pause().stop().destroy();
		assertEquals(List.of(LIFE_ON_CREATE, LIFE_ON_START, LIFE_ON_RESUME, LIFE_ON_PAUSE, LIFE_ON_STOP,
				LIFE_ON_RESTART, LIFE_ON_START, LIFE_ON_RESUME, LIFE_ON_NEW_INTENT, LIFE_ON_PAUSE, LIFE_ON_STOP,
				LIFE_ON_DESTROY), UCGameSdk.defaultSdk().lifeCycles);
	}
}
