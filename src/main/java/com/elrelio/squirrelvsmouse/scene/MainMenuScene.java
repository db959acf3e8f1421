/*
 * Builds the main menu: background art, the title, corner buttons, a level panel and an exit
 * dialog. Both panels start parked above the top edge and are slid into view by 0.7 s
 * MoveModifiers. SceneManager's shared estado and its podePlay, podeClicarNivel and
 * podeClicarExitMenu flags set the order of steps. Play slides the level panel in and allows level
 * taps only once it stops. A level tap slides the panel away and loads that game scene. Back
 * either opens the exit dialog or withdraws the level panel. Each finished slide defers
 * unregistering its own modifier to the update thread and then clears the field that held it.
 */
package com.elrelio.squirrelvsmouse.scene;

import com.elrelio.squirrelvsmouse.base.BaseScene;
import com.elrelio.squirrelvsmouse.manager.ResourcesManager;
import com.elrelio.squirrelvsmouse.manager.SFXManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * Main menu scene. SceneManager.estado tracks the menu state: 0 idle, 1 level panel sliding, 2
 * level panel shown, 5 exit dialog shown. podePlay, podeClicarExitMenu and podeClicarNivel gate
 * taps while a slide is running.
 */
public class MainMenuScene extends BaseScene {
    private Sprite background;
    private Sprite painelCenas1;
    private Sprite botaoNao;
    private Sprite botaoSim;
    private Sprite simOuNaoE;
    private Sprite exitTextE;
    private Text squirrelText;
    private Text vsText;
    private Text mouseText;
    private Sprite botaoPlay;
    private AnimatedSprite botaoEfects;
    private Sprite botaoN1;
    private Sprite botaoN3;
    private Sprite botaoN2;
    private Sprite botaoN4;
    private Sprite botaoN5;
    private Sprite botaoN6;
    private Sprite botaoShop;
    private Sprite botaoTwitter;
    private Sprite botaoface;

    /**
     * Each field holds the slide now running on a panel, so the deferred runnable in its finish
     * callback can unregister that exact instance and then null the field. All six level buttons
     * share nivelEscolhido. This works because the first level tap clears podeClicarNivel before
     * any other button can start a slide.
     */
    private MoveModifier saiEsquerdo;
    private MoveModifier tiraPainelNiveisEsquerdo;
    private MoveModifier houveEscolhaDireito;
    private MoveModifier entraQuerMesmo;
    private MoveModifier modifierAposBotaoPlay;
    private MoveModifier nivelEscolhido;


    /**
     * Attach order is draw order. The background goes first and the two sliding panels go last,
     * which leaves the exit dialog drawn over everything, the level panel included. The corner
     * buttons exist before the panels do, but their handlers read the panel fields only when
     * tapped.
     */
    @Override
    public void createScene() {
        createBackground();
        createBotoes();
        criaLetras();
        criaPainelDeslizante();
        criaquerMesmo();

    }

    /**
     * Back acts only from idle or with the level panel shown, and is ignored during a slide or
     * with the exit dialog up. The first branch sets estado to 5 before the second test runs, so
     * one press never triggers both branches.
     */
    @Override
    public void onBackKeyPressed() {

        if (SceneManager.getInstance().estado == 0) {
            // Play stays blocked while the exit dialog is up; only the No button's finished slide
            // turns it back on.
            SceneManager.getInstance().podePlay = false;
            SceneManager.getInstance().estado = 5;
            querMesmo();
            SFXManager.playClick();
        }
        if (SceneManager.getInstance().estado == 2) {
            retiraEscolhaNivel();
            SFXManager.playClick();

        }
    }


