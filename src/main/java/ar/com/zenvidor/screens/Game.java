/*
 * Runs the play screen. Each frame it reads the accelerometer, advances the GameEngine and the
 * stage, and while zoomed in it pans the camera from the tilt and draws the Control overlay. It
 * then draws the Bar overlay. A first touch zooms in on the touched point and sets a fixed
 * reference tilt; a later touch that the controls do not take zooms back out.
 * processAsccelerometer writes dirSides, dirUpDown and the speed flags, and render reads them, so
 * the tilt step must run before the panning step.
 */
package ar.com.zenvidor.screens;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.DIRECTIONS;
import ar.com.zenvidor.engine.MultiImage;
import ar.com.zenvidor.engine.UnitConverter;
import ar.com.zenvidor.game.engine.Bar;
import ar.com.zenvidor.game.engine.Control;
import ar.com.zenvidor.game.engine.GameEngine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;

import java.util.Observable;
import java.util.Observer;

public class Game extends Screen implements 
InputProcessor,
Disposable,
Observer {
	
	/**
	 * True between the first touch and clearZoom. render pans and draws the controls only while it
	 * is set, and touchDown uses it to choose between zooming in and zooming out.
	 */
	public boolean inZoom = false;
	/**
	 * Reference accelerometer reading that every tilt is measured against; it is (0,0) until the
	 * first touch sets it.
	 */
	public Vector2 ascInfo = new Vector2();
	/**
	 * Current panning directions, written by processAsccelerometer and reset by clearZoom;
	 * WITH_OUT_DIRECTION means no movement on that axis.
	 */
	public DIRECTIONS dirSides = DIRECTIONS.WITH_OUT_DIRECTION;
	public DIRECTIONS dirUpDown = DIRECTIONS.WITH_OUT_DIRECTION;
	/**
	 * When true, the matching axis pans at rate 350 instead of 80.
	 */
	public boolean dirSideSpeed = false;
	public boolean dirUpDownSpeed = false;
	public OrthographicCamera cam;
	public Group grpStageBack;
	public Group grpStageFront;
	public GameEngine gameEngine;
	public MultiImage mltBlood;
	public Control controls;
	public Bar bar;
	/**
	 * Fractions of a pixel of pending camera movement, kept until they add up to at least one
	 * whole pixel.
	 */
	public float acumToMoveX;
	public float acumToMoveY;
	/**
	 * While true, processAsccelerometer never sets either speed flag, so panning stays at the slow
	 * rate.
	 */
	public boolean holdingBreath;
	/**
	 * Seconds left to show the blood image; render counts it down by the frame delta while it is
	 * above zero.
	 */
	public float secondsToShowBlood;
	
	public Game(MainClass g) {
		super(g);
		
		this.stage = new Stage(
				850,
				480,
				true);

		cam = (OrthographicCamera)this.stage.getCamera();

		
		// The back group is added before the front group, so the stage draws the front group's
		// actors over the back group's.
		this.grpStageBack = new Group();		
		this.stage.addActor(this.grpStageBack);
		this.grpStageFront = new Group();
		this.stage.addActor(this.grpStageFront);
		
		// maxLevelReached is 1-based, so level 1 picks Config.stages index 0.
		this.gameEngine = new GameEngine(this,Config.stages.get(Config.getConfigInt(Config.enumConfigInt.maxLevelReached)-1));

		this.mltBlood = new MultiImage(new Sprite[]{
				Assets.hashSprites.get(Assets.enumRegions.blood1.toString()),				 
				Assets.hashSprites.get(Assets.enumRegions.blood2.toString()),				 
		});
		// Added after both groups so it draws over them; render toggles its visibility from
		// secondsToShowBlood.
		this.stage.addActor(this.mltBlood);
		this.mltBlood.visible = false;
		
		this.controls = new Control(850, 480, true,this.gameEngine);

		this.bar = new Bar(850, 480, true,gameEngine);
		
		
	}
	
	@Override
	 public boolean touchDown(int x, int y, int pointer, int button) {	
		Vector2 touchedPoint = new Vector2();
		// On the first touch, pass it to the controls (the result is ignored) and zoom in centred
		// on the touch.
		if(!inZoom)
		{
			this.controls.touchDown(x, y, pointer, button);
			
			inZoom= true;
			
			// Maps screen pixels into the 850 by 480 stage space so the camera centres on the
			// touched spot.
			this.stage.toStageCoordinates(x, y, touchedPoint);
			
			cam.position.x =  touchedPoint.x;
			cam.position.y =  touchedPoint.y;
			
			//Revisamos los límites
			this.boundCam();
			
			// Sets the reference tilt to fixed values; processAsccelerometer measures all later
			// readings against these.
			ascInfo.x =  6.492002f;
			ascInfo.y =  0.10787315f;
			
			// Lowering zoom by 0.5 shows less of the stage, that is, it zooms in. clearZoom adds
			// the same 0.5 back, so the two calls must stay paired or the zoom drifts on each
			// cycle.
			cam.zoom -=0.5;
			
			Gdx.app.log("postitions", "x: " + touchedPoint.x + " y: " +  touchedPoint.y);
		}
		else
		{
			// While zoomed, a touch the controls do not handle zooms back out.
			boolean touched = this.controls.touchDown(x, y, pointer, button);			
			
			if(!touched)
			this.clearZoom();			
		}
		return true;
	 }


/**
 * Clamps the camera centre to x in [90, 760] and y in [90, 390] of the 850 by 480 stage; for
 * example, a touch at x 30 leaves the camera at x 90.
 */
private void boundCam() {
		// Revisamos los límites
		if (cam.position.x < 90)
			cam.position.x = 90;
		if (cam.position.x > 760)
			cam.position.x = 760;
		if (cam.position.y < 90)
			cam.position.y = 90;
		if (cam.position.y > 390)
			cam.position.y = 390;		
	}

	/**
	 * Undoes touchDown's zoom. It recentres on (425, 240), the middle of the 850 by 480 stage,
	 * restores the zoom, and clears both directions so nothing keeps panning.
	 */
	public void clearZoom()
	{
		cam.position.x = 425;
		cam.position.y = 240;
		cam.zoom += 0.5;		
		inZoom=false;
		dirSides=DIRECTIONS.WITH_OUT_DIRECTION;	
		dirUpDown=DIRECTIONS.WITH_OUT_DIRECTION;	
		
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return this.controls.touchUp(x, y, pointer, button);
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
	public void render() {
		GL10 gl = Gdx.graphics.getGL10();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		// Runs first so this frame's panning uses fresh directions and speed flags.
		this.processAsccelerometer();
		
		float delta = Gdx.graphics.getDeltaTime();
		this.gameEngine.act(delta);
		this.stage.act(delta);
		// The stage is drawn before the controls and the bar, so those two are drawn later in the
		// frame, over it.
		this.stage.draw();
		
		//Dibujar control
		if(inZoom){
			// Each direction adds this frame's movement, converted by UnitConverter from rate 350
			// when fast or 80 when slow; UP subtracts from y and DOWN adds to it.
			if(dirSides==DIRECTIONS.LEFT)
			{
				if(this.dirSideSpeed)
					acumToMoveX-= UnitConverter.ConvertToPixelsFromTime(350, delta);
				else
					acumToMoveX-=UnitConverter.ConvertToPixelsFromTime(80, delta);
			}
			else if(dirSides==DIRECTIONS.RIGHT)
			{
				if(this.dirSideSpeed)
					acumToMoveX+= UnitConverter.ConvertToPixelsFromTime(350, delta);
				else
					acumToMoveX+=UnitConverter.ConvertToPixelsFromTime(80, delta);
			}
	
			if(dirUpDown==DIRECTIONS.UP)
			{
				if(this.dirUpDownSpeed)
					acumToMoveY-= UnitConverter.ConvertToPixelsFromTime(350, delta);
				else
					acumToMoveY-= UnitConverter.ConvertToPixelsFromTime(80, delta);				
			}
			else if(dirUpDown==DIRECTIONS.DOWN)
			{
				if(this.dirUpDownSpeed)
					acumToMoveY+= UnitConverter.ConvertToPixelsFromTime(350, delta);
				else
					acumToMoveY+= UnitConverter.ConvertToPixelsFromTime(80, delta);			
			}
			
			// Movement is applied only once it reaches a whole pixel, and the accumulator is then
			// reset; smaller amounts keep building across frames.
			if(Math.abs(acumToMoveX)>=1)
			{
				this.cam.position.x += this.acumToMoveX;
				this.acumToMoveX = 0;
			}
			
			if(Math.abs(acumToMoveY)>=1)
			{
				this.cam.position.y += this.acumToMoveY;
				this.acumToMoveY = 0;
			}
	
			// Clamps after panning so tilting cannot move the view past the limits.
			boundCam();
			
			controls.act(Gdx.graphics.getDeltaTime());
			controls.draw();
		}
		
		// While the timer is positive, the blood image shows and Assets.playSound is called on
		// every frame; once the timer reaches zero or below, the image hides.
		if(this.secondsToShowBlood > 0)
		{
			this.mltBlood.visible = true;
			this.secondsToShowBlood -= delta;
			Assets.playSound(Assets.sndAhh);
		}
		else
			this.mltBlood.visible = false;
		
		bar.act(delta);
		bar.draw();
	}
	

	/**
	 * Turns the current accelerometer reading into directions and speed flags by comparing it with
	 * ascInfo. Within the 0.5 threshold nothing moves; beyond the 1.5 threshold an axis may go
	 * fast; in between it moves slowly. The y difference drives sideways panning and the x
	 * difference drives up and down. It also writes the differences, or No move!, to the controls'
	 * label.
	 */
	private void processAsccelerometer() {
		
		Vector2 ascActualInfo = new Vector2();
		
		ascActualInfo.x = Gdx.input.getAccelerometerX();
		ascActualInfo.y = Gdx.input.getAccelerometerY();
		
		// Passing ascInfo as both segment ends turns this into a point test: whether the reference
		// lies within the 0.5 threshold of the current reading.
		boolean noMoveZone = Intersector.intersectSegmentCircle(ascInfo, ascInfo, ascActualInfo, 0.5f);
		
		if(!noMoveZone)
		{
			// Same test with 1.5. Outside it, each axis turns fast if its own difference exceeds
			// 1.5 and holdingBreath is off.
			boolean noNormalZone = Intersector.intersectSegmentCircle(ascInfo, ascInfo, ascActualInfo, 1.5f);
			if(!noNormalZone)
			{
				float dif =  ascInfo.y - ascActualInfo.y;
				
				if(Math.abs(dif) > 1.5f && !this.holdingBreath){
					this.dirSideSpeed = true;
				}
				else{
					this.dirSideSpeed = false;
				}

				if(Math.abs(ascInfo.x - ascActualInfo.x) > 1.5f && !this.holdingBreath){
					this.dirUpDownSpeed = true;
				}
				else{
					this.dirUpDownSpeed = false;
				}
			}
			else
			{
				// Inside the 1.5 zone both axes move at the slow rate.
				this.dirSideSpeed = false;
				this.dirUpDownSpeed = false;
			}

			
			// A y difference above 0.5 picks LEFT when positive and RIGHT when negative; for
			// example, dif 0.7 gives LEFT and dif -0.7 gives RIGHT. The extra clauses on the
			// current direction decide smaller positive differences.
			float dif =  ascInfo.y - ascActualInfo.y;
			
			if( (dif > 0 && Math.abs(dif) > 0.5) || dif > 0 && dirSides == DIRECTIONS.RIGHT)
			{
				dirSides=DIRECTIONS.LEFT;
			}
			else if( ((dif <0) && Math.abs(dif) > 0.5)  || dif > 0 && dirSides == DIRECTIONS.LEFT)
			{
				dirSides=DIRECTIONS.RIGHT;
			}

			// Same rule on the x difference: positive above 0.5 gives DOWN, and negative below
			// -0.5 gives UP.
			dif =  ascInfo.x - ascActualInfo.x;

			if((dif > 0 && Math.abs(dif) > 0.5) || dif > 0 && dirUpDown == DIRECTIONS.UP)
			{
				dirUpDown=DIRECTIONS.DOWN;
			}
			else if( (dif < 0 && Math.abs(dif) > 0.5) || dif > 0 && dirUpDown == DIRECTIONS.DOWN)
			{
				dirUpDown=DIRECTIONS.UP;
			}

			controls.lblAscInfo.setWrappedText("dif x:"+(ascInfo.x - ascActualInfo.x) + " dif y:" + (ascInfo.y - ascActualInfo.y), BitmapFont.HAlignment.LEFT); 

		}
		else
		{
			// Inside the dead zone both axes stop.
			this.dirSides = DIRECTIONS.WITH_OUT_DIRECTION;
			this.dirUpDown = DIRECTIONS.WITH_OUT_DIRECTION;
			controls.lblAscInfo.setWrappedText("No move!", BitmapFont.HAlignment.LEFT); 
		}
		
		
		
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return this.controls.touchDragged(x, y, pointer);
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
