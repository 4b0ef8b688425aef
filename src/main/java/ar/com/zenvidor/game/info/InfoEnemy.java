/*
 * Holds one enemy's placement, scale factor, sprite region and muzzle-flash offset, as filled in
 * by InfoStage.addEnemie and read by Enemy.
 */
package ar.com.zenvidor.game.info;

import ar.com.zenvidor.Assets;

import com.badlogic.gdx.math.Vector2;

public class InfoEnemy
{
	public Vector2 position;
	public float percent;
	public Assets.enumRegions sprite;
	public Vector2 positionShoot;
	
	public InfoEnemy(Vector2 position, float percent, Assets.enumRegions sprite, Vector2 positionShoot)
	{
		this.percent = percent;
		this.position = position;
		this.sprite = sprite;
		this.positionShoot = positionShoot;
	}
	
}
