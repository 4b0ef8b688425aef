package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.Button;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Help screen; continuing calls game.NextScreen(), which the tests expect to lead back to the
 * menu.
 */
public class Help extends Screen {
	
	public Help(MainClass g) {
		super(g);
		
		this.stage = new Stage(
				850,
				480,
				true);
				
		//Fondo de la ayuda
		MultiImage img = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.help1.toString()),				 
				Assets.hashSprites.get(Assets.enumRegions.help2.toString()),				 
		});
		
		this.stage.addActor(img);
		
		// Sits lower than the briefing's button, at stage y 20; the tests tap it at stage y 32.
		Button btnContinue = new Button("btnContinue",
				Assets.hashSprites.get(Assets.enumRegions.tapToContinue.toString()),
				350,		
				20);
		
		btnContinue.clickOnUp=true;
		
		btnContinue.clickListener = new Button.ClickListener() {
			
			public void onClickRealeased(Button button) {
			}
			
			public void onClicking(Button button) {
			}
			
			public void onClick(Button button) {
				Help.this.game.NextScreen();								
			}
		};
		
		this.stage.addActor(btnContinue);
	}
}
