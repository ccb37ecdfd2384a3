/*
 * Runs a block-breaking game in a 650 by 650 window: a racket moved by the arrow keys returns a
 * ball that knocks out blocks read from a per-stage text file, with title, stage intro, clear,
 * game-over, continue and staff-credit screens around the play. The constructor loads two images,
 * a title MIDI track through the inherited midiYomikomi, twelve more MIDI tracks into their own
 * sequencer fields and nine WAV clips, then calls the inherited goNo(). Each scene has an init
 * method that resets counters and starts or stops music, and a run method that draws with the
 * given Graphics and, on keys or counters, calls an inherited go method. Key flags set by
 * keyPressedGameMain and cleared by keyReleasedGameMain are read by the run methods, and the stage
 * field picks the block file, the stage music and the clear call. ball and blocks exist only after
 * initStageGo, so every method that touches them needs it to have run first.
 */
package jp.zalrero.minigame;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.sampled.Clip;

/**
 * Supplies the scene bodies the inherited base class declares: init methods for per-scene setup
 * and run methods that take a Graphics for drawing and per-frame logic.
 */
public class KiheitaiMain extends KiheitaiHoneGumi{


	//画面の大きさ
	public static final int GAMEN_W=650;
	/**
	 * Both sizes feed the window passed to super and the bounds used for racket clamping and for
	 * detecting a missed ball.
	 */
	public static final int GAMEN_H=650;

	//ゲーム画面関連
	static final int RACKET_W=80; //ラケットの横幅
	static final int RACKET_H=8;  //ラケットの高さ
	/**
	 * 650 - 40 = 610, the fixed row where the racket is always drawn and where both bounce checks
	 * start their vertical range.
	 */
	public static final int RACKET_Y=GAMEN_H-40;

	public static final int RACKET_X=GAMEN_W-40;

	BufferedImage startimage;
	BufferedImage startcharaimage;
	BufferedImage startcharaimage2;

	/**
	 * racket_x is the racket centre; getRacketLeft and getRacketRight add and subtract half of
	 * RACKET_W from it.
	 */
	int racket_x;
	/**
	 * racket_y moves with the up and down keys but only feeds getRacketUp and getRacketDown in the
	 * second bounce check; the racket itself is always drawn at RACKET_Y.
	 */
	int racket_y;

	//入力関連
	boolean upkey, downkey, leftkey, rightkey, spacekey, keyP;


	/**
	 * Both are created in initStageGo; keyPressedGameMain, runStageGo and runGame1Main dereference
	 * them directly.
	 */
	Ball ball;
	Blocks blocks;
	int stagenum=1;

	/**
	 * Also the width in pixels of the red life bar; each missed ball subtracts 50, so a full 200
	 * lasts four misses.
	 */
	int life=200;     //ライフ
	int starttime;
	/**
	 * Set back to 300 by initMiss every time a miss scene starts.
	 */
	int misstime=300;    //ミスしてからの時間
	/**
	 * Chooses the block file in initStageGo, the music in initGame1Main and which clear method
	 * runGame1Main calls; set by initStartGamen and the initStageNStart methods.
	 */
	int stage=0;
	/**
	 * Raised by 300 for each block test that hits; highscore follows it upward at once.
	 */
	int score=0;   //スコア
	int highscore=0;

	/**
	 * Time stamp taken in initContinue and compared against the clock by runContinue.
	 */
	long continuetimer;
	/**
	 * Number of runContinue calls per step of ccount; with ccount starting at 9 the continue
	 * screen lasts 900 calls.
	 */
	int ctime=100;
	int ccount=9;
	/**
	 * runGame1Main calls goMiss once both min and sec1 are below 1; initStageGo sets them to 0 and
	 * 59.
	 */
	int sec1;
	int sec10;
	int min;



	//MIDI wavデータ宣言
	public Sequencer midi2seq = null;
	/**
	 * One sequencer per piece of music, each filled by its own midiNYomikomi method; the title
	 * track lives in the inherited midiseq instead.
	 */
	public Sequencer midi3seq = null;
	public Sequencer midi4seq = null;
	public Sequencer midi5seq = null;
	public Sequencer midi6seq = null;
	public Sequencer midi7seq = null;
	public Sequencer midi8seq = null;
	public Sequencer midi9seq = null;
	public Sequencer midi10seq = null;
	public Sequencer midi11seq = null;
	public Sequencer midi12seq = null;
	public Sequencer midi13seq = null;

	/**
	 * seClip00 is the block-hit sound, seClip01 to seClip06 play together on stage clear and
	 * seClip07 and seClip08 on game over.
	 */
	Clip seClip00;
	Clip seClip01;
	Clip seClip02;
	Clip seClip03;
	Clip seClip04;
	Clip seClip05;
	Clip seClip06;
	Clip seClip07;
	Clip seClip08;
	Clip seClip09;


