/*
 * Drives a KiheitaiMain game end to end. It builds the game the way main does and hands key events
 * straight to the frame's first key listener on the event thread. It then polls the private
 * gamestate field by reflection until the expected screen appears. Helpers wait for a state or a
 * condition under a deadline, skip timed screens by zeroing waittimer, and compare block grids
 * with freshly loaded stage files. title() and play() bring the game to the title or the first
 * play screen. After each test, tojiru silences the game, closes every sound and hides the window.
 */
package jp.zalrero.minigame;

import static jp.zalrero.minigame.KiheitaiHoneGumi.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.sound.midi.Sequencer;
import javax.sound.sampled.Clip;

import org.junit.After;
import org.junit.Test;

// 奇兵隊を main と同じように作り、キーは画面のキーリスナーに渡して動かす
public class KiheitaiMainTest {

	KiheitaiMain k;

	//ゲームの状態(private)を読む
	static int jotai(KiheitaiHoneGumi game) throws Exception {
		// getDeclaredField looks only in KiheitaiHoneGumi itself, so renaming gamestate there
		// breaks every helper that reads the state.
		Field f = KiheitaiHoneGumi.class.getDeclaredField("gamestate");
		f.setAccessible(true);
		return f.getInt(game);
	}

	//状態が変わるまで待つ
	static void matsu(KiheitaiHoneGumi game, int state, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (jotai(game) != state) {
			// Fails with the state reached so far once the deadline passes, and polls every 5 ms
			// until then.
			assertTrue("state " + state + " not reached, now " + jotai(game), System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	//条件が成り立つまで待つ
	static void matsu(BooleanSupplier joken, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (!joken.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end);
			Thread.sleep(2);
		}
	}

	//画面の残り時間を0にして、次の画面に変わるまで待つ
	static void hayaokuri(KiheitaiHoneGumi game, int next) throws Exception {
		Field f = KiheitaiHoneGumi.class.getDeclaredField("waittimer");
		f.setAccessible(true);
		int mae = jotai(game);
		// Writes 0 again on every 20th pass (about every 100 ms) and fails after 600 passes (about
		// 3 s). The final assert also checks which screen came next, not just that the screen
		// changed.
		for (int i = 0; jotai(game) == mae; i++) {
			assertTrue("still " + mae, i < 600);
			if (i % 20 == 0) f.setInt(game, 0);
			Thread.sleep(5);
		}
		assertEquals(next, jotai(game));
	}

	//キーを押して離す(キーボードの代わり)
	static void oshite(KiheitaiHoneGumi game, int keycode, boolean press, boolean release) throws Exception {
		// Only the first registered listener is used. invokeAndWait runs it on the event thread,
		// as real keys would be, and returns only after it finishes. The same KEY_PRESSED event
		// object is passed to keyReleased as well.
		KeyListener l = game.frame1.getKeyListeners()[0];
		KeyEvent e = new KeyEvent(game.frame1, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keycode, KeyEvent.CHAR_UNDEFINED);
		EventQueue.invokeAndWait(() -> {
			if (press) l.keyPressed(e);
			if (release) l.keyReleased(e);
		});
	}

	static void oshite(KiheitaiHoneGumi game, int keycode) throws Exception {
		oshite(game, keycode, true, true);
	}

	static boolean[][] haichi(String fname) {
		return new Blocks(fname).block;
	}

	static int nokori(Blocks b) {
		int n = 0;
		for (boolean[] dan : b.block) for (boolean on : dan) if (on) n++;
		return n;
	}

	//全部のブロックに当てる
	static void zenbuAteru(Blocks b) {
		// A 10-pixel grid over 650×650 falls inside every 50×20 cell at least once, so every brick
		// gets cleared without the ball.
		for (int y = 0; y < 650; y += 10) for (int x = 0; x < 650; x += 10) b.isHit(x, y);
	}

	Sequencer[] kyoku() {
		return new Sequencer[] {k.midiseq, k.midi2seq, k.midi3seq, k.midi4seq, k.midi5seq, k.midi6seq, k.midi7seq,
				k.midi8seq, k.midi9seq, k.midi10seq, k.midi11seq, k.midi12seq, k.midi13seq};
	}

	Clip[] oto() {
		return new Clip[] {k.seClip00, k.seClip01, k.seClip02, k.seClip03, k.seClip04, k.seClip05, k.seClip06,
				k.seClip07, k.seClip08};
	}

	KiheitaiMain title() throws Exception {
		k = new KiheitaiMain();
		matsu(k, GS_STARTGAMEN, 4000);
		return k;
	}

	/**
	 * The second P arrives while the stage-1 start screen shows. The waits then allow up to 2 s
	 * for GS_STAGEGO and up to 5 s for play to begin.
	 */
	KiheitaiMain play() throws Exception {
		title();
		oshite(k, KeyEvent.VK_P);
		oshite(k, KeyEvent.VK_P);
		matsu(k, GS_STAGEGO, 2000);
		matsu(k, GS_GAME1MAIN, 5000);
		return k;
	}

	//次のテストのために、何もしない画面に移して音と画面を閉じる
	@After
	public void tojiru() throws Exception {
		// There is nothing to close when the test never built a game.
		if (k == null) return;
		// After the game is moved to this screen twice with a pause between, all thirteen
		// sequencers and nine clips are closed and the window is hidden. This leaves no music or
		// window behind for the next test.
		k.goGame2Main();
		Thread.sleep(50);
		k.goGame2Main();
		for (Sequencer s : kyoku()) s.close();
		for (Clip c : oto()) c.close();
		k.frame1.setVisible(false);
	}

	@Test
	public void startShowsTitleAfterBlackScreen() throws Exception {
		k = new KiheitaiMain();
		Insets in = k.frame1.getInsets();
		//起動直後の窓の大きさが落ち着くのを待つ
		for (int i = 0; k.frame1.getWidth() - in.left - in.right != 650; i++) {
			assertTrue(i < 400);
			Thread.sleep(5);
		}
		assertEquals(650, k.frame1.getHeight() - in.top - in.bottom);
		assertEquals("奇兵隊", k.frame1.getTitle());
		assertNotNull(k.startcharaimage);
		assertNotNull(k.startcharaimage2);
		for (Clip c : oto()) assertTrue(c.isOpen());
		for (Sequencer s : kyoku()) assertNotNull(s.getSequence());

		// For the first 300 ms the game sits in GS_NO with a black screen. The title must then
		// arrive within 3 s, with midiseq playing and the pixel at (10, 10) turning white.
		Thread.sleep(300);
		assertEquals(GS_NO, jotai(k));
		assertEquals(Color.BLACK, gamenNoIro(10, 10));
		matsu(k, GS_STARTGAMEN, 3000);
		assertTrue(k.midiseq.isRunning());
		for (int i = 0; !Color.WHITE.equals(gamenNoIro(10, 10)); i++) {
			assertTrue(i < 100);
			Thread.sleep(20);
		}
		//キャラ画像
		assertEquals(new Color(k.startcharaimage.getRGB(0, 0)), gamenNoIro(200, 260));
	}

	//画面に見えている色
	Color gamenNoIro(int x, int y) throws Exception {
		// Robot reads real screen pixels, so the window must be shown and uncovered. Adding the
		// frame's screen position and insets makes the coordinates relative to the client area.
		Point p = k.frame1.getLocationOnScreen();
		Insets in = k.frame1.getInsets();
		return new Robot().getPixelColor(p.x + in.left + x, p.y + in.top + y);
	}

	@Test
	public void pOnTitleStartsStage1() throws Exception {
		title();
		oshite(k, KeyEvent.VK_P);
		matsu(k, GS_STAGE1START, 500);
		assertEquals(1, k.stage);
		matsu(k, GS_STAGEGO, 3000);
		assertTrue(Arrays.deepEquals(haichi("stage1.txt"), k.blocks.block));
		assertEquals(200, k.life);
		assertTrue(k.midi2seq.isRunning());
		matsu(k, GS_GAME1MAIN, 4000);
		assertTrue(k.midi3seq.isRunning());
	}

	@Test
	public void racketMovesAndBallBreaksBlock() throws Exception {
		play();
		int x = k.racket_x;
		oshite(k, KeyEvent.VK_LEFT, true, false);
		Thread.sleep(100);
		assertTrue(k.racket_x < x);
		Thread.sleep(600);
		oshite(k, KeyEvent.VK_LEFT, false, true);
		// Holding LEFT for about 700 ms pushes the racket to the left wall, where racket_x stops
		// at RACKET_W / 2.
		assertEquals(KiheitaiMain.RACKET_W / 2, k.racket_x);

		int n = nokori(k.blocks);
		oshite(k, KeyEvent.VK_SPACE);
		assertTrue(k.ball.isStart());
		matsu(() -> k.score > 0, 5000);
		// The first brick broken scores 300, which also becomes the high score, and exactly one
		// brick is gone.
		assertEquals(300, k.score);
		assertEquals(300, k.highscore);
		assertEquals(n - 1, nokori(k.blocks));
	}

	@Test
	public void ballBouncesOffRacketAndWalls() throws Exception {
		play();
		// Drops the ball straight down onto the racket from y = 560. dy turning negative shows the
		// bounce, and life staying at 200 shows it was not counted as a miss.
		k.ball.dx = 0;
		k.ball.dy = 8;
		k.ball.bx = k.racket_x;
		k.ball.by = 560;
		matsu(() -> k.ball.dy < 0, 2000);
		assertEquals(200, k.life);

		// A separate Ball drawn on an off-screen image tests the walls alone. At x = 640 dx
		// becomes -8, at y = 5 dy becomes 8, and at x = 5 dx becomes 8.
		Ball b = new Ball();
		Graphics g = new BufferedImage(650, 650, BufferedImage.TYPE_INT_RGB).getGraphics();
		b.start();
		b.bx = 640;
		b.draw(g);
		assertEquals(-8, b.dx);
		b.by = 5;
		b.draw(g);
		assertEquals(8, b.dy);
		b.bx = 5;
		b.draw(g);
		assertEquals(8, b.dx);
	}

	@Test
	public void missCostsLifeThenGameOver() throws Exception {
		play();
		// A ball below the screen counts as a miss: life drops from 200 to 150, the ball waits to
		// be served again, and play goes on. At 50 life, the next miss ends the game through
		// GS_MISS, GS_GAMEOVER and GS_CLEARGAMEOVER, where SPACE leads back to the title.
		k.ball.by = 700;
		matsu(() -> k.life < 200, 2000);
		assertEquals(150, k.life);
		assertFalse(k.ball.isStart());
		assertEquals(GS_GAME1MAIN, jotai(k));

		k.life = 50;
		k.ball.by = 700;
		matsu(k, GS_MISS, 1000);
		assertFalse(k.midi3seq.isRunning());
		matsu(k, GS_GAMEOVER, 3000);
		assertTrue(k.midi5seq.isRunning());
		matsu(k, GS_CLEARGAMEOVER, 5000);
		oshite(k, KeyEvent.VK_SPACE);
		matsu(k, GS_NO2, 500);
		matsu(k, GS_STARTGAMEN, 3000);
	}

	@Test
	public void continueRestartsStageWithScore0() throws Exception {
		play();
		oshite(k, KeyEvent.VK_SPACE);
		matsu(() -> k.score > 0, 5000);
		k.life = 50;
		k.ball.by = 700;
		matsu(k, GS_CLEARGAMEOVER, 7000);
		matsu(k, GS_CONTINUE, 8000);
		Thread.sleep(100);
		// ccount is 9 shortly after the continue screen appears. P there reloads stage 1 with
		// score 0 and life 200.
		assertEquals(9, k.ccount);
		oshite(k, KeyEvent.VK_P);
		matsu(k, GS_STAGEGO, 500);
		assertEquals(0, k.score);
		assertEquals(200, k.life);
		assertTrue(Arrays.deepEquals(haichi("stage1.txt"), k.blocks.block));
		matsu(k, GS_GAME1MAIN, 4000);
	}

	@Test
	public void continueCountsDownToTitle() throws Exception {
		title();
		k.goContinue();
		// The countdown drops from 9 to 8 while staying on the continue screen. Forced down to 1,
		// it runs out and the game returns to the title.
		matsu(() -> k.ccount < 9, 5000);
		assertEquals(8, k.ccount);
		assertEquals(GS_CONTINUE, jotai(k));
		k.ccount = 1;
		matsu(k, GS_STARTGAMEN, 4000);
	}

	@Test
	public void lastBlockClearsStage() throws Exception {
		play();
		zenbuAteru(k.blocks);
		matsu(k, GS_STAGECLEAR, 1000);
		assertTrue(k.midi4seq.isRunning());
		assertFalse(k.midi3seq.isRunning());
		oshite(k, KeyEvent.VK_P);
		matsu(k, GS_CLEARGAMEOVER, 500);
	}

	@Test
	public void stage7And8ThenCredits() throws Exception {
		title();
		// Stage 7 uses stage7B.txt. Clearing it leads by itself to stage 8, and clearing stage 8
		// leads to six staff screens and GS_END, each fast-forwarded until the title returns.
		k.goStage7Start();
		oshite(k, KeyEvent.VK_P);
		matsu(k, GS_STAGEGO, 500);
		assertTrue(Arrays.deepEquals(haichi("stage7B.txt"), k.blocks.block));
		matsu(k, GS_GAME1MAIN, 4000);
		assertTrue(k.midi11seq.isRunning());
		zenbuAteru(k.blocks);
		matsu(k, GS_STAGE7CLEAR, 1000);
		matsu(k, GS_STAGE8START, 4000);
		assertEquals(8, k.stage);
		matsu(k, GS_STAGEGO, 4000);
		assertTrue(Arrays.deepEquals(haichi("stage8.txt"), k.blocks.block));
		matsu(k, GS_GAME1MAIN, 4000);
		assertTrue(k.midi12seq.isRunning());
		zenbuAteru(k.blocks);
		matsu(k, GS_STAGE8CLEAR, 1000);
		matsu(k, GS_STAFF, 4000);
		assertTrue(k.midi13seq.isRunning());
		for (int next : new int[] {GS_STAFF2, GS_STAFF3, GS_STAFF4, GS_STAFF5, GS_STAFF6, GS_END, GS_STARTGAMEN}) {
			hayaokuri(k, next);
		}
	}
}
