/*
 * Runs a screen-by-screen game as a state machine over the int gamestate, and leaves each screen's
 * setup and drawing to a subclass through abstract init and run methods. The constructor builds
 * the window with a two-buffer strategy and a key listener. goNo starts a java.util.Timer task
 * that, about every 30 ms, draws the current state into the back buffer. In timed states the task
 * also counts waittimer down and calls the next go method once it drops below zero. Key releases,
 * handled on the event thread under the same lock as the tick, move between menus, character
 * choices, pause and continue screens, while main-play states pass keys on to the subclass. Two
 * helpers load WAVE clips and MIDI sequences from class-path resources.
 */
package jp.zalrero.minigame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferStrategy;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JFrame;
import javax.swing.RepaintManager;

/**
 *
 * シューティングゲーム
 */
public abstract class SadaShootHoneGumiExperience {
	/** タイトル画面 */
	public static final int GS_NO = 0;

	/** プレイ方法1 */
	public static final int GS_NO2 = 1;

	/**
	 * Story screens GS_STORY to GS_STORY22 hold consecutive values 3 to 24 and are all timed. When
	 * a story screen's countdown runs out, the tick calls the next go method, and GS_STORY22 leads
	 * to GS_NO4. Every state value must stay distinct, because both switch statements use them as
	 * case labels and Java rejects duplicate labels.
	 */
	public static final int GS_STORY = 3;

	public static final int GS_STORY2 = 4;

	public static final int GS_STORY3 = 5;

	public static final int GS_STORY4 = 6;

	public static final int GS_STORY5 = 7;

	public static final int GS_STORY6 = 8;

	public static final int GS_STORY7 = 9;

	public static final int GS_STORY8 = 10;

	public static final int GS_STORY9 = 11;

	public static final int GS_STORY10 = 12;

	public static final int GS_STORY11 = 13;

	public static final int GS_STORY12 = 14;

	public static final int GS_STORY13 = 15;

	public static final int GS_STORY14 = 16;

	public static final int GS_STORY15 = 17;

	public static final int GS_STORY16 = 18;

	public static final int GS_STORY17 = 19;

	public static final int GS_STORY18 = 20;

	public static final int GS_STORY19 = 21;

	public static final int GS_STORY20 = 22;

	public static final int GS_STORY21 = 23;

	public static final int GS_STORY22 = 24;

	/** プレイ方法2 */
	public static final int GS_NO3 = 25;

	/** スタート画面 */
	public static final int GS_STARTGAMEN = 26;

	/** プレイ方法2 */
	public static final int GS_NO4 = 27;

	/** モード選択。 */
	public static final int GS_MODESELECT = 28;

	/** モード選択7 */
	public static final int GS_MODESELECT7 = 29;

	/** ゲームスタート */
	public static final int GS_GAMESTART = 30;

	/** ロード */
	public static final int GS_NO5 = 31;

	/** 1プレイヤーゲームプレイヤー選択 */
	public static final int GS_GO1PLAYERSELECT = 32;

	/**
	 * The three character-choice screens form a ring driven by key releases. Right goes from Sada
	 * to Hori to Toba and back to Sada, left goes the other way, and P or Shift confirms the
	 * character shown.
	 */
	public static final int GS_SADAPLAYERSELECT = 33;

	public static final int GS_HORIPLAYERSELECT = 34;

	public static final int GS_TOBAPLAYERSELECT = 35;

	/**
	 * Confirmed-character screens, entered from the matching player-choice screen. The tick only
	 * draws them and key releases do nothing here, so leaving one needs a call to a go method.
	 */
	public static final int GS_SADASELECT = 36;

	public static final int GS_HORISELECT = 37;

	public static final int GS_TOBASELECT = 38;

	/** 1プレイ開始時爆撃 */
	public static final int GS_SADABOMB = 41;

	/**
	 * Stage banners. Each CLEAR state is timed and leads on: 1A clear to 1B start, 1B clear to 1C
	 * start, and 1C clear to the game-end screen. The START states are only drawn.
	 */
	public static final int GS_STAGE1ASTART = 42;

	public static final int GS_STAGE1ACLEAR = 43;

	public static final int GS_STAGE1BSTART = 44;

	public static final int GS_STAGE1BCLEAR = 45;

	public static final int GS_STAGE1CSTART = 46;

	public static final int GS_STAGE1CCLEAR = 47;

	/**
	 * Nine main-play states, one per character and stage A, B or C. In each, key presses and
	 * releases are passed to keyPressedGameMain and keyReleasedGameMain, and a P release pauses.
	 */
	public static final int GS_SADAGAME1AMAIN = 48;

	public static final int GS_SADAGAME1BMAIN = 49;

	public static final int GS_SADAGAME1CMAIN = 50;

	public static final int GS_HORIGAME1AMAIN = 51;

	public static final int GS_HORIGAME1BMAIN = 52;

	public static final int GS_HORIGAME1CMAIN = 53;

	public static final int GS_TOBAGAME1AMAIN = 54;

	public static final int GS_TOBAGAME1BMAIN = 55;

	public static final int GS_TOBAGAME1CMAIN = 56;

	/** 1プレイコンティニューモード */
	public static final int GS_CONTINUE = 57;

	/** ゲームオーバー画面 */
	public static final int GS_GAMEOVER = 58;

	/** ロゴ画面 */
	public static final int GS_LOGO = 59;

	/** コンティニュー時の選択(選択前) */
	public static final int GS_SADA1PCONTINUESELECT0 = 60;

	/**
	 * Before-choice continue screens cycle like the player-choice ring. Left and right move
	 * between Sada, Hori and Toba, and P or Shift moves on to the matching 1PCONTINUESELECT state.
	 */
	public static final int GS_HORI1PCONTINUESELECT0 = 61;

	public static final int GS_TOBA1PCONTINUESELECT0 = 62;

	/** コンティニュー時の選択 */
	public static final int GS_SADA1PCONTINUESELECT = 63;

	/**
	 * In the three 1PCONTINUESELECT states key presses reach keyPressedGameMain, but keyReleased
	 * has no case for them, so releases are dropped.
	 */
	public static final int GS_HORI1PCONTINUESELECT = 64;

	public static final int GS_TOBA1PCONTINUESELECT = 65;

	/** ゲームエンド画面 */
	public static final int GS_GAMEEND = 66;

	/** スコア画面 */
	public static final int GS_NO8 = 67;

	/** ポーズ中 */
	public static final int GS_PAUSE = 68;

	/**
	 * Second pause stage, reached from GS_PAUSE when its countdown runs out; a P release here
	 * moves to GS_PAUSE3.
	 */
	public static final int GS_PAUSE2 = 69;

