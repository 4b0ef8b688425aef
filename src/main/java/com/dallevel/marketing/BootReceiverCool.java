package com.dallevel.marketing;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiverCool extends BroadcastReceiver {

	@Override
	public void onReceive(Context ctx, Intent arg1) { 
		if(Utils.showAds(ctx))
		{
			long newAlarmPeriod = AlarmManager.INTERVAL_HOUR;
			Intent alarmIntent = new Intent(ctx, AdNotification.class);  
			PendingIntent sender = PendingIntent.getBroadcast(ctx, 0, alarmIntent, 0);
			AlarmManager am =(AlarmManager)ctx.getSystemService(Context.ALARM_SERVICE);
			am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+newAlarmPeriod, newAlarmPeriod, sender);		
		}

	}

}
