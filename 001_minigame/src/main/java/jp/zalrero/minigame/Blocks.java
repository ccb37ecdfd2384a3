/*
 * Holds a stage's bricks as a grid of booleans read from a text resource, clears a cell when a
 * pixel point falls on it, reports when none are left, and paints the rest in cyan. The
 * constructor fills the grid once; after that only isHit changes it, while draw and isNoBlock just
 * read it.
 */
package jp.zalrero.minigame;

import java.awt.Color;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

// ブロッククラス
public class Blocks {

	static final int BLOCK_W = 50;
	static final int BLOCK_H = 20;
	// ライフの下から並べる
	static final int BLOCK_TOP = 130;

	// 残っているブロック [段][列]
	boolean[][] block;

	// ステージのテキストを読み込む　1行が1段、1文字が1列、'#'がブロック
	Blocks(String fname) {
		ArrayList<String> lines = new ArrayList<String>();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(getClass().getResource(fname).openStream(), "UTF-8"));
			String line;
			while ((line = br.readLine()) != null) {
				lines.add(line);
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The column count comes from the screen width, not from the text, so extra characters in
		// a line are dropped and short lines leave their remaining cells false.
		block = new boolean[lines.size()][KiheitaiMain.GAMEN_W / BLOCK_W];
		for (int i = 0; i < block.length; i++) {
			for (int j = 0; j < block[i].length && j < lines.get(i).length(); j++) {
				block[i][j] = (lines.get(i).charAt(j) == '#');
			}
		}
	}

	// x,y にブロックがあれば消して true
	public boolean isHit(int x, int y) {
		// This guard is needed because integer division truncates toward zero: x = -3 would
		// otherwise map to column 0, and y = 125 would map to row 0 since -5 / 20 is 0.
		if ((x < 0) || (y < BLOCK_TOP)) {
			return false;
		}
		int i = (y - BLOCK_TOP) / BLOCK_H;
		int j = x / BLOCK_W;
		if ((i >= block.length) || (j >= block[i].length) || !block[i][j]) {
			return false;
		}
		block[i][j] = false;
		return true;
	}

	// ブロックが全部なくなったか
	public boolean isNoBlock() {
		for (int i = 0; i < block.length; i++) {
			for (int j = 0; j < block[i].length; j++) {
				if (block[i][j]) {
					return false;
				}
			}
		}
		return true;
	}

	public void draw(Graphics g) {
		// 残っているブロックの描画
		g.setColor(Color.CYAN);
		for (int i = 0; i < block.length; i++) {
			for (int j = 0; j < block[i].length; j++) {
				if (block[i][j]) {
					// The 1-pixel inset on every side leaves a 2-pixel gap between neighbouring
					// bricks.
					g.fillRect(j * BLOCK_W + 1, BLOCK_TOP + i * BLOCK_H + 1, BLOCK_W - 2, BLOCK_H - 2);
				}
			}
		}
	}
}
