/*
 * A sample subclass of SadaShootHoneGumiExperience. It fills in every screen hook so the base
 * class's chain of screens can run with no game content. Each run method paints a black 640×480
 * field with that screen's name centred on it, while every init and key hook does nothing. main
 * builds one and calls goNo. From there, as the tests show, the base class's timers and keys move
 * between the screens, so a subclass only puts real content into the hooks it needs.
 */
package jp.zalrero.minigame;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * SadaShootHoneGumiExperience の見本
 * 各画面は画面名を出すだけ(ゲームの中身はサブクラスで作る)
 */
public class SadaShootMihon extends SadaShootHoneGumiExperience {

	//画面の大きさ
	public static final int GAMEN_W = 640;
	/**
	 * These sizes are passed to the base constructor, and gamen clears exactly this area.
	 */
	public static final int GAMEN_H = 480;

	public SadaShootMihon() {
		// "SadaShoot" is passed as the window title.
		super(GAMEN_W, GAMEN_H, "SadaShoot");
	}

	public static void main(String[] args) {
		// goNo enters GS_NO, from which timed screens lead through Logo, No2 and the story screens
		// to No4 and then StartGamen.
		new SadaShootMihon().goNo();
	}

	//画面を消して画面名を中央に出す
	void gamen(Graphics g, String name) {
		// Clearing the whole field first means nothing from the previous screen stays visible.
		// drawStringCenter, from the base class, then centres the name horizontally at height
		// GAMEN_H / 2 = 240.
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, GAMEN_W, GAMEN_H);
		g.setColor(Color.WHITE);
		g.setFont(new Font("SansSerif", Font.PLAIN, 30));
		drawStringCenter(name, GAMEN_H / 2, g);
	}

	//初期化(見本なので何もしない)
	public void initNo() {}
	/**
	 * Each empty init hook is where a subclass would prepare its screen; none of these keeps any
	 * state.
	 */
	public void initNo3() {}
	public void initStory() {}
	public void initStory2() {}
	public void initStory3() {}
	public void initStory4() {}
	public void initStory5() {}
	public void initStory6() {}
	public void initStory7() {}
	public void initStory8() {}
	public void initStory9() {}
	public void initStory10() {}
	public void initStory11() {}
	public void initStory12() {}
	public void initStory13() {}
	public void initStory14() {}
	public void initStory15() {}
	public void initStory16() {}
	public void initStory17() {}
	public void initStory18() {}
	public void initStory19() {}
	public void initStory20() {}
	public void initStory21() {}
	public void initStory22() {}
	public void initStartGamen() {}
	public void initModeSelect() {}
	public void initGameStart() {}
	public void initGo1PlayerSelect() {}
	public void initStage1AStart() {}
	public void initStage1BStart() {}
	public void initStage1CStart() {}
	public void initSadaBomb() {}
	public void initStage1AClear() {}
	public void initStage1BClear() {}
	public void initStage1CClear() {}
	public void initGameEnd() {}
	public void initContinue() {}
	public void initGameOver() {}
	public void initPause3() {}

	//キー入力(見本なので何もしない)
	public void keyPressedGameMain(int keycode) {}
	/**
	 * Both key hooks receive the raw KeyEvent key code; for example X arrives as 88 and UP as 38.
	 */
	public void keyReleasedGameMain(int keycode) {}

	//画面表示
	public void runNo(Graphics g) { gamen(g, "No"); }
	public void runNo2(Graphics g) { gamen(g, "No2"); }
	public void runStory(Graphics g) { gamen(g, "Story"); }
	public void runStory2(Graphics g) { gamen(g, "Story2"); }
	public void runStory3(Graphics g) { gamen(g, "Story3"); }
	public void runStory4(Graphics g) { gamen(g, "Story4"); }
	public void runStory5(Graphics g) { gamen(g, "Story5"); }
	public void runStory6(Graphics g) { gamen(g, "Story6"); }
	public void runStory7(Graphics g) { gamen(g, "Story7"); }
	public void runStory8(Graphics g) { gamen(g, "Story8"); }
	public void runStory9(Graphics g) { gamen(g, "Story9"); }
	public void runStory10(Graphics g) { gamen(g, "Story10"); }
	public void runStory11(Graphics g) { gamen(g, "Story11"); }
	public void runStory12(Graphics g) { gamen(g, "Story12"); }
	public void runStory13(Graphics g) { gamen(g, "Story13"); }
	public void runStory14(Graphics g) { gamen(g, "Story14"); }
	public void runStory15(Graphics g) { gamen(g, "Story15"); }
	public void runStory16(Graphics g) { gamen(g, "Story16"); }
	public void runStory17(Graphics g) { gamen(g, "Story17"); }
	public void runStory18(Graphics g) { gamen(g, "Story18"); }
	public void runStory19(Graphics g) { gamen(g, "Story19"); }
	public void runStory20(Graphics g) { gamen(g, "Story20"); }
	public void runStory21(Graphics g) { gamen(g, "Story21"); }
	public void runStory22(Graphics g) { gamen(g, "Story22"); }
	/**
	 * No4 follows Story22 on a timer and leads to StartGamen. No3 is reached by P from Logo or a
	 * story screen, or by Q on StartGamen, and then leads to ModeSelect.
	 */
	public void runNo3(Graphics g) { gamen(g, "No3"); }
	public void runStartGamen(Graphics g) { gamen(g, "StartGamen"); }
	public void runNo4(Graphics g) { gamen(g, "No4"); }
	/**
	 * ModeSelect and ModeSelect7 are the two mode entries, switched with RIGHT and LEFT; P on
	 * ModeSelect goes to GameStart.
	 */
	public void runModeSelect(Graphics g) { gamen(g, "ModeSelect"); }
	public void runModeSelect7(Graphics g) { gamen(g, "ModeSelect7"); }
	public void runLogo(Graphics g) { gamen(g, "Logo"); }
	public void runGameStart(Graphics g) { gamen(g, "GameStart"); }
	public void runNo5(Graphics g) { gamen(g, "No5"); }
	public void runNo6(Graphics g) { gamen(g, "No6"); }
	public void runNo7(Graphics g) { gamen(g, "No7"); }
	public void runNo8(Graphics g) { gamen(g, "No8"); }
	public void runGo1PlayerSelect(Graphics g) { gamen(g, "Go1PlayerSelect"); }
	/**
	 * RIGHT cycles the player choice Sada → Hori → Toba and LEFT goes the other way, wrapping at
	 * both ends. SHIFT or P confirms into the matching Select screen.
	 */
	public void runSadaPlayerSelect(Graphics g) { gamen(g, "SadaPlayerSelect"); }
	public void runHoriPlayerSelect(Graphics g) { gamen(g, "HoriPlayerSelect"); }
	public void runTobaPlayerSelect(Graphics g) { gamen(g, "TobaPlayerSelect"); }
	public void runSadaSelect(Graphics g) { gamen(g, "SadaSelect"); }
	public void runHoriSelect(Graphics g) { gamen(g, "HoriSelect"); }
	public void runTobaSelect(Graphics g) { gamen(g, "TobaSelect"); }
	public void runStage1AStart(Graphics g) { gamen(g, "Stage1AStart"); }
	public void runStage1BStart(Graphics g) { gamen(g, "Stage1BStart"); }
	public void runStage1CStart(Graphics g) { gamen(g, "Stage1CStart"); }
	/**
	 * A clear screen leads to the next stage start, from 1A to 1B and from 1B to 1C; clearing 1C
	 * leads to GameEnd.
	 */
	public void runStage1AClear(Graphics g) { gamen(g, "Stage1AClear"); }
	public void runStage1BClear(Graphics g) { gamen(g, "Stage1BClear"); }
	public void runStage1CClear(Graphics g) { gamen(g, "Stage1CClear"); }
	/**
	 * SadaBomb is reached by Z on SadaGame1BMain, while Z on HoriGame1AMain keeps that screen.
	 */
	public void runSadaBomb(Graphics g) { gamen(g, "SadaBomb"); }
	public void runSadaGame1AMain(Graphics g) { gamen(g, "SadaGame1AMain"); }
	public void runSadaGame1BMain(Graphics g) { gamen(g, "SadaGame1BMain"); }
	public void runSadaGame1CMain(Graphics g) { gamen(g, "SadaGame1CMain"); }
	public void runHoriGame1AMain(Graphics g) { gamen(g, "HoriGame1AMain"); }
	public void runHoriGame1BMain(Graphics g) { gamen(g, "HoriGame1BMain"); }
	public void runHoriGame1CMain(Graphics g) { gamen(g, "HoriGame1CMain"); }
	public void runTobaGame1AMain(Graphics g) { gamen(g, "TobaGame1AMain"); }
	public void runTobaGame1BMain(Graphics g) { gamen(g, "TobaGame1BMain"); }
	public void runTobaGame1CMain(Graphics g) { gamen(g, "TobaGame1CMain"); }
	public void runGameEnd(Graphics g) { gamen(g, "GameEnd"); }
	public void runContinue(Graphics g) { gamen(g, "Continue"); }
	public void runGameOver(Graphics g) { gamen(g, "GameOver"); }
	/**
	 * The Select0 screens cycle like player select, starting at Sada after P on Continue; SHIFT
	 * confirms into the matching ContinueSelect screen.
	 */
	public void runSada1PContinueSelect0(Graphics g) { gamen(g, "Sada1PContinueSelect0"); }
	public void runHori1PContinueSelect0(Graphics g) { gamen(g, "Hori1PContinueSelect0"); }
	public void runToba1PContinueSelect0(Graphics g) { gamen(g, "Toba1PContinueSelect0"); }
	public void runSada1PContinueSelect(Graphics g) { gamen(g, "Sada1PContinueSelect"); }
	public void runHori1PContinueSelect(Graphics g) { gamen(g, "Hori1PContinueSelect"); }
	public void runToba1PContinueSelect(Graphics g) { gamen(g, "Toba1PContinueSelect"); }
	/**
	 * P on a play screen gives Pause, which turns into Pause2 by itself; P on Pause2 gives Pause3,
	 * and P there keeps it.
	 */
	public void runPause(Graphics g) { gamen(g, "Pause"); }
	public void runPause2(Graphics g) { gamen(g, "Pause2"); }
	public void runPause3(Graphics g) { gamen(g, "Pause3"); }
}
