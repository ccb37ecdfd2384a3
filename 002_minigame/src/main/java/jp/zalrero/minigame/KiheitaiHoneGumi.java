/*
 * Runs a fixed-size windowed game as a state machine in which an int state chooses which abstract
 * init and run hooks a subclass supplies are called. goNo starts a java.util.Timer that, every 30
 * ms, draws one frame into a two-buffer strategy by switching on the state, counting down
 * waittimer on timed screens and calling the next go method when it drops below zero. Key releases
 * arrive on the AWT event thread and are matched against the state to move between screens.
 * Presses and releases in the eight rhythm-game states are forwarded to keyPressedGameMain and
 * keyReleasedGameMain. Helpers load sampled sounds as Clips and MIDI files into one shared
 * Sequencer.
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
 * A subclass supplies every init, run and key hook. This class owns the window, the state, the
 * countdown and the timer, and decides which hook runs when.
 */
public abstract class KiheitaiHoneGumi {

    //ゲームの状態
    public static final int GS_NO = 0;
    /**
     * The values only need to be distinct, not in order: the staff screens 2 to 6 use 53 to 57,
     * after the other states. The timer and key switches use them as case labels, so a new state
     * with a value already taken would fail to compile there.
     */
    public static final int GS_LOGO = 1;
    public static final int GS_NO2 = 2;
    public static final int GS_STARTGAMEN = 3;
    public static final int GS_STAGE1START = 9;
    public static final int GS_STAGEGO = 10;
    public static final int GS_STAGECLEAR = 11;
    public static final int GS_STAGE2START = 12;
    public static final int GS_STAGE2GO = 13;
    public static final int GS_STAGE2CLEAR = 14;
    public static final int GS_STAGE3START = 15;
    public static final int GS_STAGE3GO = 16;
    public static final int GS_STAGE3CLEAR = 17;
    public static final int GS_STAGE4START = 18;
    public static final int GS_STAGE4GO = 19;
    public static final int GS_STAGE4CLEAR = 20;
    public static final int GS_STAGE5START = 21;
    public static final int GS_STAGE5GO = 22;
    public static final int GS_STAGE5CLEAR = 23;
    public static final int GS_STAGE6START = 24;
    public static final int GS_STAGE6GO = 25;
    public static final int GS_STAGE6CLEAR = 26;
    public static final int GS_STAGE7START = 27;
    public static final int GS_STAGE7GO = 28;
    public static final int GS_STAGE7CLEAR = 29;
    public static final int GS_STAGE8START = 30;
    public static final int GS_STAGE8GO = 31;
    public static final int GS_STAGE8CLEAR = 32;
    public static final int GS_ENDING = 33;
    public static final int GS_STAFF = 34;
    public static final int GS_STAFF2 = 53;
    public static final int GS_STAFF3 = 54;
    public static final int GS_STAFF4 = 55;
    public static final int GS_STAFF5 = 56;
    public static final int GS_STAFF6 = 57;
    public static final int GS_END = 35;
    public static final int GS_GAMEOVER = 36;
    public static final int GS_GAME1MAIN = 37;
    public static final int GS_GAME2MAIN = 38;
    public static final int GS_GAME3MAIN = 39;
    public static final int GS_GAME4MAIN = 40;
    public static final int GS_GAME5MAIN = 41;
    public static final int GS_GAME6MAIN = 42;
    public static final int GS_GAME7MAIN = 43;
    public static final int GS_GAME8MAIN = 44;
    public static final int GS_CLEARGAMEOVER = 47;
    public static final int GS_MISS = 48;
    public static final int GS_NO3 = 49;
    public static final int GS_NO4 = 50;
    public static final int GS_NO5 = 51;
    public static final int GS_CONTINUE = 52;

    /**
     * Holds one of the GS_ constants. It is read and changed by the timer thread and by the key
     * listener on the AWT thread.
     */
    private int gamestate;	//ゲームの状態
    public JFrame frame1;			//画面
    public BufferStrategy bstrategy;			//ダブルバッファリング
    /**
     * Stays null until the first midiYomikomi call, which opens it once. Later calls reuse the
     * same open sequencer.
     */
    public Sequencer midiseq = null;
    /**
     * Counts timer ticks. The timer subtracts one before it tests for below zero, so a value of N
     * lasts N+1 ticks. For example, 50 gives ticks at 49, 48, ..., 0 and then -1 on the 51st,
     * about 1.5 s at the 30 ms period.
     */
    private int waittimer;		//各画面が出ている時間
    
