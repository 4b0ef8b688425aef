package ar.com.zenvidor;

import ar.com.zenvidor.game.info.InfoStage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

public class Config {
	public static Preferences preferences;
	public static ArrayList<InfoStage> stages;

	public enum enumConfigInt {
		maxLevelReached
	}

	public static void LoadConfig(String preferencesFileName) {
		preferences = Gdx.app.getPreferences(preferencesFileName);

		// Niveles: el nombre es el prefijo de sus cuatro sprites
		stages = new ArrayList<InfoStage>();
		InfoStage city = new InfoStage("city", "Enemy snipers hold the rooftops. Take them down before they find you.");
		city.addEnemieBack(150, 150, 0.5f, Assets.enumRegions.character1);
		city.addEnemieBack(400, 250, 0.4f, Assets.enumRegions.character2);
		city.addEnemieBack(650, 180, 0.5f, Assets.enumRegions.character3);
		city.addEnemieFront(250, 100, 0.8f, Assets.enumRegions.character4);
		city.addEnemieFront(550, 120, 0.7f, Assets.enumRegions.character5);
		stages.add(city);

		InfoStage harbor = new InfoStage("harbor", "The harbor is full of smugglers. Clear the docks.");
		harbor.addEnemieBack(120, 200, 0.4f, Assets.enumRegions.character6);
		harbor.addEnemieBack(380, 220, 0.4f, Assets.enumRegions.character7);
		harbor.addEnemieBack(600, 160, 0.5f, Assets.enumRegions.character8);
		harbor.addEnemieFront(300, 100, 0.8f, Assets.enumRegions.character2);
		harbor.addEnemieFront(620, 110, 0.7f, Assets.enumRegions.character4);
		stages.add(harbor);
	}

	public static int getConfigInt(enumConfigInt config) {
		return preferences.getInteger(config.toString(), 1);
	}

	public static void setConfigInt(enumConfigInt config, int value) {
		preferences.putInteger(config.toString(), value);
		preferences.flush();
	}
}