	/**
	 * Pause-ending stage. The tick only draws it and key releases are ignored, so it lasts until a
	 * go method is called.
	 */
	public static final int GS_PAUSE3 = 70;



	/** ゲーム状態を表す変数 */
	private int gamestate;

	/** このゲームのプログラムでは、フレームは１つ */
	public JFrame frame1;

	/** 裏画面用(描画用)*/
	public BufferStrategy bstrategy;

	/**
	 * Stays null until the first midiYomikomi call creates and opens the sequencer; later calls
	 * reuse it and only swap its sequence.
	 */
	public Sequencer midiseq = null;

	/** タイマーで用いるカウンタ */
	private int waittimer;


///////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 *
	 * フレームと描画バッファを初期化する
	 */
	public SadaShootHoneGumiExperience(int w, int h, String title){
		// Builds the single window, where w and h are the drawing area in pixels. The frame grows
		// by its border insets so that the whole area stays visible, and the key listener is
		// attached last, after the buffer strategy exists.
		frame1 = new JFrame(title);
		frame1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame1.setBackground(Color.WHITE);
		frame1.setResizable(false);
		// Swingのダブルバッファは使わない(下の自前のバッファと取り合いになる)
		RepaintManager.currentManager(frame1).setDoubleBufferingEnabled(false);
		// The frame is made visible before the insets are read and the buffer strategy is created.
		// Insets are only known, and createBufferStrategy only works, once the frame is
		// displayable.
		// 出す前に中身を w×h にして窓の大きさを決める(大きさのないまま出すと1x1のままになることがある)
		frame1.getContentPane().setPreferredSize(new Dimension(w, h));
		frame1.pack();
		frame1.setVisible(true);
		Insets insets = frame1.getInsets();
		// Example with w=640 and h=480: if the insets come out as left 8, right 8, top 31 and
		// bottom 8, the frame becomes 656 by 519, leaving exactly 640 by 480 inside the borders.
		frame1.setSize(w  + insets.left + insets.right,
	      h + insets.top + insets.bottom);
		// A null argument centers the window on the screen.
		frame1.setLocationRelativeTo(null);
		// Two buffers: each tick draws into the back buffer and show() brings it to the front, so
		// drawing happens off screen.
		frame1.createBufferStrategy(2);
		bstrategy = frame1.getBufferStrategy();
		// With repaint ignored, system paint requests do not draw the frame, so the window is
		// updated by the timer's show() calls.
		frame1.setIgnoreRepaint(true);//VolatileImageへの描画を容易にするメソッド。（あまり意味なし）

		// Key events reach the game through MyKeyAdapter, which reads gamestate directly. They
		// arrive only while the frame has keyboard focus.
		frame1.addKeyListener(new MyKeyAdapter(this));
	}
///////////////////////////////////////////////////////////////////////////////////////////////////////

	// いまどんな状態(どの画面を表示するか)の設定メソッド群

	/**
	 *
	 * 状態をGS_NOにする。初期化も行う
	 */
	public void goNo(){
		// Nothing is drawn or advanced until this is called, because it is the one method that
		// creates a Timer.
		gamestate = GS_NO;
		initNo();
		// The tick moves to the logo once waittimer drops below zero, so 50 means 51 ticks: after
		// 50 decrements it is 0, and the 51st makes it -1. At 30 ms a tick, that is about 1.5 s.
		waittimer = 50;
		// java.util.Timer runs its task on its own thread. schedule with a period is fixed-delay,
		// so the first tick comes after 10 ms and later ticks come at least 30 ms apart.
		Timer t = new Timer();//タイマー生成
	    //タイマースタート
		t.schedule(new MyTimerTask(this), 10, 30);
	}

	/**
	 *
	 * 状態をGS_NO2にする。
	 */
	public void goNo2(){
		// The how-to-play screen stays for 101 ticks before the story starts, or a P release skips
		// straight to GS_NO3.
		gamestate = GS_NO2;
		waittimer = 100;
	}


	/**
	 * No countdown is set because the GS_STARTGAMEN tick never counts down; a P, Enter or Q
	 * release leaves it for GS_NO3.
	 */
	public void goStartGamen(){
		gamestate = GS_STARTGAMEN;
		initStartGamen();
	}

	/**
	 * Each story step sets the state first and then calls its init. The counts differ per step:
	 * 200 here gives 201 ticks, about 6 s, and a P release on any story step jumps to GS_NO3.
	 */
	public void goStory(){
		gamestate = GS_STORY;
		initStory();
		waittimer = 200;
	}

	public void goStory2(){
		gamestate = GS_STORY2;
		initStory2();
		waittimer = 180;
	}

	public void goStory3(){
		gamestate = GS_STORY3;
		initStory3();
		waittimer = 200;
	}

	public void goStory4(){
		gamestate = GS_STORY4;
		initStory4();
		waittimer = 200;
	}

	public void goStory5(){
		gamestate = GS_STORY5;
		initStory5();
		waittimer = 200;
	}

	public void goStory6(){
		gamestate = GS_STORY6;
		initStory6();
		waittimer = 200;
	}

	public void goStory7(){
		gamestate = GS_STORY7;
		initStory7();
		waittimer = 150;
	}

	public void goStory8(){
		gamestate = GS_STORY8;
		initStory8();
		waittimer = 150;
	}

	public void goStory9(){
		gamestate = GS_STORY9;
		initStory9();
		waittimer = 150;
	}

	public void goStory10(){
		gamestate = GS_STORY10;
		initStory10();
		waittimer = 160;
	}

	public void goStory11(){
		gamestate = GS_STORY11;
		initStory11();
		waittimer = 120;
	}

	public void goStory12(){
		gamestate = GS_STORY12;
		initStory12();
		waittimer = 200;
	}

	public void goStory13(){
		gamestate = GS_STORY13;
		initStory13();
		waittimer = 160;
	}

	public void goStory14(){
		gamestate = GS_STORY14;
		initStory14();
		waittimer = 160;
	}

	public void goStory15(){
		gamestate = GS_STORY15;
		initStory15();
		waittimer = 180;
	}

	public void goStory16(){
		gamestate = GS_STORY16;
		initStory16();
		waittimer = 180;
	}

	public void goStory17(){
		gamestate = GS_STORY17;
		initStory17();
		waittimer = 180;
	}

	public void goStory18(){
		gamestate = GS_STORY18;
		initStory18();
		waittimer = 120;
	}

	public void goStory19(){
		gamestate = GS_STORY19;
		initStory19();
		waittimer = 160;
	}

	public void goStory20(){
		gamestate = GS_STORY20;
		initStory20();
		waittimer = 160;
	}

