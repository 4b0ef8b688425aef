/*
 * Builds the main menu: a background MultiImage and three buttons in a column at x 602, Play, Help
 * and Exit, each placed 5 pixels below the one above it. Play calls game.NextScreen, Help switches
 * to the HELP screen and Exit calls game.BackScreen. Touch events go straight to the stage, which
 * dispatches them to the buttons; key, scroll and mouse-move events are ignored.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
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

public class MainMenu extends Screen implements 
InputProcessor,
Disposable,
Observer {
	
	public MainMenu(MainClass g) 
	{
		super(g);
		
		this.stage = new Stage(
				850,
				480,
				true);
		

		//Fondo del menu
		MultiImage img = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.menu1.toString()),				 
				Assets.hashSprites.get(Assets.enumRegions.menu2.toString()),				 
		});
		
		// Added first, so the buttons added after it draw over it.
		this.stage.addActor(img);
		
		Button btnPlay = new Button("btnPlay",
				Assets.hashSprites.get(Assets.enumRegions.btnPlay.toString()),
				602,		
				200);
		
		
		
		btnPlay.clickOnUp=true;
		
		// Only onClick has a body in each listener here; the released and clicking callbacks do
		// nothing.
		btnPlay.clickListener = new Button.ClickListener() {
			
			public void onClickRealeased(Button button) {
			}
			
			public void onClicking(Button button) {
			}
			
			public void onClick(Button button) {
				// MainMenu.this reaches the enclosing screen's game field from inside the
				// anonymous listener.
				MainMenu.this.game.NextScreen();
			}
		};
		
		this.stage.addActor(btnPlay);
		
		// Its y is Play's y minus Play's height minus 5; for example, a 60-pixel-tall Play at y
		// 200 puts Help at y 135.
		Button btnHelp = new Button("btnHelp",
				Assets.hashSprites.get(Assets.enumRegions.btnHelp.toString()),
				602,		
				(int)(btnPlay.y - btnPlay.height - 5));
		
		btnHelp.clickOnUp=true;
		
		btnHelp.clickListener = new Button.ClickListener() {
			
			public void onClickRealeased(Button button) {
			}
			
			public void onClicking(Button button) {
			}
			
			public void onClick(Button button) {
				MainMenu.this.game.setActualScreen(MainClass.Screens.HELP);
			}
		};
		
		this.stage.addActor(btnHelp);

		
// Stacked under Help by the same rule, using Help's y and height.
Button btnExit = new Button("btnExit",
				Assets.hashSprites.get(Assets.enumRegions.btnExit.toString()),
				602,		
				(int)(btnHelp.y - btnHelp.height - 5));
		
		btnExit.clickOnUp=true;
		
		btnExit.clickListener = new Button.ClickListener() {
			
			public void onClickRealeased(Button button) {
			}
			
			public void onClicking(Button button) {
			}
			
			public void onClick(Button button) {
				MainMenu.this.game.BackScreen();
			}
		};
		
		this.stage.addActor(btnExit);
		
	}
	
	/**
	 * Same forwarding as Screen's default; the button listeners are reached through it.
	 */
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
	 * Same steps as Screen.render: clear, act and draw the stage.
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