    //コンストラクタ
    public KiheitaiHoneGumi(int w, int h, String title) {
        
        //画面の設定
        frame1 = new JFrame(title);
        // new Timer() runs on a non-daemon thread, so closing the window has to end the JVM for
        // the game loop to stop.
        frame1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame1.setBackground(Color.WHITE);
        // A fixed size keeps the content area at the w×h that the run hooks draw for.
        frame1.setResizable(false);
		// Swingのダブルバッファは使わない(下の自前のバッファと取り合いになる)
		RepaintManager.currentManager(frame1).setDoubleBufferingEnabled(false);
        // The frame is shown before its insets are read and its buffer strategy is made. Insets
        // are only real once the frame is displayable, and createBufferStrategy throws
        // IllegalStateException on a frame that is not displayable.
		// 出す前に中身を w×h にして窓の大きさを決める(大きさのないまま出すと1x1のままになることがある)
		frame1.getContentPane().setPreferredSize(new Dimension(w, h));
		frame1.pack();
        frame1.setVisible(true);
        Insets insets = frame1.getInsets();
        // Recomputes the outer size from the real insets so the area inside the borders is exactly
        // w×h. For example, w=640 and h=480 with left/right insets of 8 and top/bottom of 31/8
        // give 656×519.
        frame1.setSize(w + insets.left + insets.right, h + insets.top + insets.bottom);
        // Passing null centres the window on the screen.
        frame1.setLocationRelativeTo(null);
        frame1.createBufferStrategy(2);	// バッファリングを行う設定

        // Kept so each timer tick can take a Graphics from it and show it, without asking the
        // frame again.
        bstrategy = frame1.getBufferStrategy();
		// Repaint requests from the system are ignored because the timer redraws the whole frame
		// each tick.
		frame1.setIgnoreRepaint(true);	// Ignore Repaintの設定

        // The listener is on the frame itself, so keys reach it only while the frame has focus.
        frame1.addKeyListener(new MyKeyAdapter(this));        

    }

    //各場面の処理開始

    //動作開始
    public void goNo() {

        // The state is set before the timer exists, so its first tick already sees GS_NO.
        gamestate = GS_NO;
        // Runs on the caller's thread before any timer thread exists, so it needs no lock.
        initNo();
        waittimer = 50;

        // Each call makes a new Timer with its own thread. The Timer is not kept in a field, so
        // nothing in this class can cancel it.
        Timer t = new Timer();
        // The first tick comes after 10 ms. schedule uses fixed delay, so each later tick starts
        // 30 ms after the previous one began, and may come later under load.
        t.schedule(new MyTimerTask(this), 10, 30);
    }

    //ロゴ画面
    public void goLogo() {

        // Gives 101 ticks, about 3 s, before the timer moves to goNo2.
        gamestate = GS_LOGO;
        waittimer = 100;
    }
    //なんとなくスタート
    public void goNo2() {

        // Gives 51 ticks, about 1.5 s, then the start screen follows.
        gamestate = GS_NO2;
        waittimer = 50;
    }

    //画面
    public void goNo3() {

        gamestate = GS_NO3;
        waittimer = 100;
    }

    //画面
    public void goNo4() {

        gamestate = GS_NO4;
        waittimer = 100;
    }

    //画面
    public void goNo5() {

        gamestate = GS_NO5;
        waittimer = 100;
    }


    //スタート画面へ
    public void goStartGamen() {

        // No countdown is set because the timer's start-screen case does not count down. Only a P
        // key release leaves this state.
        gamestate = GS_STARTGAMEN;
        initStartGamen();
    }

    //ステージ１の始まり
    public void goStage1Start() {
        // The init hook runs before the state changes. Callers here hold the lock on this object,
        // so the timer never draws the new state before its init has run.
        initStage1Start();
        waittimer = 50;
        gamestate = GS_STAGE1START;
    }

    //ステージ１のリズムゲーム
    public void goStageGo() {
        // Every stage start, 1 to 8, goes through here on timeout or on the P key. After 101 ticks
        // the timer always goes on to goGame1Main.
        initStageGo();
        waittimer = 100;
        gamestate = GS_STAGEGO;
    }

    //ステージ１のクリア
    public void goStageClear() {
        // After 101 ticks the timer goes to goClearGameOver. A P or Space release skips the wait.
        initStageClear();
        waittimer = 100;
        gamestate = GS_STAGECLEAR;
    }

    //ステージ２の始まり
    public void goStage2Start() {
        // After 101 ticks this leads to the shared goStageGo, not to goStage2Go.
        initStage2Start();
        waittimer = 100;
        gamestate = GS_STAGE2START;
    }

    //ステージ２のリズムゲーム
    public void goStage2Go() {
        waittimer = 100;
        gamestate = GS_STAGE2GO;
    }

    //ステージ２のクリア
    public void goStage2Clear() {
        // Uses the shared initStageClear hook. The timer then goes to goStage3Start after 101
        // ticks.
        initStageClear();
        waittimer = 100;
        gamestate = GS_STAGE2CLEAR;
    }

    //ステージ３の始まり
    public void goStage3Start() {
        initStage3Start();
        waittimer = 100;
        gamestate = GS_STAGE3START;
    }

    //ステージ３のリズムゲーム
    public void goStage3Go() {
        waittimer = 100;
        gamestate = GS_STAGE3GO;
    }

    //ステージ３のクリア
    public void goStage3Clear() {
        // Leads to goStage4Start after 101 ticks.
        initStageClear();
        waittimer = 100;
        gamestate = GS_STAGE3CLEAR;
    }

    //ステージ４の始まり
    public void goStage4Start() {
        initStage4Start();
        waittimer = 100;
        gamestate = GS_STAGE4START;
    }

    //ステージ４のリズムゲーム
    public void goStage4Go() {
        waittimer = 100;
        gamestate = GS_STAGE4GO;
    }

    //ステージ４のクリア
    public void goStage4Clear() {
        // Leads to goStage5Start after 101 ticks.
        initStageClear();
        waittimer = 100;
        gamestate = GS_STAGE4CLEAR;
    }

    //ステージ５の始まり
    public void goStage5Start() {
        initStage5Start();
        waittimer = 100;
        gamestate = GS_STAGE5START;
    }

