/*
 * Runs the SadaShootMihon screen chain through its base class's timers and keys. Each test builds
 * a sample whose key hooks record key codes. It sends a press and a release to the frame's first
 * key listener on the event thread, reads the private gamestate by reflection, and asserts the
 * screen reached right after each key. Timed screens are skipped by zeroing waittimer. One test
 * runs main in a child JVM to check that P on the second mode entry ends the program with status
 * 0. After each test, tojiru moves the game to ModeSelect and closes its music and window.
 */
package jp.zalrero.minigame;

import static jp.zalrero.minigame.SadaShootHoneGumiExperience.*;
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.Clip;

import org.junit.After;
import org.junit.Test;

// 見本のサブクラスを main と同じように作り、キーは画面のキーリスナーに渡して動かす
public class SadaShootMihonTest {

	SadaShootMihon m;
	/**
	 * Key codes that reached keyPressedGameMain and keyReleasedGameMain, in arrival order, filled
	 * by the subclass made in hajime.
	 */
	final ArrayList<Integer> oshita = new ArrayList<Integer>();
	final ArrayList<Integer> hanashita = new ArrayList<Integer>();

	//ゲームの状態(private)を読む
	static int jotai(SadaShootHoneGumiExperience game) throws Exception {
		Field f = SadaShootHoneGumiExperience.class.getDeclaredField("gamestate");
		f.setAccessible(true);
		return f.getInt(game);
	}

