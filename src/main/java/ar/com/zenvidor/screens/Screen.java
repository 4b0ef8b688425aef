/*
 * Base for the game's screens. It keeps the MainClass owner and a Stage, clears and draws that
 * stage each frame, and forwards touch events to it while returning false for key, scroll and
 * mouse-move events. Subclasses must assign stage before render or any touch arrives, since every
 * default here uses it.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.MainClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public abstract class Screen implements InputProcessor {
	
	public MainClass game;
	public Stage stage;	
	public Image imgBack;
	
	
	
	public Screen(MainClass g) {
		this.game = g;		
	}
	
	//Por defecto la pantalla dibuja su stage y le pasa los toques
	public void render() {
		// Clears the colour buffer and resets the viewport to the full window before the stage
		// draws.
		GL10 gl = Gdx.graphics.getGL10();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		// Advances actors by the frame time before drawing, so they appear in their updated state.
		this.stage.act(Gdx.graphics.getDeltaTime());
		this.stage.draw();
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
	public boolean touchDragged(int x, int y, int pointer) {
		return this.stage.touchDragged(x, y, pointer);
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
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

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
