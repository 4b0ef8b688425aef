package com.dallevel.marketing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser 
{
	/**
	 * Posts package and deviceId as a form body and parses the whole reply as one JSON object; a
	 * reply that is not an object throws JSONException. A new client is made on each call.
	 */
	public JSONObject getJSONFromUrl(String url, String packageId, String deviceId) throws IOException, JSONException
	{
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
		nameValuePairs.add(new BasicNameValuePair("package", packageId));
		nameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
		httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		HttpResponse response = httpClient.execute(httpPost);
		// Without a charset in the reply, EntityUtils.toString reads it as ISO-8859-1.
		return new JSONObject(EntityUtils.toString(response.getEntity()));
	}
}
