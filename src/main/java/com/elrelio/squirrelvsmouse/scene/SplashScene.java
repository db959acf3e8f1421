/*
 * Plays a splash animation and then opens the menu. Two logo sprites start off-screen, one above
 * and one below, and meet at the horizontal centre. A few engine updates after the scene is built,
 * each logo slides vertically to the screen's centre over 1.25 s and then holds for 1.5 s. When
 * the right-hand logo's sequence ends, the menu scene is created. disposeScene tears down the
 * children and the scene itself on the engine's update thread.
 */
package com.elrelio.squirrelvsmouse.scene;

import com.elrelio.squirrelvsmouse.base.BaseScene;
import com.elrelio.squirrelvsmouse.manager.ResourcesManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class SplashScene extends BaseScene {

	/**
	 * logoE drops in from above and logoD rises from below; both are attached directly to this
	 * scene.
	 */
	private Sprite logoE;
	private Sprite logoD;

	private float logoEXInicial;
	private float logoEYInicial;
	private float logoDXInicial;
	private float logoDYInicial;
	/**
	 * These are kept as fields because the update handler registers them later, after createScene
	 * has returned.
	 */
	private SequenceEntityModifier SequenceEntityModifierEsquerdo;
	private SequenceEntityModifier SequenceEntityModifierDireito;

	@Override
	public void createScene() {
		setBackground(new Background(Color.WHITE));

		// logoE's right edge sits one unit past the horizontal centre, so it overlaps logoD, whose
		// left edge is at the centre.
		logoEXInicial = (ResourcesManager.getInstance().activity.cameraWidthReferencia / 2.0f)
				- resourcesManager.logoE.getWidth() + 1;
		// Starts logoE fully above the top edge with a 50-unit margin; a height of 100 gives y =
		// -150.
		logoEYInicial = 0 - resourcesManager.logoE.getHeight() - 50;

		logoE = new Sprite(logoEXInicial, logoEYInicial,
				resourcesManager.logoE, vbom);

		logoDXInicial = (ResourcesManager.getInstance().activity.cameraWidthReferencia / 2.0f);
		// Starts logoD fully below the bottom edge with the same 50-unit margin.
		logoDYInicial = ResourcesManager.getInstance().activity.cameraHeightReferencia
				+ resourcesManager.logoD.getHeight() + 50;

		logoD = new Sprite(logoDXInicial, logoDYInicial,
				resourcesManager.logoD, vbom);

		SplashScene.this.attachChild(logoE);
		SplashScene.this.attachChild(logoD);

		// MODIFICADORS
		MoveModifier modifEsq = new MoveModifier(
				1.25f,
				logoE.getX(),
				logoE.getX(),
				logoE.getY(),
				(ResourcesManager.getInstance().activity.cameraHeightReferencia / 2.0f)
						- (logoE.getHeight() / 2.0f));
		// Holds the logos still once they meet, so each full sequence lasts 1.25 + 1.5 = 2.75 s.
		DelayModifier modifFimEsq = new DelayModifier(1.5f);

		// Esquerdo
		SequenceEntityModifierEsquerdo = new SequenceEntityModifier(modifEsq,
				modifFimEsq);

		// Mirrors the left-hand move with the same duration, so both logos reach the vertical
		// centre together.
		MoveModifier modifDir = new MoveModifier(
				1.25f,
				logoD.getX(),
				logoD.getX(),
				logoD.getY(),
				(ResourcesManager.getInstance().activity.cameraHeightReferencia / 2.0f)
						- (logoD.getHeight() / 2.0f));
		DelayModifier modifFimDir = new DelayModifier(1.5f);
		// Direito
		SequenceEntityModifierDireito = new SequenceEntityModifier(modifDir,
				modifFimDir);

		// Listeners
		SequenceEntityModifierDireito
				.addModifierListener(new IModifier.IModifierListener<IEntity>() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// The listener sits only on the right-hand sequence; because both
						// sequences last the same 2.75 s, its end marks the end of the splash.
						SceneManager.getInstance().createMenuScene();
					}
				});

		// Inicia as animações dos logos após alguns frames
		ResourcesManager.getInstance().engine
				.registerUpdateHandler(new IUpdateHandler() {
					// Counts update calls, so the modifiers are registered on the third update
					// (counter > 2).
					int counter = 0;

					@Override
					public void onUpdate(float pSecondsElapsed) {
						counter += 1;
						if (counter > 2) {
							// The handler removes itself here, so each modifier is registered once
							// rather than on every later frame.
							ResourcesManager.getInstance().engine
									.unregisterUpdateHandler(this);

							logoE.registerEntityModifier(SequenceEntityModifierEsquerdo);
							logoD.registerEntityModifier(SequenceEntityModifierDireito);
						}
					}

					@Override
					public void reset() {
					}
				});

	}

	public void showtbGameWin() {
	}

	public void showtbGameOver(final int level) {
	}

	/**
	 * Always false, because the splash scene keeps no touch state.
	 */
	public boolean getPrimeiroToque() {
		return false;
	}

	public void detachTudo() {
	}

	@Override
	public void mostraLoja() {

	}

	@Override
	public void onBackKeyPressed() {
		// não se faz nada...
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		// The teardown is queued on the update thread, so it runs between engine updates rather
		// than during one.
		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						// Nothing is detached inside this loop, so each index stays valid while
						// every child is disposed and stripped of its modifiers and handlers.
						for (int i = 0; i < SplashScene.this.getChildCount(); i++) {
							SplashScene.this.getChildByIndex(i).dispose();
							SplashScene.this.getChildByIndex(i)
									.setIgnoreUpdate(true);
							SplashScene.this.getChildByIndex(i)
									.clearEntityModifiers();
							SplashScene.this.getChildByIndex(i)
									.clearUpdateHandlers();
						}
						// Children are detached only after the loop, and the scene then removes
						// itself from its parent before it is disposed.
						SplashScene.this.detachChildren();
						SplashScene.this.clearEntityModifiers();
						SplashScene.this.clearTouchAreas();
						SplashScene.this.clearUpdateHandlers();
						SplashScene.this.setIgnoreUpdate(true);
						SplashScene.this.detachSelf();
						SplashScene.this.dispose();
					}
				});
	}

	public void menuEsquerdoTiraNivelEscolhaDireito() {
	}

	public void menuDiretoatachPainelNiveis() {
	}

	public void menuDiretoTiraNivelEscolhaEsquerdo() {
	}

	public void menuDireitoEcraSaida() {
	}

	public void menuDireitoRespostaSaidaSim() {
	}

	public void menuDireitoRespostaSaidaNao() {
	}

	public void atachTudo() {
	}

	public void menuDiretoDetachPainelNiveis() {
	}

	public void outroPainel() {
	}
}