	public void goStory21(){
		gamestate = GS_STORY21;
		initStory21();
		// The longest story step: 250 means 251 ticks, roughly 7.5 s at 30 ms.
		waittimer = 250;
	}

	/**
	 * Last story step; when its count runs out, the tick moves on to GS_NO4 instead of another
	 * story screen.
	 */
	public void goStory22(){
		gamestate = GS_STORY22;
		initStory22();
		waittimer = 200;
	}

	/**
	 *
	 * 状態をGS_NO３にする。
	 */
	public void goNo3(){
		// Reached by a P release on the how-to-play, start, logo or any story screen, and by Enter
		// or Q on the start screen. It then waits 101 ticks before mode selection.
		gamestate = GS_NO3;
		initNo3();
		waittimer = 100;
	}

	/**
	 *
	 * 状態をGS_NO4にする。
	 */
	public void goNo4(){
		// No init call here. The tick draws runNo4 for 101 ticks and then opens the start screen.
		gamestate = GS_NO4;
		waittimer = 100;
	}


	/**
	 * Mode selection has no countdown. Left or right switches to GS_MODESELECT7 and back; P here
	 * starts the game, while P on GS_MODESELECT7 closes the program.
	 */
	public void goModeSelect(){
		gamestate = GS_MODESELECT;
		initModeSelect();
	}

	public void goModeSelect7(){
		gamestate = GS_MODESELECT7;
	}

	/**
	 * Starts the pre-play run: 101 ticks here, then 101 in GS_NO5, then the player choice.
	 */
	public void goGameStart(){
		gamestate = GS_GAMESTART;
		initGameStart();
		waittimer = 100;
	}

	public void goNo5(){
		gamestate = GS_NO5;
		waittimer = 100;
	}

	public void goNo8(){
		gamestate = GS_NO8;
		waittimer = 100;
	}

	/**
	 * No countdown is set, so the value left by the previous state is reused. Coming from GS_NO5
	 * it is already -1, the next tick takes it to -2, and the game moves to GS_SADAPLAYERSELECT
	 * after a single tick.
	 */
	public void goGo1PlayerSelect(){
		gamestate = GS_GO1PLAYERSELECT;
		initGo1PlayerSelect();
	}

	/**
	 * Sada's choice screen is where the ring starts. It is also the one player-choice state whose
	 * key presses are passed to keyPressedGameMain.
	 */
	public void goSadaPlayerSelect(){
		gamestate = GS_SADAPLAYERSELECT;
	}

	public void goHoriPlayerSelect(){
		gamestate = GS_HORIPLAYERSELECT;
	}

	public void goTobaPlayerSelect(){
		gamestate = GS_TOBAPLAYERSELECT;
	}

	/**
	 * The GS_SADASELECT tick only draws and never counts down, so the 30 set here does not by
	 * itself end this screen; a go method call must.
	 */
	public void goSadaSelect(){
		gamestate = GS_SADASELECT;
		waittimer = 30;
	}

	public void goHoriSelect(){
		gamestate = GS_HORISELECT;
		waittimer = 30;
	}

	public void goTobaSelect(){
		gamestate = GS_TOBASELECT;
		waittimer = 30;
	}

	/**
	 * Unlike the story steps, the stage methods run their init before gamestate changes, so the
	 * init runs while the previous state is still set.
	 */
	public void goStage1AStart(){
		initStage1AStart();
		waittimer = 100;
		gamestate = GS_STAGE1ASTART;
	}

	public void goStage1BStart(){
		initStage1BStart();
		waittimer = 100;
		gamestate = GS_STAGE1BSTART;
	}

	public void goStage1CStart(){
		initStage1CStart();
		waittimer = 100;
		gamestate = GS_STAGE1CSTART;
	}

	/**
	 * 60 ticks, about 1.8 s, then stage 1B starts. The 1B and 1C clear screens use 120, about 3.6
	 * s.
	 */
	public void goStage1AClear(){
		initStage1AClear();
		waittimer = 60;
		gamestate = GS_STAGE1ACLEAR;
	}

	public void goStage1BClear(){
		initStage1BClear();
		waittimer = 120;
		gamestate = GS_STAGE1BCLEAR;
	}

	public void goStage1CClear(){
		initStage1CClear();
		waittimer = 120;
		gamestate = GS_STAGE1CCLEAR;
	}

	/**
	 * Main-play switches set only gamestate, with no init call and no countdown; the tick just
	 * calls the matching run method each time.
	 */
	public void goSadaGame1AMain(){
		gamestate = GS_SADAGAME1AMAIN;
	}

	public void goSadaGame1BMain(){
		gamestate = GS_SADAGAME1BMAIN;
	}

	public void goSadaGame1CMain(){
		gamestate = GS_SADAGAME1CMAIN;
	}

	public void goHoriGame1AMain(){
		gamestate = GS_HORIGAME1AMAIN;
	}

	public void goHoriGame1BMain(){
		gamestate = GS_HORIGAME1BMAIN;
	}

	public void goHoriGame1CMain(){
		gamestate = GS_HORIGAME1CMAIN;
	}

	public void goTobaGame1AMain(){
		gamestate = GS_TOBAGAME1AMAIN;
	}

	public void goTobaGame1BMain(){
		gamestate = GS_TOBAGAME1BMAIN;
	}

	public void goTobaGame1CMain(){
		gamestate = GS_TOBAGAME1CMAIN;
	}

	/**
	 * Called by a Z release in any of the three Sada main-play states. The tick only draws
	 * GS_SADABOMB, and releases do nothing there.
	 */
	public void goSadaBomb(){
		initSadaBomb();
		waittimer = 60;
		gamestate = GS_SADABOMB;
	}

	/**
	 * Reached when the 1C clear countdown runs out. The game-end screen has no countdown; a P,
	 * Enter or Q release moves on to the score screen GS_NO8.
	 */
	public void goGameEnd(){
		initGameEnd();
		waittimer = 100;
		gamestate = GS_GAMEEND;
	}

	/**
	 * ゲーム状態をコンティニュー時に切り替える
	 * ゲームオーバーになるたびに呼び出される*/
	public void goContinue(){
		// Sets no countdown. The continue screen waits for keys, all of which are passed to the
		// subclass, and a P release opens Sada's continue choice.
		initContinue();
		gamestate = GS_CONTINUE;
	}

	/**
	 * ゲーム状態をゲームオーバーにする
	 * ゲームオーバー画面を表示*/
	public void goGameOver(){
		// After 101 ticks the game-over screen leads to the score screen, and from there back to
		// the logo.
		initGameOver();
		waittimer = 100;
		gamestate = GS_GAMEOVER;
	}


