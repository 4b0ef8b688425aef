/*
 * Static helpers over one shared java.util.Random for ints, bytes, booleans, doubles and floats in
 * a range.
 */
package ar.com.zenvidor.engine;

import java.util.Random;

public class Rnd {
	static Random _rnd = new Random();
		
	public static int GetInt(int min, int max){
		double random = _rnd.nextDouble();
		
		// Rounding makes both ends reachable but gives them half weight. For GetInt(1,3), 1 comes
		// from [0,0.25), 2 from [0.25,0.75) and 3 from [0.75,1).
		return (int) Math.round((max -min)*(random)) + min;
	}
	
	public static byte Getbyte(byte min, byte max){
		return (byte)GetInt(min, max);
	}
	
	public static boolean GetBinary(){
		return (_rnd.nextDouble() >=0.5);
	}
		
	public static double GetDouble(){
		return _rnd.nextDouble();
	}
	
	public static double GetDouble(double min, double max){
		return (max- min) * _rnd.nextDouble() + min;
	}
	
	public static float GetFloat(float min, float max){
		return (max- min) * (float)_rnd.nextDouble() + min;
	}
}
