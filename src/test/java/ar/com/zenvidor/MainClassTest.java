package ar.com.zenvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ar.com.zenvidor.engine.IActivityHandler;
import ar.com.zenvidor.game.engine.Enemy;
import ar.com.zenvidor.game.engine.GameEngine;
import ar.com.zenvidor.screens.Brief;
import ar.com.zenvidor.screens.Game;
import ar.com.zenvidor.screens.Help;
import ar.com.zenvidor.screens.Loose;
import ar.com.zenvidor.screens.MainMenu;
import ar.com.zenvidor.screens.Win;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.jogl.JoglApplication;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;

/** The game, driven as a player drives it on the 855x480 desktop window. */
public class MainClassTest {
	// Centres of the buttons, in screen pixels
	static final String PLAY = tap(705, 240), HELP = tap(705, 325), EXIT = tap(705, 410);
	/**
	 * Screen y is 480 minus stage y: 408 is stage y 72, on the briefing button at y 60; 448 is
	 * stage y 32, on the help button at y 20.
	 */
	static final String BRIEF_CONTINUE = tap(427, 408), HELP_CONTINUE = tap(427, 448);
	/**
	 * SHOOT is stage (755, 70), the shoot control; AT_REST is the tilt line the tests use for the
	 * device at rest.
	 */
	static final String SHOOT = tap(759, 410), AT_REST = "tilt 6.492002 0.10787315\n";

	static int exits;
	static MainClass game;

	/**
	 * A press and release at one point, in screen pixels with the origin top left.
	 */
	static String tap(int x, int y) {
		return "down " + x + " " + y + "\nup " + x + " " + y + "\n";
	}

