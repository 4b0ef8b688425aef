/*
 * Converts speeds and distances using a fixed scale of 1000 pixels per kilometer.
 */
package ar.com.zenvidor.engine;

public class UnitConverter {

	/**
	 * 36 km/h becomes 36000 pixels per hour. Over 0.5 seconds that is 36000*0.5/3600, or 5 pixels.
	 */
	public static float ConvertToPixelsFromTime(float kmPerHour,
			float deltaTime) {
		float pixelPerHour = ConvertKilometersToPixels(kmPerHour);
		return pixelPerHour*deltaTime/3600;
	}

	public static float ConvertPixelsToKilometers(float pixels) {
		return pixels / 1000;
	}

	public static float ConvertKilometersToPixels(float kilometers) {
		return kilometers * 1000;
	}
}