	/**
	 * Everything is loaded before goNo() is called, so the init methods that later rewind and
	 * start these sequencers and clips find their fields already assigned.
	 */
	public KiheitaiMain(){


		//画面生成・表示
		super(GAMEN_W, GAMEN_H, "奇兵隊");

		// frame1 is inherited and is also passed as the ImageObserver in every drawImage call
		// here.
		frame1.setBackground(Color.BLACK);

		//画像読み込み
		try {
			// Images are looked up next to this class on the class path; an IOException is printed
			// and leaves the field null, while a null URL makes ImageIO.read throw
			// IllegalArgumentException, which this catch does not take.
			startcharaimage = ImageIO.read( getClass().getResource("ShinsakuTitle.png") );
			startcharaimage2 = ImageIO.read( getClass().getResource("GenTitle.png") );
		} catch (IOException e) {
			e.printStackTrace();
		}

		//背景、下地の色
		frame1.setBackground(Color.BLACK);

		//MIDIデータ読み込み　midiYomikomi(String fnameはファイル名、.midi、OK)
		midiYomikomi("KiheitaiTitleTrumpetB.mid");
		// Loading order does not matter; only the field each file lands in does, since each scene
		// starts a specific sequencer.
		midi2Yomikomi("KiheitaiStageStartBottle3.mid");
		midi3Yomikomi("KiheitaiStage1Koto.mid");
		midi4Yomikomi("KiheitaiStageClearElekiTwice.mid");
		midi5Yomikomi("KiheitaiGameOver.mid");
		midi6Yomikomi("KiheitaiStage2OldPiano.mid");
		midi7Yomikomi("KiheitaiStage3Shanai.mid");
		midi8Yomikomi("KiheitaiStage4OrchestraHit.mid");
		midi9Yomikomi("KiheitaiStage5Koto.mid");
		midi10Yomikomi("KiheitaiStage6Shanai.mid");
		midi11Yomikomi("KiheitaiStage7Ocarina.mid");
		midi12Yomikomi("KiheitaiStage8ChurchOrgan.mid");
		midi13Yomikomi("KiheitaiAllClear.mid");

		//wavデータ　otoYomikomi(String fnameはファイル名、.wav, OK)
		seClip00=otoYomikomi("Sound14B.wav");
		seClip01=otoYomikomi("Etc3.wav");
		seClip02=otoYomikomi("Etc3B.wav");
		seClip03=otoYomikomi("Etc3C.wav");
		seClip04=otoYomikomi("Etc3D.wav");
		seClip05=otoYomikomi("EtcE.wav");
		seClip06=otoYomikomi("Etc3F.wav");
		seClip07=otoYomikomi("EnemyCv1.wav");
		seClip08=otoYomikomi("EnemyCv2.wav");

		goNo();

	}


	public void initNo() {         //ステージ０番のイニシャライズ
		// highscore is zeroed first and then raised to score only if score is positive.
		highscore=0;
		if (score > highscore) {
			highscore=score;
		}

		}

	//スタート画面のイニシャライズ
	public void initStartGamen() {
		// A sequencer keeps its position after playing, so rewinding to tick 0 before start makes
		// the title music play from its beginning each time.
		midiseq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
		midiseq.start();
		score=0;
		if (score > highscore) {
			highscore=score;
		}
		// Sets stage 1 so the next initStageGo loads the first block file.
		stage=1;

	}

	//ステージ１スタートのイニシャライズ
	public void initStage1Start() {
		stage=1;
		// Every stage-start method sets only these two fields; initStageGo later sets starttime to
		// 300 again.
		starttime=300;
	}


	//ステージ2スタートのイニシャライズ
	public void initStage2Start() {
		stage=2;
	      starttime=300;
	}

	//ステージ3スタートのイニシャライズ
	public void initStage3Start() {
		stage=3;
	      starttime=300;
	}

	//ステージ4スタートのイニシャライズ
	public void initStage4Start() {
		stage=4;
	      starttime=300;
	}

	//ステージ5スタートのイニシャライズ
	public void initStage5Start() {
		stage=5;
	      starttime=300;
	}

	//ステージ6スタートのイニシャライズ
	public void initStage6Start() {
		stage=6;
	      starttime=300;
	}

	//ステージ7スタートのイニシャライズ
	public void initStage7Start() {
		stage=7;
	      starttime=300;
	}

	//ステージ8スタートのイニシャライズ
	public void initStage8Start() {
		stage=8;
	      starttime=300;
	}

	//ステージGoのイニシャライズ
	public void initStageGo() {
		// A new Ball replaces any ball left from the previous play, so a retry starts with a fresh
		// ball.
		ball=new Ball();
		// Stage 7 reads stage7B.txt while the others use stageN.txt; a stage outside 1 to 8
		// matches none of these lines and leaves blocks as it was.
		if (stage == 1) {blocks=new Blocks("stage1.txt");}   //ステージ指定　ステージ別テキストを用意しておく
		if (stage == 2) {blocks=new Blocks("stage2.txt");}
		if (stage == 3) {blocks=new Blocks("stage3.txt");}
		if (stage == 4) {blocks=new Blocks("stage4.txt");}
		if (stage == 5) {blocks=new Blocks("stage5.txt");}
		if (stage == 6) {blocks=new Blocks("stage6.txt");}
		if (stage == 7) {blocks=new Blocks("stage7B.txt");}
		if (stage == 8) {blocks=new Blocks("stage8.txt");}
		// Centres the racket: racket_x 325 gives edges 285 and 365; racket_y also starts at 325.
		racket_x=GAMEN_W/2;
	    racket_y=GAMEN_H/2;
	    // Life is refilled to 200 on every stage start, including a retry from the continue
	    // screen.
	    life= 200;	  //ライフ
	    starttime=300;  //スタートまでの「間」の時間をセット

	    // Rewinding to tick 0 lets the start jingle replay from its beginning on each stage.
	    midi2seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
		midi2seq.start();

	    if (System.currentTimeMillis ()-starttime>1) {//開始後の「間」で1カウントごとに1ずつ減らす
	    	starttime--;
	    }
	    if (starttime<1 && stage == 1) {
	      goGame1Main(); //ステージ1開始で0になったら移動
	    }
	    // Resets the per-stage counters that runGame1Main and runContinue read.
	    ctime=100;
	    sec1=59;
	    min=0;

	}

