/*
 * Runs a two-player split-screen runner on one Box2D world: the top half belongs to player 1 on
 * floor 1 and the bottom half to player 2 on floor 2, and a tap in a half makes that player jump.
 * Per-floor engine timers spawn box stacks at the right edge, and a per-frame scene handler slides
 * them left and removes them once off screen. A contact listener only turns contacts into flags
 * (landed, died, reached the flag), which the handler then acts on. A death or a flag ends the
 * round with a sliding panel whose buttons go to the menu or call restart, which rebuilds players,
 * obstacles and timers.
 */
package com.elrelio.squirrelvsmouse.scene;

import android.hardware.SensorManager;
import android.opengl.GLES20;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.elrelio.squirrelvsmouse.base.BaseScene;
import com.elrelio.squirrelvsmouse.manager.ResourcesManager;
import com.elrelio.squirrelvsmouse.manager.SFXManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;
import com.elrelio.squirrelvsmouse.objectos.CenaDeslizante;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.shape.IShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.velvotro.andengine.extension.physicsloader.PhysicsEditorLoader;

public class GameScene extends BaseScene {

	/**
	 * Steps every body under downward gravity. criaFisica creates it before anything else, because
	 * every floor, player and spawn method builds its bodies in this world.
	 */
	private PhysicsWorld mPhysicsWorld;

	/**
	 * Tags of the two bodies in the latest beginContact, read from body user data. Both are reset
	 * to empty strings when either body has no user data, so none of the tag tests can match that
	 * contact.
	 */
	private String fix1_name = "", fix2_name = "";
	/**
	 * Floor 1 strip, drawn and scrolled by the parallax background rather than attached as a
	 * child. criaPisoDois reads its height to size bgPisoUm, so criaPisoUm must run first.
	 */
	private Sprite tapeteUm;
	/**
	 * Invisible 1-pixel static rectangle whose body, tagged "wall", is the surface player 1 and
	 * floor-1 boxes rest on. Every floor-1 spawn height is measured from its Y.
	 */
	private Rectangle piso1;
	/**
	 * Floor 2 counterpart of piso1, with body tag "wall2"; floor-2 spawn heights are measured from
	 * its Y.
	 */
	private Rectangle piso2;
	/**
	 * Background that scrolls both floor strips; it has to exist before criaPisoUm and
	 * criaPisoDois attach their strips to it.
	 */
	private AutoParallaxBackground autoParallaxBackground;
	private Sprite bgPisoUm;
	private Sprite bgPisoDois;
	/**
	 * True while player 1 stands on a floor. A contact with a "wall"-tagged body sets it, only a
	 * jump clears it (endContact does nothing), and the touch listener requires it for the next
	 * jump.
	 */
	private boolean isLanded_player1;
	/**
	 * Same rule for player 2, but only a "wall2" contact sets it. It keeps its default false at
	 * creation, so player 2 cannot jump until its first landing.
	 */
	private boolean isLanded_player2;
	/**
	 * Set by beginContact when player 1 touches a floor-1 obstacle. The update handler then stops
	 * both spawn timers and starts the death sequence; only restart clears it.
	 */
	private boolean morreu1;
	/**
	 * Player 2 counterpart of morreu1, set by contact with floor-2 obstacles and handled through
	 * playerColidiuDois.
	 */
	private boolean morreu2;
	/**
	 * Magnitude of the jump impulse. It is applied as a negative Y impulse because Y grows
	 * downward in this scene and gravity points along +Y.
	 */
	private static float mImpulseY = 14.4f;
	private static float mLinearVelocityX = 3;
	/**
	 * Player sprites keyed by their user-data tag. Each spawnPlayer call adds one, findShape looks
	 * them up and limpaDoShape removes them when a player is destroyed.
	 */
	private ArrayList<IEntity> mEntityList;
	private PhysicsEditorLoader loader;
	private AnimatedSprite spritePlayer1;
	private AnimatedSprite spritePlayer2;
	/**
	 * Player 1 sprite and body as used by the touch listener, the update handler and the power-up
	 * code. restart reassigns both after destroying the old pair, so nothing should keep its own
	 * reference across rounds.
	 */
	private static AnimatedSprite player1_self_sprite;
	private static Body player1_self_body;
	private static AnimatedSprite player2_self_sprite;
	private static Body player2_self_body;
	private boolean scena1primiroToquePisoCima;
	private boolean animaChaoPlayer1;
	/**
	 * Lost-round overlay built by criaChildScenePerca and shown by gameOver. restart(1) builds a
	 * fresh one after a win has replaced painelFinal.
	 */
	private CameraScene perca;
	private Text scoreTextEsquilo;
	private Text scoreTextRato;
	/**
	 * Sliding panel of the round-end overlay. criaChildScenePerca and gameWin each assign a new
	 * panel here, so gameOver, restart and outroPainel work on whichever was built last.
	 */
	private Sprite painelFinal;
	private MoveModifier modifierBolaDireita;
	private MoveModifier modifierRegressoAoMenu;
	private CameraScene finalE;
	/**
	 * Guards the round end. The first of playerColidiu, playerColidiuDois or playerVenceu to run
	 * sets it and the others then do nothing; jumps and power-up purchases are refused until
	 * restart clears it.
	 */
	private boolean jogoTerminado;
	private boolean scena2primiroToquePisoBaixo;
	private boolean animaChaoPlayer2;
	/**
	 * Floor fixture definition: density 0, elasticity 0, friction 1, wall category with a mask of
	 * all five categories. criaPisoDois builds a new one and overwrites this field.
	 */
	private FixtureDef boxFixtureDef;
	/**
	 * True while player 1's 5-second no-collision effect runs. The nozes icon refuses another
	 * purchase while it is set, and repoePlayer clears it.
	 */
	private boolean invisibilidadeAdecorrer;

	/**
	 * 1-second countdown driving textoTempo. It unregisters itself at 0, and disposeScene also
	 * unregisters it in case teardown happens mid-effect.
	 */
	private TimerHandler handlerDoTempoInvisivel;
	private Text textoTempo;
	/**
	 * Seconds left shown by textoTempo: set to 5 on purchase and decremented once per tick by
	 * criaTimer's handler.
	 */
	private int endingTimer;
	/**
	 * Animated hint on the nozes icon. It is hidden while the effect runs and shown again by
	 * repoePlayer.
	 */
	private static AnimatedSprite incintiva;
	/**
	 * Count of nozes next to the icon, rewritten from SceneManager after each purchase.
	 */
	private Text nozesDisponiveis;
	private Text queijosDisponiveis;
	/**
	 * Player 2 counterparts of the power-up state above: active flag, countdown handler, countdown
	 * text, seconds left and tap hint, used with queijos instead of nozes.
	 */
	private boolean invisibilidadeAdecorrerDois;
	private TimerHandler handlerDoTempoInvisivelDois;
	private Text textoTempoDois;
	private int endingTimerDois;
	private static AnimatedSprite incintivaDois;
	private MoveModifier modifierSaiPainel;
	private MoveModifier modifierEntraPainelGO;
	/**
	 * Spawn X for every obstacle group and flag: the reference camera width minus 60, e.g. 740 for
	 * a reference width of 800.
	 */
	private float X_REFERENCIA;
	/**
	 * The ten box textures. Every spawned box takes one at random through randInt(0, 9), so boxes
	 * in one group can have different images.
	 */
	private ArrayList<ITextureRegion> listaImagens;
	/**
	 * Iterator field shared by the update handler, which recreates it each frame, and by restart's
	 * cleanup runnable. Both walk listaCenasDeslizantes on the update thread.
	 */
	private Iterator<CenaDeslizante> IteradorCenaDeslizante;
	/**
	 * Every obstacle and flag on both floors, each pairing a sprite with its body. The update
	 * handler sets their speed and removes those off screen; restart destroys all of them.
	 */
	private ArrayList<CenaDeslizante> listaCenasDeslizantes;
	/**
	 * Pattern for floor 1's next spawn tick, 0 to 14. It starts at 0, so the first group of each
	 * round on floor 1 is a single box.
	 */
	private int indiceInimigosUm;
	private int indiceInimigosDois;
	/**
	 * Extra floor width in pixels. Added with another 100 so each floor rectangle extends past the
	 * spawn X on the right.
	 */
	private static final int LARGURA_OBJECTOS = 32;
	/**
	 * Repeating floor-1 spawn timer on the engine. It stops on a death, a win or disposal, or by
	 * itself right after the flag spawns.
	 */
	private TimerHandler objectosUm;
	/**
	 * Groups still to spawn on floor 1 this round. When it reaches 0 the next tick spawns the flag
	 * instead of a group.
	 */
	private int numeroObjectosPisoUm;
	private TimerHandler objectosDois;
	private int numeroObjectosPisoDois;
	/**
	 * Distance shown for floor 1. Each culled floor-1 base box adds its posicaoColocao, and
	 * gameOver or gameWin add a fixed bonus just before display.
	 */
	private float totalMetrosPisoUm;
	private float totalMetrosPisoDois;
	/**
	 * Sprites gameOver attaches to the lost-round panel; restart disposes and detaches them.
	 */
	private Sprite esquiloGameOver;
	private Sprite ratoGameOver;
	/**
	 * Set when player 1 touches a "U1" body, either the flag or its tall companion body. The
	 * update handler then calls playerVenceu.
	 */
	private boolean isVencedor1;
	private boolean isVencedor2;
	/**
	 * Per-frame scene handler from createGameUpdateHandler. As a scene handler it stops while a
	 * modal child scene is shown.
	 */
	private IUpdateHandler gameHandler;
	private CenaDeslizante cenaDeslizanteIterada;
	/**
	 * One-shot guards for the jump animations. Each jump sets both to true; the update handler
	 * clears each as it starts the rise or the fall frames, and the round-end methods clear them
	 * so no jump frames follow.
	 */
	private boolean podeAnimarSubidaPlayer1;
	private boolean podeAnimarDescidaPlayer1;
	private boolean podeAnimarSubidaPlayer2;
	private boolean podeAnimarDescidaPlayer2;
	/**
	 * Single HUD holding both power-up buttons. criaHuds creates it, so criaHudsDois must run
	 * after criaHuds.
	 */
	private HUD gameHUD1;

