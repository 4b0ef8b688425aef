package com.dallevel.marketing;

public class NotificationData {
	
	public String urlToRedirect;
	public String adTittle; 
	public String adBody;
	public String adPreview;
	public boolean active;
	public boolean vibrate;
	public boolean sound;
	public boolean openOnClose;
	public boolean useAppIcon;
	
}