	// ステージ メイン処理の初期化
	public void initGame1Main () {

		// Stage music by stage number: 1 uses midi3seq, 2 to 8 use midi6seq to midi12seq in order.
		if (stage == 1) {
			midi3seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
			midi3seq.start();
			// setLoopCount(100) makes the sequencer repeat its loop section 100 more times, so the
			// stage track keeps going across a long stage.
			midi3seq.setLoopCount(100);
		}

		if (stage == 2) {
			midi6seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
			midi6seq.start();
			midi6seq.setLoopCount(100);
		}

		if (stage == 3) {
			midi7seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
			midi7seq.start();
			midi7seq.setLoopCount(100);
		}

		if (stage == 4) {
			midi8seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
			midi8seq.start();
			midi8seq.setLoopCount(100);
		}

		if (stage == 5) {
			midi9seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
			midi9seq.start();
			midi9seq.setLoopCount(100);
		}

		if (stage == 6) {
			midi10seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
			midi10seq.start();
			midi10seq.setLoopCount(100);
		}

		if (stage == 7) {
			midi11seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
			midi11seq.start();
			midi11seq.setLoopCount(100);
		}

		if (stage == 8) {
			midi12seq.setTickPosition(0);    //MIDI指定するときは、前のmidiデータを初期化に戻して、もういちどシーケンサーをスタートさせます。
			midi12seq.start();
			midi12seq.setLoopCount(100);
		}

	}


	//ステージクリアのイニシャライズ
	public void initStageClear() {

		// All eight stage tracks are stopped whatever the stage, so this method does not need to
		// know which one is playing.
		midi3seq.stop();
		midi6seq.stop();
		midi7seq.stop();
		midi8seq.stop();
		midi9seq.stop();
		midi10seq.stop();
		midi11seq.stop();
		midi12seq.stop();

		// Clear jingle, rewound so that it plays in full on every stage clear.
		midi4seq.setTickPosition(0);    //クリアMIDI
		midi4seq.start();

		// A Clip stays at its end after playing, so each one is set back to frame 0 before start;
		// the six clips then sound at the same time.
		seClip01.setFramePosition(0);  //クリアSE
		seClip01.start();

		seClip02.setFramePosition(0);
		seClip02.start();

		seClip03.setFramePosition(0);
		seClip03.start();

		seClip04.setFramePosition(0);
		seClip04.start();

		seClip05.setFramePosition(0);
		seClip05.start();

		seClip06.setFramePosition(0);
		seClip06.start();


	}

	//ステージ2クリアのイニシャライズ
	public void initStage2Clear() {


	}

	//ステージ3クリアのイニシャライズ
	public void initStage3Clear() {


	}

	//ステージ4クリアのイニシャライズ
	public void initStage4Clear() {


	}

	//ステージ5クリアのイニシャライズ
	public void initStage5Clear() {


	}

	//ステージ6クリアのイニシャライズ
	public void initStage6Clear() {


	}

	//ステージ7クリアのイニシャライズ
	public void initStage7Clear() {


	}

	//ステージ8クリアのイニシャライズ
	public void initStage8Clear() {


	}

	//エンディングのイニシャライズ
	public void initEnding() {


	}

	//スタッフのイニシャライズ
	public void initStaff() {

		// The all-clear track plays when the staff scene starts.
		midi13seq.setTickPosition(0);
		midi13seq.start();

	}

	//エンドスクリーンのイニシャライズ
	public void initEnd() {


	}


	//ミスのイニシャライズ
	public void initMiss() {

		// Stops whichever stage track is running before the miss scene; the same eight stop calls
		// appear in initStageClear.
		midi3seq.stop();
		midi6seq.stop();
		midi7seq.stop();
		midi8seq.stop();
		midi9seq.stop();
		midi10seq.stop();
		midi11seq.stop();
		midi12seq.stop();

		// Countdown length for the pause after a miss; reset to 300 on each call.
		misstime=300;  //再開までの時間
		if (System.currentTimeMillis ()-misstime>1) {//開始後の「間」で1カウントごとに1ばかり減らす
			misstime--;
		}
		if (misstime<1) {   //ミス後の「間」が0になったら移動
			goGameOver();
		}
	}