	/** Starts the game as MainClassDesktop does, with these input lines. */
	public static void start(String input) {
		// The game reads its input lines from System.in, so it is replaced before the application
		// starts.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		game = new MainClass("sniperWar", new IActivityHandler() {
			public void onAdClick() {
			}

			public void onExit() {
				// Counts onExit calls; newPlayer resets it.
				exits++;
			}

			public void showSmartWallAd() {
			}

			public void showSLeadWallAd() {
			}
		});
		// The window is 855 wide while stages are 850, so taps are scaled in tapStage.
		new JoglApplication(game, "Sniper War", 855, 480, false);
	}

	/** Starts the game, goes through the briefing into level reached, the device at rest. */
	static Game startGame(String input) {
		start(PLAY + BRIEF_CONTINUE + AT_REST + input);
		return (Game) screen();
	}

	static InputProcessor screen() {
		return Gdx.input.getInputProcessor();
	}

	/** Goes on after the input lines: a tap at a stage point, a frame after each touch. */
	static void tapStage(float x, float y) {
		// Stage to screen: x is scaled by 855/850 and y flipped, so stage (425, 72) gives screen
		// (428, 408).
		int screenX = Math.round(x * 855 / 850), screenY = Math.round(480 - y);
		screen().touchDown(screenX, screenY, 0, 0);
		game.render();
		screen().touchUp(screenX, screenY, 0, 0);
		game.render();
	}

	static void play(float seconds) {
		// Counts a second as 60 frames: 4.1 s is 246 renders.
		for (int i = 0; i < Math.round(seconds * 60); i++)
			game.render();
	}

	static Enemy shownEnemy() {
		// Needs at least one enemy on show.
		return ((Game) screen()).gameEngine.lstEnemiesShow.get(0);
	}

	/** Zooms in on a shown enemy and shoots it. */
	static void kill(Enemy enemy) {
		// The first tap zooms in on the enemy's centre; the second hits the shoot control.
		tapStage(enemy.x + enemy.width / 2, enemy.y + enemy.height / 2);
		tapStage(755, 70);
	}

	@Before
	public void newPlayer() {
		// Dropping the loaded preferences and deleting their file makes every test a new player at
		// level 1.
		Config.preferences = null;
		new File(System.getProperty("user.home"), ".prefs/sniperWar").delete();
		exits = 0;
	}

	@Test
	public void startShowsTheMenuWithTheMusicLooping() {
		System.setIn(new ByteArrayInputStream(AT_REST.getBytes()));
		MainClassDesktop.main(new String[0]);
		assertTrue(screen() instanceof MainMenu);
		assertTrue(Assets.msc.isPlaying());
		assertTrue(Assets.msc.isLooping());
		assertEquals(2, Config.stages.size());
		assertEquals(1, Config.getConfigInt(Config.enumConfigInt.maxLevelReached));
	}

	@Test
	public void menuButtonsLeadToBriefHelpAndExit() {
		start(PLAY);
		assertTrue(screen() instanceof Brief);
		start(HELP);
		assertTrue(screen() instanceof Help);
		start(EXIT);
		assertTrue(screen() instanceof MainMenu);
		assertEquals(1, exits);
	}

	@Test
	public void helpContinuesToTheMenu() {
		start(HELP + HELP_CONTINUE);
		assertTrue(screen() instanceof MainMenu);
		assertTrue(Assets.msc.isPlaying());
	}

	@Test
	public void briefShowsTheLevelReachedAndStartsTheGame() {
		start("");
		Config.setConfigInt(Config.enumConfigInt.maxLevelReached, 2);
		// The level is set before PLAY is tapped, because Brief reads it when built; (702, 240) is
		// PLAY in stage units.
		tapStage(702, 240);
		Brief brief = (Brief) screen();
		assertEquals("harbor", brief.lblStageName.text);
		assertEquals(Config.stages.get(1).strBrief, brief.lblBrief.text);
		tapStage(425, 72);
		assertTrue(screen() instanceof Game);
		assertEquals("harbor", ((Game) screen()).gameEngine.infoStage.strStageName);
		assertFalse(Assets.msc.isPlaying());
	}

	@Test
	public void tapZoomsInWithinBoundsAndOutOffTheControls() {
		// A tap near the top left corner: the zoomed camera stays within bounds at (90, 390)
		// rather than centring on the tap.
		Game view = startGame(tap(10, 10));
		assertTrue(view.inZoom);
		assertEquals(0.5f, view.cam.zoom, 0);
		assertEquals(90, view.cam.position.x, 0);
		assertEquals(390, view.cam.position.y, 0);
		// Taps on the shoot and breath controls must not zoom out.
		tapStage(755, 70);
		tapStage(95, 70);
		assertTrue(view.inZoom);
		tapStage(425, 240);
		assertFalse(view.inZoom);
		assertEquals(1, view.cam.zoom, 0);
		assertEquals(425, view.cam.position.x, 0);
		assertEquals(240, view.cam.position.y, 0);
	}

	@Test
	public void tiltPansFastWhenFarAndSlowWhileHoldingBreath() {
		String zoomInCentre = tap(427, 240);
		Game view = startGame(zoomInCentre + "tilt 9.492 3.108\nwait 1\n");
		// One second of strong tilt pans about 99 units each way; 3 is the tolerance.
		assertEquals(425 + 99, view.cam.position.x, 3);
		assertEquals(240 - 99, view.cam.position.y, 3);
		view = startGame(zoomInCentre + "tilt 6.492 1.108\nwait 1\n");
		assertEquals(425 + 22, view.cam.position.x, 3);
		// Pressing the breath control at screen (96, 410) slows the pan to the same 22 units as a
		// weaker tilt.
		view = startGame(zoomInCentre + "down 96 410\ntilt 6.492 3.108\nwait 1\n");
		assertTrue(view.holdingBreath);
		assertEquals(425 + 22, view.cam.position.x, 3);
		assertTrue(view.inZoom);
		screen().touchUp(96, 410, 0, 0);
		assertFalse(view.holdingBreath);
	}

	@Test
	public void shootingKillsOnlyAShownEnemyUnderTheCrosshair() {
		// After 4.1 s the first wave is on show.
		Game view = startGame("wait 4.1\n" + SHOOT);
		GameEngine engine = view.gameEngine;
		assertTrue(view.inZoom);
		// A shot while zoomed in with nothing under the crosshair scores nothing and stays zoomed.
		tapStage(755, 70);
		assertTrue(view.inZoom);
		assertEquals(0, engine.points);
		tapStage(425, 240);
		Enemy enemy = shownEnemy();
		int shown = engine.lstEnemiesShow.size();
		kill(enemy);
		assertEquals(100, engine.points);
		assertFalse(view.inZoom);
		assertFalse(enemy.visible);
		assertEquals(shown - 1, engine.lstEnemiesShow.size());
		// A killed enemy leaves only the shown list.
		assertTrue(engine.lstEnemies.contains(enemy));
	}

	@Test
	public void enemiesAppearEvery4SecondsAndFireAfter7() {
		Game view = startGame("wait 3.9\n");
		GameEngine engine = view.gameEngine;
		assertEquals(0, engine.lstEnemiesShow.size());
		play(0.2f);
		int shown = engine.lstEnemiesShow.size();
		assertTrue(shown >= 1 && shown <= 3);
		Enemy enemy = shownEnemy();
		assertTrue(enemy.visible);
		play(6.8f);
		assertEquals(5, engine.lifes);
		// Up to 30 extra frames allow for the frame in which the 7 s run out.
		for (int i = 0; i < 30 && engine.lifes == 5; i++)
			game.render();
		// every enemy of that wave fires in the same frame
		assertEquals(5 - shown, engine.lifes);
		assertTrue(enemy.imgShot.visible);
		assertTrue(view.mltBlood.visible);
		for (int i = 0; i < 4; i++)
			engine.eventCreateEnemy.onEvent.onEvent();
		assertEquals(4, engine.lstEnemiesShow.size());
	}

	@Test
	public void lastLifeLostResetsTheLevelAndShowsTheLoseScreen() {
		Game view = startGame("");
		// Set to 2 to show that losing puts the level back to 1.
		Config.setConfigInt(Config.enumConfigInt.maxLevelReached, 2);
		view.gameEngine.lifes = 1;
		view.gameEngine.TakeLife();
		game.render();
		assertTrue(screen() instanceof Loose);
		assertEquals(1, Config.getConfigInt(Config.enumConfigInt.maxLevelReached));
		// (425, 212) is on the lose screen's continue button.
		tapStage(425, 212);
		assertTrue(screen() instanceof MainMenu);
	}

	@Test
	public void barShowsLivesTimeAndPoints() {
		Game view = startGame("");
		view.gameEngine.points = 300;
		view.gameEngine.TakeLife();
		view.gameEngine.TakeLife();
		game.render();
		for (int i = 0; i < 5; i++)
			assertEquals(i < 3, view.bar.imgHealt[i].visible);
		assertEquals("Points: 300", view.bar.lblScore.text);
		assertTrue(view.bar.lblTime.text.matches("0:0:\\d+"));
	}

	@Test
	public void winContinuesToTheNextLevelThenBackToTheFirst() {
		// One kill, worth 100 here, takes 4900 to 5000, which the test expects to win the level.
		startGame("wait 4.1\n").gameEngine.points = 4900;
		kill(shownEnemy());
		assertTrue(screen() instanceof Win);
		tapStage(425, 305);
		assertEquals("harbor", ((Brief) screen()).lblStageName.text);
		assertEquals(2, Config.getConfigInt(Config.enumConfigInt.maxLevelReached));
		tapStage(425, 72);
		play(4.1f);
		((Game) screen()).gameEngine.points = 4900;
		kill(shownEnemy());
		tapStage(425, 212);
		// After the last of the 2 stages the game ends at the menu with the level back at 1.
		assertTrue(screen() instanceof MainMenu);
		assertEquals(1, Config.getConfigInt(Config.enumConfigInt.maxLevelReached));
	}

	@Test
	public void levelReachedIsKeptAcrossStarts() {
		start("");
		Config.setConfigInt(Config.enumConfigInt.maxLevelReached, 2);
		// The next start must read the level back from the saved preferences file.
		Config.preferences = null;
		start(PLAY);
		assertEquals("harbor", ((Brief) screen()).lblStageName.text);
	}

	@Test
	public void backReturnsEveryScreenToTheMenuAndExitsFromIt() {
		start("");
		for (MainClass.Screens screen : MainClass.Screens.values()) {
			if (screen == MainClass.Screens.MENU)
				continue;
			// Each screen is entered directly; Back from it must reach the menu without calling
			// onExit, which only Back on the menu does.
			game.setActualScreen(screen);
			game.render();
			game.BackScreen();
			game.render();
			assertTrue(screen() instanceof MainMenu);
		}
		assertEquals(0, exits);
		game.BackScreen();
		assertEquals(1, exits);
	}
}
