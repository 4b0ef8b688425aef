/*
 * Overlay stage holding the scope image and two on-screen buttons that drive GameEngine. The shot
 * button calls Shoot and plays the rifle sound. The hold button sets view.holdingBreath while
 * pressed and clears it on release. touchDown reports touches that land on a child of the scope
 * image as not handled by this stage, so the scope never counts as consuming input.
 */
package ar.com.zenvidor.game.engine;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.engine.Button;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Label;

public class Control extends Stage
{
	public GameEngine gameEngine;
	public MultiImage imgAim;
	public Label lblAscInfo;
	public Button btnShot;
	public Button btnHold;
	
	public Control(float width, float height, boolean stretch, GameEngine gameEngine)
	{
		super(width, height, stretch);
		this.gameEngine = gameEngine;
		
		//Mira
		imgAim = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.aim1.toString()),
				Assets.hashSprites.get(Assets.enumRegions.aim2.toString())
		});
		imgAim.x = 0;
		imgAim.y = 0;
		addActor(imgAim);
		//Interaction Label
		lblAscInfo = new Label("lbl", Assets.fuente);
		lblAscInfo.width = 800.0F;
		//Buttons
		btnShot = new Button("", Assets.hashSprites.get(Assets.enumRegions.button.toString()), 680, 20);
		btnShot.clickOnUp = false;
		btnShot.clickListener = new Button.ClickListener() {
			@Override
			public void onClicking(Button button) {}
			@Override
			public void onClickRealeased(Button button) {}
			@Override
			public void onClick(Button button)
			{
				// Shoot does its own zoom and hit checks, so this sound plays on every click, even
				// on a miss or when not zoomed.
				gameEngine.Shoot();
				Assets.playSound(Assets.sndSniperShot);
			}
		};
		addActor(btnShot);
		btnHold = new Button("", Assets.hashSprites.get(Assets.enumRegions.buttonHold.toString()), 20, 20);
		btnHold.clickOnUp = false;
		btnHold.clickWhilePressed = true;
		btnHold.clickListener = new Button.ClickListener() {
			@Override
			public void onClicking(Button button)
			{
				// onClicking and onClickRealeased bracket the press, so holdingBreath stays true
				// only while this button is held.
				gameEngine.view.holdingBreath = true;
			}
			@Override
			public void onClickRealeased(Button button)
			{
				gameEngine.view.holdingBreath = false;
			}
			@Override
			public void onClick(Button button)
			{
				gameEngine.view.holdingBreath = true;
			}
		};
		addActor(btnHold);
	}
	
	@Override
	public boolean touchDown (int x, int y, int pointer, int button)
	{
		// Only touches the base Stage already accepted are re-examined; the rest keep its answer.
		boolean touched = super.touchDown (x, y, pointer, button);
		if (touched)
		{
			Vector2 stageCoords = new Vector2();
			toStageCoordinates(x, y, stageCoords);
			// Hit-testing again in stage coordinates shows which actor took the touch. Only the
			// parent is compared, so direct children of imgAim match, not imgAim itself.
			Actor hitActor = hit(stageCoords.x, stageCoords.y);
			//evito que toque si toco la mira
			if (hitActor != null && hitActor.parent != null && hitActor.parent == imgAim)
			{
				touched = false;
			}
		}
		return touched;
	}
}
