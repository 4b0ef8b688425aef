/*
 * Frame-driven repeating timer. act adds up frame deltas and fires the callback each time the
 * total reaches the period.
 */
package ar.com.zenvidor.engine;

public class EventLauncher {
	public interface EventToLaunch {
		void onEvent();
	}

	public float countToLaunchEvent;
	public float secondsToLaunchEvent;
	public EventToLaunch onEvent;

	
	public EventLauncher(float secondsToLaunchEvent, EventToLaunch onEvent){
		this.secondsToLaunchEvent = secondsToLaunchEvent;
		this.onEvent = onEvent;
	}
	public void act(float delta){
		this.countToLaunchEvent += delta;
		// The counter resets to 0, so any excess is dropped. With a 1 second period and deltas of
		// 0.6 and 0.6, it fires at 1.2 and loses the extra 0.2.
		if (this.countToLaunchEvent >= this.secondsToLaunchEvent){
			this.onEvent.onEvent();
			this.countToLaunchEvent = 0;
		}
	}
}