	/**
	 * Collision categories, one bit each: 1 walls, 2 player 1, 4 floor-1 obstacles, 8 player 2, 16
	 * floor-2 obstacles.
	 */
	private static final short CATEGORYBIT_WALL = 1;
	private static final short CATEGORYBIT_PLAYER1 = 2;
	private static final short CATEGORYBIT_ENEMY1 = 4;
	private static final short CATEGORYBIT_PLAYER2 = 8;
	private static final short CATEGORYBIT_ENEMY2 = 16;
	/**
	 * Box2D makes two fixtures collide only if each one's mask contains the other's category.
	 * Walls accept all categories: 4 + 2 + 1 + 16 + 8 = 31.
	 */
	private static final short MASKBITS_WALL = CATEGORYBIT_ENEMY1 + CATEGORYBIT_PLAYER1 + CATEGORYBIT_WALL + CATEGORYBIT_ENEMY2 + CATEGORYBIT_PLAYER2;
	/**
	 * Player 1 and floor-1 obstacles both use mask 1 + 2 + 4 = 7, so they meet the walls and each
	 * other but never floor-2 bodies: 7 & 16 = 0 and 7 & 8 = 0.
	 */
	private static final short MASKBITS_PLAYER1 = CATEGORYBIT_WALL + CATEGORYBIT_PLAYER1 +  CATEGORYBIT_ENEMY1;
	private static final short MASKBITS_ENEMY1 = CATEGORYBIT_WALL + CATEGORYBIT_PLAYER1 +  CATEGORYBIT_ENEMY1;
	/**
	 * Player 2 and floor-2 obstacles use 1 + 8 + 16 = 25, which leaves out floor-1 bodies: 25 & 4
	 * = 0 and 25 & 2 = 0.
	 */
	private static final short MASKBITS_PLAYER2 = CATEGORYBIT_WALL + CATEGORYBIT_PLAYER2 +  CATEGORYBIT_ENEMY2;
	private static final short MASKBITS_ENEMY2 = CATEGORYBIT_WALL + CATEGORYBIT_PLAYER2 +  CATEGORYBIT_ENEMY2;
	/**
	 * Masks used during the power-up: 1 + 2 = 3 for player 1 and 1 + 8 = 9 for player 2. Since 3 &
	 * 4 = 0 and 9 & 16 = 0, the player passes through its obstacles while the wall bit still holds
	 * it on the floor.
	 */
	private static final short MASKBITS_PLAYER1_INV = CATEGORYBIT_WALL + CATEGORYBIT_PLAYER1;
	private static final short MASKBITS_PLAYER2_INV = CATEGORYBIT_WALL + CATEGORYBIT_PLAYER2;
	
	/**
	 * Tile indices of the looping run animation. Each frame array must be as long as the duration
	 * array played with it: 6 here with arrayRun's 6.
	 */
	private int[] arrayCorrida={0,3,6,9,12,15};
	/**
	 * Per-frame durations in milliseconds, read from SceneManager when these field initializers
	 * run. Later changes to velocidadeAnimacao do not reach these arrays.
	 */
	private long[] arrayRun = {SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao, 
						SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao};
	
	private long[] arrayDie = {SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao,
			SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao};
	
	/**
	 * Seven death frames ending at tile 20, played with arrayDie's seven durations. The death
	 * watchers treat reaching tile 20 as the end of the animation.
	 */
	private int[] arrayColisao={2,5,8,11,14,17,20};
	private long[] arraySalto = {SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao, SceneManager.getInstance().velocidadeAnimacao,SceneManager.getInstance().velocidadeAnimacao};
	/**
	 * Rise and fall frames, five each, both played with arraySalto's five durations.
	 */
	private int[] arraySubida ={18,21,1,4,7};
	private int[] arrayDescida = {10,13,16,19,22};
	
	
	/**
	 * Builds the round. The order matters: the world must exist before floors and players get
	 * bodies, the background before the floors attach their strips, criaHuds creates the HUD that
	 * criaHudsDois fills, the lost-round panel must exist before any death can show it, and the
	 * spawn timers come last because their spawns read piso1 and piso2.
	 */
	@Override
	public void createScene() {
		 
		this.isVencedor1=false;
		this.isVencedor2=false;
		 
		// Both floors get the same group count from SceneManager, so both flags are due after the
		// same number of spawn ticks, though the periods may differ.
		this.numeroObjectosPisoDois=SceneManager.getInstance().numeroObjectos;
		this.numeroObjectosPisoUm=SceneManager.getInstance().numeroObjectos;
		
		
		this.X_REFERENCIA=ResourcesManager.getInstance().activity.cameraWidthReferencia-60;
		
		this.totalMetrosPisoUm=0;
		this.totalMetrosPisoDois=0;
		this.listaCenasDeslizantes=new ArrayList<CenaDeslizante>();
		this.listaImagens=new ArrayList<ITextureRegion>();
		// Added in a fixed order so indices 0 to 9 from randInt(0, 9) cover all ten textures.
		listaImagens.add(resourcesManager.caixa1);
		listaImagens.add(resourcesManager.caixa2);
		listaImagens.add(resourcesManager.caixa3);
		listaImagens.add(resourcesManager.caixa4);
		listaImagens.add(resourcesManager.caixa5);
		listaImagens.add(resourcesManager.caixa6);
		listaImagens.add(resourcesManager.caixa7);
		listaImagens.add(resourcesManager.caixa8);
		listaImagens.add(resourcesManager.caixa9);
		listaImagens.add(resourcesManager.caixa10);
		mEntityList = new ArrayList<IEntity>();
		// Player 1 starts able to jump; isLanded_player2 keeps its default false until player 2
		// first touches "wall2".
		this.isLanded_player1 =true;
		this.morreu1=false;
		this.morreu2=false;
		this.jogoTerminado=false;
		this.indiceInimigosUm=0;
		this.indiceInimigosDois=0;
		// Black background whose parallax entities scroll at velocidadeRoll; the two floor strips
		// are added to it.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, SceneManager.getInstance().velocidadeRoll);
		// Fill sprites for the two halves; criaPisoDois sizes, places and attaches them.
		bgPisoUm = new Sprite(0, 0, resourcesManager.mParallaxLayerFront, vbom);
		bgPisoDois = new Sprite(0, 0, resourcesManager.mParallaxLayerFrontDois, vbom);
		criaFisica();
		criaPisoUm();
		criaPisoDois();
		criaTouchListener();
		criaColisionListener();
		createGameUpdateHandler();
		criaPlayer1();
		criaPlayer2();
		criaHuds();
		criaHudsDois();
		this.scena1primiroToquePisoCima=true;
		// Lets the update handler start each player's run loop once when that player is first on
		// its floor.
		this.animaChaoPlayer1=true;
		
		this.scena2primiroToquePisoBaixo=true;
		this.animaChaoPlayer2=true;
		
		criaChildScenePerca();
		criaColocaObjectosPisoUm();
		criaColocaObjectosPisoDois();
	}

