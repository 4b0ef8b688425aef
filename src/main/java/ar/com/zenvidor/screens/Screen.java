package ar.com.zenvidor.screens;

import ar.com.zenvidor.MainClass;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public abstract class Screen {
	
	public MainClass game;
	public Stage stage;	
	public Image imgBack;
	
	
	
	public Screen(MainClass g) {
		this.game = g;		
	}
	
	public abstract void render();
}