    //ステージ５のリズムゲーム
    public void goStage5Go() {
        waittimer = 100;
        gamestate = GS_STAGE5GO;
    }

    //ステージ５のクリア
    public void goStage5Clear() {
        // Leads to goStage6Start after 101 ticks.
        initStageClear();
        waittimer = 100;
        gamestate = GS_STAGE5CLEAR;
    }

    //ステージ６の始まり
    public void goStage6Start() {
        initStage6Start();
        waittimer = 100;
        gamestate = GS_STAGE6START;
    }

    //ステージ６のリズムゲーム
    public void goStage6Go() {
        waittimer = 100;
        gamestate = GS_STAGE6GO;
    }

    //ステージ６のクリア
    public void goStage6Clear() {
        // Leads to goStage7Start after 101 ticks.
        initStageClear();
        waittimer = 100;
        gamestate = GS_STAGE6CLEAR;
    }    

    //ステージ７の始まり
    public void goStage7Start() {
        initStage7Start();
        waittimer = 100;
        gamestate = GS_STAGE7START;
    }

    //ステージ７のリズムゲーム
    public void goStage7Go() {
        waittimer = 100;
        gamestate = GS_STAGE7GO;
    }

    //ステージ７のクリア
    public void goStage7Clear() {
        // Leads to goStage8Start after 101 ticks.
        initStageClear();
        waittimer = 100;
        gamestate = GS_STAGE7CLEAR;
    }    

    //ステージ８の始まり
    public void goStage8Start() {
        initStage8Start();
        waittimer = 100;
        gamestate = GS_STAGE8START;
    }

    //ステージ８のリズムゲーム
    public void goStage8Go() {
        waittimer = 100;
        gamestate = GS_STAGE8GO;
    }

    //ステージ８のクリア
    public void goStage8Clear() {
        // Stage 8 clear is followed by the staff roll rather than another stage.
        initStageClear();
        waittimer = 100;
        gamestate = GS_STAGE8CLEAR;
    }    

    //エンディング
    public void goEnding() {

        initEnding();
        waittimer = 100;	
        gamestate = GS_ENDING;
    }

    //製作者一覧
    public void goStaff() {

        // Starts a chain of six staff screens, each 201 ticks. Together they take 6 × 201 × 30 ms,
        // about 36 s, before goEnd.
        initStaff();
        waittimer = 200;
        gamestate = GS_STAFF;
    }

    //製作者一覧２
    public void goStaff2() {

        waittimer = 200;
        gamestate = GS_STAFF2;
    }

    //製作者一覧３
    public void goStaff3() {

        waittimer = 200;
        gamestate = GS_STAFF3;
    }

    //製作者一覧４
    public void goStaff4() {

        waittimer = 200;
        gamestate = GS_STAFF4;
    }

    //製作者一覧５
    public void goStaff5() {

        waittimer = 200;
        gamestate = GS_STAFF5;
    }
    //製作者一覧６
    public void goStaff6() {

        waittimer = 200;
        gamestate = GS_STAFF6;
    }

    //エンディングアニメーション
    public void goEnd() {

        // After 201 ticks, or on a P release, this returns to the start screen.
        initEnd();
        waittimer = 200;
        gamestate = GS_END;
    }


    //リズムゲーム通常版
    public void goGame1Main() {

        // No countdown is set: the timer's case for this state only draws, and key events are only
        // forwarded. Nothing in this class leaves it; a hook has to call a go method.
        initGame1Main();
        gamestate = GS_GAME1MAIN;
    }

    //リズムゲーム１２２拍子版
    public void goGame2Main() {
        // Unlike goGame1Main, no init hook is called here, so any setup has to happen before this
        // is called.
        gamestate = GS_GAME2MAIN;
    }

    //リズムゲーム１２３２拍子版
    public void goGame3Main() {
        gamestate = GS_GAME3MAIN;
    }

    //リズムゲーム１２２１３拍子版
    public void goGame4Main() {
        gamestate = GS_GAME4MAIN;
    }

    //リズムゲーム２０↓↑↑↓↓拍子版
    public void goGame5Main() {
        gamestate = GS_GAME5MAIN;
    }

    //リズムゲーム２０↑↑↓↓↑↑↓↓拍子版
    public void goGame6Main() {
        gamestate = GS_GAME6MAIN;
    }

    //リズムゲーム↓↑↑↓拍子＆↓↑↑↓↓↑↑↓拍子
    public void goGame7Main() {
        gamestate = GS_GAME7MAIN;
    }

    //最終リズムゲーム
    public void goGame8Main() {
        gamestate = GS_GAME8MAIN;
    }

    //ミス画面
    public void goMiss() {
        
        // Starts the failure chain: 51 ticks of miss, then 101 of game over, then 201 of the clear
        // game-over screen, then the continue screen.
        initMiss();
        waittimer = 50;
        gamestate = GS_MISS;
    }

    //ゲームオーバー
    public void goGameOver() {
        
        initGameOver();
        waittimer = 100;
        gamestate = GS_GAMEOVER;
    }

    //パーフェクトゲームオーバー
    public void goClearGameOver() {
        
        // After 201 ticks this leads to goContinue. A P or Space release goes to goNo2 instead.
        waittimer = 200;
        gamestate = GS_CLEARGAMEOVER;
    }
    //つづき画面
    public void goContinue() {
        
        // No countdown is set. The continue screen stays until P, which restarts at the shared
        // stage countdown.
        initContinue();
        gamestate = GS_CONTINUE;
    }