	//ゲームオーバーのイニシャライズ
	public void initGameOver() {

		// Game-over music plus two voice clips, each rewound so they replay from the start on
		// every game over.
		midi5seq.setTickPosition(0);
		midi5seq.start();  //MIDI

		seClip07.setFramePosition(0);
		seClip07.start();

		seClip08.setFramePosition(0);
		seClip08.start();

	}


		//コンティニューのイニシャライズ
		public void initContinue() {

			// Stops the stage-start jingle, the stage 1 track and the clear jingle before the
			// continue countdown.
			midi2seq.stop();
			midi3seq.stop();
			midi4seq.stop();
			// runContinue measures the countdown against this stamp; ctime and ccount are reset so
			// every continue screen starts at 9.
			continuetimer = System.currentTimeMillis();
			ctime=100;
			ccount=9;

		}

		//***************************************キー入力*************************************************
		public void keyPressedGameMain(int keycode) {
			//ボールスタート
			if (! ball.isStart() && keycode == KeyEvent.VK_SPACE) { ball.start(); }
			// Besides starting a resting ball on Space, each arrow, Space and P key sets its flag,
			// which stays true until keyReleasedGameMain clears it; the run methods read the flags
			// once per call, so holding a key moves the racket every frame.
			if (keycode == KeyEvent.VK_UP) { upkey = true; }
			if (keycode == KeyEvent.VK_DOWN) { downkey = true; }
			if (keycode == KeyEvent.VK_LEFT) { leftkey = true; }
			if (keycode == KeyEvent.VK_RIGHT) { rightkey = true; }
			if (keycode == KeyEvent.VK_SPACE) { spacekey = true; }
			if (keycode == KeyEvent.VK_P) { keyP = true; }
		}

		/**
		 * The mirror of keyPressedGameMain: releasing a key clears only its own flag.
		 */
		public void keyReleasedGameMain(int keycode) {
			if (keycode == KeyEvent.VK_UP) { upkey = false; }
			if (keycode == KeyEvent.VK_DOWN) { downkey = false; }
			if (keycode == KeyEvent.VK_LEFT) { leftkey = false; }
			if (keycode == KeyEvent.VK_RIGHT) { rightkey = false; }
			if (keycode == KeyEvent.VK_SPACE) { spacekey = false; }
			if (keycode == KeyEvent.VK_P) { keyP = false; }
		}


		//無画面
		public void runNo(Graphics g) {
			// The 1350-wide rectangle is wider than the 650-pixel window, so the whole visible
			// area is covered black.
			g.setColor(Color.BLACK);
			g.fillRect(0,0, 1350,GAMEN_H);

		}

		//ロゴ画面
		public void runLogo(Graphics g) {
		}

		//タイトル後の無画面
		public void runNo2(Graphics g) {
			g.setColor(Color.BLACK);
			g.fillRect(0,0, 1350,GAMEN_H);

		}

		//ステージクリア後の無画面
		public void runNo3(Graphics g) {
			g.setColor(Color.BLACK);
			g.fillRect(0,0, 1350,GAMEN_H);
		}

		public void runNo4(Graphics g) {
			g.setColor(Color.BLACK);
			g.fillRect(0,0, 1350,GAMEN_H);
		}

		public void runNo5(Graphics g) {
			g.setColor(Color.BLACK);
			g.fillRect(0,0, 1350,GAMEN_H);
		}


		//スタート画面
		public void runStartGamen(Graphics g) {
			g.drawImage(startimage, 0,0, frame1);
			// Clears the area and then paints it white, so the title screen is always drawn over a
			// plain background.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	    	g.setColor(Color.BLACK);
	    	g.setFont(new Font("SansSerif", Font.PLAIN,60));   //左から ＸＹ
	    	drawStringCenter("奇兵隊",150,g);

	    	drawStringCenter("Push P Key",490,g);//次のシーン表示

	    	//キャラ画像の表示
	    	g.drawImage(startcharaimage, 190,250, frame1);
	    	g.drawImage(startcharaimage2, 300,250, frame1);

	    	g.setColor(Color.BLACK);
	    	// Smaller 30-point font for the two lines under the images.
	    	g.setFont(new Font("SansSerif", Font.PLAIN,30));
	    	drawStringCenter("使用キャラ　源三郎",550,g);

	    	g.setColor(Color.BLACK);
	    	g.setFont(new Font("SansSerif", Font.PLAIN,30));
	    	drawStringCenter("Taro Yamada",610,g);

		}



		//ステージ１スタート画面
		public void runStage1Start(Graphics g)  {
			// Stage intro: white screen with a bold 30-point label at y 200; the other stage intro
			// methods differ only in the label text.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Stage 1",200,g);


		}


		//ステージ１Go画面
		public void runStageGo(Graphics g)  {

			// Draws the playfield without moving anything, so racket, blocks and ball stay still
			// during the start pause.
			g.setColor(Color.BLACK);
			 g.fillRect(0,0, 1350,GAMEN_H);

		    g.setColor(Color.WHITE);
		    g.fillRect(getRacketLeft(), RACKET_Y, RACKET_W, RACKET_H);

		    blocks.draw(g);
			    ball.draw(g);

		    g.setColor(Color.RED);
		    // Bar width equals life: 200 pixels when full, 100 after two misses.
		    g.fillRect(100,80, life ,30);

		    g.setColor(Color.WHITE);
		    g.setFont(new Font("SansSerif", Font.PLAIN,30));   //左から ＸＹ
		    g.drawString("源三郎",0,100);

		}