	/**
	 *
	 * 状態をGS_LOGOにする。
	 */
	public void goLogo(){
		// Also the return point after the score screen, so GS_NO8 loops the program back here
		// rather than to the title.
		gamestate = GS_LOGO;
		waittimer = 100;
	}

	/**
	 * ゲーム状態をコンティニュー時の選択に切り替える */
	public void goSada1PContinueSelect0(){
		// GS_CONTINUE's P release enters the continue-choice ring here, at Sada; left goes to Toba
		// and right to Hori.
		gamestate = GS_SADA1PCONTINUESELECT0;
	}

	public void goHori1PContinueSelect0(){
		gamestate = GS_HORI1PCONTINUESELECT0;
	}

	public void goToba1PContinueSelect0(){
		gamestate = GS_TOBA1PCONTINUESELECT0;
	}

	/**
	 * ゲーム状態をコンティニュー時の選択に切り替える */
	public void goSada1PContinueSelect(){
		// Reached by P or Shift on the before-choice screen. Key presses go to the subclass, but
		// releases are not handled.
		gamestate = GS_SADA1PCONTINUESELECT;
	}

	public void goHori1PContinueSelect(){
		gamestate = GS_HORI1PCONTINUESELECT;
	}

	public void goToba1PContinueSelect(){
		gamestate = GS_TOBA1PCONTINUESELECT;
	}


	/**
	 * ゲーム状態をポーズ中に切り替える */
	public void goPause(){
		// Ten gives 11 ticks, about 330 ms, in GS_PAUSE. Key releases have no case there, so a P
		// release in that window cannot end the pause, though key presses still reach the
		// subclass.
		gamestate = GS_PAUSE;
		waittimer = 10;
	}

	/**
	 * Set by the tick when GS_PAUSE's count runs out. There is no countdown here; the pause holds
	 * until P is released.
	 */
	public void goPause2(){
		gamestate = GS_PAUSE2;
	}

	/**
	 * ポーズを終わらせる */
	public void goPause3(){
		// Runs initPause3 after gamestate is set. The GS_PAUSE3 tick does not count down the 10
		// ticks set here.
		gamestate = GS_PAUSE3;
		initPause3();
		waittimer = 10;
	}



	/**
	 *
	 * 状態GS_NOの際の各種初期化を行う。
	 */
	public abstract void initNo();

	/**
	 *
	 * モード選択画面データ初期化。 */
	public abstract void initNo3();

	/**
	 * Each story init is called once per entry into its state, from the matching go method, before
	 * the next tick draws that state.
	 */
	public abstract void initStory();

	public abstract void initStory2();

	public abstract void initStory3();

	public abstract void initStory4();

	public abstract void initStory5();

	public abstract void initStory6();

	public abstract void initStory7();

	public abstract void initStory8();

	public abstract void initStory9();

	public abstract void initStory10();

	public abstract void initStory11();

	public abstract void initStory12();

	public abstract void initStory13();

	public abstract void initStory14();

	public abstract void initStory15();

	public abstract void initStory16();

	public abstract void initStory17();

	public abstract void initStory18();

	public abstract void initStory19();

	public abstract void initStory20();

	public abstract void initStory21();

	public abstract void initStory22();

	/**
	 * Called each time the start screen is entered, which the tick does from GS_NO4.
	 */
	public abstract void initStartGamen();

	public abstract void initModeSelect();

	public abstract void initGameStart();

	public abstract void initGo1PlayerSelect();

	/**
	 * Stage init methods run before gamestate switches, while the old state is still set.
	 */
	public abstract void initStage1AStart();

	public abstract void initStage1BStart();

	public abstract void initStage1CStart();

	public abstract void initSadaBomb();

	public abstract void initStage1AClear();

	public abstract void initStage1BClear();

	public abstract void initStage1CClear();

	/**
	 * ゲームエンド画面初期化 */
	public abstract void initGameEnd();

	/**
	 * コンティニュー画面初期化 */
	public abstract void initContinue();

	/**
	 * ゲームオーバー画面初期化 */
	public abstract void initGameOver();


	/** メインゲーム中操作時 */
	public abstract void keyPressedGameMain(int keycode);

	/** メインゲーム中操作時 */
	public abstract void keyReleasedGameMain(int keycode);

	/**
	 * Called when a P release in GS_PAUSE2 ends the pause, right after gamestate becomes
	 * GS_PAUSE3.
	 */
	public abstract void initPause3();

	/**
	*
	* 文字列を中央に描画。
	*/
	public void drawStringCenter(String str, int y, Graphics g){
	  // The center is half the whole frame width, borders included, and the string's half width is
	  // taken off it. Example: a 656-pixel frame and a 120-pixel string give 328 - 60 = 268 as the
	  // left edge. Both halves are integer divisions, so odd widths round down.
	  int fw = frame1.getWidth() / 2;
	  FontMetrics fm = g.getFontMetrics();
	  int strw = fm.stringWidth(str) / 2;
	  // y is the text baseline, as with Graphics.drawString, not the top of the text.
	  g.drawString(str, fw - strw, y);
	}
///////////////////////////////////////////////////////////////////////////////
/**
 * 音声読みこみメソッド(WAVE形式) */
	public Clip otoYomikomi(String fname){
		// Returns an open Clip ready to play, or null when the format is unsupported, the stream
		// fails or no line is available. Each failure is printed rather than thrown, and the
		// caller owns the returned clip.
		Clip clip = null;
		// getResource resolves fname relative to this class's package unless the name starts
		// with "/". The stream is closed when the try ends, loaded or not.
		try(AudioInputStream aistream = AudioSystem.getAudioInputStream(getClass().getResource(fname))){
			// Asks for a Clip line that matches the file's own audio format.
			DataLine.Info info = new DataLine.Info(Clip.class, aistream.getFormat());
			clip = (Clip)AudioSystem.getLine(info);
			// A Clip's open loads the stream's data into the clip, so the stream can be closed
			// when the try ends.
			clip.open(aistream);
		}catch(UnsupportedAudioFileException e){//オーディオファイルの形式が正しくない
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}catch(LineUnavailableException e){
			e.printStackTrace();
		}

		return clip;
	}

