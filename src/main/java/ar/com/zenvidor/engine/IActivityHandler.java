package ar.com.zenvidor.engine;

/** Callbacks from the game to the hosting platform. */
public interface IActivityHandler {	
	public void onAdClick();
	
	/**
	 * MainClass calls onExit on Back from MENU, showSLeadWallAd on entering MENU, and
	 * showSmartWallAd on entering BRIEF.
	 */
	public void onExit();
	
	public void showSmartWallAd();
	
	public void showSLeadWallAd();
}
