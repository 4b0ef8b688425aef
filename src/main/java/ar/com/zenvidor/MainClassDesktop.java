/*
 * Desktop entry point that runs MainClass on the JOGL backend in an 855x480 window. It uses the
 * "sniperWar" preferences name and a host handler whose ad and exit callbacks do nothing.
 */
package ar.com.zenvidor;

import ar.com.zenvidor.engine.IActivityHandler;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class MainClassDesktop {

	public static void main(String[] argv){
		new JoglApplication(new MainClass("sniperWar", new IActivityHandler() {
			
			@Override
			public void showSmartWallAd() {
			}
			
			@Override
			public void showSLeadWallAd() {
			}
			
			@Override
			public void onExit() {
			}
			
			@Override
			public void onAdClick() {
			}
		}), "Hello World", 855,480, false);
	}
}
