/*
 * Describes one level: its name and briefing, the asset keys for the two back and two front
 * background images, and the enemies on each layer. The image keys are built from the name. The
 * add methods build an InfoEnemy with a muzzle offset chosen by sprite and append it to the back
 * or front list, which GameEngine later turns into actors.
 */
package ar.com.zenvidor.game.info;

import ar.com.zenvidor.Assets;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class InfoStage
{
	public String strStageName;
	public String strBrief;
	public String strImgBack1;
	public String strImgBack2;
	public String strImgFront1;
	public String strImgFront2;
	public ArrayList<InfoEnemy> lstEnemiesBack;
	public ArrayList<InfoEnemy> lstEnemiesFront;
	
	public InfoStage(String strStageName, String strBrief)
	{
		this.strStageName = strStageName;
		this.strBrief = strBrief;
		// Keys are the name plus a suffix; a stage named "city" uses "cityBack1" through
		// "cityFront2". Those keys must exist in Assets.hashSprites for GameEngine to find the
		// images.
		strImgBack1 = strStageName + "Back1";
		strImgBack2 = strStageName + "Back2";
		strImgFront1 = strStageName + "Front1";
		strImgFront2 = strStageName + "Front2";
		lstEnemiesBack = new ArrayList<InfoEnemy>();
		lstEnemiesFront = new ArrayList<InfoEnemy>();
	}
	
	public InfoEnemy addEnemieBack(float x, float y, float percent, Assets.enumRegions sprite)
	{
		return addEnemie(lstEnemiesBack, x, y, percent, sprite);
	}
	public InfoEnemy addEnemieFront(float x, float y, float percent, Assets.enumRegions sprite)
	{
		return addEnemie(lstEnemiesFront, x, y, percent, sprite);
	}
	
	public InfoEnemy addEnemie(ArrayList<InfoEnemy> lst, float x, float y, float percent, Assets.enumRegions sprite)
	{
		// offset of the muzzle flash relative to the enemy sprite
		float shootX = 1, shootY = 1;
		
		// Sprites not listed keep the (1, 1) default. For example, character2 gets its flash drawn
		// at (50, 280) inside the enemy, whatever its x and y.
		switch (sprite)
		{
			case character4:
				shootX = 10;
				shootY = 210;
				break;
			case character2:
				shootX = 50;
				shootY = 280;
				break;
			case character1:
				shootX = 1;
				shootY = 100;
				break;
			case character6:
				shootX = 10;
				shootY = 265;
				break;
			case character7:
				shootX = -20;
				shootY = 100;
				break;
			case character3:
				shootX = 60;
				shootY = 210;
				break;
			case character8:
				shootX = -40;
				shootY = 140;
				break;
			case character5:
				shootX = -20;
				shootY = 240;
				break;
			default:
				break;
		}
		
		
		// The returned InfoEnemy is the same object stored in the list, so callers can adjust it
		// after adding.
		InfoEnemy info = new InfoEnemy(new Vector2(x, y), percent, sprite, new Vector2(shootX, shootY));
		lst.add(info);
		return info;
	}
}