		//ステージ1クリア時の画面
		public void runStageClear(Graphics g)  {

			// Draws nothing itself; P or Space moves on by calling goClearGameOver.
			if (keyP) goClearGameOver();
			if (spacekey) goClearGameOver();
		}


		 //ステージ１メイン　がGOステージ中
		public void runGame1Main(Graphics g)  {

			// While held, left and right move the racket 20 pixels per frame and up and down move
			// it 8 pixels.
			if (leftkey) {
				racket_x -= 20;
			}
			if (rightkey) {
				racket_x += 20;
			}
			if (upkey) {
				racket_y -= 8;
			}
			if (downkey) {
				racket_y += 8;
			}
			// Clamps to the window: if racket_x is 30 the left edge is -10, so racket_x becomes 40
			// and the left edge sits exactly at 0; on the right racket_x becomes 610 so the right
			// edge is 650.
			if (getRacketLeft() < 0) {
				racket_x = RACKET_W/2;
			}
			if (getRacketRight() > GAMEN_W) {
				racket_x = GAMEN_W - RACKET_W/2;
			}
			// Same clamp vertically with half of RACKET_H, so racket_y ends between 4 and 646.
			if (getRacketUp() < 0) {
				racket_y = RACKET_H/2;
			}
			if (getRacketDown() > GAMEN_H) {
				racket_y = GAMEN_H - RACKET_H/2;
			}

			// Before launch the ball follows the racket centre horizontally, so Space launches it
			// from wherever the racket is.
			if (! ball.isStart()) {
				ball.bx = racket_x;
			}

			if (racket_y < 0) {
				racket_y = 0;
			}


			if (racket_x < 0) {
				racket_x = 0;
			}

			// 跳ね返りの処理
			if (ball.getBottom() >= RACKET_Y && ball.getBottom() <= RACKET_Y+RACKET_H
					&& ball.bx >= getRacketLeft() && ball.bx <= getRacketRight()) {
				// First check uses the fixed drawn row: the ball bottom must lie in 610 to 618 and
				// bx between the racket edges, 285 to 365 when racket_x is 325.
				ball.boundy();

			}

			// A second check uses the movable racket_y instead: ball bottom between RACKET_Y and
			// RACKET_Y+80 (610 to 690), by inside racket_y ± 4 and bx over the racket. It is an
			// else, so one frame never bounces twice.
			else if (ball.getBottom() >= RACKET_Y && ball.getBottom() <= RACKET_Y+80
					&& ball.by >= getRacketUp() && ball.by <= getRacketDown()
					&& ball.bx >= getRacketLeft() && ball.bx <= getRacketRight()) {
				ball.boundy();

			}


			//ブロックにあたったか調べる
			if (blocks.isHit(ball.bx, ball.getTop())
					|| blocks.isHit(ball.bx, ball.getBottom())) {
				// The top and bottom points at the ball's x are tested; on a hit the sound is
				// rewound and restarted, ball.boundy() is called and 300 points are added.
				seClip00.setFramePosition(0);
				seClip00.start();

				ball.boundy();

				score += 300;
				// highscore follows the score during play, so the Hi figure drawn below is never
				// lower than the score.
				if (score > highscore) {
					highscore=score;
				}


			}


			// A second, separate test on the left and right points at the ball's y calls boundx
			// instead; both tests can hit in the same frame, adding 600 points.
			if (blocks.isHit(ball.getLeft(), ball.by)
					|| blocks.isHit(ball.getRight(), ball.by)){
				seClip00.setFramePosition(0);
				seClip00.start();

				ball.boundx();

				score += 300;
				if (score > highscore) {
					highscore=score;
				}

			}

			//ミス
			if (ball.getBottom() > GAMEN_H) {
				// This check must stay before the one that replaces the ball: both test
				// ball.getBottom(), and after the replacement the fresh ball would no longer be
				// below the window.
				life-=50;
			}

			//ボール再開
			if (ball.getBottom() > GAMEN_H) {
				// A new Ball starts unlaunched, so it follows the racket again until Space is
				// pressed.
				ball=new Ball();

			}

			// 200 minus 50 per miss reaches 0 on the fourth miss, which is the first value below
			// 1.
			if(life<1) {
					goMiss();
				}
			if(min<1 && sec1<1) {
				goMiss();
				}



			//ステージクリア
			if (blocks.isNoBlock() && stage == 1) {
	        	goStageClear();
	        }

			//ステージクリア
			if (blocks.isNoBlock() && stage == 2) {
	        	goStage2Clear();
	        }

			//ステージクリア
			if (blocks.isNoBlock() && stage == 3) {
	        	goStage3Clear();
	        }

			//ステージクリア
			if (blocks.isNoBlock() && stage == 4) {
	        	goStage4Clear();
	        }

			//ステージクリア
			if (blocks.isNoBlock() && stage == 5) {
	        	goStage5Clear();
	        }

			//ステージクリア
			if (blocks.isNoBlock() && stage == 6) {
	        	goStage6Clear();
	        }

			//ステージクリア
			if (blocks.isNoBlock() && stage == 7) {
	        	goStage7Clear();
	        }

			//ステージクリア
			if (blocks.isNoBlock() && stage == 8) {
	        	goStage8Clear();
	        }


			 			// Drawing comes after all movement and collision work, so each frame shows
			 			// this frame's positions; it still runs in a frame where a go method was
			 			// called above.
			 			g.clearRect(0,0, GAMEN_W,GAMEN_H);

					    g.setColor(Color.WHITE);
					    g.fillRect(getRacketLeft(), RACKET_Y, RACKET_W, RACKET_H);

					    blocks.draw(g);
						    ball.draw(g);

					    g.setColor(Color.RED);
					    g.fillRect(100,80, life ,30);

			    g.setColor(Color.YELLOW);
		        g.setFont(new Font("SansSerif",Font.PLAIN,30));
		        g.drawString("P1",0,50);

		        g.setColor(Color.WHITE);  //スコアの色
		        g.setFont(new Font("SansSerif",Font.PLAIN,30));
		        // Score is drawn at x 100 and highscore at x 300, each after a yellow label, all
		        // at baseline 50.
		        g.drawString(score+"",100,50);

		        g.setColor(Color.YELLOW);
		        g.setFont(new Font("SansSerif",Font.PLAIN,30));
		        g.drawString("Hi",200,50);

		        g.setColor(Color.WHITE); //ハイスコアの色
		        g.setFont(new Font("SansSerif",Font.PLAIN,30));
		        g.drawString(highscore+"",300,50);


		        g.setColor(Color.WHITE);
			    g.setFont(new Font("SansSerif",Font.PLAIN,30));   //左から ＸＹ
			    g.drawString("源三郎",0,100);


			}

