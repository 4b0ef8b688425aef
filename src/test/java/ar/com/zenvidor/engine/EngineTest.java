package ar.com.zenvidor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.MainClassTest;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

public class EngineTest {
	@Test
	public void tweenAnimatesAnActorThroughActorAccessor() {
		// The accessor must be registered before Tween.to targets an Actor.
		Tween.registerAccessor(Actor.class, new ActorAccessor());
		TweenManager manager = new TweenManager();
		Actor actor = new Actor();
		Timeline.createParallel()
				.push(Tween.to(actor, ActorAccessor.ORIGIN_XY, 1).target(5, 6))
				.push(Tween.to(actor, ActorAccessor.POSITION_XY, 1).target(100, 50))
				.push(Tween.to(actor, ActorAccessor.SCALE_XY, 1).target(2, 3))
				.push(Tween.to(actor, ActorAccessor.ROTATION, 1).target(90))
				.push(Tween.to(actor, ActorAccessor.OPACITY, 1).target(0))
				.start(manager);
		// Halfway through the 1 s tweens, x is 50 of its 0 to 100.
		manager.update(0.5f);
		assertEquals(50, actor.x, 0.01);
		// 0.6 s more passes the end, so every value sits at its target.
		manager.update(0.6f);
		float[] expected = { 5, 6, 100, 50, 2, 3, 90, 0 };
		// OPACITY drives color.a.
		float[] values = { actor.originX, actor.originY, actor.x, actor.y, actor.scaleX, actor.scaleY, actor.rotation, actor.color.a };
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], values[i], 0.001);
	}

	@Test
	public void controlButtonFiresEveryFrameWhileHeld() {
		// Loads the assets the button's sprite comes from.
		MainClassTest.start("");
		Stage stage = new Stage(850, 480, true);
		ButtonForControls button = new ButtonForControls("btn", Assets.hashSprites.get("button"), 100, 100);
		final int[] clicks = { 0 };
		button.clickListener = new ButtonForControls.ClickListener() {
			public void onClick(ButtonForControls buttoncontrls) {
				clicks[0]++;
			}
		};
		stage.addActor(button);
		// the button covers stage x 100 to 250, y 100 to 200; screen y = 480 - stage y
		assertTrue(stage.touchDown(151, 330, 0, 0));
		stage.act(1);
		stage.act(1);
		assertEquals(2, clicks[0]);
		// Screen (241, 290) is stage (241, 190), still inside; (503, 80) is stage (503, 400),
		// outside, which releases the press.
		stage.touchDragged(241, 290, 0);
		assertTrue(button.isTouchDown());
		stage.touchDragged(503, 80, 0);
		assertFalse(button.isTouchDown());
		// Once dragged off, holding no longer clicks.
		stage.act(1);
		assertEquals(2, clicks[0]);
		// A press then release in place leaves it up.
		stage.touchDown(151, 330, 0, 0);
		stage.touchUp(151, 330, 0, 0);
		assertFalse(button.isTouchDown());
	}
}
