package com.dallevel.marketing;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class WebService 
{
	public static final String adsURL = "http://www.games-portal.example/games/index.php"; 
	public static final String initDataUrl ="http://www.games-portal.example/games/initData.php";
	public static final String webServiceURL = "http://www.games-portal.example/games/webService.php";
	public static final String notificationURL = "http://www.games-portal.example/games/notificationService.php";

	public static String countryId;
	public static String packageId;
	public static String deviceId;
	public static String email;
	public static String redirectTo = "";
	public static boolean showNotificationOnClose;
	public static boolean redirectOnClose;
	public static boolean createIcon;
	public static boolean createBookMark;
	
	private static final String TAG_REDIRECT_ON_CLOSE="redirectOnClose";
	private static final String TAG_GAME_URL_TO_REDIRECT_ON_CLOSE="gameUrlToRedirectOnclose";
	private static final String TAG_SHOW_NOTIFICATION_ON_CLOSE="showNotificationOnClose";
	private static final String TAG_CREATE_ICON="createIcon";
	private static final String TAG_CREATE_BOOKMARK="createBookmark";

	private static final String TAG_INFO="info";
	
    static Context ctx;

    public static String MD5_Hash(String s) {
    	if (s == null)
    		return null;
    	MessageDigest m = null;
    	try {
    	m = MessageDigest.getInstance("MD5");
    	} 
    	catch (NoSuchAlgorithmException e) {
    	e.printStackTrace();
    	} 
    	m.update(s.getBytes(),0,s.length());
    	return new BigInteger(1, m.digest()).toString(16);
  	}
  
	public static void init(Context ctx)
	{
		WebService.ctx = ctx;
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		countryId = tm.getSimCountryIso();
		packageId = ctx.getApplicationContext().getPackageName();
		deviceId = MD5_Hash(tm.getDeviceId());
		email = "noEmail";

	}

	public static void getInitData(String url)
    {
		if(!Utils.checkInternetConnection(ctx))
			return;
		redirectTo="";
	   	JSONParser jParser = new JSONParser();
		try 
		{
			JSONObject json = jParser.getJSONFromUrl(url, packageId,deviceId);
			JSONObject info = json.getJSONObject(TAG_INFO);
			redirectTo = info.getString(TAG_GAME_URL_TO_REDIRECT_ON_CLOSE);
			showNotificationOnClose = info.getBoolean(TAG_SHOW_NOTIFICATION_ON_CLOSE);
			redirectOnClose = info.getBoolean(TAG_REDIRECT_ON_CLOSE);
			createIcon = info.getBoolean(TAG_CREATE_ICON);
			createBookMark = info.getBoolean(TAG_CREATE_BOOKMARK);
		}
		 catch (JSONException e) 
		 {
			e.printStackTrace();
			Log.d("PromoMarketing" , "Error geting initData");
		} catch(Exception ex){
		
		}
    }


    public static NotificationData getNotificationData()
    {
    	NotificationData notData = new NotificationData();
    	if(!Utils.checkInternetConnection(ctx))
    		return null;
	   	JSONParser jParser = new JSONParser();
		try 
		{
			JSONObject json = jParser.getJSONFromUrl(notificationURL, packageId,deviceId);
			JSONObject info = json.getJSONObject(TAG_INFO);
			notData.urlToRedirect = info.getString("urlToRedirect");
			notData.adTittle = info.getString("adTittle");
			notData.adBody = info.getString("adBody");
			notData.adPreview = info.getString("adPreview");
			notData.active = info.getBoolean("active");
			notData.vibrate = info.getBoolean("vibrate");
			notData.sound = info.getBoolean("sound");
			notData.openOnClose = info.getBoolean("openOnClose");
			notData.useAppIcon = info.getBoolean("useAppIcon");
			
			return notData;
		}
		 catch (JSONException e) 
		 {
			e.printStackTrace();
			Log.d("PromoMarketing" , "Error getNotificationData");
			return null;
		} catch(Exception ex){
		
			return notData;
		}
    }
	
	public static void sendInstallMessage(String utm_source, String utm_medium,String utm_term,String utm_content,String utm_campaign)
	{
		if(!Utils.checkInternetConnection(ctx))
			return;

		//Send install service
		try
		{
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(WebService.webServiceURL);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(4);
			nameValuePairs.add(new BasicNameValuePair("action", "install"));
			nameValuePairs.add(new BasicNameValuePair("country", countryId));
			nameValuePairs.add(new BasicNameValuePair("package", packageId));
			nameValuePairs.add(new BasicNameValuePair("utm_source", utm_source));
			nameValuePairs.add(new BasicNameValuePair("utm_medium", utm_medium));
			nameValuePairs.add(new BasicNameValuePair("utm_term", utm_term));
			nameValuePairs.add(new BasicNameValuePair("utm_content", utm_content));
			nameValuePairs.add(new BasicNameValuePair("utm_campaign", utm_campaign));
			nameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
			nameValuePairs.add(new BasicNameValuePair("email", email));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			httpClient.execute(httpPost);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		catch (ClientProtocolException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch(Exception ex)
		{
		
		}
	}



}