	/**
	 * 音声読みこみメソッド(MIDI形式) */
	public void midiYomikomi(String fname){
		//MIDIの再生
		if(midiseq == null){
			try{
				// Gets the default sequencer; if none is available, the error is printed and
				// midiseq stays null.
				midiseq = MidiSystem.getSequencer();//シーケンサを取得する
				// The sequencer must be open before it can play.
				midiseq.open();
			}catch(MidiUnavailableException e1){
				e1.printStackTrace();
			}
		}
		try{
			// Parses the whole MIDI file from the class-path resource. On bad data or a read
			// error, the error is printed and the sequencer keeps its current sequence.
			Sequence seq = MidiSystem.getSequence(getClass().getResource(fname));
			// Replaces the sequence only; nothing here starts playback, which is left to whoever
			// holds midiseq.
			midiseq.setSequence(seq);
		}catch(InvalidMidiDataException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 画面表示を行う。 状態GS_NO用。
	 */
	public abstract void runNo(Graphics g);
	public abstract void runNo2(Graphics g);

	/**
	 * Each run method is called once per tick, with the lock on the game held and a Graphics
	 * already shifted by the frame insets. The tick disposes that Graphics afterward, so run
	 * methods only draw into it.
	 */
	public abstract void runStory(Graphics g);
	public abstract void runStory2(Graphics g);
	public abstract void runStory3(Graphics g);
	public abstract void runStory4(Graphics g);
	public abstract void runStory5(Graphics g);
	public abstract void runStory6(Graphics g);
	public abstract void runStory7(Graphics g);
	public abstract void runStory8(Graphics g);
	public abstract void runStory9(Graphics g);
	public abstract void runStory10(Graphics g);
	public abstract void runStory11(Graphics g);
	public abstract void runStory12(Graphics g);
	public abstract void runStory13(Graphics g);
	public abstract void runStory14(Graphics g);
	public abstract void runStory15(Graphics g);
	public abstract void runStory16(Graphics g);
	public abstract void runStory17(Graphics g);
	public abstract void runStory18(Graphics g);
	public abstract void runStory19(Graphics g);
	public abstract void runStory20(Graphics g);
	public abstract void runStory21(Graphics g);
	public abstract void runStory22(Graphics g);

	public abstract void runNo3(Graphics g);

	public abstract void runStartGamen(Graphics g);

	/** プレイ方法3 */
	public abstract void runNo4(Graphics g);

	public abstract void runModeSelect(Graphics g);

	public abstract void runModeSelect7(Graphics g);

	public abstract void runLogo(Graphics g);

	public abstract void runGameStart(Graphics g);

	public abstract void runNo5(Graphics g);

	public abstract void runNo6(Graphics g);

	public abstract void runNo7(Graphics g);

	public abstract void runNo8(Graphics g);

	public abstract void runGo1PlayerSelect(Graphics g);

	public abstract void runSadaPlayerSelect(Graphics g);

	public abstract void runHoriPlayerSelect(Graphics g);

	public abstract void runTobaPlayerSelect(Graphics g);

	public abstract void runSadaSelect(Graphics g);

	public abstract void runHoriSelect(Graphics g);

	public abstract void runTobaSelect(Graphics g);

	/**
	 * Stage-start screens are only drawn by the tick, with no countdown, so the 100 set by their
	 * go methods does not by itself start play.
	 */
	public abstract void runStage1AStart(Graphics g);

	public abstract void runStage1BStart(Graphics g);

	public abstract void runStage1CStart(Graphics g);

	public abstract void runStage1AClear(Graphics g);

	public abstract void runStage1BClear(Graphics g);

	public abstract void runStage1CClear(Graphics g);

	public abstract void runSadaBomb(Graphics g);

	/** メインゲーム */
	public abstract void runSadaGame1AMain(Graphics g);

	public abstract void runSadaGame1BMain(Graphics g);

	public abstract void runSadaGame1CMain(Graphics g);

	public abstract void runHoriGame1AMain(Graphics g);

	public abstract void runHoriGame1BMain(Graphics g);

	public abstract void runHoriGame1CMain(Graphics g);

	public abstract void runTobaGame1AMain(Graphics g);

	public abstract void runTobaGame1BMain(Graphics g);

	public abstract void runTobaGame1CMain(Graphics g);

	/** ゲームエンド画面 */
	public abstract void runGameEnd(Graphics g);

	/** コンティニュー画面 */
	public abstract void runContinue(Graphics g);

	/** ゲームオーバー画面 */
	public abstract void runGameOver(Graphics g);

	/** コンティニュー時の選択 */
	public abstract void runSada1PContinueSelect0(Graphics g);

	public abstract void runHori1PContinueSelect0(Graphics g);

	public abstract void runToba1PContinueSelect0(Graphics g);

	/** コンティニュー時の選択 */
	public abstract void runSada1PContinueSelect(Graphics g);

	public abstract void runHori1PContinueSelect(Graphics g);

	public abstract void runToba1PContinueSelect(Graphics g);

	/**
	 * Drawn for the 11 ticks of GS_PAUSE before the tick switches to GS_PAUSE2.
	 */
	public abstract void runPause(Graphics g);

	public abstract void runPause2(Graphics g);

	public abstract void runPause3(Graphics g);

///////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * キーを押し下げられたときと離したときのメソッドを実装
	 * 最後にゲームを終わる機能を実装する。 */
	private static class MyKeyAdapter extends KeyAdapter{
		/**
		 * The game whose gamestate these key handlers read and change.
		 */
		final SadaShootHoneGumiExperience game;
		MyKeyAdapter(SadaShootHoneGumiExperience game){
			this.game = game;
		}
		/**
		 * Runs on the event thread for each key press. It forwards only the key code, and only in
		 * Sada's player-choice, main-play, continue and pause states; other states ignore presses.
		 */
		public void keyPressed(KeyEvent ev){

			// The checks are separate ifs, not else-if, and each reads gamestate again. If
			// keyPressedGameMain moves to a state checked further down, the same key code is
			// forwarded a second time.
			if(game.gamestate == GS_SADAPLAYERSELECT){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_SADAGAME1AMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			//game.gamestate == GS_SADAGAME1BMAINでキーを登録。
			if(game.gamestate == GS_SADAGAME1BMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_SADAGAME1CMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}


			if(game.gamestate == GS_HORIGAME1AMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_HORIGAME1BMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_HORIGAME1CMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}


			if(game.gamestate == GS_TOBAGAME1AMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_TOBAGAME1BMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_TOBAGAME1CMAIN){
				game.keyPressedGameMain(ev.getKeyCode());
			}


			if(game.gamestate == GS_SADA1PCONTINUESELECT){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_HORI1PCONTINUESELECT){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_TOBA1PCONTINUESELECT){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_CONTINUE){
				game.keyPressedGameMain(ev.getKeyCode());
			}
			if(game.gamestate == GS_PAUSE){
				game.keyPressedGameMain(ev.getKeyCode());
			}

			if(game.gamestate == GS_PAUSE2){
				game.keyPressedGameMain(ev.getKeyCode());
			}

		}

		public void keyReleased(KeyEvent ev){

			// Read once and used by every case below.
			int keycode = ev.getKeyCode();
			synchronized(game){	//タイマーと同じ鍵で状態と残り時間を変える
			// The state is read once for the switch. Releases in states without a case, such as
			// GS_NO, GS_NO3, GS_GAMESTART, GS_PAUSE and the three 1PCONTINUESELECT states, are
			// ignored.
			switch(game.gamestate){
			//プレイ方法
			case GS_NO2:
				//Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}
				break;

			// All three keys lead to the same place; one release carries one key code, so at most
			// one of these fires.
			case GS_STARTGAMEN:
				//Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

			//Enterで次へ
				if(keycode == KeyEvent.VK_ENTER){
					game.goNo3();
				}

				//Qで次へ
				if(keycode == KeyEvent.VK_Q){
					game.goNo3();
				}

				break;
			// Each story case lets a P release jump ahead to GS_NO3, skipping the rest of the
			// story.
			case GS_STORY:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY2:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY3:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY4:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY5:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;

			case GS_STORY6:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY7:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;

			case GS_STORY8:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY9:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;

			case GS_STORY10:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY11:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY12:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;

			case GS_STORY13:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;

			case GS_STORY14:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY15:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY16:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY17:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;

			case GS_STORY18:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY19:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;

			case GS_STORY20:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY21:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;
			case GS_STORY22:
		    //Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}

				break;





			// Left and right both go to GS_MODESELECT7, so with two entries either arrow toggles
			// between them.
			case GS_MODESELECT:

				//←キーで移動
				if(keycode == KeyEvent.VK_LEFT){
					game.goModeSelect7();
				}

				//→キーで移動
				if(keycode == KeyEvent.VK_RIGHT){
					game.goModeSelect7();
				}

				//Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goGameStart();
				}
				break;

			// Both arrows return to GS_MODESELECT; P here exits instead of starting a game.
			case GS_MODESELECT7:

				//←キーで移動
				if(keycode == KeyEvent.VK_LEFT){
					game.goModeSelect();
				}

				//→キーで移動
				if(keycode == KeyEvent.VK_RIGHT){
					game.goModeSelect();
				}

				//Pでゲーム終了
				if(keycode == KeyEvent.VK_P){
				    game.frame1.setVisible(false);			 //ゲーム終了実装
				    System.exit(0);					 //隠すだけではタイマーが動き続けるので終わらせる
				}
				break;



			// Toba sits between Hori on the left and Sada on the right, closing the ring.
			case GS_TOBAPLAYERSELECT:
				//「←」キーを入力すると高飛車の選択に移る
				if(keycode == KeyEvent.VK_LEFT){
					game.goHoriPlayerSelect();
				}

				//「→」キーを入力すると貞の選択に移る
				if(keycode == KeyEvent.VK_RIGHT){
					game.goSadaPlayerSelect();
				}

				//Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goTobaSelect();
				}

				//Shiftで次へ
				if(keycode == KeyEvent.VK_SHIFT){
					game.goTobaSelect();
				}
				break;

			case GS_HORIPLAYERSELECT:
				//「←」キーを入力すると貞の選択に移る
				if(keycode == KeyEvent.VK_LEFT){
					game.goSadaPlayerSelect();
				}

				//「→」キーを入力するとトバの選択に移る
				if(keycode == KeyEvent.VK_RIGHT){
					game.goTobaPlayerSelect();
				}

				//Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goHoriSelect();
				}

				//Shiftで次へ
				if(keycode == KeyEvent.VK_SHIFT){
					game.goHoriSelect();
				}


				break;

			case GS_SADAPLAYERSELECT:
				//「←」キーを入力するとトバの選択に移る
				if(keycode == KeyEvent.VK_LEFT){
					game.goTobaPlayerSelect();
				}

				//「→」キーを入力すると高飛車の選択に移る
				if(keycode == KeyEvent.VK_RIGHT){
					game.goHoriPlayerSelect();
				}

				//Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goSadaSelect();
				}

				//Shiftで次へ
				if(keycode == KeyEvent.VK_SHIFT){
					game.goSadaSelect();
				}


				break;

			// Empty cases like these make releases do nothing while the screen plays out.
			case GS_SADASELECT:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;

			case GS_HORISELECT:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;

			case GS_TOBASELECT:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;


			case GS_STAGE1ASTART:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;

			case GS_STAGE1BSTART:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;

			case GS_STAGE1CSTART:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;

			case GS_STAGE1ACLEAR:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;

		    case GS_STAGE1BCLEAR:
				//(この処理は一概遷移だけなのでキー入力はなし)
		    	break;

		    case GS_STAGE1CCLEAR:
				//(この処理は一概遷移だけなのでキー入力はなし)
		    	break;


		    	//貞選択、1ステージA
			case GS_SADAGAME1AMAIN:

				// The subclass sees the release first, still in the main-play state. The Z and P
				// checks below test only the key code, so they run even if keyReleasedGameMain has
				// already changed gamestate.
				game.keyReleasedGameMain(keycode);

				//「Z」キー
				if(keycode == KeyEvent.VK_Z){
					// Z switches to the bomb state for Sada only; the Hori and Toba main-play
					// cases have no Z check.
					game.goSadaBomb();
				}

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					// Releasing P starts the two-step pause through goPause.
					game.goPause();
				}
				break;


		    	//貞選択、1ステージB
			case GS_SADAGAME1BMAIN:

				game.keyReleasedGameMain(keycode);

				//「Z」キー
				if(keycode == KeyEvent.VK_Z){
					game.goSadaBomb();
				}

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					game.goPause();
				}
				break;


		    	//貞選択、1ステージC
			case GS_SADAGAME1CMAIN:

				game.keyReleasedGameMain(keycode);

				//「Z」キー
				if(keycode == KeyEvent.VK_Z){
					game.goSadaBomb();
				}

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					game.goPause();
				}
				break;


