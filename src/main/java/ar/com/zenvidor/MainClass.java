/*
 * Top-level libgdx listener that owns the current screen and the background music. A screen change
 * goes through setActualScreen, which builds a fresh screen object and starts or stops the music
 * for it. render then sends input to, and draws, only the screen object that matches actualScreen.
 * NextScreen and BackScreen encode the navigation graph that the screens call back into.
 */
package ar.com.zenvidor;

import ar.com.zenvidor.engine.IActivityHandler;
import ar.com.zenvidor.screens.Brief;
import ar.com.zenvidor.screens.Game;
import ar.com.zenvidor.screens.Help;
import ar.com.zenvidor.screens.Loose;
import ar.com.zenvidor.screens.MainMenu;
import ar.com.zenvidor.screens.Win;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class MainClass implements ApplicationListener {
	private Screens actualScreen;
	// Screens
	private MainMenu menu;
	private Help help;
	private Game game;
	private Win win;
	private Loose loose;
	private Brief brief;
	float timeElapsed = 0;
	
	public IActivityHandler activityHandler;
	private String preferencesFileName;

	public MainClass(String preferencesFileName, IActivityHandler activityHandler)
	{
		this.activityHandler = activityHandler;
		this.preferencesFileName = preferencesFileName;
	}

	@Override
	public void create() {
		// Loads the preferences only if no one has loaded them yet, so a Config filled earlier is
		// reused.
		if (Config.preferences == null)
			Config.LoadConfig(this.preferencesFileName);
		
		Assets.Load();

		setActualScreen(Screens.MENU);

	}

	@Override
	public void render() {

		// The input processor is reassigned every frame, so after a screen change input goes to
		// the new screen object from the next frame on.
		switch (actualScreen) {
		case MENU:
			Gdx.input.setInputProcessor(menu);
			menu.render();
			break;
		case HELP:
			Gdx.input.setInputProcessor(help);
			help.render();
			break;
		case GAME:
			Gdx.input.setInputProcessor(game);
			game.render();
			break;
		case WIN:
			Gdx.input.setInputProcessor(win);
			win.render();
			break;
		case LOOSE:
			Gdx.input.setInputProcessor(loose);
			loose.render();
			break;
		case BRIEF:
			Gdx.input.setInputProcessor(brief);
			brief.render();
			break;
		}

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		Assets.dispose();

		// game is null until the GAME screen has been entered once, so it is checked before
		// disposing.
		if (game != null)
			game.dispose();
	}

	public Screens getActualScreen() {
		return actualScreen;
	}

	/**
	 * Every call builds a new screen instance, so returning to a screen starts it from scratch.
	 * MENU, HELP and BRIEF keep the music playing, while GAME, WIN and LOOSE stop it. MENU and
	 * BRIEF each also ask the host to show a different ad.
	 */
	public void setActualScreen(Screens actualScreen) {
		this.actualScreen = actualScreen;

		switch (actualScreen) {
		case MENU:
			this.activityHandler.showSLeadWallAd();
			if (!Assets.msc.isPlaying()) {
				Play();
			}

			this.menu = new MainMenu(this);
			break;
		case HELP:
			if (!Assets.msc.isPlaying()) {
				Play();
			}

			this.help = new Help(this);
			break;
		case GAME:
			Stop();

			this.game = new Game(this);
			break;
		case WIN:
			Stop();
			this.win = new Win(this);

			break;
		case LOOSE:
			Stop();

			this.loose = new Loose(this);
			break;
		case BRIEF:
			this.activityHandler.showSmartWallAd();

			if (!Assets.msc.isPlaying()) {
				Play();
			}
			this.brief = new Brief(this);
		}
	}

	/**
	 * Forward flow is MENU to BRIEF to GAME, and WIN also leads to BRIEF. HELP and LOOSE lead back
	 * to MENU. GAME has no case here, so a call while in GAME changes nothing.
	 */
	public void NextScreen() {

		switch (this.actualScreen) {
		case MENU:
			setActualScreen(Screens.BRIEF);
		
			break;
		case HELP:
			setActualScreen(Screens.MENU);

			break;
		case LOOSE:
			setActualScreen(Screens.MENU);

			break;
		case WIN:
			setActualScreen(Screens.BRIEF);

			break;
		case BRIEF:
			setActualScreen(Screens.GAME);
		
			break;
		}
	}

	/**
	 * On MENU, back is handed to the host through onExit. From any other screen it returns to
	 * MENU.
	 */
	public void BackScreen() {

		switch (this.actualScreen) {
		case MENU:
			this.activityHandler.onExit();
			break;
		case HELP:
			setActualScreen(Screens.MENU);

			break;
		case BRIEF:
			setActualScreen(Screens.MENU);

			break;
		case GAME:
			setActualScreen(Screens.MENU);
			break;
		case WIN:
			setActualScreen(Screens.MENU);
			break;
		case LOOSE:
			setActualScreen(Screens.MENU);
			break;
		}
	}

	/**
	 * Starts the shared music track looping, and does nothing if it is already playing.
	 */
	public void Play() {
		if (!Assets.msc.isPlaying()) {
			Assets.msc.setLooping(true);
			Assets.msc.play();
		}

	}

	public void Stop() {
		if (Assets.msc.isPlaying()) {
			Assets.msc.stop();
		}

	}

	public enum Screens {
		MENU, HELP, GAME, WIN, LOOSE, BRIEF
	}
	
	/**
	 * Loads the preferences on demand, so this works even when called before create.
	 */
	public Preferences getPref(){
		if (Config.preferences == null)
			Config.LoadConfig(this.preferencesFileName);
		
		return Config.preferences;
	}

}