	/**
	 * Registers a repeating engine timer with a period of tempoUm seconds. Each tick spends one of
	 * numeroObjectosPisoUm on the group chosen by indiceInimigosUm and draws the next index. When
	 * the count is 0, the tick spawns the floor-1 flag and the timer unregisters itself. Example:
	 * with a count of 3, ticks 1 to 3 spawn groups and tick 4 spawns the flag.
	 */
	private void criaColocaObjectosPisoUm() {
		objectosUm = new TimerHandler(SceneManager.getInstance().tempoUm, true, new ITimerCallback()
		

		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				
				
			
			if(numeroObjectosPisoUm>0)	{
				numeroObjectosPisoUm--;
				
				// Indices 0 to 14 each map to one layout, so every tick with count left spawns a
				// group. Whether the next index is drawn before or after the spawn makes no
				// difference, since spawns draw their own textures.
				if(indiceInimigosUm==0){
					indiceInimigosUm=randInt(0, 14);
					spawnEnemieSimples();
				}else if(indiceInimigosUm==1){
					indiceInimigosUm=randInt(0, 14);
					spawnEnemieDuplo();
				}else if(indiceInimigosUm==2){
					spawnEnemieTriplo();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==3){
					spawnEnemieTriploDois();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==4){
					spawnEnemieTriploTres();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==5){
					spawnEnemieDuploDois();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==6){
					spawnEnemieQuadrupulo();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==7){
					spawnEnemieSete();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==8){
					spawnEnemieOito();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==9){
					spawnEnemieNove();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==10){
					spawnEnemieDez();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==11){
					spawnEnemieOnze();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==12){
					spawnEnemieDoze();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==13){
					spawnEnemieTreze();
					indiceInimigosUm=randInt(0, 14);
				}else if(indiceInimigosUm==14){
					spawnEnemieQuatorze();
					indiceInimigosUm=randInt(0, 14);
				}
				}else{
					spawnFlagPisoUm();
					// Unregisters from the engine, where it was registered, so no later tick
					// reaches this callback.
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);	
				}
			}

		

	});

		// Registered on the engine, not the scene, so it keeps ticking under a modal overlay. That
		// is why deaths, wins and disposeScene unregister it explicitly.
		ResourcesManager.getInstance().engine.registerUpdateHandler(objectosUm);

	}
	
	/**
	 * Floor-2 version of criaColocaObjectosPisoUm with its own period tempoDois, counter and
	 * pattern index, so the two floors spawn independently of each other.
	 */
	private void criaColocaObjectosPisoDois() {
		objectosDois = new TimerHandler(SceneManager.getInstance().tempoDois, true, new ITimerCallback()
		

		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler2) {
				
				
			
			if(numeroObjectosPisoDois>0)	{
				numeroObjectosPisoDois--;
				
				if(indiceInimigosDois==0){
					indiceInimigosDois=randInt(0, 14);
					spawnEnemieSimplesPisoDois();
				}else if(indiceInimigosDois==1){
					indiceInimigosDois=randInt(0, 14);
					spawnEnemieDuploPisoDois();
				}else if(indiceInimigosDois==2){
					spawnEnemieTriploPisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==3){
					spawnEnemieTriploDoisPisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==4){
					spawnEnemieTriploTresPisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==5){
					spawnEnemieDuploDoisPisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==6){
					spawnEnemieQuadrupuloPisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==7){
					spawnEnemieSetePisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==8){
					spawnEnemieOitoPisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==9){
					spawnEnemieNovePisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==10){
					spawnEnemieDezPisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==11){
					spawnEnemieOnzePisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==12){
					spawnEnemieDozePisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==13){
					spawnEnemieTrezePisoDois();
					indiceInimigosDois=randInt(0, 14);
				}else if(indiceInimigosDois==14){
					spawnEnemieQuatorzePisoDois();
					indiceInimigosDois=randInt(0, 14);
				}
				}else{
					spawnFlagPisoDois();
					// Ends floor 2's spawning once its flag is placed.
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler2);	
				}
			}

		

	});

		// Engine-level like the floor-1 timer, so it survives modal overlays until unregistered.
		ResourcesManager.getInstance().engine.registerUpdateHandler(objectosDois);

	}

	/**
	 * Spawns one box at X_REFERENCIA, 60 pixels above floor 1, as a dynamic body that falls onto
	 * the floor. The tag "enemiesUmBase" marks the group's base box: only it adds to
	 * totalMetrosPisoUm when culled, and touching it kills player 1.
	 */
	private void spawnEnemieSimples() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		// Density 0, elasticity 0, friction 0; category 4 with mask 7, so the box meets walls,
		// player 1 and other floor-1 boxes only.
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		// The connector copies body position and rotation onto the sprite each step, so the sprite
		// follows the falling and sliding body.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		// Entry in listaCenasDeslizantes so the update handler sets its speed and removes it off
		// screen.
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		listaCenasDeslizantes.add(cenaface1);
		
		
	}
	
	/**
	 * Floor-2 version of spawnEnemieSimples: height measured from piso2, category 16 with mask 25,
	 * tag "enemiesDoisBase".
	 */
	private void spawnEnemieSimplesPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		listaCenasDeslizantes.add(cenaface1);
		
		
	}
	
	/**
	 * Two boxes: the base, then a second one box-height above it and 18 pixels to the right. With
	 * a base at (740, y), the second starts at (758, y - h) and settles as both fall.
	 */
	private void spawnEnemieDuplo() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		// One fixture definition serves every box of the group, so all share the floor-1 obstacle
		// category and mask.
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+18,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		// Upper boxes get the plain "enemies" tag. They still kill on contact, because
		// beginContact matches "enemies" as a substring, but they do not add to the distance.
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
	}
	
	/**
	 * Floor-2 version of spawnEnemieDuplo, with the same 18-pixel offset.
	 */
	private void spawnEnemieDuploPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+18,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
	}
	
	
	/**
	 * Two boxes stacked straight up at the same X, the upper one starting one base-height higher.
	 */
	private void spawnEnemieDuploDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX(),
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
	}
	
	
	/**
	 * Floor-2 version of spawnEnemieDuploDois.
	 */
	private void spawnEnemieDuploDoisPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX(),
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
	}
	
	
	/**
	 * Three levels: the second box 18 pixels right of the base one level up, the third 22 pixels
	 * left of the base on top of the second. With a base at X 740, the upper boxes start at 758
	 * and 718.
	 */
	private void spawnEnemieTriplo() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+18,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-22,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixaDois.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
	}
	
	/**
	 * Floor-2 version of spawnEnemieTriplo.
	 */
	private void spawnEnemieTriploPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+18,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-22,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixaDois.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
	}
	
	/**
	 * Small pyramid: the base box, with two boxes one level up at +28 and -28 pixels. For a base
	 * at X 740, those are 768 and 712.
	 */
	private void spawnEnemieTriploDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+28,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
	
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-28,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
	}
	
	/**
	 * Floor-2 version of spawnEnemieTriploDois.
	 */
	private void spawnEnemieTriploDoisPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+28,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
	
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-28,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
	}
	
	/**
	 * Staircase leaning right: +22 pixels one level up, then +44 pixels on top of that box, e.g. X
	 * 740, 762 and 784.
	 */
	private void spawnEnemieTriploTres() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+22,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
			
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()+44,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixaDois.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
	}
	
	/**
	 * Floor-2 version of spawnEnemieTriploTres.
	 */
	private void spawnEnemieTriploTresPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+22,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
			
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()+44,
					figuraInimigoCaixaDois.getY()-figuraInimigoCaixaDois.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
	}

	
	/**
	 * Two columns of two boxes each: one at X_REFERENCIA, the other one base-width to its right,
	 * both starting 60 pixels above floor 1. Only the bottom-left box carries the base tag, so the
	 * group adds to the distance once.
	 */
	private void spawnEnemieNove() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX(),figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		// The second column's bottom box starts at the same height as the base, beside it rather
		// than on top of it.
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),
				figuraInimigoCaixaTres.getY() - figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
	}
	
	/**
	 * Floor-2 version of spawnEnemieNove.
	 */
	private void spawnEnemieNovePisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX(),figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),
				figuraInimigoCaixaTres.getY() - figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
	}
	
	
	/**
	 * Four boxes: the base alone on the left and a column of three one base-width to its right.
	 * The column's lowest box shares the base's starting height.
	 */
	private void spawnEnemieDoze() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+figuraInimigoCaixa.getWidth(),piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),figuraInimigoCaixaDois.getY() - figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),figuraInimigoCaixaTres.getY() - figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
		
	}
	
	/**
	 * Floor-2 version of spawnEnemieDoze.
	 */
	private void spawnEnemieDozePisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+figuraInimigoCaixa.getWidth(),piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),figuraInimigoCaixaDois.getY() - figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),figuraInimigoCaixaTres.getY() - figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
		
	}
	
	/**
	 * Two bottom boxes with a 10-pixel gap (the second at base X + width + 10), a third one level
	 * up at +28 and a fourth two levels up at -18. For a 32-pixel box at 740, the X values are
	 * 782, 768 and 722.
	 */
	private void spawnEnemieQuatorze() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+figuraInimigoCaixa.getWidth()+10,piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+28,figuraInimigoCaixaDois.getY() - figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(X_REFERENCIA-18,figuraInimigoCaixaTres.getY() - figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
		
	}
	
	/**
	 * Floor-2 version of spawnEnemieQuatorze.
	 */
	private void spawnEnemieQuatorzePisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+figuraInimigoCaixa.getWidth()+10,piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+28,figuraInimigoCaixaDois.getY() - figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(X_REFERENCIA-18,figuraInimigoCaixaTres.getY() - figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
		
	}
	
	/**
	 * Three boxes: a second one level up at +28 pixels, and a third on the bottom level one
	 * base-width to the right of the base.
	 */
	private void spawnEnemieDez() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+28,figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		
	}
	
	/**
	 * Floor-2 version of spawnEnemieDez.
	 */
	private void spawnEnemieDezPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+28,figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		
	}

	
	
	/**
	 * Three boxes: a second one level up at +width, and a third on the bottom level at the same X.
	 * The second therefore starts right above the third.
	 */
	private void spawnEnemieOnze() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+figuraInimigoCaixa.getWidth(),figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		
	}
	
	/**
	 * Floor-2 version of spawnEnemieOnze.
	 */
	private void spawnEnemieOnzePisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+figuraInimigoCaixa.getWidth(),figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth(),piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		
	}
	

	/**
	 * Two boxes: the second one level up and width + 10 pixels to the right. With equal widths it
	 * starts clear of the base and drops to the floor beside it, leaving a 10-pixel gap.
	 */
	private void spawnEnemieTreze() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+figuraInimigoCaixa.getWidth()+10,figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		
	}
	
	/**
	 * Floor-2 version of spawnEnemieTreze.
	 */
	private void spawnEnemieTrezePisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+figuraInimigoCaixa.getWidth()+10,figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		
	}

	
	/**
	 * Pyramid of three (the base plus boxes at +28 and -28 one level up), with a fourth at the
	 * base's X two levels up, above the gap between the upper pair.
	 */
	private void spawnEnemieQuadrupulo() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+28,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-28,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(figuraInimigoCaixa.getX(),figuraInimigoCaixaTres.getY()-figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
	}
	
	/**
	 * Floor-2 version of spawnEnemieQuadrupulo.
	 */
	private void spawnEnemieQuadrupuloPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX()+28,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-28,
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(figuraInimigoCaixa.getX(),figuraInimigoCaixaTres.getY()-figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
	}	
	

	
	
	/**
	 * A column of two at the same X, plus a third two levels up and 40 pixels left, e.g. at 700
	 * for a base at 740, overhanging the column's left side.
	 */
	private void spawnEnemieSete() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX(),
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-40,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixaDois.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		
	}	
	
	
	/**
	 * Floor-2 version of spawnEnemieSete.
	 */
	private void spawnEnemieSetePisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX(),
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-40,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixaDois.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		
	}	
	
	

	/**
	 * A column of two, then two boxes on the third level at -28 and +28 pixels, e.g. 712 and 768
	 * for a base at 740.
	 */
	private void spawnEnemieOito() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesUmBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX(),
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-28,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(figuraInimigoCaixa.getX()+28,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
		
	}	
	
	
	/**
	 * Floor-2 version of spawnEnemieOito.
	 */
	private void spawnEnemieOitoPisoDois() {
		Sprite figuraInimigoCaixa = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixa.setPosition(X_REFERENCIA,
				piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
		FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
				CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
		body1.setUserData("enemiesDoisBase");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixa, body1, true, true));
		CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
		attachChild(figuraInimigoCaixa);
		 
				
		Sprite figuraInimigoCaixaDois = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaDois.setPosition(figuraInimigoCaixa.getX(),
				figuraInimigoCaixa.getY()-figuraInimigoCaixa.getHeight());
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaDois, BodyType.DynamicBody, enemiesFix1);
		body2.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaDois, body2, true, true));
		CenaDeslizante cenaface2 = new CenaDeslizante(figuraInimigoCaixaDois, body2);
		attachChild(figuraInimigoCaixaDois);
		
		Sprite figuraInimigoCaixaTres = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaTres.setPosition(figuraInimigoCaixa.getX()-28,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixa.getHeight());
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaTres, BodyType.DynamicBody, enemiesFix1);
		body3.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaTres, body3, true, true));
		CenaDeslizante cenaface3 = new CenaDeslizante(figuraInimigoCaixaTres, body3);
		attachChild(figuraInimigoCaixaTres);
		
		Sprite figuraInimigoCaixaQuatro = new Sprite(0, 0, listaImagens.get(randInt(0, 9)), vbom);
		figuraInimigoCaixaQuatro.setPosition(figuraInimigoCaixa.getX()+28,
				figuraInimigoCaixaDois.getY()-figuraInimigoCaixa.getHeight());
		Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				figuraInimigoCaixaQuatro, BodyType.DynamicBody, enemiesFix1);
		body4.setUserData("enemies");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				figuraInimigoCaixaQuatro, body4, true, true));
		CenaDeslizante cenaface4 = new CenaDeslizante(figuraInimigoCaixaQuatro, body4);
		attachChild(figuraInimigoCaixaQuatro);
		
		
		
		listaCenasDeslizantes.add(cenaface1);
		listaCenasDeslizantes.add(cenaface2);
		listaCenasDeslizantes.add(cenaface3);
		listaCenasDeslizantes.add(cenaface4);
		
	}	
	
	
	
	
	/**
	 * Registers the per-frame scene handler that acts on the flags beginContact sets. It starts
	 * death or win handling, scrolls and culls obstacles, and chooses run, rise and fall
	 * animations. Because it is a scene handler, it pauses while a modal overlay is shown.
	 */
	public void createGameUpdateHandler() {
		
		
		gameHandler = new IUpdateHandler() {
			
			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float tempo) {
				
				// Checked every frame while the flag stays set, so the timers are unregistered
				// repeatedly, but jogoTerminado lets playerColidiu start the sequence once. If
				// both flags are set, player 1's branch runs.
				if (morreu1) {
					
					// The spawn timers live on the engine, so they must be stopped here or
					// obstacles would keep appearing.
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(objectosUm);
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(objectosDois);
					playerColidiu();
				} else if (morreu2) {
					
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(objectosUm);
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(objectosDois);
					playerColidiuDois();
				} 
				
				// scroll every obstacle left and drop the ones that left the screen
				IteradorCenaDeslizante = listaCenasDeslizantes.iterator();
				while (IteradorCenaDeslizante.hasNext()) {
					cenaDeslizanteIterada = IteradorCenaDeslizante.next();
					// Only X is overwritten, every frame, so gravity still acts on Y. Boxes fall
					// and stack while sliding left at SceneManager's velocidade.
					cenaDeslizanteIterada.corpo.setLinearVelocity(
							-(SceneManager.getInstance().velocidade), cenaDeslizanteIterada.corpo.getLinearVelocity().y);
					
					// Culled once fully past the left edge with a 10-pixel margin, e.g. a 32-pixel
					// box at X <= -42.
					if(cenaDeslizanteIterada.figura!=null&&cenaDeslizanteIterada.figura.getX()<=-10-cenaDeslizanteIterada.figura.getWidth()){
						
						
						
						// If anything here throws, the exception is dropped and the entry stays in
						// the list, so it is tried again next frame.
						try {
							// Only base tags add to a floor's total, so each group counts once.
							// Flag bodies tagged "U1" or "U2" add nothing.
							if(cenaDeslizanteIterada.corpo.getUserData().equals("enemiesUmBase"))
								totalMetrosPisoUm+=cenaDeslizanteIterada.posicaoColocao;
						else if(cenaDeslizanteIterada.corpo.getUserData().equals("enemiesDoisBase"))
								totalMetrosPisoDois+=cenaDeslizanteIterada.posicaoColocao;
						
						// Bodies are destroyed here in the update handler rather than in the
						// contact callbacks. Iterator.remove keeps the loop valid while entries
						// are dropped.
						final PhysicsConnector physicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(cenaDeslizanteIterada.figura);
	                mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
	                mPhysicsWorld.destroyBody(physicsConnector.getBody());
	                detachChild(cenaDeslizanteIterada.figura);
	                IteradorCenaDeslizante.remove();
	            
						
						} catch (Exception e) {
						}
						
					}
					
					
	
				}
				
				
				
				
				// Landed and alive: starts the looping run frames once, guarded by
				// animaChaoPlayer1, which the next jump sets back to true.
				if (isLanded_player1 && !morreu1) {
					
					if (animaChaoPlayer1) {
						if(!morreu1){
						animaChaoPlayer1=false;
						player1_self_sprite.stopAnimation();
						player1_self_sprite.animate(arrayRun,arrayCorrida, true);
						}}
					
				} else {
					// Airborne: negative Y velocity means rising because Y grows downward, so the
					// rise frames play once per jump. Positive Y velocity means falling, and the
					// fall frames play once.
					if (player1_self_body.getLinearVelocity().y < 0&&podeAnimarSubidaPlayer1) {
						podeAnimarSubidaPlayer1=false;
						player1_self_sprite.stopAnimation();
						player1_self_sprite.animate(arraySalto,arraySubida, false);
						}
					if (player1_self_body.getLinearVelocity().y > 0&&podeAnimarDescidaPlayer1) {
						podeAnimarDescidaPlayer1=false;
						player1_self_sprite.animate(arraySalto,arrayDescida, false);

					}
					
				}
				
				
				// Player 2 follows the same rules; here the alive check sits inside the run
				// branch.
				if (isLanded_player2) {
					
					if (animaChaoPlayer2) {
						if(!morreu2){
						animaChaoPlayer2=false;
						player2_self_sprite.stopAnimation();
						player2_self_sprite.animate(arrayRun,arrayCorrida, true);
						}}
					
				} else {
					if (player2_self_body.getLinearVelocity().y < 0&&podeAnimarSubidaPlayer2) {
						podeAnimarSubidaPlayer2=false;
						player2_self_sprite.stopAnimation();
						player2_self_sprite.animate(arraySalto,arraySubida, false);
						}
					if (player2_self_body.getLinearVelocity().y > 0&&podeAnimarDescidaPlayer2) {
						podeAnimarDescidaPlayer2=false;
						player2_self_sprite.animate(arraySalto,arrayDescida, false);

					}
					
				} 
				// Reaching a flag ends the round; playerVenceu acts only on its first call.
				if(isVencedor2||isVencedor1)
					playerVenceu();
				
				
				
			

		}
		};
		registerUpdateHandler(gameHandler);
	}
	
	
	
	
	/**
	 * Installs the world's contact listener. Only beginContact acts: it compares the two bodies'
	 * tags with substring tests and only sets flags, leaving body changes to the update handler.
	 * endContact does nothing, so landed flags are cleared only by jumps.
	 */
	private void criaColisionListener() {
		mPhysicsWorld.setContactListener(new ContactListener() {
			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
			}

			@Override
			public void endContact(Contact contact) {
			}

			@Override
			public void beginContact(Contact contact) {
				// Both bodies need user data. Otherwise the tags reset to empty strings and no
				// rule below can match.
				if (contact.getFixtureA().getBody().getUserData() != null
						&& contact.getFixtureB().getBody().getUserData() != null) {
					fix1_name = contact.getFixtureA().getBody().getUserData()
							.toString();
					fix2_name = contact.getFixtureB().getBody().getUserData()
							.toString();
				} else {
					fix1_name = "";
					fix2_name = "";
				}
				
				
				// contains("wall") also matches "wall2", so player 1 counts as landed on either
				// floor body.
				if ((fix1_name.contains("player1_self") && fix2_name
						.contains("wall"))
						|| (fix2_name.contains("player1_self") && fix1_name
								.contains("wall"))) {
					isLanded_player1 = true;
				} 
				
				
				
				
				
				// contains("enemies") already matches both base tags, which start with that word.
				// Player 1 meets only floor-1 obstacles anyway, because its mask 7 leaves out
				// category 16.
				if ((fix1_name.contains("player1_self") && (fix2_name
						.contains("enemies")||fix2_name.contains("enemiesUmBase")))
						|| (fix2_name.contains("player1_self") && (fix1_name
								.contains("enemies")||fix1_name.contains("enemiesUmBase")))) {
					morreu1 = true;
				} 
				
				// Player 2 lands only on a body whose tag contains "wall2", so the "wall" body of
				// floor 1 does not count.
				if ((fix1_name.contains("player2_self") && fix2_name
						.contains("wall2"))
						|| (fix2_name.contains("player2_self") && fix1_name
								.contains("wall2"))) {
					isLanded_player2 = true;
				} 
				
				
				// Any floor-2 obstacle kills player 2; category filtering keeps floor-1 boxes from
				// ever touching it.
				if ((fix1_name.contains("player2_self") && (fix2_name
						.contains("enemies")||fix2_name.contains("enemiesDoisBase")))
						|| (fix2_name.contains("player2_self") && (fix1_name
								.contains("enemies")||fix1_name.contains("enemiesDoisBase")))) {
					morreu2 = true;
				} 
				
				// Touching either "U1" body, the flag or its tall companion, wins for player 1.
				if ((fix1_name.contains("player1_self") && (fix2_name
						.contains("U1")))
						|| (fix2_name.contains("player1_self") && (fix1_name
								.contains("U1")))) {
					isVencedor1 = true;
				} 
				
				// Same win rule for player 2 with the "U2" bodies.
				if ((fix1_name.contains("player2_self") && (fix2_name
						.contains("U2")))
						|| (fix2_name.contains("player2_self") && (fix1_name
								.contains("U2")))) {
					isVencedor2 = true;
				} 
				
				
				
				
			}
		});
	}
	
	
	/**
	 * Applies an upward impulse of mImpulseY at the body's own position and wakes the body. The
	 * touch listener calls it only while the player is landed.
	 */
	public void jumpPlayer(final Body body) {
			body.applyLinearImpulse(0, -mImpulseY, body.getPosition().x,
					body.getPosition().y, true);
		}

	/**
	 * Starts player 1's death once per round. It stops the run and jump animation guards so the
	 * update handler cannot restart them, plays the crash sound and the seven non-looping death
	 * frames, and waits for them to finish before showing the lost-round panel.
	 */
	public void playerColidiu(){
		if(!jogoTerminado){
		jogoTerminado=true;
		animaChaoPlayer1=false;
		podeAnimarSubidaPlayer1=false;
		podeAnimarDescidaPlayer1=false;
		player1_self_sprite.stopAnimation();

		SFXManager.playBateuCaixa();
		player1_self_sprite.animate(arrayDie, arrayColisao, false);
		// A handler on the sprite polls each frame for tile 20, the last of arrayColisao, then
		// removes itself, stops the sprite and calls gameOver(1).
		player1_self_sprite.registerUpdateHandler(
			new IUpdateHandler() {
		
					
			@Override
			public void reset() {
			}
			
			@Override
			public void onUpdate(float tempo) {
					if(	player1_self_sprite.getCurrentTileIndex()>=20){
					player1_self_sprite.unregisterUpdateHandler(this);
					player1_self_sprite.stopAnimation();
					gameOver(1);
					
				}
			}
		});
		}
	
	}
	/**
	 * Same death sequence for player 2, ending in gameOver(2).
	 */
	public void playerColidiuDois(){
		if(!jogoTerminado){
		jogoTerminado=true;
		animaChaoPlayer2=false;
		podeAnimarSubidaPlayer2=false;
		podeAnimarDescidaPlayer2=false;
		player2_self_sprite.stopAnimation();
		
		SFXManager.playBateuCaixa();
		player2_self_sprite.animate(arrayDie, arrayColisao, false);
		player2_self_sprite.registerUpdateHandler(
			new IUpdateHandler() {
		
					
			@Override
			public void reset() {
			}
			
			@Override
			public void onUpdate(float tempo) {
					if(	player2_self_sprite.getCurrentTileIndex()>=20){
					player2_self_sprite.unregisterUpdateHandler(this);
					player2_self_sprite.stopAnimation();
					gameOver(2);
					
				}
			}
		});
		}
	
	}

	

	

	/**
	 * Either player reaching a flag ends the round for both. Both spawn timers stop, as on a hit,
	 * and all animation flags are cleared so the update handler leaves both sprites still.
	 */
	public void playerVenceu(){
		if(!jogoTerminado){
		jogoTerminado=true;
		ResourcesManager.getInstance().engine.unregisterUpdateHandler(objectosUm);
		ResourcesManager.getInstance().engine.unregisterUpdateHandler(objectosDois);
		animaChaoPlayer1=false;
		podeAnimarSubidaPlayer1=false;
		podeAnimarDescidaPlayer1=false;
		player1_self_sprite.stopAnimation();
		
		animaChaoPlayer2=false;
		podeAnimarSubidaPlayer2=false;
		podeAnimarDescidaPlayer2=false;
		player2_self_sprite.stopAnimation();
		
		// gameWin builds and shows the win panel at once; unlike a death, there is no animation to
		// wait for.
		SFXManager.playGreat();
		gameWin();}
				
	}
	/**
	 * Builds a new win panel each time and stores it in painelFinal, replacing the game-over
	 * panel. restart(1) from its right button rebuilds that one.
	 */
	private void gameWin() {
		// Fixed bonus added before display, e.g. a floor-1 total of 180 shows as "200.4".
		this.totalMetrosPisoUm+=20.4;
		this.totalMetrosPisoDois+=20.3;
		finalE= new CameraScene(ResourcesManager.getInstance().camera);
		 
		painelFinal=new Sprite(40, 30, resourcesManager.gwe,vbom);
		// Starts 50 pixels above the top edge, centred horizontally; modifierEntraPainel later
		// slides it to the vertical centre.
		painelFinal.setY(0-painelFinal.getHeight()-50);
		painelFinal.setX(ResourcesManager.getInstance().activity.cameraWidthReferencia/2-painelFinal.getWidth()/2);
		
		Sprite botaoEsquerdo = new Sprite(painelFinal.getWidth()/4-resourcesManager.botaobesq.getWidth()/2, painelFinal.getHeight()-resourcesManager.botaobesq.getHeight()/2,resourcesManager.botaobesq,vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Buttons react only once the slide-in has finished, and a press disables them all
				// at once, so one panel cannot start two transitions.
				if(pSceneTouchEvent.isActionDown()&&SceneManager.getInstance().botoesPodemSerClicados){
					SFXManager.playClick();
					SceneManager.getInstance().botoesPodemSerClicados=false;
					
					// Slides the panel off to the left in 0.65 s, then loads the menu.
					MoveModifier modifierRegressoAoMenu = new MoveModifier(0.65f, painelFinal.getX() , 0-painelFinal.getWidth()-60,painelFinal.getY(), painelFinal.getY()){
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							SceneManager.getInstance().loadMenuScene(engine);
				       	};
				 	};
						painelFinal.registerEntityModifier(modifierRegressoAoMenu);
					 
				}
					
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
		};
		Sprite imagemEsquilo =new Sprite(resourcesManager.goe.getWidth()/4-resourcesManager.esquilovivo.getWidth()/2, resourcesManager.gwe.getHeight()/2-resourcesManager.esquilovivo.getHeight()/2,resourcesManager.esquilovivo,vbom);
		
		// Touch areas are registered on the overlay, which takes the touches while the game below
		// is blocked.
		finalE.registerTouchArea(botaoEsquerdo);
	   
		botaoEsquerdo.setScaleCenter(resourcesManager.botaobesq.getWidth()/4, resourcesManager.botaobesq.getHeight()/2);
		botaoEsquerdo.setScale(Math.min(0.8f, ResourcesManager.getInstance().escalaY*0.8f));
		
	
		painelFinal.attachChild(botaoEsquerdo);
		painelFinal.attachChild(imagemEsquilo);
		
		// Created with a 134-character buffer, then its text is replaced by the formatted
		// distance.
		scoreTextEsquilo = new Text(10, 30, resourcesManager.font, "Seconds elapsed:", 134, vbom);
		scoreTextEsquilo.setText("d: "+formataDistancia(this.totalMetrosPisoUm)+"m");
		// Centred on the left quarter of the panel, 21 pixels below the image's height.
		scoreTextEsquilo.setPosition(resourcesManager.goe.getWidth()/4-scoreTextEsquilo.getWidth()/2, resourcesManager.esquilovivo.getHeight()+21+imagemEsquilo.getY());
		
		painelFinal.attachChild(scoreTextEsquilo);
		
		scoreTextRato = new Text(10, 30, resourcesManager.font, "Seconds elapsed:", 134, vbom);
		scoreTextRato.setText("d: "+formataDistancia(this.totalMetrosPisoDois)+"m");
		scoreTextRato.setPosition(3*resourcesManager.goe.getWidth()/4-scoreTextRato.getWidth()/2, resourcesManager.esquilovivo.getHeight()+21+imagemEsquilo.getY());
		
		painelFinal.attachChild(scoreTextRato);
		 
		 
		finalE.attachChild(painelFinal);
		finalE.setBackgroundEnabled(false);
		// modalDraw false keeps the game drawn behind the overlay, while modal update and touch
		// freeze it and block its input.
		setChildScene(finalE, false, true, true);
		
		Sprite botaoDireito = new Sprite(painelFinal.getWidth()*3/4-resourcesManager.botaobdir.getWidth()/2, painelFinal.getHeight()-resourcesManager.botaobdir.getHeight()/2,resourcesManager.botaobdir,vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()&&SceneManager.getInstance().botoesPodemSerClicados){
					SFXManager.playClick();
					SceneManager.getInstance().botoesPodemSerClicados=false;
					
					// Slides down out of view, then restart(1) rebuilds the lost-round panel this
					// method replaced.
					MoveModifier modifierBolaDireita= new MoveModifier(0.65f, painelFinal.getX() , painelFinal.getX() ,painelFinal.getY(),ResourcesManager.getInstance().activity.cameraHeightReferencia+painelFinal.getHeight()+50){
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							restart(1);
				       	};
				 	};
						painelFinal.registerEntityModifier(modifierBolaDireita);
					 
				}
					
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
		};
		// Right-side image, centred on the panel's right quarter.
		Sprite imagemRato =new Sprite(resourcesManager.goe.getWidth()*3/4-resourcesManager.ratovivo.getWidth()/2, resourcesManager.gwe.getHeight()/2-resourcesManager.ratovivo.getHeight()/2,resourcesManager.ratovivo,vbom);
		
		botaoDireito.setScaleCenter(resourcesManager.botaobdir.getWidth()/2, resourcesManager.botaobdir.getHeight()/2);
		botaoDireito.setScale(Math.min(0.8f, 0.8f*ResourcesManager.getInstance().escalaY));
		
	 	
		finalE.registerTouchArea(botaoDireito);
		  
		painelFinal.attachChild(botaoDireito);
		painelFinal.attachChild(imagemRato);
		
		
		
		// Slides to the vertical centre; buttons become clickable only when it ends.
		final MoveModifier modifierEntraPainel= new MoveModifier(0.65f, painelFinal.getX() , painelFinal.getX() ,painelFinal.getY(),ResourcesManager.getInstance().activity.cameraHeightReferencia/2-painelFinal.getHeight()/2){
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				SceneManager.getInstance().botoesPodemSerClicados=true;
	        };
	};
			painelFinal.registerEntityModifier(modifierEntraPainel);
		
		
	}


	/**
	 * Back leaves for the menu at any time, even mid-round, then plays the click.
	 */
	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	SFXManager.playClick();
	}


	@Override
	public SceneManager.SceneType getSceneType() {
		
		return SceneManager.SceneType.SCENE_GAME;
	}

	/**
	 * Physics bodies are removed on the update thread, outside a world step. The touch listener is
	 * cleared first, so no jump arrives during teardown. The engine's spawn and countdown timers
	 * stop with the scene, and children are cleared before they are detached.
	 */
	@Override
	public void disposeScene() {
		// Removes any round-end overlay before teardown starts.
		clearChildScene();
		this.setOnSceneTouchListener(null);
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				
				// Exceptions from unregistering are ignored, so teardown continues either way.
				try {
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(handlerDoTempoInvisivel);
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(handlerDoTempoInvisivelDois);
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(objectosUm);
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(objectosDois);
				} catch (Exception e) {
				}
				// Destroys player 1's body and detaches its sprite; player 2's sprite goes with
				// the other children below.
				removeFace(player1_self_sprite);
				limpaDoShape("player1_self");
				// Each child is disposed and stopped before detachChildren removes them all.
				for (int i = 0; i < getChildCount(); i++) {
					getChildByIndex(i).dispose();
					getChildByIndex(i).setIgnoreUpdate(true);
					getChildByIndex(i).clearEntityModifiers();
					getChildByIndex(i).clearUpdateHandlers();
				}
				detachChildren();
				
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
				setIgnoreUpdate(true);
				
				if(gameHUD1!=null){
					
					// The HUD belongs to the shared camera, so it is taken off the camera first,
					// keeping the power-up buttons off the next scene.
					ResourcesManager.getInstance().camera.setHUD(null);
				
				for (int i = 0; i < gameHUD1.getChildCount(); i++) {
					gameHUD1.getChildByIndex(i).dispose();
					gameHUD1.getChildByIndex(i).setIgnoreUpdate(true);
					gameHUD1.getChildByIndex(i).clearEntityModifiers();
					gameHUD1.getChildByIndex(i).clearUpdateHandlers();
				}
					gameHUD1.detachChildren();
				
				
				}
				
				
				

			}
		});
	}
	

	/**
	 * Returns the tracked entity whose user data equals name, ignoring case, or null if none
	 * matches. If several match, the last one in mEntityList wins, because the loop does not stop
	 * early.
	 */
	public IShape findShape(final String name) {
		IShape shape = null;
		for (final IEntity entidade : mEntityList) {
			if (entidade.getUserData() != null
					&& entidade.getUserData().toString()
							.equalsIgnoreCase(name)) {
				// The cast holds because only player sprites are ever added to mEntityList.
				shape = (IShape) entidade;
			}
		}
		return shape;
	}
	



	public void movePlayerRight(final Body body) {
		body.setLinearVelocity(mLinearVelocityX, body.getLinearVelocity().y);
		}

	@Override
	public void mostraLoja() {}

	public void menuDiretoTiraNivelEscolhaEsquerdo() {
		
	}

	public void menuDiretoDetachPainelNiveis() {
		
	}

	public void menuEsquerdoTiraNivelEscolhaDireito() {
		
	}

	public void menuDireitoRespostaSaidaNao() {
		
	}

	public void menuDiretoatachPainelNiveis() {
		
	}


	public void menuDireitoEcraSaida() {
		
	}


	public boolean getPrimeiroToque() {
		return false;
	}

	public void atachTudo() {
		
	}

	public void detachTudo() {
		
	}

	/**
	 * Builds floor 1 across the middle of the screen: a strip whose bottom edge sits at
	 * mid-height, and an invisible 1-pixel static rectangle just above the strip's top carrying
	 * the "wall" body. The rectangle starts at X = -20 and is camera width + 132 pixels long, so
	 * on an 800-pixel camera it ends at 912, past the spawn X.
	 */
	private void criaPisoUm() {
		tapeteUm = new Sprite(0, ResourcesManager.getInstance().camera.getHeight()/2 - resourcesManager.tapete.getHeight(), resourcesManager.tapete, vbom);
		tapeteUm.setSize(ResourcesManager.getInstance().camera.getWidth(),tapeteUm.getHeight());
		piso1 = new Rectangle(-20, tapeteUm.getY()-1, ResourcesManager.getInstance().camera.getWidth()+(LARGURA_OBJECTOS)+100, 1, vbom);
		this.boxFixtureDef = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 1.0f, false,CATEGORYBIT_WALL, MASKBITS_WALL, (short) 0);
		Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld, piso1, BodyType.StaticBody, this.boxFixtureDef);
		body1.setUserData("wall");
		piso1.setColor(1, 0, 0);
		piso1.setVisible(false);
		// The strip is drawn and scrolled by the background; only the physics rectangle is
		// attached as a child.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-10f, tapeteUm));
		this.attachChild(piso1);
	}
	
	/**
	 * Builds floor 2 along the bottom with tag "wall2" and sets the shared background. It then
	 * sizes the fill sprites: each is camera-wide and half the camera height minus its strip's
	 * height tall. With a 480-pixel camera and 40-pixel strips, bgPisoUm covers Y 0 to 200 and
	 * bgPisoDois covers Y 240 to 440. This needs tapeteUm from criaPisoUm.
	 */
	private void criaPisoDois() {
		Sprite tapeteDois = new Sprite(0, ResourcesManager.getInstance().camera.getHeight() - resourcesManager.tapeteDois.getHeight(), resourcesManager.tapeteDois, vbom);
		tapeteDois.setSize(ResourcesManager.getInstance().camera.getWidth(),tapeteDois.getHeight());
		this.piso2 = new Rectangle(-20, tapeteDois.getY()-1, ResourcesManager.getInstance().camera.getWidth()+(LARGURA_OBJECTOS)+100, 1, vbom);
		boxFixtureDef = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 1.0f, false,CATEGORYBIT_WALL, MASKBITS_WALL, (short) 0);
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, piso2, BodyType.StaticBody, boxFixtureDef);
		body2.setUserData("wall2");
		piso2.setColor(1, 0, 0);
		piso2.setVisible(false);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-10f, tapeteDois));
		setBackground(autoParallaxBackground);
		
		this.attachChild(piso2);
		bgPisoUm.setSize(ResourcesManager.getInstance().camera.getWidth(),(-tapeteUm.getHeight()+ResourcesManager.getInstance().camera.getHeight()/2));
		this.attachChild(bgPisoUm);
		bgPisoDois.setSize(ResourcesManager.getInstance().camera.getWidth(),(-tapeteDois.getHeight()+ResourcesManager.getInstance().camera.getHeight()/2));
		bgPisoDois.setPosition(0, ResourcesManager.getInstance().camera.getHeight()/2);
		this.attachChild(bgPisoDois);
		
	}
	
	/**
	 * Gravity of SensorManager's Earth value along +Y, which is downward on screen, with sleeping
	 * disabled. Registered on the scene, so the world steps only while the scene updates and
	 * freezes under a modal overlay.
	 */
	private void criaFisica() {
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		this.registerUpdateHandler(mPhysicsWorld);
	}
	
	/**
	 * Splits the screen at half the camera height: a press at or above it jumps player 1, below it
	 * player 2. A jump needs that player to be landed and the round running. It clears the landed
	 * flag and re-arms the animation guards, and the listener returns false so the event is not
	 * consumed.
	 */
	private void criaTouchListener() {
		this.setOnSceneTouchListener(new IOnSceneTouchListener() {
		@Override
		public boolean onSceneTouchEvent(Scene pScene, final TouchEvent pSceneTouchEvent) {
				// top half of the screen jumps player 1, bottom half jumps player 2
				if (pSceneTouchEvent.isActionDown()){
				    if(pSceneTouchEvent.getY()<=ResourcesManager.getInstance().camera.getHeight()/2){
					if (pSceneTouchEvent.isActionDown() &&isLanded_player1&&!jogoTerminado) {
						SFXManager.playJump();
						// Stopping the run loop first lets the update handler start the rise
						// frames.
						player1_self_sprite.stopAnimation();
						jumpPlayer(player1_self_body);
						isLanded_player1 = false;
						animaChaoPlayer1 = true;
						podeAnimarSubidaPlayer1=true;
						podeAnimarDescidaPlayer1=true;
					}
					} else {
						if (pSceneTouchEvent.isActionDown() &&isLanded_player2&&!jogoTerminado) {
							SFXManager.playJump();
							player2_self_sprite.stopAnimation();
							jumpPlayer(player2_self_body);
							isLanded_player2 = false;
							animaChaoPlayer2 = true;
							podeAnimarSubidaPlayer2=true;
							podeAnimarDescidaPlayer2=true;
						}
				
					}
				}
				return false;
				}
		});
	}
	

	/**
	 * Spawns player 1, finds its sprite by tag and its body through the connector manager, and
	 * tags the body "player1_self" so beginContact can identify it.
	 */
	private void criaPlayer1() {
		spawnPlayer1("player1_self",
				resourcesManager.mPlayerTextureRegion1Game);
		player1_self_sprite = (AnimatedSprite) findShape("player1_self");
		player1_self_body = mPhysicsWorld.getPhysicsConnectorManager()
				.findBodyByShape(player1_self_sprite);
		player1_self_body.setUserData("player1_self");
	}

	/**
	 * Creates the animated sprite at (10, 10) and builds its body in mPhysicsWorld from
	 * xml/esquilo.xml with PhysicsEditorLoader. The sprite's user data is what findShape matches.
	 */
	public void spawnPlayer1(final String userData, final ITiledTextureRegion textureRegion) {

		loader = new PhysicsEditorLoader();
		loader.setAssetBasePath("xml/");
		spritePlayer1 = new AnimatedSprite(0, 0, textureRegion, vbom);
		spritePlayer1.setPosition(10, 10);
		spritePlayer1.setUserData(userData);
		try {
			loader.load(ResourcesManager.getInstance().activity, mPhysicsWorld,
					"esquilo.xml", spritePlayer1, true, true);
		} catch (final IOException e) {
		}
		attachChild(spritePlayer1);
		mEntityList.add(spritePlayer1);
	}
	
	
	
	
	/**
	 * Same wiring for player 2, with its body tagged "player2_self".
	 */
	private void criaPlayer2() {
		spawnPlayer2("player2_self",
				resourcesManager.mPlayerTextureRegion2Game);
		player2_self_sprite = (AnimatedSprite) findShape("player2_self");
		player2_self_body = mPhysicsWorld.getPhysicsConnectorManager()
				.findBodyByShape(player2_self_sprite);
		player2_self_body.setUserData("player2_self");
		
	}

	/**
	 * Places player 2 at X 10 and 50 pixels above the camera's bottom, and builds its body from
	 * xml/rato.xml.
	 */
	public void spawnPlayer2(final String userData, final ITiledTextureRegion textureRegion) {

		loader = new PhysicsEditorLoader();
		loader.setAssetBasePath("xml/");
		spritePlayer2 = new AnimatedSprite(0, 0, textureRegion, vbom);
		spritePlayer2.setPosition(10, ResourcesManager.getInstance().camera.getHeight()-50-spritePlayer2.getHeight());
		spritePlayer2.setUserData(userData);
		
		try {
			loader.load(ResourcesManager.getInstance().activity, mPhysicsWorld,
					"rato.xml", spritePlayer2, true, true);
		} catch (final IOException e) {
		}
		attachChild(spritePlayer2);
		mEntityList.add(spritePlayer2);
	}
	
	/**
	 * Builds player 1's power-up HUD: a nozes icon at the top right, a count label to its left and
	 * a hidden countdown below it. A tap when the effect is not already running, with nozes above
	 * 0 and the round running, spends one and saves the new count through the activity. Player 1
	 * then passes through obstacles for 5 seconds while blinking.
	 */
	private void criaHuds(){
		gameHUD1 = new HUD();
		Sprite imagemNozes=new Sprite(ResourcesManager.getActivity().cameraWidthReferencia-resourcesManager.noz.getWidth()-10, 5, resourcesManager.noz, vbom){
			 @Override
              public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.isActionDown()&&!invisibilidadeAdecorrer)
                 {
            		 if(SceneManager.getInstance().nozes>0&&!jogoTerminado){
                	 // The purchase runs as a runnable on the engine's update thread.
                	 ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
 						
 						@Override
 						public void run() {
 							
 							SceneManager.getInstance().nozes--; 							
 							ResourcesManager.getInstance().activity.gravaNozes(SceneManager.getInstance().nozes);
 		                	nozesDisponiveis.setText(SceneManager.getInstance().nozes+" x ");
			                invisibilidadeAdecorrer=true;
 		                	textoTempo.setText(" 5 ");
 							textoTempo.setVisible(invisibilidadeAdecorrer);
 							incintiva.setVisible(!invisibilidadeAdecorrer);
 							endingTimer=5;
			                criaTimer();
			                // Alpha blending makes the blinking alpha modifiers visible.
			                player1_self_sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			            	 // One loop cycle fades alpha from 0.8 to 0.3 and back over 1 second.
			            	 SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier( new AlphaModifier(0.5f, 0.8f, 0.3f), new AlphaModifier(0.5f, 0.3f, 0.8f));
			            	 LoopEntityModifier loopEntityModifier = new LoopEntityModifier(sequenceEntityModifier);
			            	 
			            	 // while invisible the player no longer collides with the obstacles
			            	 for (int i = 0; i < player1_self_body.getFixtureList().size; i++) {
			            		 Filter fil = player1_self_body.getFixtureList().get(i).getFilterData();
			            		 fil.maskBits =MASKBITS_PLAYER1_INV;
			            		 player1_self_body.getFixtureList().get(i).setFilterData(fil);
			            		 
			            		 
			            	}
			                 player1_self_sprite.registerEntityModifier(loopEntityModifier);
				           	 player1_self_sprite.registerEntityModifier(loopEntityModifier.deepCopy());
				           	// A one-shot 5-second engine timer ends the effect: it unregisters
				           	// itself and calls repoePlayer. The 1-second countdown only updates
				           	// the text.
				           	ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(5, new ITimerCallback() {
								
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
									repoePlayer();

									
									
								}
							}));
 							 
 						}
 					});
            		 }
                 }
 				// Consumes every touch on the icon, including refused ones.
 				return true;
            }
		};
		// Tap hint animated at 900 ms per frame and attached to the icon, so it moves with it.
		incintiva=new AnimatedSprite(15, 25, resourcesManager.tapTick, vbom);
		incintiva.animate(900);
		imagemNozes.attachChild(incintiva);
		// The count label is placed from its own width after its text is set, 15 pixels left of
		// the icon.
		nozesDisponiveis= new  Text(imagemNozes.getX()-10, 5, resourcesManager.font3, "Seconds elapsed:", 134, vbom);
		nozesDisponiveis.setText(SceneManager.getInstance().nozes+" x ");
        nozesDisponiveis.setY(imagemNozes.getWidth()/2+5-nozesDisponiveis.getWidth()/2);
        nozesDisponiveis.setX(imagemNozes.getX()-nozesDisponiveis.getWidth()-15);
        gameHUD1.attachChild(nozesDisponiveis);
         gameHUD1.registerTouchArea(imagemNozes);
		gameHUD1.attachChild(imagemNozes);
		// Shows the HUD on the shared camera; disposeScene takes it off again.
		ResourcesManager.getInstance().camera.setHUD(gameHUD1);
		// The countdown is centred under the icon and stays hidden until a purchase.
		textoTempo = new Text((resourcesManager.noz.getWidth()/2)+imagemNozes.getX(), resourcesManager.noz.getHeight()+5+2, resourcesManager.font3, "Seconds elapsed:", 64, vbom);
		textoTempo.setText("5");
		textoTempo.setX((resourcesManager.noz.getWidth()/2)+imagemNozes.getX()-textoTempo.getWidth()/2);
		textoTempo.setVisible(false);
		gameHUD1.attachChild(textoTempo);
		
	}
	
	/**
	 * Same power-up for player 2, bought with queijos, with the icon at the right edge just below
	 * mid-height. It reuses gameHUD1, so criaHuds must run first.
	 */
	private void criaHudsDois(){
		Sprite imagemQueijos=new Sprite(ResourcesManager.getActivity().cameraWidthReferencia-resourcesManager.queijo.getWidth()-10, ResourcesManager.getInstance().camera.getHeight()/2+5,resourcesManager.queijo, vbom){
			 @Override
             public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
           	if(pSceneTouchEvent.isActionDown()&&!invisibilidadeAdecorrerDois)
                {
           		 if(SceneManager.getInstance().queijos>0&&!jogoTerminado){
                	 ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							
							
							    SceneManager.getInstance().queijos--; 							
								ResourcesManager.getInstance().activity.gravaQueijos(SceneManager.getInstance().queijos);
								queijosDisponiveis.setText(SceneManager.getInstance().queijos+" x ");
								invisibilidadeAdecorrerDois=true;
								textoTempoDois.setText(" 5 ");
								textoTempoDois.setVisible(invisibilidadeAdecorrerDois);
								incintivaDois.setVisible(!invisibilidadeAdecorrerDois);
								endingTimerDois=5;
								criaTimerDois();
								player2_self_sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				            	 SequenceEntityModifier sequenceEntityModifierDois = new SequenceEntityModifier( new AlphaModifier(0.5f, 0.8f, 0.3f), new AlphaModifier(0.5f, 0.3f, 0.8f));
				            	 LoopEntityModifier loopEntityModifierDois = new LoopEntityModifier(sequenceEntityModifierDois);
				            	 
				            	 
				            	 for (int i = 0; i < player2_self_body.getFixtureList().size; i++) {
				            		 Filter fil = player2_self_body.getFixtureList().get(i).getFilterData();
				            		 fil.maskBits =MASKBITS_PLAYER2_INV;
				            		 player2_self_body.getFixtureList().get(i).setFilterData(fil);
				            		 
				            		 
				            	}
				            	 
				            	 
				            	 
				                 player2_self_sprite.registerEntityModifier(loopEntityModifierDois);
				           	 	player2_self_sprite.registerEntityModifier(loopEntityModifierDois.deepCopy());
				           	 	ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(5, new ITimerCallback() {
									
									@Override
									public void onTimePassed(TimerHandler pTimerHandler) {
										ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
										repoePlayerDois();

										
										
									}
								}));
								
							}
							
							});
				 		}
           		 }
					return true;
           }
		};
		
		incintivaDois=new AnimatedSprite(25, 25, resourcesManager.tapTick, vbom);
		incintivaDois.animate(900);
		imagemQueijos.attachChild(incintivaDois);
		queijosDisponiveis= new  Text(imagemQueijos.getWidth()+10, ResourcesManager.getInstance().camera.getHeight()/2+5, resourcesManager.font3, "Seconds elapsed:", 134, vbom);
		queijosDisponiveis.setText(SceneManager.getInstance().queijos+" x ");
		queijosDisponiveis.setY((ResourcesManager.getInstance().camera.getHeight()/2+5)+resourcesManager.queijo.getWidth()/2-queijosDisponiveis.getWidth()/2);
        queijosDisponiveis.setX(imagemQueijos.getX()-queijosDisponiveis.getWidth()-15);
        gameHUD1.attachChild(queijosDisponiveis);
         gameHUD1.registerTouchArea(imagemQueijos);
		gameHUD1.attachChild(imagemQueijos);
		textoTempoDois = new Text(0, 0, resourcesManager.font3, "Seconds elapsed:", 64, vbom);
		textoTempoDois.setText("5");
		textoTempoDois.setX((resourcesManager.queijo.getWidth()/2)+imagemQueijos.getX()-textoTempoDois.getWidth()/2);
		textoTempoDois.setY(imagemQueijos.getY()+5+imagemQueijos.getHeight());
		textoTempoDois.setVisible(false);
		gameHUD1.attachChild(textoTempoDois);
		
	}

	/**
	 * Builds the lost-round overlay: a panel parked 50 pixels above the screen, with a menu button
	 * on its left quarter and a restart button on its right quarter, plus two score texts.
	 * gameOver fills these in and shows the overlay.
	 */
	private void criaChildScenePerca() {
		perca= new CameraScene(ResourcesManager.getInstance().camera);
		
		painelFinal=new Sprite(40, 30, resourcesManager.goe,vbom);
		painelFinal.setY(0-painelFinal.getHeight()-50);
		painelFinal.setX(ResourcesManager.getInstance().activity.cameraWidthReferencia/2-painelFinal.getWidth()/2);
		
		// X centres the button on the panel's left quarter, and Y puts the button's middle on the
		// panel's bottom edge.
		Sprite botaoEsquerdo = new Sprite(painelFinal.getWidth()/4-resourcesManager.botaobesq.getWidth()/2, painelFinal.getHeight()-resourcesManager.botaobesq.getHeight()/2,resourcesManager.botaobesq,vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()&&SceneManager.getInstance().botoesPodemSerClicados){
					SFXManager.playClick();
					SceneManager.getInstance().botoesPodemSerClicados=false;
					
					// Stored in a field so the later runnable can unregister this exact modifier.
					modifierRegressoAoMenu = new MoveModifier(0.65f, painelFinal.getX() , 0-painelFinal.getWidth()-60,painelFinal.getY(), painelFinal.getY()){
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							
							SceneManager.getInstance().loadMenuScene(engine);
							// The finished modifier is removed on the update thread after its
							// callback returns.
							ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
								
								@Override
								public void run() {
									painelFinal.unregisterEntityModifier(modifierRegressoAoMenu);
									modifierRegressoAoMenu=null;
									
								}
							});
				       	};
				 	};
						painelFinal.registerEntityModifier(modifierRegressoAoMenu);
					 
				}
					
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
		};
		Sprite botaoDireito = new Sprite(painelFinal.getWidth()*3/4-resourcesManager.botaobdir.getWidth()/2, painelFinal.getHeight()-resourcesManager.botaobdir.getHeight()/2,resourcesManager.botaobdir,vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()&&SceneManager.getInstance().botoesPodemSerClicados){
					SFXManager.playClick();
					SceneManager.getInstance().botoesPodemSerClicados=false;
					
					modifierBolaDireita= new MoveModifier(0.65f, painelFinal.getX() , painelFinal.getX() ,painelFinal.getY(),ResourcesManager.getInstance().activity.cameraHeightReferencia+painelFinal.getHeight()+50){
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// restart(0) keeps this overlay, since painelFinal still refers to
							// this panel.
							restart(0);
							ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
								
								@Override
								public void run() {
									painelFinal.unregisterEntityModifier(modifierBolaDireita);
									modifierBolaDireita=null;
									
								}
							});
				       	};
				 	};
						painelFinal.registerEntityModifier(modifierBolaDireita);
					 
				}
					
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
		};
		perca.registerTouchArea(botaoEsquerdo);
	   
		botaoEsquerdo.setScaleCenter(resourcesManager.botaobesq.getWidth()/2, resourcesManager.botaobesq.getHeight()/2);
		// Scale is capped at 0.8 and shrinks further when escalaY is below 1.
		botaoEsquerdo.setScale(Math.min(0.8f, ResourcesManager.getInstance().escalaY*0.8f));
		
	
		painelFinal.attachChild(botaoEsquerdo);
		
		botaoDireito.setScaleCenter(resourcesManager.botaobdir.getWidth()/2, resourcesManager.botaobdir.getHeight()/2);
		botaoDireito.setScale(Math.min(0.8f, 0.8f*ResourcesManager.getInstance().escalaY));
		
		perca.registerTouchArea(botaoDireito);
		  
		painelFinal.attachChild(botaoDireito);
		
		
		scoreTextEsquilo = new Text(10, 30, resourcesManager.font, "Seconds elapsed:", 134, vbom);
		 
		painelFinal.attachChild(scoreTextEsquilo);
		scoreTextRato = new Text(10, 30, resourcesManager.font, "Seconds elapsed:", 134, vbom);
		 
		painelFinal.attachChild(scoreTextRato);
		perca.attachChild(painelFinal);
		// Transparent overlay background, so the frozen game shows through.
		perca.setBackgroundEnabled(false);
		
	
		  
	}
	
	
	
	
	/**
	 * Shows the lost-round overlay, where i is the player who died, 1 or 2.
	 */
	private void gameOver(final int i) {
		// Bonus added before display, e.g. a total of 0 shows "25.4".
		totalMetrosPisoUm+=25.4;
		totalMetrosPisoDois+=25.3;
		
		
		
		// i == 1 shows esquilomorto beside ratovivo, and i == 2 shows esquilovivo beside
		// ratomorto. Each call attaches two new sprites, which restart later removes.
		if(i==1){
			esquiloGameOver= new Sprite(resourcesManager.goe.getWidth()/4-resourcesManager.esquilomorto.getWidth()/2, resourcesManager.goe.getHeight()/2-resourcesManager.esquilomorto.getHeight()/2,resourcesManager.esquilomorto,vbom);
		    ratoGameOver= new Sprite(resourcesManager.goe.getWidth()*3/4-resourcesManager.ratovivo.getWidth()/2, resourcesManager.goe.getHeight()/2-resourcesManager.ratovivo.getHeight()/2,resourcesManager.ratovivo,vbom);
		}else if(i==2){
			esquiloGameOver= new Sprite(resourcesManager.goe.getWidth()/4-resourcesManager.esquilovivo.getWidth()/2, resourcesManager.goe.getHeight()/2-resourcesManager.esquilomorto.getHeight()/2,resourcesManager.esquilovivo,vbom);
		    ratoGameOver= new Sprite(resourcesManager.goe.getWidth()*3/4-resourcesManager.ratomorto.getWidth()/2, resourcesManager.goe.getHeight()/2-resourcesManager.ratovivo.getHeight()/2,resourcesManager.ratomorto,vbom);
		}
		
		painelFinal.attachChild(esquiloGameOver);
		painelFinal.attachChild(ratoGameOver);
		scoreTextEsquilo.setText("d: "+formataDistancia(this.totalMetrosPisoUm)+"m");
		// Both scores sit on the same line, 21 pixels below the image height, centred on the left
		// and right quarters of the panel.
		scoreTextEsquilo.setPosition(resourcesManager.goe.getWidth()/4-scoreTextEsquilo.getWidth()/2, resourcesManager.esquilovivo.getHeight()+21+esquiloGameOver.getY());
		scoreTextRato.setText("d: "+formataDistancia(this.totalMetrosPisoDois)+"m");
		scoreTextRato.setPosition(3*resourcesManager.goe.getWidth()/4-scoreTextRato.getWidth()/2, resourcesManager.esquilovivo.getHeight()+21+esquiloGameOver.getY());
		
		
			
		// Same modal flags as the win panel: the game stays visible but frozen and untouchable.
		this.setChildScene(perca, false, true, true);
		
		// Slides to the centre, then enables the buttons and drops the modifier.
		modifierEntraPainelGO= new MoveModifier(0.65f, painelFinal.getX() , painelFinal.getX() ,painelFinal.getY(),ResourcesManager.getInstance().activity.cameraHeightReferencia/2-painelFinal.getHeight()/2){
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				SceneManager.getInstance().botoesPodemSerClicados=true;
				ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						painelFinal.unregisterEntityModifier(modifierEntraPainelGO);
						modifierEntraPainelGO=null;
						
					}
				});
	        };
	};
			painelFinal.registerEntityModifier(modifierEntraPainelGO);
		

}
	/**
	 * criaCameraScene = 1 rebuilds the lost-round panel. This is needed after a win, because
	 * gameWin replaced painelFinal with its own panel.
	 */
	private void restart(final int criaCameraScene) {
		if(criaCameraScene==1)criaChildScenePerca();
		
		
		
		// A new round gets fresh spawn counts, cleared win flags and zeroed distances.
		this.numeroObjectosPisoDois=SceneManager.getInstance().numeroObjectos;
		this.numeroObjectosPisoUm=SceneManager.getInstance().numeroObjectos;
		
		 
		this.isVencedor1=false;
		this.isVencedor2=false;
		
		this.totalMetrosPisoUm=0;
		this.totalMetrosPisoDois=0;
		
		
		// Players are destroyed and respawned rather than moved, so every round starts with new
		// bodies at the spawn positions.
		removeFace(player1_self_sprite);
		limpaDoShape("player1_self");
		removeFace(player2_self_sprite);
		limpaDoShape("player2_self");
		
		// The iterator is taken now, and the runnable walks it on the update thread, destroying
		// each obstacle's connector, body and sprite and removing its entry.
		IteradorCenaDeslizante = listaCenasDeslizantes.iterator();
		
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				

				while (IteradorCenaDeslizante.hasNext()) {
					cenaDeslizanteIterada = IteradorCenaDeslizante.next();
			    	try {
						
			    	final PhysicsConnector physicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(cenaDeslizanteIterada.figura);
                    mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
                    mPhysicsWorld.destroyBody(physicsConnector.getBody());
                    detachChild(cenaDeslizanteIterada.figura);
                    IteradorCenaDeslizante.remove();
			    	
					} catch (Exception e) {
					}
			    	
				}}

			});
		
		
		spawnPlayer1("player1_self",
				resourcesManager.mPlayerTextureRegion1Game);
		// The lookups run only after spawnPlayer has added the new sprite and limpaDoShape has
		// removed the old one, so findShape returns the new player.
		player1_self_sprite = (AnimatedSprite) findShape("player1_self");
		player1_self_body = mPhysicsWorld.getPhysicsConnectorManager()
				.findBodyByShape(player1_self_sprite);
		player1_self_body.setUserData("player1_self");
		spawnPlayer2("player2_self",
				resourcesManager.mPlayerTextureRegion2Game);
		player2_self_sprite = (AnimatedSprite) findShape("player2_self");
		player2_self_body = mPhysicsWorld.getPhysicsConnectorManager()
				.findBodyByShape(player2_self_sprite);
		player2_self_body.setUserData("player2_self");
		
		
		// Closing the overlay lets the game scene update and receive touches again.
		this.clearChildScene();
		// Flags are reset after the new players exist, so the update handler restarts their run
		// animation when they land.
		jogoTerminado=false;
		this.morreu1=false;
		this.morreu2=false;
		this.scena1primiroToquePisoCima=true;
		this.animaChaoPlayer1=true;
		podeAnimarSubidaPlayer1=true;
		podeAnimarDescidaPlayer1=true;
		// New engine timers; the previous ones were unregistered when the round ended.
		criaColocaObjectosPisoUm();
		this.scena2primiroToquePisoBaixo=true;
		this.animaChaoPlayer2=true;
		podeAnimarSubidaPlayer2=true;
		podeAnimarDescidaPlayer2=true;
		criaColocaObjectosPisoDois();
		
		// The round-end sprites are disposed and detached later on the update thread. Either may
		// be null, e.g. when no round has been lost yet, and any exception is ignored.
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				
				try {
					esquiloGameOver.dispose();
					painelFinal.detachChild(esquiloGameOver);
					esquiloGameOver=null;
				} catch (Exception e) {
				}

				try {
					ratoGameOver.dispose();
					painelFinal.detachChild(ratoGameOver);
					ratoGameOver=null;
				} catch (Exception e) {
				}
	
		
				
			}
		});
		
		
                 

		}
	
	
	/**
	 * Destroys a sprite's body through its connector and detaches the sprite. The sprite must have
	 * a registered connector, since its body is read from it directly.
	 */
	private void removeFace(final AnimatedSprite face) {
		PhysicsConnector physicsConnector = mPhysicsWorld
				.getPhysicsConnectorManager().findPhysicsConnectorByShape(face);
		mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
		mPhysicsWorld.destroyBody(physicsConnector.getBody());
		detachChild(face);
	}
	
	/**
	 * Drops the first mEntityList entry whose user data equals name, ignoring case, so findShape
	 * cannot return a destroyed sprite. The break also keeps the index loop from skipping the
	 * element that shifts into the removed slot.
	 */
	private void limpaDoShape(final String name) {
		for (int i = 0; i < mEntityList.size(); i++) {
			if (mEntityList.get(i).getUserData() != null
					&& mEntityList.get(i).getUserData().toString()
							.equalsIgnoreCase(name)) {
				mEntityList.remove(i);
				break;
			}
		}
	}
	
	
	/**
	 * Formats with at most two decimals and no trailing zeros, using DecimalFormat's default
	 * HALF_EVEN rounding. For example 25.4f gives "25.4", 200 gives "200" and 3.14159 gives
	 * "3.14".
	 */
	private String formataDistancia(float d) {
		
		   DecimalFormat df = new DecimalFormat("#.##");
		   
		   return df.format(d);
	}

	/**
	 * Slides the current panel back above the screen, then starts a new round with restart(0),
	 * keeping the existing overlay.
	 */
	public void outroPainel() {
		
		modifierSaiPainel= new MoveModifier(0.65f, painelFinal.getX() , painelFinal.getX() ,painelFinal.getY(),0-painelFinal.getHeight()-50){
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				restart(0);
				ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						painelFinal.unregisterEntityModifier(modifierSaiPainel);
						modifierSaiPainel=null;
						
					}
				});
	        };
	};
			painelFinal.registerEntityModifier(modifierSaiPainel);
		
		
	}
	
	/**
	 * Ends player 1's power-up. Alpha returns to 1 at once; then, on the update thread, it removes
	 * the blinking modifiers and the sprite's update handlers, restores mask 7 on every fixture so
	 * obstacles hit again, and swaps the countdown back for the tap hint.
	 */
	private void repoePlayer() {
		player1_self_sprite.setAlpha(1);
		
		
		
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				player1_self_sprite
				.clearEntityModifiers();
				player1_self_sprite.clearUpdateHandlers();
				// Each fixture's filter is read, edited and written back, because Box2D applies
				// new filter data only through setFilterData.
				for (int i = 0; i < player1_self_body.getFixtureList().size; i++) {
       		 Filter fil = player1_self_body.getFixtureList().get(i).getFilterData();
       		 fil.maskBits =MASKBITS_PLAYER1;
       		 player1_self_body.getFixtureList().get(i).setFilterData(fil);
       		 invisibilidadeAdecorrer=false;
    		textoTempo.setVisible(invisibilidadeAdecorrer);
    		incintiva.setVisible(!invisibilidadeAdecorrer);
       		 
       		 
       	}

				 
			}
		});
          
	}
	
