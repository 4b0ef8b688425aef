package ar.com.zenvidor.engine;

public class UnitConverter {

	public static float ConvertToPixelsFromTime(float kmPerHour,
			float deltaTime) {
		float pixelPerHour = ConvertKilometersToPixels(kmPerHour);
		float pixelsToMove = pixelPerHour*deltaTime/3600;
		
		return pixelsToMove;
	}

	public static float ConvertPixelsToKilometers(float pixels) {
		float meters = pixels / 1000;
		return meters;
	}

	public static float ConvertKilometersToPixels(float kilometers) {
		float pixels = kilometers * 1000;
		return pixels;
	}
}