	/**
	 * With racket_x 325 these give 285 and 365; with racket_y 325 the up and down edges are 321
	 * and 329.
	 */
	int getRacketLeft() { return racket_x - RACKET_W / 2; }
	int getRacketRight() { return racket_x + RACKET_W / 2; }
	int getRacketUp() { return racket_y - RACKET_H/2; }
	int getRacketDown() { return racket_y + RACKET_H/2; }


		//ステージ2スタート画面
		public void runStage2Start(Graphics g)  {
			// Same layout as runStage1Start with the label changed to Stage 2.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Stage 2",200,g);

		}


		//ステージ2Go画面
		public void runStage2Go(Graphics g)  {


		}

		//ステージ2クリア時の画面
		public void runStage2Clear(Graphics g)  {


		}


		public void runGame2Main(Graphics g)  {


		}


		//ステージ3スタート画面
		public void runStage3Start(Graphics g)  {
			// Stage 3 intro, same layout as the stage 1 screen.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Stage 3",200,g);

		}


		//ステージ3Go画面
		public void runStage3Go(Graphics g)  {


		}

		//ステージ3クリア時の画面
		public void runStage3Clear(Graphics g)  {


		}

		public void runGame3Main(Graphics g)  {


		}


		//ステージ4スタート画面
		public void runStage4Start(Graphics g)  {
			// Stage 4 intro, same layout.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Stage 4",200,g);

		}


		//ステージ4Go画面
		public void runStage4Go(Graphics g)  {


		}

		//ステージ4クリア時の画面
		public void runStage4Clear(Graphics g)  {


		}

		public void runGame4Main(Graphics g)  {


		}


		//ステージ5スタート画面
		public void runStage5Start(Graphics g)  {
			// Stage 5 intro, same layout.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Stage 5",200,g);

		}


		//ステージ5Go画面
		public void runStage5Go(Graphics g)  {


		}

		//ステージ5クリア時の画面
		public void runStage5Clear(Graphics g)  {


		}

		public void runGame5Main(Graphics g)  {


		}


		//ステージ6スタート画面
		public void runStage6Start(Graphics g)  {
			// Stage 6 intro, same layout.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Stage 6",200,g);

		}


		//ステージ6Go画面
		public void runStage6Go(Graphics g)  {


		}

		//ステージ6クリア時の画面
		public void runStage6Clear(Graphics g)  {


		}

		public void runGame6Main(Graphics g)  {


		}


		//ステージ7スタート画面
		public void runStage7Start(Graphics g)  {
			// Stage 7 intro, same layout.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Stage 7",200,g);

		}


		//ステージ7Go画面
		public void runStage7Go(Graphics g)  {


		}

		//ステージ7クリア時の画面
		public void runStage7Clear(Graphics g)  {


		}

		public void runGame7Main(Graphics g)  {


		}

		//ステージ8スタート画面
		public void runStage8Start(Graphics g)  {
			// Stage 8 intro, same layout.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Stage 8",200,g);

		}


		//ステージ8Go画面
		public void runStage8Go(Graphics g)  {


		}

		//ステージ8クリア時の画面
		public void runStage8Clear(Graphics g)  {


		}

		public void runGame8Main(Graphics g)  {


		}


		//エンディング
		public void runEnding(Graphics g)  {


		}

		//スタッフクレジット
		public void runStaff(Graphics g)  {

			// Credits title screen; the following runStaff methods each show one role heading at y
			// 200 and names from y 300 on.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Staff",200,g);

		}

