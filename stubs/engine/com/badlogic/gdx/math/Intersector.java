package com.badlogic.gdx.math;

/** Stand-in for libGDX's Intersector: the two tests the game makes. */
public class Intersector {
	/** Whether the segment comes within sqrt(squareRadius) of the center. */
	public static boolean intersectSegmentCircle(Vector2 start, Vector2 end, Vector2 center, float squareRadius) {
		float dx = end.x - start.x, dy = end.y - start.y, length2 = dx * dx + dy * dy;
		float t = length2 == 0 ? 0 : Math.max(0, Math.min(1, ((center.x - start.x) * dx + (center.y - start.y) * dy) / length2));
		float x = center.x - start.x - t * dx, y = center.y - start.y - t * dy;
		return x * x + y * y <= squareRadius;
	}

	/** Whether the two rectangles overlap. */
	public static boolean intersectRectangles(Rectangle a, Rectangle b) {
		return a.x < b.x + b.width && b.x < a.x + a.width && a.y < b.y + b.height && b.y < a.y + a.height;
	}
}