/**
 * Ends player 2's power-up the same way, restoring mask 25 and the queijos hint.
 */
private void repoePlayerDois() {
	player2_self_sprite.setAlpha(1);
		
		
		
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				player2_self_sprite
				.clearEntityModifiers();
				player2_self_sprite.clearUpdateHandlers();
				for (int i = 0; i < player2_self_body.getFixtureList().size; i++) {
       		 Filter fil = player2_self_body.getFixtureList().get(i).getFilterData();
       		 fil.maskBits =MASKBITS_PLAYER2;
       		 player2_self_body.getFixtureList().get(i).setFilterData(fil);
				invisibilidadeAdecorrerDois=false;
			textoTempoDois.setVisible(invisibilidadeAdecorrerDois);
			incintivaDois.setVisible(!invisibilidadeAdecorrerDois);


       		 
       		 
       	}

				 
			}
		});
          
	}

/**
 * Public entry to gameWin. It builds and shows the win panel without the timer and animation
 * changes playerVenceu makes first.
 */
public void showtbGameWin(){
	gameWin();
}


/**
 * Repeating 1-second engine timer counting textoTempo down. From endingTimer 5, the ticks show 4,
 * 3, 2 and 1, and the fifth tick shows 0 and unregisters.
 */
private void criaTimer() {
	
	
	
	handlerDoTempoInvisivel = new TimerHandler(1, true, new ITimerCallback()
	{
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler)
		{
			
			endingTimer--;
			if(endingTimer<=0){
				
				textoTempo.setText(String.valueOf(0));
				 try {
					 ResourcesManager.getInstance().engine.unregisterUpdateHandler(handlerDoTempoInvisivel);
				} catch (Exception e) {
				}
			}else {
				textoTempo.setText(String.valueOf(endingTimer));
			}
			
		}
	});

	ResourcesManager.getInstance().engine.registerUpdateHandler(handlerDoTempoInvisivel);

		}



