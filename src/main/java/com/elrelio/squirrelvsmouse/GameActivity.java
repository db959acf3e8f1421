/*
 * Sets up the AndEngine activity for the game and connects it to the manager singletons.
 * onCreateEngineOptions builds a camera that the resolution policy resizes to the measured screen,
 * onCreateResources passes the resulting scale factors to ResourcesManager, and onCreateScene has
 * SceneManager build the splash scene and starts the music. Lifecycle handlers reach SFXManager
 * only once isGameLoaded() is true. The static helpers store ints in one private SharedPreferences
 * file through the activity held by ResourcesManager, so they work only after prepareManager has
 * run.
 */
package com.elrelio.squirrelvsmouse;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elrelio.squirrelvsmouse.manager.ResourcesManager;
import com.elrelio.squirrelvsmouse.manager.SFXManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {
	// ------------------------------------------------------
	// VARIABLES
	// ------------------------------------------------------
	private static int CAMERA_WIDTH 	= 800;
	private static int CAMERA_HEIGHT 	= 480;
	/**
	 * Camera size chosen in onMeasure. It stays zero until the surface has been measured.
	 */
	public float cameraWidthReferencia;
	public float cameraHeightReferencia;
	public BoundCamera 	mCameraOne;
	/**
	 * Name of the preferences file. The two constants below are used as keys inside this file, not
	 * as file names.
	 */
	public static final String SHARED_PREFS_MAIN = "examplestudiosqvsm";
	public static final String SHARED_PREFS_QUEIJOS = "examplestudiosqvsmqueijos";
	public static final String SHARED_PREFS_NOZES = "examplestudiosqvsmnozes";
	ServiceConnection mServiceConn;


	/* Design screen size **/
	static float DESIGN_WINDOW_WIDTH_INCHES = 4.472441f;  
	static float DESIGN_WINDOW_HEIGHT_INCHES = 2.805118f; 
	/**
	 * Design pixel size. onMeasure scales the width by the ratio of the measured width to the
	 * design width in inches.
	 */
	static float DESIGN_WINDOW_WIDTH_PIXELS=800f, DESIGN_WINDOW_HEIGHT_PIXELS=480f;
	/**
	 * Each minimum equals its maximum. For a non-zero measured size, onMeasure therefore sets the
	 * width to 800 before the aspect adjustment and always ends with a height of 480.
	 */
	static float MIN_WIDTH_PIXELS=800f, MIN_HEIGHT_PIXELS=480f;
	static float MAX_WIDTH_PIXELS=800f, MAX_HEIGHT_PIXELS=480f;
	/**
	 * Physical window size in inches, computed in onMeasure from the measured pixels and the
	 * display dpi.
	 */
	public float actualWindowWidthInches;
	public float actualWindowHeightInches;


	// ------------------------------------------------------
	// 		ENGINE CONFIGURATION
	// ------------------------------------------------------
	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		/* Use a LimitedFPSEngine rather than a regular engine */
		return new LimitedFPSEngine(pEngineOptions, 60);
	}
	// ------------------------------------------------------
	// 		ENGINE OPTIONS
	// ------------------------------------------------------
	@Override
	public EngineOptions onCreateEngineOptions() {
		/* Resize window for tablets and phones. */
		FillResolutionPolicy device = new FillResolutionPolicy() {
			// Converts the measured size to inches, clamps the width to the pixel range, derives
			// the height from the aspect ratio, then scales both together until the height is in
			// range. Example: 1280x720 pixels at 320 dpi gives 4.0 x 2.25 inches, so width 800 and
			// height 450, then a scale of 480/450 makes the camera about 853.33 x 480.
			@Override
			public void onMeasure(RenderSurfaceView pRenderSurfaceView, int pWidthMeasureSpec, int pHeightMeasureSpec) {
				// Super runs first so the surface gets its normal measured dimensions before the
				// camera is resized.
				super.onMeasure(pRenderSurfaceView, pWidthMeasureSpec, pHeightMeasureSpec);
				int iWidthDevice_Pixels      = View.MeasureSpec.getSize(pWidthMeasureSpec);
				int iHeightDevice_Pixels     = View.MeasureSpec.getSize(pHeightMeasureSpec);
				actualWindowWidthInches  = iWidthDevice_Pixels/ getResources().getDisplayMetrics().xdpi;
				actualWindowHeightInches = iHeightDevice_Pixels/ getResources().getDisplayMetrics().ydpi;
				float widthRatio = (actualWindowWidthInches / DESIGN_WINDOW_WIDTH_INCHES);
				// The design width times the ratio is capped at MAX, floored at MIN, then rounded.
				float width = Math.round(
						Math.max(
								Math.min(DESIGN_WINDOW_WIDTH_PIXELS*widthRatio, MAX_WIDTH_PIXELS),
								MIN_WIDTH_PIXELS));
				// The height keeps the screen's aspect ratio. For example, a 6.4 x 4.8 inch tablet
				// gives 0.75 x 800 = 600.
				float height = (actualWindowHeightInches / actualWindowWidthInches) * width;
				// Both sides are scaled by the same factor, so the aspect ratio is kept. The 600
				// case scales by 0.8 to 640 x 480.
				if (height > MAX_HEIGHT_PIXELS) {
					float scale = MAX_HEIGHT_PIXELS / height;
					width *= scale;
					height *= scale;
				} 
				else if (height < MIN_HEIGHT_PIXELS) {
					float scale = MIN_HEIGHT_PIXELS / height;
					width *= scale;
					height *= scale;
				}				
				// These fields feed the scale factors in onCreateResources. The camera is resized
				// in place, so the engine options keep the same camera object.
				cameraHeightReferencia = height;
				cameraWidthReferencia  = width;
				mCameraOne.set(0.0f, 0.0f, cameraWidthReferencia, cameraHeightReferencia);
			}
		};
		// The camera starts at the design size. The policy's onMeasure reads this field only when
		// the surface is measured, and then resizes it.
		mCameraOne = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Fullscreen, with landscape following the sensor; the policy above decides the surface
		// size.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_SENSOR, device, mCameraOne);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// At most three sound effects play at the same time.
		engineOptions.getAudioOptions().getSoundOptions().setMaxSimultaneousStreams(3);
		engineOptions.getRenderOptions().setDithering(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		// Keeps the screen on while the activity runs.
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return engineOptions;
	}

	// ------------------------------------------------------
	// 		KEY DOWN
	// ------------------------------------------------------
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is passed to the current scene once the game has loaded, and super is not called.
		// Before that there is no scene, and SceneManager must not load before prepareManager.
		if (keyCode == KeyEvent.KEYCODE_BACK && this.isGameLoaded()) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false;
	}

	// ------------------------------------------------------
	// 		CREATE THE RESOURCES
	// ------------------------------------------------------
	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException { 
		// Each factor is the measured camera size over the design size, e.g. 853.33/800 ≈ 1.067
		// wide and 480/480 = 1 high. The height factor is passed before the width factor.
		final float fatorCameraWidth = cameraWidthReferencia/CAMERA_WIDTH;
		final float fatorCameraHeight = cameraHeightReferencia/CAMERA_HEIGHT;
		ResourcesManager.prepareManager(mEngine, this, mCameraOne, getVertexBufferObjectManager(), fatorCameraHeight, fatorCameraWidth);
		// Lets the engine continue to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	// ------------------------------------------------------
	// 		CREATE THE SPLASH SCREEN/SCENE
	// ------------------------------------------------------
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
		// This is the first use of SceneManager during start-up. Its constructor reads the engine
		// from ResourcesManager, which prepareManager has just set, and createSplashScene passes
		// the splash scene to the callback itself.
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
		// playMusic skips playback when music is muted.
		SFXManager.playMusic();
	}

	// ------------------------------------------------------
	// 		POPULATE SCENE
	// ------------------------------------------------------
	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	// ------------------------------------------------------
	// 		ON DESTROY
	// ------------------------------------------------------
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	// ------------------------------------------------------
	// 		ON PAUSE
	// ------------------------------------------------------
	@Override
	protected void onPause() {
		// Music is paused whatever the mute setting, but only after the game has loaded, because
		// SFXManager loads its audio through ResourcesManager.
		super.onPause();
		if(this.isGameLoaded()){
			try{
				SFXManager.pauseMusic();
			}catch(Exception ex){

			}
		}
	}

	// ------------------------------------------------------
	// 		ON RESUME
	// ------------------------------------------------------
	@Override
	protected synchronized void onResume() { 
		super.onResume();
		// Requests a garbage collection, then restarts music through playMusic, which leaves it
		// silent when music is muted.
		System.gc();
		if(this.isGameLoaded()){
			try{
				SFXManager.playMusic();
			}catch(Exception ex){

			}
		}
	}

	// ------------------------------------------------------
	// 		WRITE INT
	// ------------------------------------------------------
	// Saves an int value to the shared preferences under the given key.
	public static int writeInt(String key, int value) {
		// The preferences are opened through the activity held by ResourcesManager. commit writes
		// synchronously, and the value is returned so the call can be used inline.
		SharedPreferences prefs = ResourcesManager.getActivity().getSharedPreferences(SHARED_PREFS_MAIN, MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
		return value;
	}

	// ------------------------------------------------------
	// 		GET INT
	// ------------------------------------------------------
	public static int getInt(String key, int initialValue) {
		SharedPreferences prefs = ResourcesManager.getActivity().getSharedPreferences(SHARED_PREFS_MAIN, MODE_PRIVATE);
		// Returns initialValue when the key has never been written.
		return prefs.getInt(key, initialValue);
	}
	// ------------------------------------------------------
	// 		FACEBOOK LINK
	// ------------------------------------------------------
	public void lancaFacebook(){		 
		// The browser is started from a task queued on the engine's update thread instead of
		// directly.
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() { 
				final String urlFacebook = "https://facebook.example/game-page";
				Uri uriUrl = Uri.parse(urlFacebook);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
			}
		});
	}
	// ------------------------------------------------------
	// 		TWITTER LINK
	// ------------------------------------------------------
	public void lancaTwitter(){
		// Same pattern as lancaFacebook, with a different fixed page.
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				final String urlTwitter = "https://twitter.example/game-page";
				Uri uriUrl = Uri.parse(urlTwitter);
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
			}
		});
	}

	static final int RC_REQUEST = 10001;
	public static FrameLayout mFrameLayout;
	// ------------------------------------------------------
	// 		GRAVA QUEIJOS
	// ------------------------------------------------------
	public void gravaQueijos(int numero){
		// The constant is a key inside the main preferences file.
		writeInt(SHARED_PREFS_QUEIJOS, numero);
	}
	//----------------------------------------------------
	//			GRAVA NOZES
	//----------------------------------------------------
	public void gravaNozes(int numero){
		writeInt(SHARED_PREFS_NOZES, numero);
	}
	//----------------------------------------------------
	// 			GET NUMERO QUEIJOS
	//----------------------------------------------------
	public int getQueijos(){
		// Returns 0 when nothing has been saved; SceneManager.loadGameScene turns 0 into 2.
		return getInt(SHARED_PREFS_QUEIJOS, 0);
	}
	//----------------------------------------------------
	//			GET NUMERO NOZES
	//----------------------------------------------------
	public int getNozes(){
		// Same default and key handling as getQueijos.
		return getInt(SHARED_PREFS_NOZES, 0);
	}
}
