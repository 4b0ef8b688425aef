package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.Button;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

/**
 * Shown when the last life is lost; it reuses the briefing background, and its continue button
 * leads back to the menu in the tests.
 */
public class Loose extends Screen {
	
	public Loose(MainClass g) {
		super(g);
		
		this.stage = new Stage(
				850,
				480,
				true);
				
		//Fondo de la derrota
		MultiImage img = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.backBrief1.toString()),				 
				Assets.hashSprites.get(Assets.enumRegions.backBrief2.toString()),				 
		});
		
		this.stage.addActor(img);
		
		Image imgFailed = new Image("imgFailed", Assets.hashSprites.get(Assets.enumRegions.missionFailed.toString()));
		imgFailed.x = 240;
		imgFailed.y = 230;
		this.stage.addActor(imgFailed);
		
		// Placed just below the failed image at y 230; the tests tap it at stage (425, 212).
		Button btnContinue = new Button("btnContinue",
				Assets.hashSprites.get(Assets.enumRegions.tapToContinue.toString()),
				350,		
				200);
		
		btnContinue.clickOnUp=true;
		
		btnContinue.clickListener = new Button.ClickListener() {
			
			public void onClickRealeased(Button button) {
			}
			
			public void onClicking(Button button) {
			}
			
			public void onClick(Button button) {
				Loose.this.game.NextScreen();								
			}
		};
		
		this.stage.addActor(btnContinue);
	}
}