/**
 * Same countdown for player 2's textoTempoDois.
 */
private void criaTimerDois() {
	
	
	
	handlerDoTempoInvisivelDois = new TimerHandler(1, true, new ITimerCallback()
	{
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler2)
		{
			
			endingTimerDois--;
			if(endingTimerDois<=0){
				
				textoTempoDois.setText(String.valueOf(0));
				 try {
					 ResourcesManager.getInstance().engine.unregisterUpdateHandler(handlerDoTempoInvisivelDois);
				} catch (Exception e) {
				}
			}else {
				textoTempoDois.setText(String.valueOf(endingTimerDois));
			}
			
		}
	});

	ResourcesManager.getInstance().engine.registerUpdateHandler(handlerDoTempoInvisivelDois);

		}


/**
 * randInt(0, 9) picks one of the ten box textures and randInt(0, 14) one of the fifteen patterns.
 * min must not exceed max: for max = min - 1, the bound passed to nextInt is 0 and it throws.
 */
public int randInt(int min, int max) {

	// NOTE: Usually this should be a field rather than a method
	// variable so that it is not re-seeded every call.
	Random rand = new Random();

	// nextInt is normally exclusive of the top value,
	// so add 1 to make it inclusive
	int randomNum = rand.nextInt((max - min) + 1) + min;

	return randomNum;
}


