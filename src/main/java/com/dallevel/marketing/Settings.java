package com.dallevel.marketing;

public class Settings {

	public String PublisherURL;
	public String IconURL;
	public String AdwhirlKey;
	public String GameURL;
	public boolean Debug;
	public boolean BetaMode;
	public int MillenianGravity;
	public boolean ShowMillenian;
}
