package com.dallevel.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import portal.GamesPortal;

/** The marketing library as an app calls it, on Robolectric's phone, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
	static final String GAME_URL = "market://details?id=ar.com.awesomepuzzles.sniperWar";
	static final String LIST_URL = "http://www.games-portal.example/games/index.php?appSource=ar.com.awesomepuzzles.sniperWar";
	/**
	 * The portal records each form body under its path.
	 */
	static final String INIT = "/games/initData.php", NOTIFICATION = "/games/notificationService.php", INSTALL = "/games/webService.php";
	static GamesPortal portal;

	Application app;
	Activity activity;
	List<String> prefs = new ArrayList<String>();
	int closes;
	/**
	 * Keeps prefs in a list and counts onClose calls, playing the app's side.
	 */
	Utils.IUtils iUtils = new Utils.IUtils() {
		public void setPref(String pref) {
			prefs.add(pref);
		}

		public boolean existsPref(String pref) {
			return prefs.contains(pref);
		}

		public void onClose() {
			closes++;
		}
	};

	/**
	 * One portal serves the whole class; its answers and posted bodies are reset before each test.
	 */
	@BeforeClass
	public static void startPortal() throws Exception {
		portal = new GamesPortal();
	}

	@AfterClass
	public static void stopPortal() {
		portal.stop();
	}

	@Before
	public void phone() {
		app = RuntimeEnvironment.getApplication();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The permission lets the device id be read; WebService sends only its MD5 hash.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("ar");
		// Cleared so every test sees only its own requests.
		portal.posted.clear();
		initData("http://games.example/next", true);
		ad(true, false);
	}

	void optIn() {
		// Ads run only when SD_APP_OPTIN is "1"; a missing value or "0" keeps them off.
		app.getSharedPreferences("Preference", Context.MODE_PRIVATE).edit().putString("SD_APP_OPTIN", "1").commit();
	}

	void initData(String redirect, boolean showNotificationOnClose) {
		// The reply is loose JSON, with unquoted keys and single quotes, which org.json accepts.
		portal.answers.put(INIT, "{info:{gameUrlToRedirectOnclose:'" + redirect + "',showNotificationOnClose:" + showNotificationOnClose
				+ ",redirectOnClose:true,createIcon:true,createBookmark:false}}");
	}

	void ad(boolean active, boolean useAppIcon) {
		portal.answers.put(NOTIFICATION, "{info:{urlToRedirect:'http://games.example/ad',adTittle:'New game',adBody:'Play it now',"
				+ "adPreview:'A new game',active:" + active + ",vibrate:true,sound:false,openOnClose:true,useAppIcon:" + useAppIcon + "}}");
	}

	void idle() {
		// Runs the tasks posted to the main looper, where background results land.
		shadowOf(Looper.getMainLooper()).idle();
	}

	List<Intent> broadcasts(String action) {
		List<Intent> found = new ArrayList<Intent>();
		for (Intent intent : shadowOf(app).getBroadcastIntents())
			if (action.equals(intent.getAction()) || intent.getComponent() != null && action.equals(intent.getComponent().getClassName()))
				found.add(intent);
		return found;
	}

	/**
	 * Null when nothing is scheduled; otherwise it must repeat every hour, 3600 * 1000 ms, and
	 * wake AdNotification.
	 */
	ShadowAlarmManager.ScheduledAlarm hourlyAlarm() {
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		if (alarm != null) {
			assertEquals(3600 * 1000, alarm.getIntervalMs());
			assertEquals(AdNotification.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		}
		return alarm;
	}

	List<Notification> notifications() {
		// Idles first so notifications posted through the main looper show up.
		idle();
		return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
	}

	Intent clickOnLatestDialog(String title, int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		idle();
		// Null when the button started no activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	void offline() {
		ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
		// Both networks disconnected is the offline case.
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE })
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
	}

	@Test
	public void nothingHappensWithoutTheOptIn() {
		assertFalse(Utils.showAds(app));
		app.getSharedPreferences("Preference", Context.MODE_PRIVATE).edit().putString("SD_APP_OPTIN", "0").commit();
		assertFalse(Utils.showAds(app));
		// Without the opt-in, none of these may notify, post, store a pref or schedule an alarm.
		Utils.init(activity, iUtils, GAME_URL);
		Utils.initAdsOnReboot(app);
		app.sendBroadcast(new Intent(app, AdNotification.class));
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertTrue(notifications().isEmpty());
		assertTrue(portal.posted.isEmpty());
		assertTrue(prefs.isEmpty());
		assertNull(hourlyAlarm());
		optIn();
		assertTrue(Utils.showAds(app));
	}

	@Test
	public void initReadsTheInitDataCreatesTheShortcutOnceAndSchedulesTheAds() {
		optIn();
		Utils.init(activity, iUtils, GAME_URL);
		assertEquals("http://games.example/next", WebService.redirectTo);
		assertTrue(WebService.showNotificationOnClose && WebService.createIcon && WebService.redirectOnClose);
		assertEquals("ar", WebService.countryId);
		// Only the MD5 hash of the device id is sent.
		assertEquals(WebService.MD5_Hash("356938035643809"), WebService.deviceId);
		assertEquals("package=ar.com.awesomepuzzles.sniperWar&deviceId=" + WebService.deviceId, portal.posted.get(INIT));
		Intent shortcut = broadcasts("com.android.launcher.action.INSTALL_SHORTCUT").get(0);
		assertEquals("Arcade Fun Corner", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertTrue(shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON) instanceof Bitmap);
		// The shortcut's list link is tagged Source=SC; the free games dialog uses Source=APP.
		assertEquals(LIST_URL + "&Source=SC", ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getDataString());
		assertTrue(prefs.contains("scCreated"));
		idle();
		assertTrue(hourlyAlarm() != null);
		// The scCreated pref stops a second shortcut.
		Utils.init(activity, iUtils, GAME_URL);
		assertEquals(1, broadcasts("com.android.launcher.action.INSTALL_SHORTCUT").size());
	}

	@Test
	public void bootSchedulesTheAdEveryHour() {
		optIn();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		assertTrue(hourlyAlarm() != null);
	}

	@Test
	public void anActiveAdBecomesANotification() {
		optIn();
		WebService.init(app);
		// An inactive ad gives no notification.
		ad(false, false);
		app.sendBroadcast(new Intent(app, AdNotification.class));
		assertTrue(notifications().isEmpty());
		ad(true, false);
		app.sendBroadcast(new Intent(app, AdNotification.class));
		Notification notification = notifications().get(0);
		assertEquals("A new game", notification.tickerText.toString());
		assertEquals("New game", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Play it now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(ar.com.awesomepuzzles.sniperWar.R.drawable.ad, notification.icon);
		assertEquals(Notification.DEFAULT_VIBRATE, notification.defaults);
		assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags);
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://games.example/ad", open.getDataString());
		// Tapping and dismissing open the same link.
		assertEquals(notification.contentIntent, notification.deleteIntent);
		ad(true, true);
		app.sendBroadcast(new Intent(app, AdNotification.class));
		// useAppIcon swaps the ad icon for the app icon.
		assertEquals(ar.com.awesomepuzzles.sniperWar.R.drawable.icon, notifications().get(0).icon);
	}

	@Test
	public void rateDialogOpensTheGamePageOrGoesToTheFreeGames() {
		// The rate dialog shows even without the opt-in.
		Utils.init(activity, iUtils, GAME_URL);
		Utils.CloseApp(activity);
		Intent opened = clickOnLatestDialog("Rate it!", AlertDialog.BUTTON_POSITIVE);
		assertEquals(GAME_URL, opened.getDataString());
		assertEquals(1, closes);
		Utils.CloseApp(activity);
		// Declining opens nothing, closes nothing and leads to the free games dialog.
		assertNull(clickOnLatestDialog("Rate it!", AlertDialog.BUTTON_NEGATIVE));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("Free games", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(1, closes);
	}

	@Test
	public void freeGamesDialogOpensTheRedirectOrTheListAndCloses() {
		optIn();
		Utils.init(activity, iUtils, GAME_URL);
		Utils.OpenJSonUrl();
		assertEquals(1, broadcasts(AdNotification.class.getName()).size());
		assertEquals("http://games.example/next", clickOnLatestDialog("Free games", AlertDialog.BUTTON_POSITIVE).getDataString());
		assertEquals(1, closes);
		// An empty redirect falls back to the game list.
		initData("", false);
		Utils.init(activity, iUtils, GAME_URL);
		Utils.OpenJSonUrl();
		assertEquals(1, broadcasts(AdNotification.class.getName()).size());
		assertEquals(LIST_URL + "&Source=APP", clickOnLatestDialog("Free games", AlertDialog.BUTTON_POSITIVE).getDataString());
		assertEquals(2, closes);
		Utils.OpenJSonUrl();
		// Declining here still closes the app.
		assertNull(clickOnLatestDialog("Free games", AlertDialog.BUTTON_NEGATIVE));
		assertEquals(3, closes);
	}

	@Test
	public void rebootSchedulesTheAdsAndSendsOneAtOnce() {
		optIn();
		Utils.initAdsOnReboot(app);
		assertTrue(hourlyAlarm() != null);
		assertEquals(1, notifications().size());
		// a device without telephony has no device id
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(null);
		Utils.initAdsOnReboot(app);
		idle();
		// A null device id is posted as the bare name, without "=".
		assertEquals("package=ar.com.awesomepuzzles.sniperWar&deviceId", portal.posted.get(NOTIFICATION));
	}

	@Test
	public void installMessageReachesThePortal() {
		WebService.init(app);
		WebService.sendInstallMessage("source", "medium", "term", "content", "campaign");
		// With no email given, noEmail is sent.
		assertEquals("action=install&country=ar&package=ar.com.awesomepuzzles.sniperWar&utm_source=source&utm_medium=medium"
				+ "&utm_term=term&utm_content=content&utm_campaign=campaign&deviceId=" + WebService.deviceId + "&email=noEmail", portal.posted.get(INSTALL));
	}

	@Test
	public void stringResourceByName() {
		assertEquals("Sniper War", Utils.getString(app, "app_name"));
		assertNull(Utils.getString(app, "no_such_string"));
	}

	@Test
	public void offlineTheWebCallsFetchNothing() {
		WebService.init(app);
		assertTrue(Utils.checkInternetConnection(app));
		// a wifi-only tablet has no mobile network
		ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// With no mobile network, a connected wifi still counts as online.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertTrue(Utils.checkInternetConnection(app));
		offline();
		assertFalse(Utils.checkInternetConnection(app));
		// Offline, none of these posts anything, and the notification data is null.
		WebService.getInitData(WebService.initDataUrl);
		WebService.sendInstallMessage("source", "medium", "term", "content", "campaign");
		assertNull(WebService.getNotificationData());
		assertTrue(portal.posted.isEmpty());
	}
}