    //初期化処理

    //動作開始
    public abstract void initNo();

    //スタート画面
    public abstract void initStartGamen();

    //ステージ１の始まり
    public abstract void initStage1Start();

    //ステージ１(ステージ共通)のリズムゲーム
    public abstract void initStageGo();
    /**
     * Declared alongside initStageGo. goStageGo calls only initStageGo.
     */
    public abstract void initStageGoGen();

    /**
     * Called by goGame1Main just before the state switches to the first rhythm game.
     */
    public abstract void initGame1Main();
    public abstract void initGame1MainGen();

    //ステージ２の始まり
    public abstract void initStage2Start();

    //ステージ３の始まり
    public abstract void initStage3Start();

    //ステージ４の始まり
    public abstract void initStage4Start();

    //ステージ５の始まり
    public abstract void initStage5Start();

    //ステージ６の始まり
    public abstract void initStage6Start();

    //ステージ７の始まり
    public abstract void initStage7Start();

    //ステージ８の始まり
    public abstract void initStage8Start();

    //ステージ１(ステージ共通)のクリア
    public abstract void initStageClear();
    /**
     * The stage-clear go methods call the shared initStageClear, not these.
     */
    public abstract void initStage2Clear();
    public abstract void initStage3Clear();
    public abstract void initStage4Clear();
    public abstract void initStage5Clear();
    public abstract void initStage6Clear();
    public abstract void initStage7Clear();
    public abstract void initStage8Clear();

    //エンディング
    public abstract void initEnding();

    //製作者一覧
    public abstract void initStaff();

    //エンディングアニメーション
    public abstract void initEnd();

    //リズムゲームかすみ外す①
    public abstract void initMiss();

    //リズムゲームかすみ外す②ゲームオーバー
    public abstract void initGameOver();

    //つづきからはじめる
    public abstract void initContinue();

    //リスズムゲーム中のキーリスナー
    public abstract void keyPressedGameMain(int key);
    /**
     * Called on the AWT event thread while the lock on this object is held, for each release
     * during the eight rhythm-game states.
     */
    public abstract void keyReleasedGameMain(int key);

    //---------
    //処理を行う関数
    //---------

    //文字列を画面の横中央に描画
    public void drawStringCenter(String str, int y, Graphics g)
    {
        int fw; //フレームの横幅
        FontMetrics fm;
        int strw; //文字列の横幅

            // The width is that of the whole frame, insets included.
            fw = frame1.getWidth();
            fw /= 2;

            fm = g.getFontMetrics();
            strw = fm.stringWidth(str);
            // Each width is halved with integer division before subtracting. For example, a frame
            // width of 656 and a text width of 201 give x = 328 - 100 = 228.
            strw /= 2;

            // y is the text baseline, as for Graphics.drawString.
            g.drawString(str, fw - strw, y);        
    }

    //音読み込み
    
