package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.Button;
import ar.com.zenvidor.engine.MultiImage;
import ar.com.zenvidor.game.info.InfoStage;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Label;

/**
 * Briefing for the level reached; its continue button moves on through game.NextScreen().
 */
public class Brief extends Screen {
	
	public Label lblStageName;
	public Label lblBrief;
	
	public Brief(MainClass g) {
		super(g);
		
		// Stage units are 850 by 480 with the origin bottom left; every position below is in them.
		this.stage = new Stage(
				850,
				480,
				true);
				
		//Fondo del brief
		MultiImage img = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.backBrief1.toString()),				 
				Assets.hashSprites.get(Assets.enumRegions.backBrief2.toString()),				 
		});
		
		this.stage.addActor(img);
		
		//Nivel alcanzado
		InfoStage infoStage = Config.stages.get(Config.getConfigInt(Config.enumConfigInt.maxLevelReached)-1);
		
		// maxLevelReached counts from 1, so level 2 shows Config.stages.get(1); a stored 0 or a
		// level past the list throws above.
		lblStageName = new Label("lblStageName", Assets.fuente, infoStage.strStageName);
		lblStageName.x = 100;
		lblStageName.y = 380;
		this.stage.addActor(lblStageName);
		
		lblBrief = new Label("lblBrief", Assets.fuente);
		lblBrief.x = 100;
		lblBrief.y = 320;
		lblBrief.width = 650;
		// The width must be set first, since the text is wrapped to it.
		lblBrief.setWrappedText(infoStage.strBrief, BitmapFont.HAlignment.LEFT);
		this.stage.addActor(lblBrief);
		
		Button btnContinue = new Button("btnContinue",
				Assets.hashSprites.get(Assets.enumRegions.tapToContinue.toString()),
				350,		
				60);
		
		btnContinue.clickOnUp=true;
		
		btnContinue.clickListener = new Button.ClickListener() {
			
			public void onClickRealeased(Button button) {
			}
			
			public void onClicking(Button button) {
			}
			
			public void onClick(Button button) {
				Brief.this.game.NextScreen();								
			}
		};
		
		this.stage.addActor(btnContinue);
	}
}
