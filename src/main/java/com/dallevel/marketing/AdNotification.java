package com.dallevel.marketing;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdNotification extends BroadcastReceiver 
	
{
	@Override
	public void onReceive(Context ctx , Intent it) {
		boolean showAds;
		try
		{
			showAds = Utils.showAds(ctx);
		}
		catch(Exception ex)
		{
			return ;
		}
		try
		{
			if(showAds)
			{
				
				NotificationData notData = WebService.getNotificationData();
				
				if(notData!=null&&notData.active)
				{
					Context context = ctx.getApplicationContext();
					NotificationManager notMan = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
					
					int resourceId;	
					if(notData.useAppIcon)
					{
						resourceId = context.getResources().getIdentifier("icon", "drawable", context.getPackageName()); 	
					}
					else
					{
						resourceId = context.getResources().getIdentifier("ad", "drawable", context.getPackageName());
					}
					Notification notification = new Notification(resourceId, notData.adPreview, System.currentTimeMillis());
					if(notData.vibrate)
					notification.defaults |= Notification.DEFAULT_VIBRATE;
					if(notData.sound)
					notification.defaults |= Notification.DEFAULT_SOUND;
					
					Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(notData.urlToRedirect));
					PendingIntent contentIntent = PendingIntent.getActivity(ctx.getApplicationContext(), 0, notificationIntent, 0);
					notification.setLatestEventInfo(context, notData.adTittle, notData.adBody, contentIntent);
					notification.flags = Notification.FLAG_AUTO_CANCEL;
					if(notData.openOnClose)
					{
						notification.deleteIntent=contentIntent;

					}
					notMan.notify(1,notification);
				}	
			}
		}
		catch(Exception ex)
		{
		
		}
	}
}
