package com.game.guesspicture.utility;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class OverlapTester {
	
	/**
	 * Returns the direction from point 1 to point 2 in degrees, in the range -90 to 270. Adding PI
	 * for x2 < x1 covers the left half-plane that atan alone cannot tell apart. When x1 == x2, the
	 * division gives an infinity and atan yields +90 or -90, or NaN if both points are the same.
	 */
	public static float GetLineAngle(float x1, float y1, float x2, float y2) {
		float this_dec = (y2 - y1) / (x2 - x1);
		double angle = Math.atan(this_dec);
		if (x2 < x1 && y2 >= y1) {
			angle += Math.PI;
		}
		if (x2 < x1 && y2 < y1) {
			angle += Math.PI;
		}
		return (float) Math.toDegrees(angle);
	}
	
	
	public static float GetPointToLineDistance(float x, float y, float slope, float srcX, float srcY) {
		// Distance from (x, y) to the line through (srcX, srcY) with the given slope. Vertical
		// lines cannot be expressed with a slope.
		return (float) (Math.abs(slope * x - y - slope * srcX + srcY) / Math.sqrt(slope * slope + 1.0f));
	}
	
	public static float GetPointToLineDistancePow(float x, float y, float slope, float srcX, float srcY) {
		// Squared form of the distance above, with no square root; use it only for comparisons.
		return (slope * x - y - slope * srcX + srcY) * (slope * x - y - slope * srcX + srcY) / (slope * slope + 1.0f);
	}
	
	
	public static float GetSpeedX(float len, float angle) {
		// Angle is in degrees: len 10 at 90 gives about 0 for x and 10 for y.
		return (float) (len * Math.cos(Math.PI * angle / 180));
	}
	
	public static float GetSpeedY(float len, float angle) {
		return (float) (len * Math.sin(Math.PI * angle / 180));
	}
	
	public static float GetPointToPointDistancePow(float srcX, float srcY, float disX, float disY) {
		// Squared distance, with no square root; compare it against a squared radius.
		return (disX -srcX) * (disX-srcX) + (disY-srcY) * (disY-srcY);
	}

	/**
	 * 判断点与矩形的碰撞
	 * @param rect   碰撞矩形
	 * @param p      一个点
	 * @return       是否与矩形有碰撞
	 */
	public static boolean pointInRectangle(Rectangle rect, Vector2 p) {
		// Edges count as inside. Unlike the float overload, a null rect throws here.
		return  p.x >= rect.x && p.x <= rect.x + rect.width && p.y >= rect.y && p.y <= rect.y + rect.height;
	}

	/**
	 * 判断点与矩形的碰撞
	 * @param rect    碰撞矩形
	 * @param x       点的X坐标
	 * @param y       点的Y坐标
	 * @return        是否与矩形有碰撞
	 */
	public static boolean pointInRectangle(Rectangle rect, float x, float y) {
		return rect != null && x >= rect.x && x <= rect.x + rect.width &&
				y >= rect.y && y <= rect.y + rect.height;
	}

	/**
	 * 判断点与矩形的碰撞
	 * @param x         矩形的左下角X坐标
	 * @param y         矩形的左下角Y坐标
	 * @param width     矩形的宽
	 * @param height    矩形的高
	 * @param pointX    点的X坐标
	 * @param pointY    点的Y坐标
	 * @return          是否与矩形有碰撞
	 */
	public static boolean pointInRectangle(float x, float y, float width, float height, float pointX, float pointY) {
		return pointX >= x && pointX <= x + width &&
				pointY >= y && pointY <= y + height;
	}

	/**
	 * 判断点与圆形的碰撞
	 * @param x          圆形的X坐标
	 * @param y          圆形的Y坐标
	 * @param radius     圆形的半径
	 * @param pointX     点的X坐标
	 * @param pointY     点的y坐标
	 * @return           是否与圆形有碰撞
	 */
	public static  boolean pointInCircle (float x, float y, float radius, float pointX, float pointY) {
		// Compares squared values, avoiding a square root; points on the circle count as inside.
		return (pointX - x) * (pointX - x) + (pointY - y) * (pointY - y) <= radius * radius;
	}
	
}