	void matsu(int state, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (jotai(m) != state) {
			// Fails with the current state once the deadline passes, and polls every 5 ms until
			// then.
			assertTrue("state " + state + " not reached, now " + jotai(m), System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	//画面の残り時間を0にして、次の画面に変わるまで待つ
	void hayaokuri(int next) throws Exception {
		Field f = SadaShootHoneGumiExperience.class.getDeclaredField("waittimer");
		f.setAccessible(true);
		int mae = jotai(m);
		for (int i = 0; jotai(m) == mae; i++) {
			assertTrue("still " + mae, i < 600);
			// Writes 0 again on every 20th pass (about every 100 ms), fails after about 3 s, and
			// then checks which screen followed.
			if (i % 20 == 0) f.setInt(m, 0);
			Thread.sleep(5);
		}
		assertEquals(next, jotai(m));
	}

	//キーを押して離す(キーボードの代わり)
	void oshite(int keycode, int next) throws Exception {
		KeyListener l = m.frame1.getKeyListeners()[0];
		KeyEvent e = new KeyEvent(m.frame1, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keycode, KeyEvent.CHAR_UNDEFINED);
		// invokeAndWait returns only after both listener calls finish on the event thread, so the
		// state read next already reflects the key.
		EventQueue.invokeAndWait(() -> {
			l.keyPressed(e);
			l.keyReleased(e);
		});
		assertEquals(next, jotai(m));
	}

	//キーの届き先を記録する見本
	void hajime() throws Exception {
		// An anonymous subclass replaces the two empty key hooks so each test can see which keys
		// reached game code.
		m = new SadaShootMihon() {
			public void keyPressedGameMain(int keycode) { oshita.add(keycode); }
			public void keyReleasedGameMain(int keycode) { hanashita.add(keycode); }
		};
		m.goNo();
		//最初の描画が済むまで待つ
		Thread.sleep(300);
	}

	@After
	public void tojiru() throws Exception {
		if (m == null) return;
		m.goModeSelect();
		// midiseq is checked for null because a test may end before any music is loaded.
		if (m.midiseq != null) m.midiseq.close();
		m.frame1.setVisible(false);
	}

	@Test
	public void timedChainFromGoNo() throws Exception {
		hajime();
		assertEquals(GS_NO, jotai(m));
		// GS_NO lasts longer than 700 ms but gives way to GS_LOGO within a further 2 s. From there
		// each screen is fast-forwarded and must be followed by the next one listed.
		Thread.sleep(700);
		assertEquals(GS_NO, jotai(m));
		matsu(GS_LOGO, 2000);
		for (int next : new int[] {GS_NO2, GS_STORY, GS_STORY2, GS_STORY3, GS_STORY4, GS_STORY5, GS_STORY6, GS_STORY7,
				GS_STORY8, GS_STORY9, GS_STORY10, GS_STORY11, GS_STORY12, GS_STORY13, GS_STORY14, GS_STORY15, GS_STORY16,
				GS_STORY17, GS_STORY18, GS_STORY19, GS_STORY20, GS_STORY21, GS_STORY22, GS_NO4, GS_STARTGAMEN}) {
			hayaokuri(next);
		}
		Thread.sleep(200);
		assertEquals(GS_STARTGAMEN, jotai(m));
	}

	@Test
	public void menuKeys() throws Exception {
		hajime();
		m.goLogo();
		oshite(KeyEvent.VK_P, GS_NO3);
		m.goStory12();
		oshite(KeyEvent.VK_ENTER, GS_STORY12);
		oshite(KeyEvent.VK_P, GS_NO3);
		m.goStartGamen();
		oshite(KeyEvent.VK_Q, GS_NO3);
		hayaokuri(GS_MODESELECT);
		oshite(KeyEvent.VK_RIGHT, GS_MODESELECT7);
		oshite(KeyEvent.VK_LEFT, GS_MODESELECT);
		oshite(KeyEvent.VK_P, GS_GAMESTART);
		hayaokuri(GS_NO5);
		matsu(GS_SADAPLAYERSELECT, 5000);
		oshite(KeyEvent.VK_LEFT, GS_TOBAPLAYERSELECT);
		oshite(KeyEvent.VK_LEFT, GS_HORIPLAYERSELECT);
		oshite(KeyEvent.VK_LEFT, GS_SADAPLAYERSELECT);
		oshite(KeyEvent.VK_RIGHT, GS_HORIPLAYERSELECT);
		oshite(KeyEvent.VK_RIGHT, GS_TOBAPLAYERSELECT);
		oshite(KeyEvent.VK_SHIFT, GS_TOBASELECT);
		m.goHoriPlayerSelect();
		oshite(KeyEvent.VK_P, GS_HORISELECT);
	}

	//別のプロセスで見本を動かし、モード選択の二つ目で P を離す
	public static void main(String[] args) throws Exception {
		// If P does not end the program, main returns while the window is still open, the child
		// keeps running, and the parent's 30-second wait fails.
		SadaShootMihonTest t = new SadaShootMihonTest();
		t.hajime();
		t.m.goModeSelect7();
		t.oshite(KeyEvent.VK_P, GS_MODESELECT7);
	}

	@Test
	public void pOnSecondModeEndsTheProgram() throws Exception {
		// Starts the same java binary with the same class path and this class as main, sharing
		// this process's console.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), SadaShootMihonTest.class.getName()).inheritIO().start();
		try {
			assertTrue("still running", p.waitFor(30, TimeUnit.SECONDS));
			assertEquals(0, p.exitValue());
		} finally {
			// destroyForcibly in finally makes sure no child JVM outlives a failed wait.
			p.destroyForcibly();
		}
	}

	@Test
	public void playKeysBombAndPause() throws Exception {
		hajime();
		m.goSadaPlayerSelect();
		oshite(KeyEvent.VK_X, GS_SADAPLAYERSELECT);
		m.goSadaGame1BMain();
		oshite(KeyEvent.VK_Z, GS_SADABOMB);
		m.goHoriGame1AMain();
		oshite(KeyEvent.VK_Z, GS_HORIGAME1AMAIN);
		m.goContinue();
		oshite(KeyEvent.VK_UP, GS_CONTINUE);
		// Presses reach the hook on player select, play and continue screens, but the release of X
		// on player select does not reach it.
		assertEquals("[88, 90, 90, 38]", oshita.toString());
		assertEquals("[90, 90, 38]", hanashita.toString());

		m.goTobaGame1CMain();
		oshite(KeyEvent.VK_P, GS_PAUSE);
		Thread.sleep(150);
		assertEquals(GS_PAUSE, jotai(m));
		// Pause turns into Pause2 by itself after more than 150 ms. LEFT there changes nothing,
		// and P goes to Pause3 and stays there while its release still reaches the hook.
		matsu(GS_PAUSE2, 1000);
		oshite(KeyEvent.VK_LEFT, GS_PAUSE2);
		oshite(KeyEvent.VK_P, GS_PAUSE3);
		oshite(KeyEvent.VK_P, GS_PAUSE3);
		assertEquals(KeyEvent.VK_P, (int) hanashita.get(hanashita.size() - 1));
	}

	@Test
	public void stageClearsGameEndAndContinue() throws Exception {
		hajime();
		m.goStage1AClear();
		matsu(GS_STAGE1BSTART, 3000);
		m.goStage1BClear();
		hayaokuri(GS_STAGE1CSTART);
		m.goStage1CClear();
		hayaokuri(GS_GAMEEND);
		// On GameEnd SPACE changes nothing and ENTER moves to No8, which leads back to Logo;
		// GameOver also leads to No8.
		oshite(KeyEvent.VK_SPACE, GS_GAMEEND);
		oshite(KeyEvent.VK_ENTER, GS_NO8);
		hayaokuri(GS_LOGO);
		m.goGameOver();
		hayaokuri(GS_NO8);
		m.goContinue();
		// P on Continue starts the character choice at Sada. RIGHT cycles Sada → Hori → Toba →
		// Sada, LEFT goes back, and SHIFT confirms.
		oshite(KeyEvent.VK_P, GS_SADA1PCONTINUESELECT0);
		oshite(KeyEvent.VK_RIGHT, GS_HORI1PCONTINUESELECT0);
		oshite(KeyEvent.VK_RIGHT, GS_TOBA1PCONTINUESELECT0);
		oshite(KeyEvent.VK_RIGHT, GS_SADA1PCONTINUESELECT0);
		oshite(KeyEvent.VK_LEFT, GS_TOBA1PCONTINUESELECT0);
		oshite(KeyEvent.VK_SHIFT, GS_TOBA1PCONTINUESELECT);
	}

	@Test
	public void soundLoadersAndCentredText() throws Exception {
		hajime();
		// otoYomikomi opens a clip (oto.wav has 800 frames) and returns null for a file that is
		// not audio. midiYomikomi keeps the previous sequencer and sequence when given a file that
		// is not MIDI.
		Clip c = m.otoYomikomi("oto.wav");
		assertTrue(c.isOpen());
		assertEquals(800, c.getFrameLength());
		c.close();
		assertNull(m.otoYomikomi("SadaShootMihon.class"));

		m.midiYomikomi("kyoku.mid");
		assertTrue(m.midiseq.isOpen());
		assertEquals(480, m.midiseq.getSequence().getResolution());
		Object seq = m.midiseq;
		Object kyoku = m.midiseq.getSequence();
		m.midiYomikomi("oto.wav");
		assertSame(seq, m.midiseq);
		assertSame(kyoku, m.midiseq.getSequence());

		//起動直後の窓の大きさが落ち着くのを待つ
		for (int i = 0; m.frame1.getWidth() != SadaShootMihon.GAMEN_W; i++) {
			assertTrue(i < 400);
			Thread.sleep(5);
		}
		BufferedImage im = new BufferedImage(m.frame1.getWidth(), 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = im.getGraphics();
		m.drawStringCenter("SadaShoot", 50, g);
		// Finds the leftmost and rightmost non-black columns; their midpoint must lie within 3
		// pixels of the image centre.
		int left = im.getWidth(), right = 0;
		for (int x = 0; x < im.getWidth(); x++) {
			for (int y = 0; y < 100; y++) {
				if (im.getRGB(x, y) != 0xff000000) {
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
		}
		assertTrue(right > left);
		assertEquals(im.getWidth() / 2.0, (left + right) / 2.0, 3);
	}
}