		public void runStaff2(Graphics g)  {

			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        // Role heading at y 200 with the credited name at y 300.
	        drawStringCenter("Program",200,g);
	        drawStringCenter("Taro Yamada",300,g);

		}

		public void runStaff3(Graphics g)  {

			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Character Design",200,g);
	        drawStringCenter("Taro Yamada",300,g);

		}

		public void runStaff4(Graphics g)  {

			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Sound",200,g);
	        drawStringCenter("Taro Yamada",300,g);

		}

		public void runStaff5(Graphics g)  {

			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("Director",200,g);
	        drawStringCenter("Taro Yamada",300,g);

		}

		public void runStaff6(Graphics g)  {

			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        // Five names spaced 80 pixels apart, from y 300 to y 620.
	        drawStringCenter("Voice Actor", 200,g);
	        drawStringCenter("Kenji Mori", 300,g);
	        drawStringCenter("Hiroshi Ueno", 380,g);
	        drawStringCenter("Yuki Kato", 460,g);
	        drawStringCenter("Sora Nishi", 540,g);
	        drawStringCenter("Studio Hoshi", 620,g);

		}


		//エンドスクリーン
		public void runEnd(Graphics g)  {

			// Final screen, white with bold text at y 200.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,30));
	        drawStringCenter("The End", 200,g);

		}



		//ミス表示
		public void runMiss(Graphics g) {


		}


		 //ゲームオーバー表示
		public void runGameOver(Graphics g) {
			// Only the top 50-pixel strip is cleared, so this method repaints just the score line
			// and the name beneath it.
			g.clearRect(0,0, GAMEN_W,50);
	    	g.setColor(Color.WHITE);
	    	g.setFont(new Font("SansSerif",Font.PLAIN,30));
	    	g.drawString("P1",0,50);

	    	g.setColor(Color.WHITE);  //GAMEOVERの表示
	        g.setFont(new Font("SansSerif",Font.PLAIN,30));
	        g.drawString("Game Over",100,50);

	        g.setColor(Color.WHITE);
		    g.setFont(new Font("SansSerif",Font.PLAIN,30));   //左から ＸＹ
		    g.drawString("源三郎",0,100);
		    // P or Space calls goClearGameOver; the flags stay true while the key is held.
		    if (keyP) goClearGameOver();//次のシーン表示
			if (spacekey) goClearGameOver();//次のシーン表示

		}


		public void runClearGameOver(Graphics g) {
			// White screen with a bold 40-point message at y 220.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.WHITE);
			g.fillRect(0,0, 1350,GAMEN_H);

	        g.setColor(Color.BLACK);
	        g.setFont(new Font("SansSerif", Font.BOLD,40));   //左から ＸＹ
	        drawStringCenter("GAMEOVER",220,g);

	        if (keyP) goStartGamen();//次のシーン表示
	        if (spacekey) goStartGamen();
	        // Takes in the final score before returning to the title, so a later initNo compares
	        // against it.
	        if (score > highscore) {
				highscore=score;
			}
	         }

		//コンティニュー表示
		public void runContinue(Graphics g) {

			g.drawImage(startimage, 0,0, frame1);
			// Same title and images as the start screen, but white on black.
			g.clearRect(0,0, GAMEN_W,GAMEN_H);

			g.setColor(Color.BLACK);
		    g.fillRect(0,0, 1350,GAMEN_H);

	    	g.setColor(Color.WHITE);
	    	g.setFont(new Font("SansSerif", Font.PLAIN,60));
	    	drawStringCenter("奇兵隊",150,g);

	    	//キャラ絵読み込み表示
	    	g.drawImage(startcharaimage, 190,250, frame1);
	    	g.drawImage(startcharaimage2, 300,250, frame1);


		    // Once more than 1 ms has passed since initContinue stamped continuetimer, each call
		    // lowers ctime by one; at 0 ccount drops and ctime refills to 100, so from 9 ccount
		    // reaches 0 after 900 calls and goStartGamen is called.
		    if (System.currentTimeMillis ()-continuetimer>1) ctime--;//開始から1ミリ秒を過ぎたらctimeを減らす
		    if (ctime<1) {
		      ccount--; //countをひたすら減らす
		      ctime=100;
		      if (ccount==0) {//countが0になったらstartgamenに移す
		        goStartGamen();
		      }
		    }

	    	g.setColor(Color.WHITE);  //Continueの文字表示
	    	g.setFont(new Font("DialogInput", Font.BOLD,70));
	    	// Shows the remaining count next to the word, for example Continue9 and then
	    	// Continue8.
	    	drawStringCenter("Continue" + ccount, 480, g);
	    	drawStringCenter("Push P Key",560,g);

	    	// stage is left as it is, so the retry plays the same stage number.
	    	if (keyP) {goStageGo();}//次のシーン表示

	    	// Runs on every call, so the score stays 0 while this screen is shown.
	    	score=0;

			}