/**
 * Ends floor 1's sequence with a flag at X_REFERENCIA tagged "U1", plus an invisible body 5 pixels
 * to its right with the same tag, both in the floor-1 obstacle category. Player 1 touching either
 * wins, and neither adds distance, since only base tags count.
 */
private void spawnFlagPisoUm() {
	Sprite figuraInimigoCaixa = new Sprite(0, 0, resourcesManager.ff, vbom );
	figuraInimigoCaixa.setPosition(X_REFERENCIA,
			piso1.getY() - figuraInimigoCaixa.getHeight() - 60);
	FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
			CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
	Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
			figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
	body1.setUserData("U1");
	mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
			figuraInimigoCaixa, body1, true, true));
	CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
	
	Sprite sensor = new Sprite(0, 0, resourcesManager.fim, vbom);
	// Half the camera height tall, so the body spans most of player 1's half above floor 1.
	sensor.setHeight(ResourcesManager.getInstance().camera.getHeight()/2);
	sensor.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth()+5, piso1.getY()-sensor.getHeight() - 60);
	sensor.setVisible(false);
	FixtureDef enemiesFix2 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
			CATEGORYBIT_ENEMY1, MASKBITS_ENEMY1, (short) 0);
	Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, sensor, BodyType.DynamicBody, enemiesFix2);
	body2.setUserData("U1");
	mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sensor, body2, true, true));
	CenaDeslizante cenaface2 = new CenaDeslizante(sensor, body2);
	
	attachChild(figuraInimigoCaixa);
	listaCenasDeslizantes.add(cenaface1);
	attachChild(sensor);
	listaCenasDeslizantes.add(cenaface2);
}