    public Clip otoYomikomi(String fname) {
        //音読み込み
        Clip clip = null;

        // getClass() is the runtime subclass, so a name without a leading slash is resolved
        // against that subclass's package. The stream is closed when the try ends, loaded or not.
        try (AudioInputStream aistream=AudioSystem.getAudioInputStream(getClass().getResource(fname))) {
            // The line is requested in the stream's own format, so the clip plays the data without
            // conversion.
            DataLine.Info info = new DataLine.Info(Clip.class, aistream.getFormat());
            clip = (Clip) AudioSystem.getLine(info);
            // If open throws, the Clip from getLine is still returned, but not open.
            clip.open(aistream);
        } catch (UnsupportedAudioFileException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (LineUnavailableException e) {
            e.printStackTrace();
        }

        // Null when the file format is unsupported, reading fails, or no line is available.
        // Callers must check before playing.
        return clip;
    }

    //ミディ読み込み
    public void midiYomikomi(String fname) {
        //midi読み込み
        try {
            // The sequencer is fetched and opened only once. Later calls skip this and only
            // replace the sequence.
            if(midiseq == null){
                midiseq = MidiSystem.getSequencer();
                midiseq.open();
            }
        } catch (MidiUnavailableException e1) {
            e1.printStackTrace();
        }
        Sequence seq;
        try {
            seq = MidiSystem.getSequence(getClass().getResource(fname));
            // Replaces whatever sequence was loaded before. Nothing here calls start, so loading
            // alone plays nothing.
            midiseq.setSequence(seq);
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }    
    
    //---------
    //絵やアニメーションを行う関数
    //---------

    //動作開始
    public abstract void runNo(Graphics g);

    //ロゴ画面
    public abstract void runLogo(Graphics g);

    //なんとなくスタート
    public abstract void runNo2(Graphics g);

    //画面
    public abstract void runNo3(Graphics g);

    //画面
    public abstract void runNo4(Graphics g);

    //画面
    public abstract void runNo5(Graphics g);

    //スタート画面
    public abstract void runStartGamen(Graphics g);

    //ステージ１始まり
    public abstract void runStage1Start(Graphics g);

    //リズムゲーム(ステージ共通)
    public abstract void runStageGo(Graphics g);

    //ステージ１クリア(ステージ共通)
    public abstract void runStageClear(Graphics g);

    //リズムゲーム通常版
    public abstract void runGame1Main(Graphics g);

    //ステージ２始まり
    public abstract void runStage2Start(Graphics g);

    //ステージ２リズムゲーム
    public abstract void runStage2Go(Graphics g);

    //ステージ２クリア
    public abstract void runStage2Clear(Graphics g);

    //リズムゲーム１２２拍子版
    public abstract void runGame2Main(Graphics g);

    //ステージ３始まり
    public abstract void runStage3Start(Graphics g);

    //ステージ３リズムゲーム
    public abstract void runStage3Go(Graphics g);

    //ステージ３クリア
    public abstract void runStage3Clear(Graphics g);

    //リズムゲーム１２３２拍子版
    public abstract void runGame3Main(Graphics g);

    //ステージ４始まり
    public abstract void runStage4Start(Graphics g);

    //ステージ４リズムゲーム
    public abstract void runStage4Go(Graphics g);

    //ステージ４クリア
    public abstract void runStage4Clear(Graphics g);

    //リズムゲーム１２２１３拍子版
    public abstract void runGame4Main(Graphics g);

    //ステージ５始まり
    public abstract void runStage5Start(Graphics g);

    //ステージ５リズムゲーム
    public abstract void runStage5Go(Graphics g);

    //ステージ５クリア
    public abstract void runStage5Clear(Graphics g);

    //リズムゲーム２０↓↑↑↓↓拍子版
    public abstract void runGame5Main(Graphics g);

    //ステージ６始まり
    public abstract void runStage6Start(Graphics g);

    //ステージ６リズムゲーム
    public abstract void runStage6Go(Graphics g);

    //ステージ６クリア
    public abstract void runStage6Clear(Graphics g);

    //リズムゲーム２０↑↑↓↓↑↑↓↓拍子版
    public abstract void runGame6Main(Graphics g);

    //ステージ７始まり
    public abstract void runStage7Start(Graphics g);

    //ステージ７リズムゲーム
    public abstract void runStage7Go(Graphics g);

    //ステージ７クリア
    public abstract void runStage7Clear(Graphics g);

    //リズムゲーム↓↑↑↓拍子＆↓↑↑↓↓↑↑↓拍子
    public abstract void runGame7Main(Graphics g);

    //ステージ８始まり
    public abstract void runStage8Start(Graphics g);

    //ステージ８リズムゲーム
    public abstract void runStage8Go(Graphics g);

    //ステージ８クリア
    public abstract void runStage8Clear(Graphics g);

    //最終リズムゲーム
    public abstract void runGame8Main(Graphics g);

    /**
     * Unlike the other run hooks, the timer's switch calls none of these four.
     */
    public abstract void runShinsakuPlayerSelect(Graphics g);

    public abstract void runGenPlayerSelect(Graphics g);
    
    public abstract void runShinsakuSelect(Graphics g);

    public abstract void runGenSelect(Graphics g);

    //エンディング画面
    public abstract void runEnding(Graphics g);

    //製作者一覧
    public abstract void runStaff(Graphics g);

    //製作者一覧２
    public abstract void runStaff2(Graphics g);

    //製作者一覧３
    public abstract void runStaff3(Graphics g);

    //製作者一覧４
    public abstract void runStaff4(Graphics g);

    //製作者一覧５
    public abstract void runStaff5(Graphics g);

    //製作者一覧６
    public abstract void runStaff6(Graphics g);

    //エンディングアニメーション
    public abstract void runEnd(Graphics g);

    //ミス画面
    public abstract void runMiss(Graphics g);

    //ゲームオーバー
    public abstract void runGameOver(Graphics g);

    //パーフェクトゲームオーバー
    public abstract void runClearGameOver(Graphics g);

    //つづきからはじめる
    public abstract void runContinue(Graphics g);
    
    //---------
    //定期処理を行う内部クラス
    //---------
    private static class MyTimerTask extends TimerTask {

        /**
         * The nested class is static, so it reaches the game's state only through this reference.
         */
        final KiheitaiHoneGumi outer;

        MyTimerTask(KiheitaiHoneGumi kihei) {
            outer = kihei;
        }

	/**
	 * Runs on the Timer's thread, not the AWT event thread that delivers key events. Both threads
	 * read and change gamestate and waittimer, so both hold the lock on outer while they do.
	 */
	public void run()
	{
		Graphics g;		// Graphicsオブジェクト

		// A new Graphics is taken every tick. It is disposed at the end whether or not this frame
		// was drawn.
		g = outer.bstrategy.getDrawGraphics();
		// When the buffer's contents are lost, the whole tick is skipped: nothing is drawn, no
		// countdown runs and nothing is shown. Timed screens therefore pause until the buffer is
		// usable again. The lock covers the whole switch, so a key release cannot change the state
		// in the middle of a frame.
		if(!outer.bstrategy.contentsLost()) synchronized(outer){
            // ウィンドウの枠の幅の取得
			Insets insets = outer.frame1.getInsets();

			// 画面上に表示されるウィンドウの位置分ずらす
			g.translate(insets.left, insets.top);



            // Each case draws through the current state's run hook with the lock held. Timed cases
            // then count down, and calling a go method here changes the state for the next tick.
            switch (outer.gamestate) {

                //動作開始
                case GS_NO:

                    outer.runNo(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // GS_NO goes straight to the start screen, not through the logo screens.
                        outer.goStartGamen();
                    }
                    break;
                    //ロゴ画面
                case GS_LOGO:

                    outer.runLogo(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goNo2();
                    }
                    break;
                    //なんとなくスタート
                case GS_NO2:

                    outer.runNo2(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStartGamen();
                    }
                    break;

                //スタート画面
                case GS_STARTGAMEN:

                    // The start screen has no countdown and is redrawn until a P release.
                    outer.runStartGamen(g);
                    break;


                //ステージ１始まり
                case GS_STAGE1START:

                    outer.runStage1Start(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStageGo();
                    }
                    break;

                //リズムゲーム(ステージ共通)
                case GS_STAGEGO:
                    outer.runStageGo(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {

                        // Every stage's countdown ends in the first rhythm-game state, whichever
                        // stage started it.
                        outer.goGame1Main();
                    }

                    break;
                    //リズムゲーム終わったステージクリア
                case GS_STAGECLEAR:

                    outer.runStageClear(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // The stage 1 clear leads to the clear game-over screen. The stage 2 to 7
                        // clears lead to the next stage start, and stage 8 to the staff roll.
                        outer.goClearGameOver();
                    }
                    break;

                //リズムゲーム通常版
                case GS_GAME1MAIN:
                    // Rhythm-game cases only draw. Their input arrives through the key listener,
                    // and leaving them is up to the hooks.
                    outer.runGame1Main(g);

                    break;

                //ステージ2始まり
                case GS_STAGE2START:

                    outer.runStage2Start(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // Stages 2 to 8 start into the shared GS_STAGEGO, not into their own GO
                        // states.
                        outer.goStageGo();
                    }
                    break;
                //ステージ2リズムゲーム
                case GS_STAGE2GO:

                    outer.runStage2Go(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // Runs only if something set GS_STAGE2GO, because stage starts here lead
                        // to goStageGo.
                        outer.goGame2Main();
                    }
                    break;

                //ステージ2クリア
                case GS_STAGE2CLEAR:

                    outer.runStage2Clear(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // Each later stage clear calls the next stage's start in the same way.
                        outer.goStage3Start();
                    }
                    break;

                //リズムゲーム１２２拍子版
                case GS_GAME2MAIN:
                    outer.runGame2Main(g);

                    break;
                //ステージ3始まり
                case GS_STAGE3START:

                    outer.runStage3Start(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStageGo();
                    }
                    break;
                //ステージ3リズムゲーム
                case GS_STAGE3GO:

                    outer.runStage3Go(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goGame3Main();
                    }
                    break;

                //ステージ3クリア
                case GS_STAGE3CLEAR:

                    outer.runStage3Clear(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStage4Start();
                    }
                    break;

                //リズムゲーム１２３２拍子版
                case GS_GAME3MAIN:
                    outer.runGame3Main(g);

                    break;
                //ステージ4始まり
                case GS_STAGE4START:

                    outer.runStage4Start(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStageGo();
                    }
                    break;
                //ステージ4リズムゲーム
                case GS_STAGE4GO:

                    outer.runStage4Go(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goGame4Main();
                    }
                    break;

                //ステージ4クリア
                case GS_STAGE4CLEAR:

                    outer.runStage4Clear(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStage5Start();
                    }
                    break;

                //リズムゲーム１２２１３拍子版
                case GS_GAME4MAIN:
                    outer.runGame4Main(g);

                    break;
                //ステージ5始まり
                case GS_STAGE5START:

                    outer.runStage5Start(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStageGo();
                    }
                    break;

                //ステージ5リズムゲーム
                case GS_STAGE5GO:

                    outer.runStage5Go(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goGame5Main();
                    }
                    break;

                //ステージ5クリア
                case GS_STAGE5CLEAR:

                    outer.runStage5Clear(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStage6Start();
                    }
                    break;

                //リズムゲーム２０↓↑↑↓↓拍子版
                case GS_GAME5MAIN:
                    outer.runGame5Main(g);

                    break;
                //ステージ6始まり
                case GS_STAGE6START:

                    outer.runStage6Start(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStageGo();
                    }
                    break;

                //ステージ6リズムゲーム
                case GS_STAGE6GO:

                    outer.runStage6Go(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goGame6Main();
                    }
                    break;

                //ステージ6クリア
                case GS_STAGE6CLEAR:

                    outer.runStage6Clear(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStage7Start();
                    }
                    break;

                //リズムゲーム２０↑↑↓↓↑↑↓↓拍子版
                case GS_GAME6MAIN:
                    outer.runGame6Main(g);

                    break; 
                    

                 //ステージ7始まり
                case GS_STAGE7START:

                    outer.runStage7Start(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStageGo();
                    }
                    break;

                //ステージ7リズムゲーム
                case GS_STAGE7GO:

                    outer.runStage7Go(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goGame7Main();
                    }
                    break;

                //ステージ7クリア
                case GS_STAGE7CLEAR:

                    outer.runStage7Clear(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStage8Start();
                    }
                    break;

                //リズムゲーム↓↑↑↓拍子＆↓↑↑↓↓↑↑↓拍子
                case GS_GAME7MAIN:
                    outer.runGame7Main(g);

                    break; 
                    

                //ステージ8始まり
                case GS_STAGE8START:

                    outer.runStage8Start(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStageGo();
                    }
                    break;

                //ステージ8
                case GS_STAGE8GO:

                    outer.runStage8Go(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goGame8Main();
                    }
                    break;

                //ステージ8クリア
                case GS_STAGE8CLEAR:

                    outer.runStage8Clear(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // After the last stage, the timer moves into the staff roll.
                        outer.goStaff();
                    }
                    break;

                //最終リズムゲーム
                case GS_GAME8MAIN:
                    outer.runGame8Main(g);

                    break;

                //製作者一覧
                case GS_STAFF:

                    outer.runStaff(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // The staff screens chain one to the next, each after 201 ticks.
                        outer.goStaff2();
                    }
                    break;

                //製作者一覧２
                case GS_STAFF2:

                    outer.runStaff2(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStaff3();
                    }
                    break;

                //製作者一覧３
                case GS_STAFF3:

                    outer.runStaff3(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStaff4();
                    }
                    break;

                //製作者一覧４
                case GS_STAFF4:

                    outer.runStaff4(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStaff5();
                    }
                    break;
                //製作者一覧５
                case GS_STAFF5:

                    outer.runStaff5(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStaff6();
                    }
                    break;

                //製作者一覧６
                case GS_STAFF6:

                    outer.runStaff6(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // The last staff screen leads to the ending animation.
                        outer.goEnd();
                    }
                    break;

                //エンディングアニメーション
                case GS_END:

                    outer.runEnd(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // The ending animation returns to the start screen after 201 ticks, about
                        // 6 s.
                        outer.goStartGamen();
                    }
                    break;

                //リズムゲームかすみ外す①
                case GS_MISS:
                    
                    outer.runMiss(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // A miss always becomes a game over after 51 ticks.
                        outer.goGameOver();
                    }
                    break;

                //リズムゲームかすみ外す②ゲームオーバー
                case GS_GAMEOVER:

                    outer.runGameOver(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // Game over leads to the clear game-over screen after 101 ticks.
                        outer.goClearGameOver();
                    }
                    break;

                //パーフェクトゲームオーバー
                case GS_CLEARGAMEOVER:
                    
                    outer.runClearGameOver(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        // After 201 ticks the clear game-over screen gives way to the continue
                        // screen.
                        outer.goContinue();
                    }
                    break;

                //つづきからはじめる
                case GS_CONTINUE:
                    
                    // The continue screen waits for P and has no timeout.
                    outer.runContinue(g);

                    break;

                //画面
                case GS_NO3:
                    
                    // No3, No4 and No5 form their own chain of 101 ticks each, ending at the start
                    // screen.
                    outer.runNo3(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goNo4();
                    }
                    break;

                //画面
                case GS_NO4:

                    outer.runNo4(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goNo5();
                    }
                    break;

                //画面
                case GS_NO5:

                    outer.runNo5(g);

                    outer.waittimer -= 1;
                    if (outer.waittimer < 0) {
                        outer.goStartGamen();
                    }
                    break;
            }



            // Shown inside the lock and only when the contents were not lost, so the screen never
            // flips to a half-drawn buffer.
            outer.bstrategy.show();	// 描画
        }

		// Each tick gets a fresh Graphics from the strategy, so it is released here rather
		// than kept, drawn or not.
		g.dispose();	// Graphicsオブジェクトの破棄
    }
}


    //何かキーを押したとき
    private static class MyKeyAdapter extends KeyAdapter {

        //キー処理
        final KiheitaiHoneGumi outer;

        MyKeyAdapter(KiheitaiHoneGumi kihei) {
            outer = kihei;
        }

        /**
         * Presses are forwarded without taking the lock on outer. Each test rereads gamestate, so
         * if keyPressedGameMain moves to a later main state, the same press is forwarded again.
         */
        public void keyPressed(KeyEvent ev) {

            if (outer.gamestate == KiheitaiHoneGumi.GS_GAME1MAIN) {
                outer.keyPressedGameMain(ev.getKeyCode());
            }

            if (outer.gamestate == KiheitaiHoneGumi.GS_GAME2MAIN) {
                outer.keyPressedGameMain(ev.getKeyCode());
            }

            if (outer.gamestate == KiheitaiHoneGumi.GS_GAME3MAIN) {
                outer.keyPressedGameMain(ev.getKeyCode());
            }

            if (outer.gamestate == KiheitaiHoneGumi.GS_GAME4MAIN) {
                outer.keyPressedGameMain(ev.getKeyCode());
            }

            if (outer.gamestate == KiheitaiHoneGumi.GS_GAME5MAIN) {
                outer.keyPressedGameMain(ev.getKeyCode());
            }

            if (outer.gamestate == KiheitaiHoneGumi.GS_GAME6MAIN) {
                outer.keyPressedGameMain(ev.getKeyCode());
            }
                
            if (outer.gamestate == KiheitaiHoneGumi.GS_GAME7MAIN) {
                outer.keyPressedGameMain(ev.getKeyCode());
            }

            if (outer.gamestate == KiheitaiHoneGumi.GS_GAME8MAIN) {
                outer.keyPressedGameMain(ev.getKeyCode());
            }
        }

        public void keyReleased(KeyEvent ev) {
            // The key code is read once and compared against P and Space in every screen case.
            int keycode = ev.getKeyCode();    //キーコード
            //キーリスナー
            synchronized (outer) {	//タイマーと同じ鍵で状態と残り時間を変える
            // States with no case here, such as the timed stage countdowns 2 to 8 GO, ignore key
            // releases.
            switch (outer.gamestate) {
                //スタート画面
                case GS_STARTGAMEN:

                    // P on the start screen is the only way into stage 1.
                    if (keycode == KeyEvent.VK_P) {
                        //ステージ１　通常版開始
                        outer.goStage1Start();
                    }
                    break;

                //ステージ１はじめ
                case GS_STAGE1START:

                    // P skips the rest of the stage countdown.
                    if (keycode == KeyEvent.VK_P) {
                        //ステージ１　ゲーム開始
                        outer.goStageGo();
                    }
                    break;

                //ステージ１のクリア
                case GS_STAGECLEAR:

                    // P and Space both skip the 101-tick wait of the stage clear.
                    if (keycode == KeyEvent.VK_P) {
                        //パーフェクトゲームオーバーへ
                        outer.goClearGameOver();
                    }
                    if (keycode == KeyEvent.VK_SPACE) {
                        //パーフェクトゲームオーバーへ
                        outer.goClearGameOver();
                    }
                    break;

                //ステージ２はじめ
                case GS_STAGE2START:

                    // Stages 2 to 8 use P the same way, all into the shared goStageGo.
                    if (keycode == KeyEvent.VK_P) {
                        //ゲーム開始
                        outer.goStageGo();
                    }
                    break;

                //ステージ３はじめ
                case GS_STAGE3START:

                    if (keycode == KeyEvent.VK_P) {
                        //ゲーム開始
                        outer.goStageGo();
                    }
                    break;

                //ステージ４はじめ
                case GS_STAGE4START:

                    if (keycode == KeyEvent.VK_P) {
                        //ゲーム開始
                        outer.goStageGo();
                    }
                    break;

                //ステージ５はじめ
                case GS_STAGE5START:

                    if (keycode == KeyEvent.VK_P) {
                        //ゲーム開始
                        outer.goStageGo();
                    }
                    break;

                //ステージ６はじめ
                case GS_STAGE6START:

                    if (keycode == KeyEvent.VK_P) {
                        //ゲーム開始
                        outer.goStageGo();
                    }
                    break;

                //ステージ７はじめ
                case GS_STAGE7START:

                    if (keycode == KeyEvent.VK_P) {
                        //ゲーム開始
                        outer.goStageGo();
                    }
                    break;

                //ステージ８はじめ
                case GS_STAGE8START:

                    if (keycode == KeyEvent.VK_P) {
                        //ゲーム開始
                        outer.goStageGo();
                    }
                    break;

                //エンディング終わり
                case GS_END:

                    // P ends the ending animation before its 201 ticks run out.
                    if (keycode == KeyEvent.VK_P) {
                        //スタート画面へ
                        outer.goStartGamen();
                    }
                    break;

                //リズムゲームかすみ外す②
                case GS_GAMEOVER:

                    // P and Space skip the game-over wait.
                    if (keycode == KeyEvent.VK_P) {

                        outer.goClearGameOver();
                    }
                    if (keycode == KeyEvent.VK_SPACE) {
                        //パーフェクトゲームオーバーへ
                        outer.goClearGameOver();
                    }

                    break;

                //パーフェクトゲームオーバー
                case GS_CLEARGAMEOVER:

                    if (keycode == KeyEvent.VK_P) {

                        // Goes to goNo2, which shows 51 ticks before the start screen, rather than
                        // to the start screen at once.
                        outer.goNo2();
                    }
                    if (keycode == KeyEvent.VK_SPACE) {
                        //スタート画面へ
                        outer.goNo2();
                    }

                    break;


                //リズムゲーム通常版
                case GS_GAME1MAIN:

                    // Every rhythm-game state forwards its releases to the one shared hook, which
                    // tells the games apart only by reading the state.
                    outer.keyReleasedGameMain(keycode);

                    break;
                    //リズムゲーム１２２拍子版
                case GS_GAME2MAIN:

                    outer.keyReleasedGameMain(keycode);

                    break;

                //リズムゲーム１２３２拍子版
                case GS_GAME3MAIN:

                    outer.keyReleasedGameMain(keycode);

                    break;

                //リズムゲーム１２２１３拍子版
                case GS_GAME4MAIN:

                    outer.keyReleasedGameMain(keycode);

                    break;

                //リズムゲーム２０↓↑↑↓↓拍子版
                case GS_GAME5MAIN:

                    outer.keyReleasedGameMain(keycode);

                    break;
                    
                //リズムゲーム２０↑↑↓↓↑↑↓↓拍子版
                case GS_GAME6MAIN:

                    outer.keyReleasedGameMain(keycode);

                    break;

                //リズムゲーム↓↑↑↓拍子＆↓↑↑↓↓↑↑↓拍子
                case GS_GAME7MAIN:

                    outer.keyReleasedGameMain(keycode);

                    break;

                //最終リズムゲーム
                case GS_GAME8MAIN:

                    outer.keyReleasedGameMain(keycode);

                    break;

                //つづきからはじめる
                case GS_CONTINUE:

                    // Continuing restarts at the shared stage countdown, which always leads to
                    // goGame1Main.
                    if (keycode == KeyEvent.VK_P) {
                        //ゲーム再開
                        outer.goStageGo();
                    }
                    break;
            }
            }
        }
    }
}