    /**
     * Builds the exit dialog once, centered horizontally and parked 50 px above the top edge, with
     * the message centered inside it. The No and Yes buttons sit at a quarter and three quarters
     * of its width. Their y is the panel height minus half their own height, so half of each
     * button hangs below the panel.
     */
    private void criaquerMesmo() {
        simOuNaoE = new Sprite(ResourcesManager.getInstance().activity.cameraWidthReferencia / 2f - resourcesManager.painelExitE.getWidth() / 2,
                0 - resourcesManager.painelExitE.getHeight() - 50, resourcesManager.painelExitE, vbom);
        exitTextE = new Sprite(simOuNaoE.getWidth() / 2 - resourcesManager.exitEMenu.getWidth() / 2,
                resourcesManager.painelExitE.getHeight() / 2 - resourcesManager.exitEMenu.getHeight() / 2, resourcesManager.exitEMenu, vbom);
        simOuNaoE.attachChild(exitTextE);

        botaoNao = new Sprite(resourcesManager.painelExitE.getWidth() / 4 - resourcesManager.bexitD.getWidth() / 2,
                resourcesManager.painelExitE.getHeight() - resourcesManager.bexitD.getHeight() / 2, resourcesManager.bexitD, vbom){

            // podeClicarExitMenu turns true only after the dialog has finished sliding in, so taps
            // during a slide are dropped. Clearing it first makes a second tap before the
            // slide-out ends do nothing.
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {

                if (pSceneTouchEvent.isActionDown()) {
                    if (SceneManager.getInstance().podeClicarExitMenu) {
                        SceneManager.getInstance().podeClicarExitMenu = false;
                        SFXManager.playClick();
                        // The slide starts from the centered y that querMesmo ends on, computed
                        // again here rather than read from the sprite. It ends at the parking spot
                        // 50 px above the top edge where the dialog was created.
                        saiEsquerdo = new MoveModifier(0.7f, simOuNaoE.getX(), simOuNaoE.getX(),
                                ResourcesManager.getInstance().activity.cameraHeightReferencia / 2f
                                        - resourcesManager.painelExitE.getHeight() / 2,
                                0 - resourcesManager.painelExitE.getHeight() - 50){
                            @Override
                            protected void onModifierFinished(final IEntity pItem) {
                                super.onModifierFinished(pItem);
                                // Unregistering is deferred to the update thread rather than done
                                // inside this callback, which runs while the entity is still
                                // processing its modifiers.
                                ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        simOuNaoE.unregisterEntityModifier(saiEsquerdo);
                                        SceneManager.getInstance().podeClicarExitMenu = false;
                                        saiEsquerdo = null;
                                    }
                                });
                                // These are set at once, not in the runnable, so the menu is idle
                                // and play accepts taps as soon as the dialog is out of view.
                                SceneManager.getInstance().estado = 0;
                                SceneManager.getInstance().podePlay = true;
                                SceneManager.getInstance().podeClicarExitMenu = false;
                            }
                        };
                        simOuNaoE.registerEntityModifier(saiEsquerdo);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };
        botaoNao.setScaleCenter(resourcesManager.bexitD.getWidth() / 2, resourcesManager.bexitD.getHeight() / 2);
        // Scale is escalaY times 0.8, capped at 0.8, applied about the button's center. For
        // example, escalaY 0.75 gives 0.6, and escalaY 1.5 gives min(0.8, 1.2) = 0.8. The same
        // formula sizes every button in this scene.
        botaoNao.setScale(Math.min( 0.8f, ResourcesManager.getInstance().escalaY * 0.8f));
        // The button is registered on the scene though attached to the panel. The hit test uses
        // the sprite's scene position, so the button answers wherever the panel has slid to.
        registerTouchArea(botaoNao);

        botaoSim = new Sprite(resourcesManager.painelExitE.getWidth() * 3 / 4 - resourcesManager.bexitE.getWidth() / 2,
                resourcesManager.painelExitE.getHeight() - resourcesManager.bexitE.getHeight() / 2, resourcesManager.bexitE, vbom){

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {

                // This button uses the same gate as No. Once the upward slide ends, the scene is
                // disposed, the activity is finished and the process ends with System.exit(0), so
                // nothing in the menu runs after it.
                if (pSceneTouchEvent.isActionDown()) {
                    if (SceneManager.getInstance().podeClicarExitMenu){
                        SceneManager.getInstance().podeClicarExitMenu = false;
                        SFXManager.playClick();
                        // Slides from the panel's current y up to y = -10 minus the panel's width,
                        // over 0.7 s.
                        MoveModifier terminaJogo = new MoveModifier(0.7f, simOuNaoE.getX(), simOuNaoE.getX(), simOuNaoE.getY(),
                                0 -10 - simOuNaoE.getWidth()) {
                            @Override
                            protected void onModifierFinished(final IEntity pItem) {
                                super.onModifierFinished(pItem);
                                disposeScene();
                                ResourcesManager.getInstance().activity.finish();
                                System.exit(0);
                            }
                        };
                        simOuNaoE.registerEntityModifier(terminaJogo);
                    }
                }

                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };
        botaoSim.setScaleCenter(resourcesManager.bexitE.getWidth() / 2, resourcesManager.bexitE.getHeight() / 2);
        botaoSim.setScale(Math.min( 0.8f, ResourcesManager.getInstance().escalaY * 0.8f));
        registerTouchArea(botaoSim);
        simOuNaoE.attachChild(botaoSim);

        simOuNaoE.attachChild(botaoNao);
        attachChild(simOuNaoE);

    }

    /**
     * Slides the exit dialog from its current y to cameraHeightReferencia / 2 minus half its
     * height. For example, a camera height of 480 and a 200-high panel end at y = 140. Only when
     * the slide ends does the deferred runnable enable the Yes and No buttons.
     */
    private void querMesmo() {
        entraQuerMesmo = new MoveModifier (0.7f, simOuNaoE.getX(), simOuNaoE.getX(), simOuNaoE.getY(),
                ResourcesManager.getInstance().activity.cameraHeightReferencia / 2f - simOuNaoE.getHeight() / 2) {
            @Override
            protected void onModifierFinished(final IEntity pItem) {
                super.onModifierFinished(pItem);
                ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        simOuNaoE.unregisterEntityModifier(entraQuerMesmo);
                        SceneManager.getInstance().podeClicarExitMenu = true;
                        entraQuerMesmo = null;
                    }
                });
            }
        };
        simOuNaoE.registerEntityModifier(entraQuerMesmo);
    }
    /**
     * Slides the level panel back above the top edge. During the slide the menu is in state 1 and
     * the level buttons are off; it returns to idle and play is re-enabled only when the slide
     * ends.
     */
    private void retiraEscolhaNivel() {
        SceneManager.getInstance().estado = 1;
        SceneManager.getInstance().podeClicarNivel = false;
        // As with the exit dialog, the start y is the computed centered position that the play
        // slide ends on, not the panel's current y.
        tiraPainelNiveisEsquerdo = new MoveModifier(0.7f, painelCenas1.getX(), painelCenas1.getX(),
                ResourcesManager.getInstance().activity.cameraHeightReferencia / 2f - resourcesManager.menuCenas.getHeight() / 2,
                0 - resourcesManager.menuCenas.getHeight() - 50){
            @Override
            protected void onModifierFinished(final IEntity pItem) {
                super.onModifierFinished(pItem);
                ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        painelCenas1.unregisterEntityModifier(tiraPainelNiveisEsquerdo);
                        tiraPainelNiveisEsquerdo = null;
                    }
                });
                // Set as soon as the slide ends, ahead of the deferred unregister. podeClicarNivel
                // stays false until the play button brings the panel back.
                SceneManager.getInstance().estado = 0;
                SceneManager.getInstance().podePlay = true;
            }
        };
        painelCenas1.registerEntityModifier(tiraPainelNiveisEsquerdo);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    /**
     * The body is empty, and the Yes button calls this just before finishing the activity.
     */
    @Override
    public void disposeScene() {

    }
    private void createBackground() {

        background = new Sprite(0, 0, resourcesManager.backgroundMenuE, vbom);
        // Sizes the background to escalaX*800+1 by escalaY*480+1, one pixel past the scaled
        // 800x480 area on each axis. For example, escalaX 1.5 and escalaY 1.0 give 1201x481.
        background.setSize(ResourcesManager.getInstance().escalaX * 800 + 1, ResourcesManager.getInstance().escalaY * 480 + 1);
        attachChild(background);

        // The squirrel and mouse stand on the bottom edge (camera height minus their own height).
        // They are centered at a quarter and three quarters of the background texture's width, not
        // of its stretched size.
        AnimatedSprite esquilo = new AnimatedSprite (resourcesManager.backgroundMenuE.getWidth() / 4 - resourcesManager.esquiloMenu.getWidth() / 2,
                ResourcesManager.getInstance().activity.cameraHeightReferencia - resourcesManager.esquiloMenu.getHeight(), resourcesManager.esquiloMenu, vbom);
        // Frames advance every 110 ms for the squirrel and 105 ms for the mouse, looping.
        esquilo.animate(110);
        attachChild(esquilo);

        AnimatedSprite mouse = new AnimatedSprite(resourcesManager.backgroundMenuE.getWidth() * 3 / 4 - resourcesManager.ratoMenu.getWidth() / 2,
                ResourcesManager.getInstance().activity.cameraHeightReferencia - resourcesManager.ratoMenu.getHeight(), resourcesManager.ratoMenu, vbom);
        mouse.animate(105);
        attachChild(mouse);

    }

    private void createBotoes() {

        // Set each time the buttons are built, so a new menu starts with play enabled.
        SceneManager.getInstance().podePlay = true;

        botaoPlay = new Sprite(2, ResourcesManager.getActivity().cameraHeightReferencia - resourcesManager.play.getHeight() - 2,
                resourcesManager.play, vbom) {

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                // Both podePlay and estado 0 are needed. Both are changed before the slide starts,
                // so repeated taps during the 0.7 s slide start nothing.
                if (pSceneTouchEvent.isActionDown() && SceneManager.getInstance().podePlay) {
                    if (SceneManager.getInstance().estado == 0) {
                        SceneManager.getInstance().estado = 1;
                        SceneManager.getInstance().podePlay = false;
                        SFXManager.playClick();
                        // Moves the level panel from its parked y down to the vertical center.
                        // Level taps are allowed, and estado becomes 2, only when it stops.
                        // podePlay is not restored here; it comes back only when the panel is
                        // withdrawn.
                        modifierAposBotaoPlay = new MoveModifier(0.7f, painelCenas1.getX(), painelCenas1.getX(),
                                painelCenas1.getY(), ResourcesManager.getInstance().activity.cameraHeightReferencia / 2f
                                - painelCenas1.getHeight() / 2){
                            @Override
                            protected void onModifierFinished(final IEntity pItem) {
                                super.onModifierFinished(pItem);
                                ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        painelCenas1.unregisterEntityModifier(modifierAposBotaoPlay);
                                        modifierAposBotaoPlay = null;
                                    }
                                });
                                SceneManager.getInstance().podeClicarNivel = true;
                                SceneManager.getInstance().estado = 2;
                            }
                        };
                        painelCenas1.registerEntityModifier(modifierAposBotaoPlay);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };
        // Scaling about the bottom-left corner keeps the button pinned 2 px from that corner.
        botaoPlay.setScaleCenter(0,  botaoPlay.getHeight());
        botaoPlay.setScale(Math.min( 0.8f, ResourcesManager.getInstance().escalaY * 0.8f));
        registerTouchArea(botaoPlay);
        // After a touch-down lands on a touch area, later move and up events of that touch go to
        // the same area even if the finger leaves it. Later calls set the same flag again.
        setTouchAreaBindingOnActionDownEnabled(true);
        attachChild(botaoPlay);

        // Placed 5 px above the play button's unscaled top. Play is scaled about its bottom-left
        // corner, so its drawn top is lower and the visible gap is wider than 5 px.
        botaoEfects = new AnimatedSprite(2, botaoPlay.getY() - 5 - resourcesManager.musica.getHeight(), resourcesManager.musica, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // Each touch-down flips the music mute state and sets the tile to match the new
                // state.
                if (pTouchEvent.isActionDown()) {
                    SFXManager.playClick();
                    if (SFXManager.isMusicMuted()) {
                        SFXManager.setMusicMuted(false);
                        botaoEfects.setCurrentTileIndex(1); }
                    else {
                        SFXManager.setMusicMuted(true);
                        botaoEfects.setCurrentTileIndex(0);
                    }
                }

                return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        botaoEfects.setScaleCenter(0, 0);
        botaoEfects.setScale(Math.min( 0.8f,  ResourcesManager.getInstance().escalaY * 0.8f));
        // Starts on the tile of the current music state: 1 on, 0 muted.
        botaoEfects.setCurrentTileIndex(SFXManager.isMusicMuted() ? 0 : 1);
        registerTouchArea(botaoEfects);
        attachChild(botaoEfects);


        // Top-right with a 2 px margin. For example, a camera width of 800 and a 64-wide texture
        // give x = 734.
        botaoTwitter = new Sprite(ResourcesManager.getActivity().cameraWidthReferencia - resourcesManager.twiter.getWidth() - 2, 2, resourcesManager.twiter, vbom) {

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {

                if (pSceneTouchEvent.isActionDown()) {
                    SFXManager.playClick();
                    // Hands off to the activity's lancaTwitter with no check of estado or the
                    // flags.
                    ResourcesManager.getActivity().lancaTwitter();
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };
        // Scaled about its top-right corner so it stays against the right edge.
        botaoTwitter.setScaleCenter(resourcesManager.twiter.getWidth(), 0);
        botaoTwitter.setScale(Math.min( 0.8f,  ResourcesManager.getInstance().escalaY * 0.8f));
        registerTouchArea(botaoTwitter);
        setTouchAreaBindingOnActionDownEnabled(true);
        attachChild(botaoTwitter);

        // Placed 5 px left of Twitter's unscaled x and scaled about its own top-right corner.
        // Twitter's left edge moves right when it shrinks, so the visible gap between the two
        // grows by a fifth of Twitter's width at scale 0.8.
        botaoface = new Sprite(botaoTwitter.getX() - resourcesManager.share.getWidth() - 5, 2, resourcesManager.share, vbom) {

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {

                if (pSceneTouchEvent.isActionDown()) {
                    SFXManager.playClick();
                    ResourcesManager.getActivity().lancaFacebook();
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };
        botaoface.setScaleCenter(resourcesManager.share.getWidth(), 0);
        botaoface.setScale(Math.min( 0.8f,  ResourcesManager.getInstance().escalaY * 0.8f));
        registerTouchArea(botaoface);
        setTouchAreaBindingOnActionDownEnabled(true);
        attachChild(botaoface);

        // Top-left corner with a 2 px margin, scaled about that corner.
        botaoShop = new BuyShopSprite(this, 2, 2, resourcesManager.shop, vbom);
        botaoShop.setScaleCenter(0, 0);
        botaoShop.setScale(Math.min( 0.8f,  ResourcesManager.getInstance().escalaY * 0.8f));
        registerTouchArea(botaoShop);
        attachChild(botaoShop);
    }
    /**
     * Builds the level panel, centered horizontally and parked above the top edge, with six level
     * buttons in a three-by-two grid. Row one sits at a third of the panel height minus a quarter
     * of a button height. Row two sits 10 px below the bottom of the row-one buttons. Every
     * column's x offset uses playP's width.
     */
    private void criaPainelDeslizante() {

        painelCenas1 = new Sprite(ResourcesManager.getInstance().activity.cameraWidthReferencia / 2f - resourcesManager.menuCenas.getWidth() / 2,
                0 - resourcesManager.menuCenas.getHeight() - 50, resourcesManager.menuCenas, vbom);

        // For example, a 600-wide panel and a 100-wide playP put the three columns at x = 150-75 =
        // 75, 300-50 = 250 and 450-25 = 425. That leaves 75 px margins and 75 px gaps between the
        // buttons.
        botaoN1 = new Sprite(painelCenas1.getWidth() / 4 - resourcesManager.playP.getWidth() * 3 / 4,
                resourcesManager.menuCenas.getHeight() / 3 - resourcesManager.playP.getHeight() / 4, resourcesManager.playP, vbom){

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                // podeClicarNivel is true only while the panel rests at center. Clearing it first
                // means one tap picks exactly one level.
                if(pSceneTouchEvent.isActionDown() && SceneManager.getInstance().podeClicarNivel) {
                    SceneManager.getInstance().podeClicarNivel = false;
                    SFXManager.playClick();
                    // Levels 1, 2 and 5 slide the panel back up to its spot 50 px above the top
                    // edge. When it stops, estado returns to 0 and the level's game scene is
                    // loaded with this scene's engine.
                    nivelEscolhido = new MoveModifier(0.7f, painelCenas1.getX(), painelCenas1.getX(), painelCenas1.getY(),
                         0 - resourcesManager.menuCenas.getHeight() - 50){
                            @Override
                            protected void onModifierFinished(final IEntity pItem) {
                                super.onModifierFinished(pItem);
                                ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        painelCenas1.unregisterEntityModifier(nivelEscolhido);
                                        nivelEscolhido = null;
                                    }
                                });
                                SceneManager.getInstance().estado = 0;
                                SceneManager.getInstance().loadGameScene(engine, 1);
                            }
                        };
                    painelCenas1.registerEntityModifier(nivelEscolhido);
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };

        botaoN2 = new Sprite(painelCenas1.getWidth() / 2 - resourcesManager.playP.getWidth() / 2,
                resourcesManager.menuCenas.getHeight() / 3 - resourcesManager.playP.getHeight() / 4, resourcesManager.play2, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown() && SceneManager.getInstance().podeClicarNivel) {
                    SFXManager.playClick();
                    SceneManager.getInstance().podeClicarNivel = false;
                    SFXManager.playClick();
                    nivelEscolhido = new MoveModifier(0.7f, painelCenas1.getX(), painelCenas1.getX(), painelCenas1.getY(),
                            0 - resourcesManager.menuCenas.getHeight() - 50){
                        @Override
                        protected void onModifierFinished(final IEntity pItem) {
                            super.onModifierFinished(pItem);
                            ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    painelCenas1.unregisterEntityModifier(nivelEscolhido);
                                    nivelEscolhido = null;
                                }
                            });
                            SceneManager.getInstance().estado = 0;
                            // Same upward flow as level 1, loading level 2.
                            SceneManager.getInstance().loadGameScene(engine, 2);
                        }
                    };
                    painelCenas1.registerEntityModifier(nivelEscolhido);
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };

        botaoN5 = new Sprite(painelCenas1.getWidth() / 2 - resourcesManager.playP.getWidth() / 2,
                botaoN2.getY() + resourcesManager.play2.getHeight() + 10, resourcesManager.play5, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown() && SceneManager.getInstance().podeClicarNivel) {
                    SFXManager.playClick();
                    SceneManager.getInstance().podeClicarNivel = false;
                    SFXManager.playClick();
                    nivelEscolhido = new MoveModifier(0.7f, painelCenas1.getX(), painelCenas1.getX(), painelCenas1.getY(),
                            0 - resourcesManager.menuCenas.getHeight() - 50){
                        @Override
                        protected void onModifierFinished(final IEntity pItem) {
                            super.onModifierFinished(pItem);
                            ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    painelCenas1.unregisterEntityModifier(nivelEscolhido);
                                    nivelEscolhido = null;
                                }
                            });
                            SceneManager.getInstance().estado = 0;
                            // Same upward flow, loading level 5.
                            SceneManager.getInstance().loadGameScene(engine, 5);
                        }
                    };
                    painelCenas1.registerEntityModifier(nivelEscolhido);
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };

        botaoN3 = new Sprite(painelCenas1.getWidth() * 3 / 4 - resourcesManager.playP.getWidth() / 4,
                resourcesManager.menuCenas.getHeight() / 3 - resourcesManager.play3.getHeight() / 4, resourcesManager.play3, vbom){

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown() && SceneManager.getInstance().podeClicarNivel) {
                    SceneManager.getInstance().podeClicarNivel = false;
                    SFXManager.playClick();
                    // Levels 3, 4 and 6 slide the panel down until its top is 50 px plus its own
                    // height below the bottom edge. loadGameScene is then called without setting
                    // estado.
                    nivelEscolhido = new MoveModifier(0.7f, painelCenas1.getX(), painelCenas1.getX(), painelCenas1.getY(),
                            ResourcesManager.getInstance().activity.cameraHeightReferencia + resourcesManager.menuCenas.getHeight() + 50){
                        @Override
                        protected void onModifierFinished(final IEntity pItem) {
                            super.onModifierFinished(pItem);
                            ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    painelCenas1.unregisterEntityModifier(nivelEscolhido);
                                    nivelEscolhido = null;
                                }
                            });
                            SceneManager.getInstance().loadGameScene(engine, 3);
                        }
                    };
                    painelCenas1.registerEntityModifier(nivelEscolhido);
                }

                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };

        botaoN4 = new Sprite(painelCenas1.getWidth() / 4 - resourcesManager.playP.getWidth() * 3 / 4,
                botaoN2.getY() + resourcesManager.play2.getHeight() + 10, resourcesManager.play4, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown() && SceneManager.getInstance().podeClicarNivel) {
                    SceneManager.getInstance().podeClicarNivel = false;
                    SFXManager.playClick();
                    nivelEscolhido = new MoveModifier(0.7f, painelCenas1.getX(), painelCenas1.getX(), painelCenas1.getY(),
                            ResourcesManager.getInstance().activity.cameraHeightReferencia + resourcesManager.menuCenas.getHeight() + 50){
                        @Override
                        protected void onModifierFinished(final IEntity pItem) {
                            super.onModifierFinished(pItem);
                            ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    painelCenas1.unregisterEntityModifier(nivelEscolhido);
                                    nivelEscolhido = null;
                                }
                            });
                            // Same downward flow as level 3, loading level 4.
                            SceneManager.getInstance().loadGameScene(engine, 4);
                        }
                    };
                    painelCenas1.registerEntityModifier(nivelEscolhido);
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };

        botaoN6 = new Sprite(painelCenas1.getWidth() * 3 / 4 - resourcesManager.playP.getWidth() / 4,
                botaoN3.getY() + resourcesManager.play3.getHeight() + 10, resourcesManager.play6, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown() && SceneManager.getInstance().podeClicarNivel) {
                    SceneManager.getInstance().podeClicarNivel = false;
                    SFXManager.playClick();
                    nivelEscolhido = new MoveModifier(0.7f, painelCenas1.getX(), painelCenas1.getX(), painelCenas1.getY(),
                            ResourcesManager.getInstance().activity.cameraHeightReferencia + resourcesManager.menuCenas.getHeight() + 50){
                        @Override
                        protected void onModifierFinished(final IEntity pItem) {
                            super.onModifierFinished(pItem);
                            ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    painelCenas1.unregisterEntityModifier(nivelEscolhido);
                                    nivelEscolhido = null;
                                }
                            });
                            // Same downward flow, loading level 6.
                            SceneManager.getInstance().loadGameScene(engine, 6);
                        }
                    };
                    painelCenas1.registerEntityModifier(nivelEscolhido);
                }
                return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
            }
        };
        // Each level button is registered on the scene and attached to the panel, so it rides
        // every panel slide. Its taps are gated by podeClicarNivel, which only the finished play
        // slide sets.
        registerTouchArea(botaoN3);
        painelCenas1.attachChild(botaoN3);

        registerTouchArea(botaoN4);
        painelCenas1.attachChild(botaoN4);

        registerTouchArea(botaoN6);
        painelCenas1.attachChild(botaoN6);

        registerTouchArea(botaoN1);
        painelCenas1.attachChild(botaoN1);

        registerTouchArea(botaoN2);
        painelCenas1.attachChild(botaoN2);

        registerTouchArea(botaoN5);
        painelCenas1.attachChild(botaoN5);
        // Attached after its six buttons and before the exit dialog, so it draws above the title
        // and corner buttons.
        attachChild(painelCenas1);

    }
    /**
     * Empty; the shop is opened by BuyShopSprite through SceneManager.loadBuyScene.
     */
    @Override
    public void mostraLoja() {

    }

    /**
     * Stacks three title lines from y = 107 down, each 2 px below the previous line's bottom. Each
     * Text is made at x = 5 only so its width can be measured, then moved to center on
     * cameraWidthReferencia. The fifth argument is the character capacity, which must cover the
     * string: 24 for 8 letters, 8 for 2 and 30 for 5.
     */
    private void criaLetras() {
        squirrelText = new Text(5, 107, resourcesManager.font4, "Squirrel", 24, vbom);
        squirrelText.setX(ResourcesManager.getActivity().cameraWidthReferencia / 2f - squirrelText.getWidth() / 2);
        attachChild(squirrelText);
        vsText = new Text(5, squirrelText.getY() + squirrelText.getHeight() + 2, resourcesManager.font4, "Vs", 8, vbom);
        vsText.setX(ResourcesManager.getActivity().cameraWidthReferencia / 2f - vsText.getWidth() / 2);
        attachChild(vsText);
        mouseText = new Text(5, vsText.getY() + vsText.getHeight() + 2, resourcesManager.font4, "Mouse", 30, vbom);
        mouseText.setX(ResourcesManager.getActivity().cameraWidthReferencia / 2f - mouseText.getWidth() / 2);
        attachChild(mouseText);
    }
}