		    //高飛車選択、1ステージA
			case GS_HORIGAME1AMAIN:

				game.keyReleasedGameMain(keycode);

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					game.goPause();
				}
				break;


		    	//高飛車選択、1ステージB
			case GS_HORIGAME1BMAIN:

				game.keyReleasedGameMain(keycode);

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					game.goPause();
				}
				break;


		    	//高飛車選択、1ステージC
			case GS_HORIGAME1CMAIN:

				game.keyReleasedGameMain(keycode);

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					game.goPause();
				}
				break;


		    	//By-トバ選択、1ステージA
			case GS_TOBAGAME1AMAIN:

				game.keyReleasedGameMain(keycode);

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					game.goPause();
				}
				break;


		    //By-トバ選択、1ステージB
			case GS_TOBAGAME1BMAIN:

				game.keyReleasedGameMain(keycode);

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					game.goPause();
				}
				break;


		    	//By-トバ選択、1ステージC
			case GS_TOBAGAME1CMAIN:

				game.keyReleasedGameMain(keycode);

				//「P」キー
				if(keycode == KeyEvent.VK_P){
					game.goPause();
				}
				break;


			case GS_SADABOMB:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;


			// All releases are passed to the subclass; P also opens the continue choice at Sada.
			case GS_CONTINUE:

				game.keyReleasedGameMain(keycode);

					//Pで選択画面へ
					if(keycode == KeyEvent.VK_P){
						game.goSada1PContinueSelect0();
					}
				break;


			// Same ring as the player choice, but confirming moves to a 1PCONTINUESELECT state.
			case GS_SADA1PCONTINUESELECT0:

				game.keyReleasedGameMain(keycode);

				//「←」キーでトバ選択
				if(keycode == KeyEvent.VK_LEFT){
					game.goToba1PContinueSelect0();
				}

				//「→」キーで高飛車選択
				if(keycode == KeyEvent.VK_RIGHT){
					game.goHori1PContinueSelect0();
				}

				//Pで選択画面へ
				if(keycode == KeyEvent.VK_P){
					game.goSada1PContinueSelect();
				}

				//Shiftで次へ
				if(keycode == KeyEvent.VK_SHIFT){
					game.goSada1PContinueSelect();
				}

				break;

			case GS_HORI1PCONTINUESELECT0:

				game.keyReleasedGameMain(keycode);

				//「←」キーで貞選択
				if(keycode == KeyEvent.VK_LEFT){
					game.goSada1PContinueSelect0();
				}

				//「→」キーでトバ選択
				if(keycode == KeyEvent.VK_RIGHT){
					game.goToba1PContinueSelect0();
				}

				//Pで選択画面へ
				if(keycode == KeyEvent.VK_P){
					game.goHori1PContinueSelect();
				}

				//Shiftで次へ
				if(keycode == KeyEvent.VK_SHIFT){
					game.goHori1PContinueSelect();
				}

				break;

			case GS_TOBA1PCONTINUESELECT0:

				game.keyReleasedGameMain(keycode);

				//「←」キーで高飛車選択
				if(keycode == KeyEvent.VK_LEFT){
					game.goHori1PContinueSelect0();
				}

				//「→」キーで貞選択
				if(keycode == KeyEvent.VK_RIGHT){
					game.goSada1PContinueSelect0();
				}

				//Pで選択画面へ
				if(keycode == KeyEvent.VK_P){
					game.goToba1PContinueSelect();
				}

				//Shiftで次へ
				if(keycode == KeyEvent.VK_SHIFT){
					game.goToba1PContinueSelect();
				}

				break;


			// Forwards the release first; then P, Enter or Q leaves for the score screen.
			case GS_GAMEEND:

				game.keyReleasedGameMain(keycode);
				//Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo8();
				}

				//Enterで次へ
				if(keycode == KeyEvent.VK_ENTER){
					game.goNo8();
				}

				//Qで次へ
				if(keycode == KeyEvent.VK_Q){
					game.goNo8();
				}
				break;

            // The game-over screen ignores keys, so its 101-tick countdown is what moves it on.
            case GS_GAMEOVER:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;


			// A P release skips the rest of the logo, the how-to-play screen and the story, going
			// to GS_NO3.
			case GS_LOGO:
				//Pで次へ
				if(keycode == KeyEvent.VK_P){
					game.goNo3();
				}
				break;



			case GS_PAUSE2:
				//Pでポーズ終了
				game.keyReleasedGameMain(keycode);
				// The subclass sees the release before the pause ends.
				if(keycode == KeyEvent.VK_P){
					game.goPause3();
				}
				break;

			case GS_PAUSE3:
				//(この処理は一概遷移だけなのでキー入力はなし)
				break;

			}
			}

		}
	}

