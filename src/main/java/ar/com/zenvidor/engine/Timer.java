/*
 * Stopwatch based on System.nanoTime. Start records the origin, and each Update recomputes elapsed
 * seconds and milliseconds from it. The values stay frozen after Stop. totalTime is only stored
 * and returned here.
 */
package ar.com.zenvidor.engine;

import java.util.concurrent.TimeUnit;

public class Timer {

	private long secondsElapsed;
	private long millisElapsed;
	private long totalTime;
	private long startTime;
	private boolean started;

	
	/**
	 * Splits the last Update reading, with no zero padding. For 125300 ms, minutes is 2, seconds
	 * is 5 and milis is 300, giving "2:5:300". Minutes wrap after an hour because of the % 60.
	 */
	public String GetMinutesAndSecondsRemin(){
		int seconds = (int)secondsElapsed;
		int minutes = (seconds / 60) % 60;
		seconds -= minutes * 60;
		long milis = millisElapsed - seconds * 1000 - minutes * 1000 * 60;
		
		return String.format("%d:%d:%d", minutes, seconds, milis);
	}
	
	public Timer(){	}
	
	public Timer(long totalTime){
		this.setTotalTime(totalTime);
	}
	
	/**
	 * Returns whole seconds since Start, or 0 while stopped. The stored fields are not reset when
	 * stopped.
	 */
	public long Update(){
		long rta = 0;

		if (started){
			long actualTime =  System.nanoTime();
			secondsElapsed = TimeUnit.SECONDS.convert(actualTime - startTime, TimeUnit.NANOSECONDS);
			millisElapsed = TimeUnit.MILLISECONDS.convert(actualTime - startTime, TimeUnit.NANOSECONDS);
		
			rta = secondsElapsed;
		}
		
		return rta;
	}
	
	public void Start(){
		started = true;
		startTime = System.nanoTime();
	}
	
	public void Stop(){
		started = false;
	}

	public long getSecondsElapsed() {
		return secondsElapsed;
	}

	public long getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(long totalTime) {
		this.totalTime = totalTime;
	}

	public boolean isStarted() {
		return started;
	}

}
