/*
 * Shows the level-complete screen: a background plus two buttons whose clicks both run NextScreen.
 * NextScreen advances the saved maxLevelReached and moves on through game.NextScreen, or after the
 * last stage resets the value to 1 and returns to the menu. Game's constructor reads
 * maxLevelReached to pick its stage. Touches are forwarded to the stage so the buttons receive
 * them.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.Button;
import ar.com.zenvidor.engine.MultiImage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;

import java.util.Observable;
import java.util.Observer;

public class Win extends Screen implements 
InputProcessor,
Disposable,
Observer {
	
	public Win(MainClass g) {
		super(g);
		
		this.stage = new Stage(
				850,
				480,
				true);
				
		//Fondo de WIN
		MultiImage img = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.backBrief1.toString()),				 
				Assets.hashSprites.get(Assets.enumRegions.backBrief2.toString()),				 
		});
		
		// Added before the buttons so they draw over it.
		this.stage.addActor(img);
		
Button btnLevelClear = new Button("btnLevelClear",
				Assets.hashSprites.get(Assets.enumRegions.levelClear.toString()),
				240,		
				230);
		
		btnLevelClear.clickOnUp=true;
		
		btnLevelClear.clickListener = new Button.ClickListener() {
			
			public void onClickRealeased(Button button) {
			}
			
			public void onClicking(Button button) {
			}
			
			public void onClick(Button button) {
				// Calls this screen's NextScreen rather than game.NextScreen, so the level counter
				// is updated first.
				Win.this.NextScreen();								
			}
		};
		
		this.stage.addActor(btnLevelClear);
		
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
				
				// Same action as the level-clear image, so tapping either one continues.
				Win.this.NextScreen();								
			}
		};
		
		this.stage.addActor(btnContinue);
	}
	
	/**
	 * Example with three stages: at level 2 the value becomes 3 and game.NextScreen runs; at level
	 * 3 it equals Config.stages.size(), so it resets to 1 and the MENU screen is shown.
	 */
	public void NextScreen()
	{
		int level = Config.getConfigInt(Config.enumConfigInt.maxLevelReached);
		if(level == Config.stages.size())
		{
			// Wrap-around happens only when the level equals the stage count exactly; in both
			// branches the value is stored before the screen change is requested.
			Config.setConfigInt(Config.enumConfigInt.maxLevelReached,1);
			this.game.setActualScreen(MainClass.Screens.MENU);	
		}
		else
		{
			Config.setConfigInt(Config.enumConfigInt.maxLevelReached,level+1);
			this.game.NextScreen();	
		}
	}
	
	@Override
	 public boolean touchDown(int x, int y, int pointer, int button) {		
		return this.stage.touchDown(x, y, pointer, button);
	 }

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {				
		return this.stage.touchUp(x, y, pointer, button);
	}
	
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	
	
	
	/**
	 * Same steps as Screen.render.
	 */
	@Override
	public void render() {
		GL10 gl = Gdx.graphics.getGL10();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		this.stage.act(Gdx.graphics.getDeltaTime());
		this.stage.draw();
	}
	
	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return this.stage.touchDragged(x, y, pointer);
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void update(Observable obs, Object msg) {
		
	}
	
}