///////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * タイマー実装(30ミリ秒毎) */
	private static class MyTimerTask extends TimerTask{
		/**
		 * The game whose state this task advances and draws.
		 */
		final SadaShootHoneGumiExperience game;
		MyTimerTask(SadaShootHoneGumiExperience game){
			this.game = game;
		}
		/**
		 * Runs on the java.util.Timer thread every 30 ms, while the key handlers run on the AWT
		 * event thread. Both threads change gamestate and waittimer, so both hold the lock on game
		 * while they do, and a key release switches the state only between two ticks.
		 */
		public void run(){
			// A new Graphics for the back buffer is taken each tick.
			Graphics g = game.bstrategy.getDrawGraphics();
			// When the buffer contents were lost, nothing is drawn and the state does not advance,
			// so every countdown waits out that tick.
			if(!game.bstrategy.contentsLost()) synchronized(game){
				Insets insets = game.frame1.getInsets();
				// Shifts the origin past the title bar and borders, so run methods draw at (0,0)
				// for the top-left of the w by h area. With insets left 8 and top 31, (0,0) lands
				// at frame pixel (8,31).
				g.translate(insets.left, insets.top);
				// Each case draws its state. Timed cases then decrement waittimer and, once it is
				// below zero, call the next go method, which sets the count for the new state
				// where it has one.
				switch(game.gamestate){
				case GS_NO:
					game.runNo(g);
					// Title example: goNo set 50, so this state is drawn 51 times before the logo
					// appears.
					game.waittimer--;
					if(game.waittimer < 0){//第2画面へ移行。
						game.goLogo();
					}

					break;

				case GS_NO2:
					game.runNo2(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory();
					}

					break;

				case GS_STORY:
					game.runStory(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory2();
					}

					break;

				case GS_STORY2:
					game.runStory2(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory3();
					}

					break;


				case GS_STORY3:
					game.runStory3(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory4();
					}

					break;


				case GS_STORY4:
					game.runStory4(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory5();
					}

					break;


				case GS_STORY5:
					game.runStory5(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory6();
					}

					break;

				case GS_STORY6:
					game.runStory6(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory7();
					}

					break;


				case GS_STORY7:
					game.runStory7(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory8();
					}

					break;

				case GS_STORY8:
					game.runStory8(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory9();
					}

					break;

				case GS_STORY9:
					game.runStory9(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory10();
					}

					break;


				case GS_STORY10:
					game.runStory10(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory11();
					}

					break;

				case GS_STORY11:
					game.runStory11(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory12();
					}

					break;

				case GS_STORY12:
					game.runStory12(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory13();
					}

					break;


				case GS_STORY13:
					game.runStory13(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory14();
					}

					break;


				case GS_STORY14:
					game.runStory14(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory15();
					}

					break;

				case GS_STORY15:
					game.runStory15(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory16();
					}

					break;

				case GS_STORY16:
					game.runStory16(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory17();
					}

					break;


				case GS_STORY17:
					game.runStory17(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory18();
					}

					break;

				case GS_STORY18:
					game.runStory18(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory19();
					}

					break;

				case GS_STORY19:
					game.runStory19(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory20();
					}

					break;


				case GS_STORY20:
					game.runStory20(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory21();
					}

					break;

				case GS_STORY21:
					game.runStory21(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStory22();
					}

					break;

				case GS_STORY22:
					game.runStory22(g);
					game.waittimer--;
					if(game.waittimer < 0){
						// The story ends here, leading to GS_NO4 and then the start screen.
						game.goNo4();
					}

					break;


				case GS_NO3:
					game.runNo3(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goModeSelect();
					}

					break;

				// No countdown: the start screen stays until a key release changes the state.
				case GS_STARTGAMEN:
					game.runStartGamen(g);
					break;



				case GS_NO4:
					game.runNo4(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStartGamen();
					}

					break;


				case GS_MODESELECT:
					game.runModeSelect(g);
					break;

				case GS_MODESELECT7:
					game.runModeSelect7(g);
					break;


				case GS_GAMESTART:
					game.runGameStart(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goNo5();
					}

					break;

				case GS_NO5:
					game.runNo5(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goGo1PlayerSelect();
					}
					break;

				case GS_GO1PLAYERSELECT:
					game.runGo1PlayerSelect(g);
					game.waittimer--;
					// When GS_NO5 left the count at -1, this test passes on the first tick,
					// because goGo1PlayerSelect does not reset it.
					if(game.waittimer < 0){
						game.goSadaPlayerSelect();
					}

					break;

				case GS_SADAPLAYERSELECT:
					game.runSadaPlayerSelect(g);
					break;


				case GS_HORIPLAYERSELECT:
					game.runHoriPlayerSelect(g);
					break;


				case GS_TOBAPLAYERSELECT:
					game.runTobaPlayerSelect(g);
					break;


				case GS_SADASELECT:
					game.runSadaSelect(g);
					break;

				case GS_HORISELECT:
					game.runHoriSelect(g);
					break;

				case GS_TOBASELECT:
					game.runTobaSelect(g);
					break;


				// Drawn only; the 60 set by goSadaBomb is not counted down here.
				case GS_SADABOMB:
					game.runSadaBomb(g);
					break;


				case GS_STAGE1ASTART:
					game.runStage1AStart(g);
					break;


				case GS_STAGE1BSTART:
					game.runStage1BStart(g);
					break;


				case GS_STAGE1CSTART:
					game.runStage1CStart(g);
					break;



				// The three clear screens chain in order A, B, C, and then to the game-end screen.
				case GS_STAGE1ACLEAR:
					game.runStage1AClear(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStage1BStart();
					}
					break;


				case GS_STAGE1BCLEAR:
					game.runStage1BClear(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goStage1CStart();
					}
					break;


				case GS_STAGE1CCLEAR:
					game.runStage1CClear(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goGameEnd();
					}
					break;



				//メインゲーム画面を選択した場合
				//貞のメインゲームA
				case GS_SADAGAME1AMAIN:
					// Main play is only drawn each tick; the tick itself never changes state from
					// a main-play screen.
					game.runSadaGame1AMain(g);
					break;

				//メインゲームB
				case GS_SADAGAME1BMAIN:
					game.runSadaGame1BMain(g);
					break;

				//メインゲームC
				case GS_SADAGAME1CMAIN:
					game.runSadaGame1CMain(g);
					break;

				//高飛車のメインゲームA
				case GS_HORIGAME1AMAIN:
					game.runHoriGame1AMain(g);
					break;

				//メインゲームB
				case GS_HORIGAME1BMAIN:
					game.runHoriGame1BMain(g);
					break;

				//メインゲームC
				case GS_HORIGAME1CMAIN:
					game.runHoriGame1CMain(g);
					break;

				//By-トバのメインゲームA
				case GS_TOBAGAME1AMAIN:
					game.runTobaGame1AMain(g);
					break;

				//メインゲームB
				case GS_TOBAGAME1BMAIN:
					game.runTobaGame1BMain(g);
					break;

				//メインゲームC
				case GS_TOBAGAME1CMAIN:
					game.runTobaGame1CMain(g);
					break;


				// The continue screen has no countdown; it changes on key release.
				case GS_CONTINUE:
					game.runContinue(g);
					break;

				// Leads to the score screen GS_NO8, which then returns to the logo.
				case GS_GAMEOVER:
					game.runGameOver(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goNo8();
					}
					break;

		//////////////////////////////////////////////////////////////////////////////////////////////

				case GS_LOGO:
					// Logo to how-to-play after 101 ticks, about 3 s.
					game.runLogo(g);
					game.waittimer--;
					if(game.waittimer < 0){//第2画面へ移行。
						game.goNo2();
					}
					break;


				// Continue-choice screens are only drawn; key releases move between them.
				case GS_SADA1PCONTINUESELECT0:
					game.runSada1PContinueSelect0(g);

					break;

				case GS_HORI1PCONTINUESELECT0:
					game.runHori1PContinueSelect0(g);

					break;

				case GS_TOBA1PCONTINUESELECT0:
					game.runToba1PContinueSelect0(g);

					break;

				case GS_SADA1PCONTINUESELECT:
					game.runSada1PContinueSelect(g);

					break;

				case GS_HORI1PCONTINUESELECT:
					game.runHori1PContinueSelect(g);

					break;


				case GS_TOBA1PCONTINUESELECT:
					game.runToba1PContinueSelect(g);

					break;


				case GS_GAMEEND:
					game.runGameEnd(g);

					break;

				// Score screen: after 101 ticks the program loops back to the logo, not the title.
				case GS_NO8:
					game.runNo8(g);
					game.waittimer--;
					if(game.waittimer < 0){//第1画面へ移行。
						game.goLogo();
					}
					break;

				// Only after this countdown can a P release end the pause.
				case GS_PAUSE:
					game.runPause(g);
					game.waittimer--;
					if(game.waittimer < 0){
						game.goPause2();
					}


					break;

				// Waits for a P release, which keyReleased handles.
				case GS_PAUSE2:
					game.runPause2(g);
					break;

				case GS_PAUSE3:
					game.runPause3(g);
					break;

				}
				// show() must come after the run method so the frame just drawn is the one
				// flipped. dispose frees this tick's Graphics, drawn or not.
				game.bstrategy.show();
			}
			g.dispose();

		}

	}

///////////////////////////////////////////////////////////////////////////////////////////////////////
}
