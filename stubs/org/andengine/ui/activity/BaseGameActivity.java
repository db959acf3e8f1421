// Stand-in for the 2D engine's game activity (not the engine itself). onCreate builds the engine
// from the game's options and shows a RenderSurfaceView. Once that view has its size, as a GL
// surface is created, the game's resources, scene and population run through their callbacks; the
// scene becomes the engine's, the game counts as loaded and the engine starts ticking. Pause stops
// the ticks and resume starts them again.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private MusicManager mMusicManager;
	private SoundManager mSoundManager;
	private boolean mGameLoaded;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final EngineOptions engineOptions = this.onCreateEngineOptions();
		this.mEngine = this.onCreateEngine(engineOptions);
		if (engineOptions.getAudioOptions().needsMusic()) {
			this.mMusicManager = new MusicManager();
		}
		if (engineOptions.getAudioOptions().needsSound()) {
			this.mSoundManager = new SoundManager();
		}
		this.setContentView(new RenderSurfaceView(this, this.mEngine, new Runnable() {
			@Override
			public void run() {
				BaseGameActivity.this.onCreateGame();
			}
		}));
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	private void onCreateGame() {
		try {
			this.onCreateResources(new OnCreateResourcesCallback() {
				@Override
				public void onCreateResourcesFinished() {
					try {
						BaseGameActivity.this.onCreateScene(new OnCreateSceneCallback() {
							@Override
							public void onCreateSceneFinished(final Scene pScene) {
								BaseGameActivity.this.onPopulateGame(pScene);
							}
						});
					} catch (final IOException e) {
						throw new IllegalStateException(e);
					}
				}
			});
		} catch (final IOException e) {
			// A failure here is rethrown in this stub, while AndEngine's activity logs it and goes
			// on.
			throw new IllegalStateException(e);
		}
	}

	private void onPopulateGame(final Scene pScene) {
		this.mEngine.setScene(pScene);
		try {
			this.onPopulateScene(pScene, new OnPopulateSceneCallback() {
				@Override
				public void onPopulateSceneFinished() {
					BaseGameActivity.this.mGameLoaded = true;
					BaseGameActivity.this.mEngine.start();
				}
			});
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.mGameLoaded) {
			this.mEngine.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only the engine stops in this stub, while AndEngine's activity also pauses the render
		// view.
		this.mEngine.stop();
	}

	public boolean isGameLoaded() { return this.mGameLoaded; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return this.mVertexBufferObjectManager; }
	public TextureManager getTextureManager() { return this.mTextureManager; }
	public FontManager getFontManager() { return this.mFontManager; }
	/**
	 * Without music or sound in the options these give null in this stub, unlike AndEngine, whose
	 * engine throws an IllegalStateException.
	 */
	public MusicManager getMusicManager() { return this.mMusicManager; }
	public SoundManager getSoundManager() { return this.mSoundManager; }
}