/**
 * Floor-2 version of spawnFlagPisoUm, with tag "U2", the floor-2 category and mask, and a
 * companion body 20 pixels shorter.
 */
private void spawnFlagPisoDois() {

	Sprite figuraInimigoCaixa = new Sprite(0, 0, resourcesManager.ff, vbom );
	figuraInimigoCaixa.setPosition(X_REFERENCIA,
			piso2.getY() - figuraInimigoCaixa.getHeight() - 60);
	FixtureDef enemiesFix1 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
			CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
	Body body1 = PhysicsFactory.createBoxBody(mPhysicsWorld,
			figuraInimigoCaixa, BodyType.DynamicBody, enemiesFix1);
	body1.setUserData("U2");
	mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
			figuraInimigoCaixa, body1, true, true));
	CenaDeslizante cenaface1 = new CenaDeslizante(figuraInimigoCaixa, body1);
	
	Sprite sensor = new Sprite(0, 0, resourcesManager.fim, vbom);
	sensor.setHeight(ResourcesManager.getInstance().camera.getHeight()/2-20);
	sensor.setPosition(X_REFERENCIA+figuraInimigoCaixa.getWidth()+5, piso2.getY()-sensor.getHeight() - 60);
	FixtureDef enemiesFix2 = PhysicsFactory.createFixtureDef(0, 0f, 0, false,
			CATEGORYBIT_ENEMY2, MASKBITS_ENEMY2, (short) 0);
	Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, sensor, BodyType.DynamicBody, enemiesFix2);
	body2.setUserData("U2");
	mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sensor, body2, true, true));
	CenaDeslizante cenaface2 = new CenaDeslizante(sensor, body2);
	
	sensor.setVisible(false);
	attachChild(sensor);
	listaCenasDeslizantes.add(cenaface2);
	attachChild(figuraInimigoCaixa);
	listaCenasDeslizantes.add(cenaface1);
	
	
}
	
	


		}
