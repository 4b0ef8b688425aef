package com.dallevel.marketing;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import ar.com.awesomepuzzles.sniperWar.R;

public class Utils
{

	protected static Context ctx = null;
	private static String iconUrl ;
	private static Intent shortcutIntent ;
	private static Intent addIntent ;
	private static Bitmap bmpicon ;
	private static String iconText ;
	private static AlertDialog rateAlert;
	private static IUtils iUtils;

	public static boolean checkInternetConnection(Context ctx)
	{
		ConnectivityManager con = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean wifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
		boolean mobile = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
		return wifi || mobile;
	}

	public static boolean showAds(Context ctx)
	{
		SharedPreferences  prefs =ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);
		String HasOptinAdvertising = prefs.getString("SD_APP_OPTIN", "0");
		return !"0".equals(HasOptinAdvertising);
	}

	public static void init(final Context ctx,final IUtils iUtils,final String gameUrl)
	{
		Utils.iUtils = iUtils;
		Utils.ctx=ctx;
		iconUrl ="http://www.games-portal.example/games/index.php?appSource="+ctx.getApplicationContext().getPackageName() ; 
		rateAlert = new AlertDialog.Builder(ctx).create();
		rateAlert.setIcon(ctx.getResources().getIdentifier("icon", "drawable", ctx.getPackageName()));
		rateAlert.setTitle("Rate it!");
		rateAlert.setMessage("Do you want to rate the game?");
		rateAlert.setButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(gameUrl));
				ctx.startActivity(intent); 
				iUtils.onClose();
			}
		});
		
		rateAlert.setButton2("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Utils.OpenJSonUrl();
			}
		});

		if(showAds(ctx))
		{
			try
			{
				WebService.init(ctx);
				WebService.getInitData(WebService.initDataUrl);
			}
			catch(Exception ex)
			{

			}
			createShortcut();
			Intent i = new Intent(ctx, BootReceiverCool.class);
			ctx.sendBroadcast(i);
		}
	}



public static String getString(Context ctx,String resourceName)
{
	int resId = ctx.getResources().getIdentifier(resourceName, "string",ctx.getPackageName());
	if (resId != 0)
	{
		return ctx.getResources().getString(resId);
	}
	else
		return null;
}



	public static void initAdsOnReboot(Context context)
	{
		if(Utils.showAds(context))
		{
			WebService.init(context);
			long newAlarmPeriod = AlarmManager.INTERVAL_HOUR;
			Intent alarmIntent = new Intent(context, AdNotification.class);  
			PendingIntent sender = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
			AlarmManager am =(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+newAlarmPeriod, newAlarmPeriod, sender);
			context.sendBroadcast(alarmIntent);
		}
	}

	private static void OpenWebList(boolean close){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(Utils.iconUrl+"&Source=APP"));
		ctx.startActivity(intent); 
		if(close)
			Utils.iUtils.onClose();
	}
	
	public static void CloseApp(Activity act)
	{
		act.runOnUiThread(new Runnable() { public void run() {
			rateAlert.show();
		} });
		
	}
	
	public static void OpenJSonUrl()
	{
		
			if(WebService.showNotificationOnClose)
			{

					if(showAds(ctx))
					{
						Intent i = new Intent(ctx, AdNotification.class);
						ctx.sendBroadcast(i);
					}
			}
			AlertDialog exitAlert = new AlertDialog.Builder(ctx).create();
			exitAlert.setIcon(ctx.getResources().getIdentifier("icon", "drawable", ctx.getPackageName()));
			exitAlert.setTitle("Free games");
			exitAlert.setMessage("Do you want to try a new game?");
			exitAlert.setButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if(!"".equals(WebService.redirectTo))
					{
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(WebService.redirectTo));
						ctx.startActivity(intent); 
						Utils.iUtils.onClose();
					}
					else 
					{
						OpenWebList(true);
					}

				}
			});
			exitAlert.setButton2("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Utils.iUtils.onClose();
				}
			});
			exitAlert.show();
		
	} 

	private static void createShortcut()
	{
		if(showAds(ctx))
		{
			iconText ="Arcade Fun Corner" ;
			bmpicon = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.ad) ;
			try
			{
				shortcutIntent = new Intent(Intent.ACTION_VIEW);
				shortcutIntent.setData(Uri.parse(Utils.iconUrl+"&Source=SC")); 
				addIntent = new Intent();
				addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, Utils.shortcutIntent);
				addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, iconText);
				addIntent.putExtra("duplicate", false);
				addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bmpicon);
				makeShortcut();
			}
			catch(Exception e)
			{
				// Fall back to a system icon resource when the bitmap icon fails
				try
				{
					shortcutIntent = new Intent(Intent.ACTION_VIEW);
					shortcutIntent.setData(Uri.parse(Utils.iconUrl+"&Source=SC")); 
					addIntent = new Intent();
					addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, Utils.shortcutIntent);
					addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, iconText);
					addIntent.putExtra("duplicate", false);
					addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(ctx, android.R.drawable.ic_menu_search));
					makeShortcut();
				}
				catch(Exception ew)
				{
					return;
				}
			}
			try
			{
				iUtils.setPref("scCreated");
			}
			catch(Exception e)
			{
				return;
			}
		
		}
		
	}

	private static void makeShortcut()
	{
		if(!iUtils.existsPref("scCreated"))
		{
			if (ctx.getPackageManager().checkPermission("com.android.launcher.permission.INSTALL_SHORTCUT", ctx.getPackageName()) == PackageManager.PERMISSION_GRANTED)
			{
				if(WebService.createIcon)
				{
					addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
					ctx.getApplicationContext().sendBroadcast(addIntent);
					iUtils.setPref("scCreated");
				}
			}
		}
	}


	
public interface IUtils
{

 void setPref(String pref);
 boolean existsPref(String pref);

void onClose();
}
	

}
