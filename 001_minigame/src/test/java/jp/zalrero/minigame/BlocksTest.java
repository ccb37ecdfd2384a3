/*
 * Checks Blocks against stage resources. A hit counts only where a '#' stands, and never above
 * BLOCK_TOP, left of 0 or past the grid. A cleared cell gives no second hit, and isNoBlock turns
 * true only after every brick is gone.
 */
package jp.zalrero.minigame;

import static org.junit.Assert.*;

import org.junit.Test;

public class BlocksTest {

	@Test
	public void hitOnlyWhereABlockStands() {
		// stage2.txt: 1段目は #.#.#...
		Blocks b = new Blocks("stage2.txt");
		// x = 25, y = 135 gives row (135 - 130) / 20 = 0 and column 25 / 50 = 0, the first '#'.
		assertTrue(b.isHit(25, Blocks.BLOCK_TOP + 5));
		assertFalse(b.isHit(75, Blocks.BLOCK_TOP + 5));
		assertFalse(b.isHit(125, Blocks.BLOCK_TOP - 5));
		assertFalse(b.isHit(-3, Blocks.BLOCK_TOP + 5));
		assertFalse(b.isHit(660, Blocks.BLOCK_TOP + 5));
		assertFalse(b.isHit(125, 600));
	}

	@Test
	public void blockIsGoneAfterItsHit() {
		Blocks b = new Blocks("stage1.txt");
		assertTrue(b.isHit(320, 150));
		assertFalse(b.isHit(320, 150));
		assertTrue(b.isHit(320, 170));
	}

	@Test
	public void noBlockOnceEveryBlockIsHit() {
		Blocks b = new Blocks("stage6.txt");
		// Each step equals the cell size, so every 20-pixel row and 50-pixel column gets exactly
		// one probe.
		for (int y = 0; y < 650; y += 20) {
			for (int x = 0; x < 650; x += 50) {
				b.isHit(x, y);
			}
		}
		assertTrue(b.isNoBlock());
		b = new Blocks("stage6.txt");
		assertTrue(b.isHit(325, Blocks.BLOCK_TOP));
		assertFalse(b.isNoBlock());
	}
}
