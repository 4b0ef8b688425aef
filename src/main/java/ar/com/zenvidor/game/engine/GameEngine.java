/*
 * Runs one level. It builds back and front layers from an InfoStage, each with a two-part
 * background and hidden Enemy actors. Enemies are kept in two lists: waiting (lstEnemies) and on
 * screen (lstEnemiesShow). An event launcher built with a 4-second value shows waiting enemies,
 * capped at 4 on screen. Shoot returns a hit enemy to waiting and adds 100 points, and 5000 points
 * wins. Shown enemies call TakeLife, and losing all 5 lives resets the saved level and opens the
 * lose screen. act must be called each frame to drive the launcher and the elapsed timer.
 */
package ar.com.zenvidor.game.engine;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.EventLauncher;
import ar.com.zenvidor.engine.MultiImage;
import ar.com.zenvidor.engine.Rnd;
import ar.com.zenvidor.engine.Timer;
import ar.com.zenvidor.game.info.InfoEnemy;
import ar.com.zenvidor.game.info.InfoStage;
import ar.com.zenvidor.screens.Game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

public class GameEngine
{
	public Game view;
	public ArrayList<Enemy> lstEnemies;
	public ArrayList<Enemy> lstEnemiesShow;
	public int lifes;
	public EventLauncher eventCreateEnemy;
	public InfoStage infoStage;
	public int points;
	public Timer timeElapsed;
	
	// rectanglos de intersecion ataque colision
	Rectangle rec1 = new Rectangle();
	Rectangle rec2 = new Rectangle();
	
	public GameEngine(Game view, InfoStage infoStage)
	{
		this.view = view;
		this.infoStage = infoStage;
		//Start data
		lifes = 5;
		//Enemies
		lstEnemies = new ArrayList<Enemy>();
		lstEnemiesShow = new ArrayList<Enemy>();
		//Stage
		//BACK
		MultiImage imgStage = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(infoStage.strImgBack1),
				Assets.hashSprites.get(infoStage.strImgBack2)
		});
		view.grpStageBack.addActor(imgStage);
		LoadEnemiesInLayer(infoStage.lstEnemiesBack, view.grpStageBack);
		//FRONT
		MultiImage imgStage1 = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(infoStage.strImgFront1),
				Assets.hashSprites.get(infoStage.strImgFront2)
		});
		view.grpStageFront.addActor(imgStage1);
		LoadEnemiesInLayer(infoStage.lstEnemiesFront, view.grpStageFront);
		//Events
		eventCreateEnemy = new EventLauncher(4.0F, new EventLauncher.EventToLaunch()
		{
			@Override
			public void onEvent()
			{
				int cant = Rnd.GetInt(0, 2);
				// The loop runs cant+1 times, so each event tries at least one ShowEnemy. The
				// on-screen cap can turn the later calls into no-ops.
				for (int i = 0; i <= cant; i++)
				{
					ShowEnemy();
				}
			}
		});
		//Time
		timeElapsed = new Timer();
		timeElapsed.Start();
	}
	
	/**
	 * Muestra un enemigo random - Lo mi a show - lo quito de no mostrado
	 */
	protected void ShowEnemy()
	{
		// Moving the picked enemy from the waiting list to the shown list means it cannot be
		// picked again while it is on screen.
		if (4 > lstEnemiesShow.size())
		{
			int enemyIndex = Rnd.GetInt(0, lstEnemies.size() - 1);
			Enemy e = lstEnemies.get(enemyIndex);
			lstEnemies.remove(enemyIndex);
			lstEnemiesShow.add(e);
			e.visible = true;
			e.Show();
		}
	}

	private void LoadEnemiesInLayer(ArrayList<InfoEnemy> lstEnemies, Group grpStage)
	{
		for (InfoEnemy info : lstEnemies)
		{
			Enemy e = new Enemy(this, info);
			e.x = info.position.x;
			e.y = info.position.y;
			e.visible = false;
			grpStage.addActor(e);
			// Both layers feed the same waiting list, so ShowEnemy picks from back and front
			// enemies alike.
			this.lstEnemies.add(e);
		}
	}

	/**
	 * Le pego a un enemigo !!!
	 */
	public void Shoot()
	{
		if (view.inZoom)
		{
			// The aim is a 1x1 box at the camera position, so a hit means the view's centre lies
			// inside the enemy's scaled bounds.
			rec1.x = view.cam.position.x;
			rec1.y = view.cam.position.y;
			rec1.height = rec1.width = 1;
			for (Enemy e : lstEnemiesShow)
			{
				rec2.x = e.x;
				rec2.y = e.y;
				rec2.width = e.width;
				rec2.height = e.height;
			
				if (Intersector.intersectRectangles(rec1, rec2))
				{
					//Le pegue a un enemigo !!!
					//Matado
					Assets.playSound(Assets.sndAhh);
					e.visible = false;
					e.Kill();
					lstEnemiesShow.remove(e);
					lstEnemies.add(e);
					points += 100;
					view.clearZoom();
					//Gane ??
					if (points >= 5000)
					{
						Win();
					}
					// Stops after the first hit, so one shot kills at most one enemy. The list was
					// just modified, so continuing the for-each would throw
					// ConcurrentModificationException.
					break;
				}
			}
		}
	}

	/**
	 * Me agreden y me sacan una vida
	 */
	public void TakeLife()
	{
		lifes--;
		Assets.playSound(Assets.sndMachineGun);
		view.secondsToShowBlood = 0.05F;
		// With 5 starting lives the fifth hit calls Loose. Earlier hits hide the icon at the new
		// count; for example, going from 5 to 4 hides imgHealt[4], the rightmost.
		if (lifes <= 0)
		{
			Loose();
		}
		else
		{
			view.bar.imgHealt[lifes].visible = false;
		}
	}
	
	/**
	 * Va a la pantalla de victoria
	 */
	private void Win()
	{
		view.game.setActualScreen(MainClass.Screens.WIN);
	}
	/**
	 * Vuelve el nivel alcanzado a 1 y va a la pantalla de derrota
	 */
	private void Loose()
	{
		Config.setConfigInt(Config.enumConfigInt.maxLevelReached, 1);
		view.game.setActualScreen(MainClass.Screens.LOOSE);
	}
	
	/**
	 * Main actualization loop
	 */
	public void act(float delta)
	{
		eventCreateEnemy.act(delta);
		timeElapsed.Update();
	}
	
}
