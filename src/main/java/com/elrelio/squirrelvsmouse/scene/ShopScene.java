/*
 * Builds the shop screen: a wooden board slides down from above the camera to the vertical centre,
 * carrying three item rows, with a menu button anchored at the bottom left. Each row shows product
 * icons, quantity labels and a buy button. Entry uses the shared entra modifier, which an update
 * handler starts after a few frames and which is cleared once it finishes. Leaving goes through
 * tiraCenas, which slides the board back up, disposes the menu button and asks SceneManager for
 * the menu scene. Because leaving destroys that button, mostraLoja and menuDireitoEcraSaida replay
 * the slide-in and rebuild it when the shop is shown again.
 */
package com.elrelio.squirrelvsmouse.scene;

import com.elrelio.squirrelvsmouse.base.BaseScene;
import com.elrelio.squirrelvsmouse.manager.ResourcesManager;
import com.elrelio.squirrelvsmouse.manager.SFXManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class ShopScene extends BaseScene {

	/**
	 * The board, its three row sprites (attached as children of the board), and the cheese icon of
	 * the third row.
	 */
	private Sprite tabuaLojaSprite, item1, item2, item3, queijoitem2;

	/**
	 * Slide-in modifier; it is non-null from its creation until the update-thread cleanup that
	 * runs after it finishes.
	 */
	private MoveModifier entra;

	/**
	 * Nut icons for rows one and two, and the cheese icon placed mid-row in row one.
	 */
	private Sprite nozitem1, nozitem2, queijoitem;

	/**
	 * Slide-out modifier; while it is non-null, further exit requests are ignored.
	 */
	private MoveModifier sai;

	private Sprite background;

	/**
	 * Buy buttons for rows one, two and three respectively.
	 */
	private Sprite buycincocinco;

	private Sprite buy10nozes;

	/**
	 * Rebuilt by criaBotaoMenu each time the shop is shown, because tiraCenas disposes it on exit.
	 */
	private Sprite botaoMenu;

	private Sprite buy10queijos;

	@Override
	public void createScene() {
		createBackground();
		createTabuaLoja();
		// Order matters: the items need the boards, the labels read the x of nozitem1 and
		// queijoitem2, and createBuy attaches to the boards.
		createTabuaItems();
		criaItems();
		criaTextoProductos();
		criaBotaoMenu();
		createBuy();

		// Moves the board straight down over 0.7 s from its off-screen start (y = -boardHeight -
		// 50) to y = cameraHeight/2 - boardHeight/2, which centres it vertically; x stays fixed.
		entra = new MoveModifier(0.7f, tabuaLojaSprite.getX(),
				tabuaLojaSprite.getX(), tabuaLojaSprite.getY(),
				ResourcesManager.getInstance().activity.cameraHeightReferencia
						/ 2f
						- resourcesManager.tabuaLojaE.getHeight()
						/ 2) {

			@Override
			protected void onModifierFinished(IEntity pItem) {

				super.onModifierFinished(pItem);
				// Unregistering is deferred to the update thread, so the board's modifier list is
				// not changed while the engine is still running this modifier. entra is nulled
				// there as well.
				ResourcesManager.getInstance().engine
						.runOnUpdateThread(new Runnable() {

							public void run() {

								tabuaLojaSprite.unregisterEntityModifier(entra);
								entra = null;

							}
						});
			}
		};

		// waits a few frames before sliding the shop board in
		ResourcesManager.getInstance().engine
				.registerUpdateHandler(new IUpdateHandler() {

					int counter = 0;

					@Override
					public void reset() {
					}

					@Override
					public void onUpdate(float pSecond) {

						counter++;
						// counter > 2 becomes true on the third frame. The handler removes itself
						// first, so entra is registered only once.
						if (counter > 2) {

							ResourcesManager.getInstance().engine
									.unregisterUpdateHandler(this);
							tabuaLojaSprite.registerEntityModifier(entra);
						}
					}

				});

	}

	private void createBackground() {
		// Width is the 800-unit reference scaled by escalaX plus 2; height is the texture height
		// plus 20, a little larger than the image itself.
		background = new Sprite(0, 0,
				resourcesManager.backgroundMenuE, vbom);

		background
				.setSize(
						ResourcesManager.getInstance().escalaX * 800 + 2,
						resourcesManager.backgroundMenuE.getHeight() + 20);

		attachChild(background);

	}

	private void createTabuaLoja() {

		// Centred horizontally and placed 50 units above the top edge, out of view until entra
		// moves it.
		tabuaLojaSprite = new Sprite(
				ResourcesManager.getInstance().activity.cameraWidthReferencia
						/ 2f
						- resourcesManager.tabuaLojaE.getWidth() / 2,
				-resourcesManager.tabuaLojaE.getHeight() - 50,
				resourcesManager.tabuaLojaE, vbom);

		attachChild(tabuaLojaSprite);

	}

	private void createTabuaItems() {

		// Row coordinates are local to the board. x centres each row inside the board, and y
		// centres the rows at a quarter, a half and three quarters of camera height, with offsets
		// of +20, +12 and +3.
		item1 = new Sprite(
				resourcesManager.tabuaLojaE.getWidth()
						/ 2
						- resourcesManager.tabuaIteme.getWidth()
						/ 2,
				ResourcesManager.getInstance().activity.cameraHeightReferencia
						/ 4f
						+ 20
						- resourcesManager.tabuaIteme.getHeight()
						/ 2, resourcesManager.tabuaIteme, vbom);

		tabuaLojaSprite.attachChild(item1);

		item2 = new Sprite(
				resourcesManager.tabuaLojaE.getWidth()
						/ 2
						- resourcesManager.tabuaIteme.getWidth()
						/ 2,
				ResourcesManager.getInstance().activity.cameraHeightReferencia
						/ 2f
						+ 12
						- resourcesManager.tabuaIteme.getHeight()
						/ 2, resourcesManager.tabuaIteme, vbom);

		tabuaLojaSprite.attachChild(item2);

		item3 = new Sprite(
				resourcesManager.tabuaLojaE.getWidth()
						/ 2
						- resourcesManager.tabuaIteme.getWidth()
						/ 2,
				ResourcesManager.getInstance().activity.cameraHeightReferencia
						* 3
						/ 4f
						+ 3
						- resourcesManager.tabuaIteme.getHeight()
						/ 2, resourcesManager.tabuaIteme, vbom);

		tabuaLojaSprite.attachChild(item3);

	}

	private void criaTextoProductos() {

		// The capacity of 47 characters bounds any later setText. x puts the label 5 units to the
		// right of row one's nut icon.
		Text textoEscrito = new Text(nozitem1.getX()
				+ resourcesManager.nozshop.getWidth()
				+ 5, 5, resourcesManager.fontshop, "x5   +", 47, vbom);

		// Centres the label vertically using the row texture's height.
		textoEscrito.setY(resourcesManager.tabuaIteme.getHeight() / 2
				- textoEscrito.getHeight() / 2);

		item1.attachChild(textoEscrito);

		// The cheese icon starts at the horizontal middle of row one, and its "x5" label follows 5
		// units to its right.
		queijoitem = new Sprite(item1.getWidth() / 2,
				resourcesManager.tabuaIteme.getHeight() / 2
						- resourcesManager.queijoshop.getHeight() / 2,
				resourcesManager.queijoshop, vbom);
		item1.attachChild(queijoitem);

		Text textoEscrito1 = new Text(queijoitem.getX()
				+ resourcesManager.queijoshop.getWidth()
				+ 5, 5, resourcesManager.fontshop, "x5", 47, vbom);

		textoEscrito1.setY(resourcesManager.tabuaIteme.getHeight() / 2
				- textoEscrito1.getHeight() / 2);

		item1.attachChild(textoEscrito1);

		// Uses nozitem1's x for row two; nozitem2 is created with the same x, so the label sits
		// after row two's own icon.
		Text textoEscrito2 = new Text(nozitem1.getX()
				+ resourcesManager.nozshop.getWidth()
				+ 5, 5, resourcesManager.fontshop, "x10", 47, vbom);

		textoEscrito2.setY(resourcesManager.tabuaIteme.getHeight() / 2
				- textoEscrito.getHeight() / 2);

		item2.attachChild(textoEscrito2);

		// Row three's label follows its cheese icon, queijoitem2.
		Text textoEscrito3 = new Text(queijoitem2.getX()
				+ resourcesManager.queijoshop.getWidth()
				+ 5, 5, resourcesManager.fontshop, "x10", 47, vbom);

		textoEscrito3.setY(resourcesManager.tabuaIteme.getHeight() / 2
				- textoEscrito.getHeight() / 2);

		item3.attachChild(textoEscrito3);

	}

	private void criaItems() {

		// Icons sit at x = -iconWidth/4, so a quarter of each icon overhangs the row's left edge;
		// y centres them in the row.
		nozitem1 = new Sprite(
				-resourcesManager.nozshop.getWidth()
						/ 4,
				resourcesManager.tabuaIteme.getHeight()
						/ 2
						- resourcesManager.nozshop.getHeight()
						/ 2, resourcesManager.nozshop, vbom);
		item1.attachChild(nozitem1);

		nozitem2 = new Sprite(
				-resourcesManager.nozshop.getWidth()
						/ 4,
				resourcesManager.tabuaIteme.getHeight()
						/ 2
						- resourcesManager.nozshop.getHeight()
						/ 2, resourcesManager.nozshop, vbom);

		item2.attachChild(nozitem2);

		queijoitem2 = new Sprite(
				-resourcesManager.queijoshop.getWidth()
						/ 4,
				resourcesManager.tabuaIteme.getHeight()
						/ 2
						- resourcesManager.queijoshop.getHeight()
						/ 2, resourcesManager.queijoshop, vbom);

		item3.attachChild(queijoitem2);

	}

	private void criaBotaoMenu() {

		// Anchored 2 units from the left and bottom edges of the reference camera.
		botaoMenu = new Sprite(
				2,
				(ResourcesManager.getActivity().cameraHeightReferencia)
						- resourcesManager.botaoMenuShop
								.getHeight() - 2,
				resourcesManager.botaoMenuShop, vbom) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Only the press starts the exit; the event is still passed on to the default
				// handler.
				if (pSceneTouchEvent.isActionDown()) {

					tiraCenas();
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};
		// Scaling about the bottom-left corner keeps the button in the corner as it shrinks. Scale
		// is min(0.8, escalaY*0.8): escalaY 1.5 gives 0.8, and escalaY 0.5 gives 0.4.
		botaoMenu.setScaleCenter(0, botaoMenu.getHeight());
		botaoMenu.setScale(Math.min(
				0.8f,
				ResourcesManager.getInstance().escalaY
						* 0.8f));

		this.registerTouchArea(botaoMenu);
		this.attachChild(botaoMenu);

	}

	@Override
	public void onBackKeyPressed() {

		// The back key acts exactly like the menu button.
		tiraCenas();

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SHOP;
	}

	@Override
	public void disposeScene() {

	}

	/**
	 * Left empty; the shop reacts to none of these calls.
	 */
	public void outroPainel() {

	}

	public void menuEsquerdoTiraNivelEscolhaDireito() {

	}

	public void menuDiretoDetachPainelNiveis() {

	}

	public void menuDiretoatachPainelNiveis() {

	}

	public void showtbGameOver(int valor) {

	}

	public void showtbGameWin() {

	}

	/**
	 * Always false for this scene.
	 */
	public boolean getPrimeiroToque() {
		return false;
	}

	public void menuDiretoTiraNivelEscolhaEsquerdo() {

	}

	public void menuDireitoRespostaSaidaSim() {

	}

	public void menuDireitoRespostaSaidaNao() {

	}

	/**
	 * Replays the slide-in from the board's current y after the same three-frame delay, as
	 * mostraLoja does.
	 */
	public void menuDireitoEcraSaida() {

		entra = new MoveModifier(0.7f, tabuaLojaSprite.getX(),
				tabuaLojaSprite.getX(), tabuaLojaSprite.getY(),
				ResourcesManager.getInstance().activity.cameraHeightReferencia
						/ 2f
						- resourcesManager.tabuaLojaE.getHeight()
						/ 2) {

			@Override
			protected void onModifierFinished(IEntity pItem) {

				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().engine
						.runOnUpdateThread(new Runnable() {

							public void run() {

								tabuaLojaSprite.unregisterEntityModifier(entra);
								entra = null;

							}
						});
			}
		};

		ResourcesManager.getInstance().engine
				.registerUpdateHandler(new IUpdateHandler() {

					int counter = 0;

					@Override
					public void reset() {
					}

					@Override
					public void onUpdate(float pSecond) {

						counter++;
						if (counter > 2) {

							ResourcesManager.getInstance().engine
									.unregisterUpdateHandler(this);
							tabuaLojaSprite.registerEntityModifier(entra);
						}
					}

				});

		// Needed because tiraCenas unregisters, disposes and detaches the previous button.
		criaBotaoMenu();
	}

	private void tiraCenas() {
		// One slide-out at a time: sai is cleared only after the slide has finished.
		if (sai != null) {
			return;
		}
	// The click plays only when an exit actually starts.
	SFXManager.playClick();
		// Moves the board from the centred y back to 50 units above the top edge. The start y is
		// the fixed centre, not the current y, so an exit during the slide-in first puts the board
		// at the centre.
		sai = new MoveModifier(0.7f, tabuaLojaSprite.getX(),
				tabuaLojaSprite.getX(),
				ResourcesManager.getInstance().activity.cameraHeightReferencia
						/ 2f
						- resourcesManager.tabuaLojaE.getHeight()
						/ 2,
				-resourcesManager.tabuaLojaE.getHeight() - 50) {
			@Override
			protected void onModifierFinished(IEntity pItem) {

				super.onModifierFinished(pItem);
				// Cleanup runs on the update thread: the menu button is unregistered, disposed and
				// detached, and sai is cleared so a later exit can run.
				ResourcesManager.getInstance().engine
						.runOnUpdateThread(new Runnable() {

							public void run() {

								unregisterTouchArea(botaoMenu);
								botaoMenu.dispose();
								detachChild(botaoMenu);
								tabuaLojaSprite.unregisterEntityModifier(sai);
								sai = null;

							}
						});

				// The scene switch is requested at once, before the queued cleanup runs.
				SceneManager.getInstance().loadMenuSceneFromShop(engine);

			}
		};

		tabuaLojaSprite.registerEntityModifier(sai);

	}

	private void createBuy() {

		// x = rowWidth - 5 - buyWidth/2 in row coordinates (the "* 2 / 4" halves the width). The
		// button's right half, less 5 units, therefore extends past the row's right edge; y
		// centres it in the row.
		buycincocinco = new Sprite(
				resourcesManager.tabuaIteme.getWidth()
						- 5
						- resourcesManager.buy.getWidth()
						* 2 / 4,
				resourcesManager.tabuaIteme.getHeight()
						/ 2
						- resourcesManager.buy.getHeight()
						/ 2,
				resourcesManager.buy, vbom) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				// A press only plays the click sound, then falls through to default handling.
				if (pSceneTouchEvent.isActionDown()) {
					SFXManager.playClick();
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};
		// Scaling about the centre keeps the button centred on the same point, using the same
		// min(0.8, escalaY*0.8) rule as the menu button.
		buycincocinco.setScaleCenter(resourcesManager.buy.getWidth() / 2,
				resourcesManager.buy.getHeight() / 2);
		buycincocinco
				.setScale(Math.min(
						0.8f,
						ResourcesManager.getInstance().escalaY* 0.8f));
		// Registered with the scene while attached to the row, which moves together with the
		// board.
		this.registerTouchArea(buycincocinco);

		item1.attachChild(buycincocinco);

		buy10nozes = new Sprite(
				resourcesManager.tabuaIteme.getWidth()
						- 5
						- resourcesManager.buy.getWidth()
						* 2 / 4,
				resourcesManager.tabuaIteme.getHeight()
						/ 2
						- resourcesManager.buy.getHeight()
						/ 2,
				resourcesManager.buy, vbom) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					SFXManager.playClick();
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};

		buy10nozes.setScaleCenter(resourcesManager.buy.getWidth() / 2,
				resourcesManager.buy.getHeight() / 2);
		buy10nozes.setScale(Math.min(
				0.8f,
				ResourcesManager.getInstance().escalaY* 0.8f));

		this.registerTouchArea(buy10nozes);
		item2.attachChild(buy10nozes);

		buy10queijos = new Sprite(
				resourcesManager.tabuaIteme.getWidth()
						- 5
						- resourcesManager.buy.getWidth()
						* 2 / 4,
				resourcesManager.tabuaIteme.getHeight()
						/ 2
						- resourcesManager.buy.getHeight()
						/ 2,
				resourcesManager.buy, vbom) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					SFXManager.playClick();
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};
		buy10queijos.setScaleCenter(resourcesManager.buy.getWidth() / 2,
				resourcesManager.buy.getHeight() / 2);

		buy10queijos.setScale(Math.min(
				0.8f,
				ResourcesManager.getInstance().escalaY* 0.8f));

		this.registerTouchArea(buy10queijos);

		item3.attachChild(buy10queijos);

	}

	/**
	 * Called when the shop is shown again. It builds a new entra from the board's current y,
	 * starts it after the three-frame delay, and recreates the menu button.
	 */
	@Override
	public void mostraLoja() {

		entra = new MoveModifier(0.7f, tabuaLojaSprite.getX(),
				tabuaLojaSprite.getX(), tabuaLojaSprite.getY(),
				ResourcesManager.getInstance().activity.cameraHeightReferencia
						/ 2f
						- resourcesManager.tabuaLojaE.getHeight()
						/ 2) {

			@Override
			protected void onModifierFinished(IEntity pItem) {

				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().engine
						.runOnUpdateThread(new Runnable() {

							public void run() {

								tabuaLojaSprite.unregisterEntityModifier(entra);
								entra = null;

							}
						});
			}
		};

		ResourcesManager.getInstance().engine
				.registerUpdateHandler(new IUpdateHandler() {

					int counter = 0;

					@Override
					public void reset() {
					}

					@Override
					public void onUpdate(float pSecond) {

						counter++;
						if (counter > 2) {

							ResourcesManager.getInstance().engine
									.unregisterUpdateHandler(this);
							tabuaLojaSprite.registerEntityModifier(entra);
						}
					}

				});
		
		criaBotaoMenu();

	}

}
