/*
 * Groups a scaled enemy sprite with its muzzle-flash image. GameEngine calls Show to start a
 * countdown and Kill to stop it. While the enemy is shown, act fires every 7 seconds, taking a
 * life from the engine and playing a three-frame explosion animation at the muzzle offset taken
 * from InfoEnemy.
 */
package ar.com.zenvidor.game.engine;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.game.info.InfoEnemy;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Enemy extends Group
{
	public static final float FRAME_TIME = 0.055f;
	public float animationTime;
	public GameEngine game;
	public InfoEnemy infoEnemy;
	public Image img;
	public Sprite[] sprAnimation;
	public Image imgShot;
	public Animation animShoot;
	
	public float timeSinceShowed;
	public boolean showed;
	
	public Enemy(GameEngine game, InfoEnemy infoEnemy)
	{
		this.game = game;
		this.infoEnemy = infoEnemy;
		img = new Image("", Assets.hashSprites.get(infoEnemy.sprite.toString()));
		addActor(img);
		// Width and height are set to the scaled image size so GameEngine's hit rectangle matches
		// what is drawn; a 100x200 image at 0.5 gives 50x100.
		this.scaleX = infoEnemy.percent;
		this.scaleY = infoEnemy.percent;
		width = img.width * scaleX;
		height = img.height * scaleY;
		sprAnimation = new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.explosion1.toString()),
				Assets.hashSprites.get(Assets.enumRegions.explosion2.toString()),
				Assets.hashSprites.get(Assets.enumRegions.explosion3.toString())
		};
		imgShot = new Image("", sprAnimation[0]);
		// The flash position is in the group's local coordinates, so it moves with the enemy.
		imgShot.x = infoEnemy.positionShoot.x;
		imgShot.y = infoEnemy.positionShoot.y;
		imgShot.visible = false;
		addActor(imgShot);
		animShoot = new Animation(FRAME_TIME, sprAnimation);
	}
	
	public void Show()
	{
		// Restarts the countdown so a re-shown enemy gets the full 7 s before firing.
		timeSinceShowed = 0;
		showed = true;
		
	}
	public void Kill()
	{
		showed = false;
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		if (showed)
		{
			timeSinceShowed += delta;
			// after being shown for a while the enemy fires and takes a life
			if (timeSinceShowed >= 7.0F)
			{
				// Only the timer is reset and showed stays true, so the enemy fires again every 7
				// s until Kill.
				timeSinceShowed = 0;
				game.TakeLife();
				imgShot.visible = true;
			}
			if (imgShot.visible)
			{
				animationTime += delta;
				imgShot.region = animShoot.getKeyFrame(animationTime, false);
				// Ends the flash once all frames have played (3 × 0.055 = 0.165 s) and rewinds it
				// for the next shot.
				if (animationTime >= sprAnimation.length * FRAME_TIME)
				{
					imgShot.visible = false;
					animationTime = 0;
				}
			}
		}
	}
}
