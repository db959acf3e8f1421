/*
 * Singleton that owns the game's scenes, switches the engine between them, and holds level tuning
 * values and flags that scenes read and set. Start-up runs createSplashScene, then
 * createMenuScene, which builds the menu and loading scenes and discards the splash.
 * loadGameScene, loadMenuScene, loadMenuSceneFromShop and loadBuyScene each show the loading scene
 * first and finish the switch from a one-second timer on the engine. The constructor copies the
 * engine from ResourcesManager when the instance is created on first use of the class.
 */
package com.elrelio.squirrelvsmouse.manager;

import com.elrelio.squirrelvsmouse.base.BaseScene;
import com.elrelio.squirrelvsmouse.scene.GameScene;
import com.elrelio.squirrelvsmouse.scene.LoadingScene;
import com.elrelio.squirrelvsmouse.scene.MainMenuScene;
import com.elrelio.squirrelvsmouse.scene.ShopScene;
import com.elrelio.squirrelvsmouse.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	private  BaseScene loadingScene,splashScene,menuScene,gameScene,shopScene;
	private  BaseScene currentScene;
	private Engine engine;
	private static final SceneManager INSTANCE = new SceneManager();
	private int numRun;
	// RODAR LOADING SCENE UMA SÓ VEZ
	public int numRunLoja;
	//----------------------------------------------------
	//			DEFINE O ESTADO DO MENU
	//----------------------------------------------------
	public int estado;
	//----------------------------------------------------
	//			PODE CLICAR NOS NIVEIS
	//----------------------------------------------------
	public boolean podeClicarNivel, podeClicarExitMenu;	
	/**
	 * Set true when returning from a game in loadMenuScene.
	 */
	public boolean podePlay;
	//----------------------------------------------------
	//			FINAL DE JOGO
	//----------------------------------------------------
	public boolean botoesPodemSerClicados;
	/**
	 * Per-level value set by loadGameScene. In every branch, tempoDois is tempoUm plus 0.05.
	 */
	public float tempoUm;
	public float tempoDois;
	//----------------------------------------------------
	//			NUMERO DE OBJECTOS
	//----------------------------------------------------
	public int numeroObjectos;
	//----------------------------------------------------
	//			VELOCIDADE
	//----------------------------------------------------
	public int velocidade=5,velocidadeRoll=5;
	//----------------------------------------------------
	//			VELOCIDADE ANIMACAO
	//----------------------------------------------------
	public long velocidadeAnimacao;
	//----------------------------------------------------
	//			QUEIJOS E NOZES INT
	//----------------------------------------------------
	public int queijos,nozes;
	//----------------------------------------------------
	//			ENUM SCENE TYPE
	//----------------------------------------------------
	public enum SceneType {
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_GAME,
		SCENE_LOADING,
		SCENE_OPTIONS,
		SCENE_SHOP
	}
	/**
	 * Starts as the splash type because createSplashScene sets currentScene without calling
	 * setScene(BaseScene).
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	//----------------------------------------------------
	//			SET CURRENT SCENE
	//----------------------------------------------------
	public void setScene(BaseScene scene){
		// The engine is switched before the scene and its type are recorded, so getCurrentScene
		// and getCurrentSceneType match what the engine shows.
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}
	//----------------------------------------------------
	//			SET SCENE
	//----------------------------------------------------
	public void setScene(SceneType sceneType){
		// SCENE_OPTIONS has no scene field and falls through to default, so the current scene
		// stays unchanged.
		switch (sceneType) {
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_GAME:
			setScene(gameScene);
			break;
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		case SCENE_SHOP:
			setScene(shopScene);
			break;
		default:
			break;
		}
	}
	//----------------------------------------------------
	//			CRIA A SCENE DO MENU
	//----------------------------------------------------
	public void createMenuScene(){
		// estado is also reset to 0 when returning from a game.
		estado=0;	
		// Resetting numRunLoja makes the next shop visit load the buy graphics again.
		numRunLoja=0;
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		loadingScene = new LoadingScene();

		// The menu is shown before the splash is disposed, so the engine never displays a disposed
		// scene.
		getInstance().setScene(menuScene);
		disposeSplashScene();
	}
	//----------------------------------------------------
	//			CRIA A SPLASH SCENE
	//----------------------------------------------------
	public void createSplashScene(final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback){
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
		// The engine receives the splash through this callback, not through setScene.
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}
	//----------------------------------------------------
	//			DESTROI A SPLASH SCREEN
	//----------------------------------------------------
	private void disposeSplashScene(){
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		// Clearing the field lets the disposed splash scene be collected.
		splashScene = null;
	}
	//----------------------------------------------------
	//			CARREGA LA O NIVEL!!
	//----------------------------------------------------
	public void loadGameScene(final Engine mEngine,final int nivel){
		// From level 1 to 6, times get shorter, velocidade and velocidadeRoll rise, numeroObjectos
		// grows by 3, and velocidadeAnimacao drops by 10; any other nivel takes the last branch.
		// For example, nivel 3 gives tempoUm 4, velocidade 6, 16 objects and velocidadeAnimacao
		// 80.
		if(nivel==1){
			tempoUm=5;
			tempoDois=5.05f;
			velocidade=4;
			numeroObjectos=10;	
			velocidadeAnimacao=100;
			velocidadeRoll= 7;
		}else if(nivel==2){
			tempoUm=4.5f;
			tempoDois=4.55f;
			velocidade=5;
			numeroObjectos=13;	
			velocidadeAnimacao=90;
			velocidadeRoll= 12;
		}else if(nivel==3){
			tempoUm=4;
			tempoDois=4.05f;
			velocidade=6;
			numeroObjectos=16;		
			velocidadeAnimacao=80;
			velocidadeRoll=15;
		}else if(nivel==4){
			tempoUm=3;
			tempoDois=3.05f;
			velocidade=7;
			numeroObjectos=19;
			velocidadeAnimacao=70;
			velocidadeRoll=20;
		}else if(nivel==5){
			tempoUm=2.5f;
			tempoDois=2.55f;
			velocidade=8;
			numeroObjectos=22;
			velocidadeAnimacao=60;
			velocidadeRoll=25;
		}else if(nivel==6){
			tempoUm=2;
			tempoDois=2.05f;
			velocidade=9;
			numeroObjectos=25;
			velocidadeAnimacao=50;
			velocidadeRoll= 30;
		}else{
			tempoUm=5;
			tempoDois=5.05f;
			velocidade=5;
			numeroObjectos=20;	
			velocidadeAnimacao=100;
			velocidadeRoll= 5;
		}

		// The loading scene appears at once, while the heavier work waits for the timer below.
		setScene(loadingScene);
		// Buttons start disabled while the level loads.
		botoesPodemSerClicados=false;		
		nozes  = ResourcesManager.getInstance().activity.getNozes();
		queijos = ResourcesManager.getInstance().activity.getQueijos();
		// A stored 0, which is also getInt's default for a key never written, becomes 2, so a new
		// player starts with two of each.
		if(nozes==0){
			nozes=2;
		}
		if(queijos==0){
			queijos=2;
		}		

		mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback(){
			public void onTimePassed(final TimerHandler pTimerHandler){
				// The handler removes itself, so the load runs only once.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				ResourcesManager.getInstance().loadGameResources(nivel);
				gameScene = new GameScene();				
				setScene(gameScene);
				// Menu textures are unloaded only after the game scene is showing.
				ResourcesManager.getInstance().unloadMenuTextures();
			}
		}));
	}

	//----------------------------------------------------
	//			CARREGA O MENU DEPOIS DO JOGO
	//----------------------------------------------------
	public void loadMenuScene(final Engine mEngine){
		setScene(loadingScene);
		// Menu textures are reloaded because loadGameScene unloaded them. menuScene itself was
		// kept and is reused.
		ResourcesManager.getInstance().loadMenuTextures();	
		podePlay = true;
		podeClicarNivel =  true;
		estado=0;
		// Any exception while disposing the game scene, including a null gameScene, is ignored, so
		// the return to the menu still goes ahead.
		try{
			ResourcesManager.getInstance().unloadGameTextures();
			gameScene.disposeScene();
			gameScene = null;
		}catch(Exception e){}
		mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback(){
			public void onTimePassed(final TimerHandler pTimerHandler){
				mEngine.unregisterUpdateHandler(pTimerHandler);
				setScene(menuScene);
			}
		}));
	}
	public void loadMenuSceneFromShop(final Engine mEngine){
		// Nothing is unloaded or reloaded here, because the shop path never unloads the menu
		// textures.
		setScene(loadingScene);

		mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback(){
			public void onTimePassed(final TimerHandler pTimerHandler){
				mEngine.unregisterUpdateHandler(pTimerHandler);
				setScene(menuScene);			
			}
		}));
	}
	public static SceneManager getInstance() {
		return INSTANCE;
	}
	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}
	public BaseScene getCurrentScene() {
		return currentScene;
	}
	//----------------------------------------------------
	//			CONSTRUCTOR
	//----------------------------------------------------
	public SceneManager() {
		this.engine = ResourcesManager.getInstance().engine;
	}

	// ---------------------------------------------
	// 			OPTIONS SCENE
	// ---------------------------------------------
	public void optionsScene(final Engine engine) {
	}
	// ---------------------------------------------
	// 			BUY GAME SCENE
	// ---------------------------------------------
	public void loadBuyScene(final Engine mEngine) {
		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback(){
			public void onTimePassed(final TimerHandler pTimerHandler){
				mEngine.unregisterUpdateHandler(pTimerHandler);	
				// Only the first shop visit after createMenuScene loads the buy graphics; later
				// visits reuse them.
				if(numRunLoja==0){
					ResourcesManager.getInstance().loadBuyGraphics();
				}
				numRunLoja++;
				// The shop scene is built once and later shown again through mostraLoja.
				if(shopScene==null){
					shopScene = new ShopScene();		
				}else{
					shopScene.mostraLoja(); 
				}
				setScene(shopScene);
			}
		}));
	}
}
