/*
 * Holds a ball's center and per-frame velocity; each draw paints it, then moves it, and reverses
 * velocity on crossing the top or side edges.
 */
package jp.zalrero.minigame;

import java.awt.Color;
import java.awt.Graphics;

// ボールクラス
public class Ball {

	int bx = 317;
	int by = 595;
	int dx = 0;
	int dy = 0;

	static final int BALL_SIZE = 15;

	Ball() {
	}

	public void start() {
		// 一定方向に動くようにする
		dy = -8;
		// Upward is negative y, so the ball heads up and right by 8 pixels per draw.
		dx = 8;
	}

	public boolean isStart() {
		// Only zero velocity on both axes counts as not started.
		if ((dx == 0) && (dy == 0)) {
			return false;
		} else {
			return true;
		}
	}

	// ボールのx,y座標
	public int getTop() {
		// Half size is 7 by integer division, so from the starting center 595 the top is 588.
		return by - (BALL_SIZE / 2);
	}

	public int getLeft() {
		return bx - (BALL_SIZE / 2);
	}

	public int getRight() {
		return bx + (BALL_SIZE / 2);
	}

	public int getBottom() {
		return by + (BALL_SIZE / 2);
	}

	// ボールの跳ね返り
	public void boundx() {
		dx = -dx;
	}

	public void boundy() {
		dy = -dy;
	}

	public void draw(Graphics g) {
		// ボールの描画
		g.setColor(Color.yellow);
		// Drawn before moving, so each frame shows the previous position.
		g.fillOval(bx - BALL_SIZE / 2, by - BALL_SIZE / 2, BALL_SIZE, BALL_SIZE);

		// ボールの移動
		bx += dx;
		by += dy;

		// パネル上部に当たった場合
		if (getTop() < 0) {
			boundy();
		}
		// 左右の端に当たった場合はバウンドする。
		if ((getLeft() < 0) || (getRight() > KiheitaiMain.GAMEN_W)) {
			boundx();
		}

	}
}
