/*
 * Builds the status strip at the top of the game screen as its own stage. It holds a two-part bar
 * image, one icon per starting life, a time label and a score label, all placed relative to the
 * bar's y. Each act call refreshes both labels from the GameEngine passed in, while GameEngine
 * hides the health icons itself as lives are lost.
 */
package ar.com.zenvidor.game.engine;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.scenes.scene2d.actors.Label;

public class Bar extends Stage
{
	public GameEngine game;
	public MultiImage mltBar;
	public Image[] imgHealt;
	public Label lblTime;
	public Label lblScore;
	
	public Bar(float width, float height, boolean stretch, GameEngine game)
	{
		super(width, height, stretch);
		this.game = game;
		//BAR
		mltBar = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.bar1.toString()),
				Assets.hashSprites.get(Assets.enumRegions.bar2.toString())
		});
		// Anchors the bar's top edge at y=480, so it sits at the top of a 480-unit-tall stage.
		mltBar.y = 480.0F - mltBar.height;
		addActor(mltBar);
		
		//Make Healt
		imgHealt = new Image[game.lifes];
		for (int i = 0; i < game.lifes; i++)
		{
			Image img = new Image("", Assets.hashSprites.get(Assets.enumRegions.healthIndicator.toString()));
			// Icons step 40 apart from x=50, so 5 lives put them at 50, 90, 130, 170 and 210.
			img.x = i * 40 + 50;
			img.y = mltBar.y + 18;
			addActor(img);
			imgHealt[i] = img;
		}
		//TIME
		lblTime = new Label("lblTIme", Assets.fuente, "00:00:000");
		lblTime.x = 380;
		lblTime.y = mltBar.y + 25;
		addActor(lblTime);
		//SCORE
		lblScore = new Label("lblScore", Assets.fuente, "Points: 0");
		lblScore.x = 640;
		lblScore.y = mltBar.y + 25;
		addActor(lblScore);
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		// Both labels are rewritten every frame from the engine's timer and points, so nothing
		// else has to push updates here.
		lblTime.setText(game.timeElapsed.GetMinutesAndSecondsRemin());
		lblScore.setText("Points: " + game.points);
	}
	
}
