package ar.com.zenvidor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.HashMap;

public class Assets {
	// Regiones: cada una es data/<nombre>.png
	public enum enumRegions {
		menu1, menu2, btnPlay, btnHelp, btnExit, help1, help2,
		backBrief1, backBrief2, levelClear, missionFailed, tapToContinue,
		bar1, bar2, healthIndicator, aim1, aim2, button, buttonHold,
		blood1, blood2, explosion1, explosion2, explosion3,
		character1, character2, character3, character4, character5, character6, character7, character8,
		cityBack1, cityBack2, cityFront1, cityFront2,
		harborBack1, harborBack2, harborFront1, harborFront2
	}

	public static HashMap<String, Sprite> hashSprites;
	public static Music msc;
	public static Sound sndAhh;
	public static Sound sndSniperShot;
	public static Sound sndMachineGun;
	public static BitmapFont fuente;

	public static void Load() {
		hashSprites = new HashMap<String, Sprite>();
		for (enumRegions region : enumRegions.values())
			hashSprites.put(region.toString(), new Sprite(new Texture(Gdx.files.internal("data/" + region + ".png"))));

		msc = Gdx.audio.newMusic(Gdx.files.internal("data/music.wav"));
		sndAhh = Gdx.audio.newSound(Gdx.files.internal("data/ahh.wav"));
		sndSniperShot = Gdx.audio.newSound(Gdx.files.internal("data/sniperShot.wav"));
		sndMachineGun = Gdx.audio.newSound(Gdx.files.internal("data/machineGun.wav"));
		fuente = new BitmapFont();
	}

	public static void playSound(Sound sound) {
		sound.play();
	}

	public static void dispose() {
		for (Sprite sprite : hashSprites.values())
			sprite.getTexture().dispose();
		msc.dispose();
		sndAhh.dispose();
		sndSniperShot.dispose();
		sndMachineGun.dispose();
		fuente.dispose();
	}
}