	/**
	 * Creates and opens a sequencer only if the field is still null, then loads the named MIDI
	 * resource into it; calling again reuses the open sequencer and replaces its sequence. If
	 * getSequencer fails the field stays null and setSequence throws NullPointerException.
	 */
	public void midi2Yomikomi(String fname) {
	    if (midi2seq == null) {
	      try {
	        midi2seq = MidiSystem.getSequencer();
	        midi2seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi2seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi3seq, the stage 1 track.
	 */
	public void midi3Yomikomi(String fname) {
	    if (midi3seq == null) {
	      try {
	        midi3seq = MidiSystem.getSequencer();
	        midi3seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi3seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi4seq, the clear jingle started in initStageClear.
	 */
	public void midi4Yomikomi(String fname) {
	    if (midi4seq == null) {
	      try {
	        midi4seq = MidiSystem.getSequencer();
	        midi4seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi4seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi5seq, the game-over music.
	 */
	public void midi5Yomikomi(String fname) {
	    if (midi5seq == null) {
	      try {
	        midi5seq = MidiSystem.getSequencer();
	        midi5seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi5seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi6seq, the stage 2 track.
	 */
	public void midi6Yomikomi(String fname) {
	    if (midi6seq == null) {
	      try {
	        midi6seq = MidiSystem.getSequencer();
	        midi6seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi6seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi7seq, the stage 3 track.
	 */
	public void midi7Yomikomi(String fname) {
	    if (midi7seq == null) {
	      try {
	        midi7seq = MidiSystem.getSequencer();
	        midi7seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi7seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi8seq, the stage 4 track.
	 */
	public void midi8Yomikomi(String fname) {
	    if (midi8seq == null) {
	      try {
	        midi8seq = MidiSystem.getSequencer();
	        midi8seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi8seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi9seq, the stage 5 track.
	 */
	public void midi9Yomikomi(String fname) {
	    if (midi9seq == null) {
	      try {
	        midi9seq = MidiSystem.getSequencer();
	        midi9seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi9seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi10seq, the stage 6 track.
	 */
	public void midi10Yomikomi(String fname) {
	    if (midi10seq == null) {
	      try {
	        midi10seq = MidiSystem.getSequencer();
	        midi10seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi10seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi11seq, the stage 7 track.
	 */
	public void midi11Yomikomi(String fname) {
	    if (midi11seq == null) {
	      try {
	        midi11seq = MidiSystem.getSequencer();
	        midi11seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi11seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi12seq, the stage 8 track.
	 */
	public void midi12Yomikomi(String fname) {
	    if (midi12seq == null) {
	      try {
	        midi12seq = MidiSystem.getSequencer();
	        midi12seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi12seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	/**
	 * Same pattern for midi13seq, the track initStaff starts.
	 */
	public void midi13Yomikomi(String fname) {
	    if (midi13seq == null) {
	      try {
	        midi13seq = MidiSystem.getSequencer();
	        midi13seq.open();
	      } catch (MidiUnavailableException e1) {
	        e1.printStackTrace();
	      }
	    }
	    try {
	      Sequence seq = MidiSystem.getSequence( getClass().getResource(fname) );
	      midi13seq.setSequence(seq);
	    } catch (InvalidMidiDataException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }







	/**
	 * All setup happens in the constructor, which ends by calling goNo(); main only creates the
	 * object.
	 */
	public static void main(String[] args) {
		new KiheitaiMain();  //コンストラクターを読む

	}

	public void  runShinsakuSelect(Graphics g)  {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059\u3002 \n\t\u30af\u30e9\u30b9\u306f\u7d99\u627f\u3055\u308c\u305f\u62bd\u8c61\u30e1\u30bd\u30c3\u30c9 KiheitaiHoneGumi.runShinsakuSelect(Graphics) \u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n");
	}

	public void  runShinsakuPlayerSelect (Graphics g)  {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059\u3002 \n\t\u30af\u30e9\u30b9\u306f\u7d99\u627f\u3055\u308c\u305f\u62bd\u8c61\u30e1\u30bd\u30c3\u30c9 KiheitaiHoneGumi.runShinsakuPlayerSelect(Graphics) \u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n");
	}

	public void  runGenSelect(Graphics g)  {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059\u3002 \n\t\u30af\u30e9\u30b9\u306f\u7d99\u627f\u3055\u308c\u305f\u62bd\u8c61\u30e1\u30bd\u30c3\u30c9 KiheitaiHoneGumi.runGenSelect(Graphics) \u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n");
	}

	public void  runGenPlayerSelect(Graphics g)  {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059\u3002 \n\t\u30af\u30e9\u30b9\u306f\u7d99\u627f\u3055\u308c\u305f\u62bd\u8c61\u30e1\u30bd\u30c3\u30c9 KiheitaiHoneGumi.runGenPlayerSelect(Graphics) \u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n");
	}

	public void  initGame1MainGen ()  {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059\u3002 \n\t\u30af\u30e9\u30b9\u306f\u7d99\u627f\u3055\u308c\u305f\u62bd\u8c61\u30e1\u30bd\u30c3\u30c9 KiheitaiHoneGumi.initGame1MainGen() \u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n");
	}

	public void initStageGoGen()  {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059\u3002 \n\t\u30af\u30e9\u30b9\u306f\u7d99\u627f\u3055\u308c\u305f\u62bd\u8c61\u30e1\u30bd\u30c3\u30c9 KiheitaiHoneGumi.initStageGoGen() \u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n");
	}


}
