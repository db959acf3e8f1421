/*
 * Holds one shared ResourcesManager that loads, keeps and releases the AndEngine textures and
 * fonts for the splash, menu, game and shop screens, and exposes them as public fields that other
 * code reads directly. prepareManager must run first, because the loaders reach the texture, font
 * and asset managers through the stored activity. Each loader sets the factory's static asset base
 * path and creates regions on new atlases. Buildable atlases are packed with build() before load()
 * sends them to the GPU; plain atlases take each image at a fixed offset and only call load().
 * Paired load and unload methods let a screen release its atlases and upload them again later
 * without creating the regions again.
 */
package com.elrelio.squirrelvsmouse.manager;

import android.graphics.Color;

import com.elrelio.squirrelvsmouse.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * One shared instance holds every loaded region and font. Each field stays null until the loader
 * that fills it has run, so a screen must trigger the load method for the fields it reads.
 */
public class ResourcesManager {
    public Font font;
    public Font font2;
    public Font font3;
    public Font font4;
    public Font fontshop;

    public ITextureRegion exitEMenu;
    public ITextureRegion painelExitE;
    public ITextureRegion bexitE;
    public ITextureRegion bexitD;
    public ITextureRegion play;
    public ITextureRegion shop;
    public ITextureRegion share;
    public ITextureRegion twiter;
    public ITextureRegion playP;
    public TiledTextureRegion musica;
    public ITextureRegion play2;
    public ITextureRegion play3;
    public ITextureRegion play4;
    public ITextureRegion play5;
    public ITextureRegion play6;
    public ITextureRegion menuCenas;
    public ITextureRegion logoE;
    public ITextureRegion logoD;
    public ITiledTextureRegion tapTick;
    public ITextureRegion loadE;
    public ITextureRegion gwe;
    public ITextureRegion exitDMenu;
    public ITextureRegion goe;
    public BitmapTextureAtlas TextureAtlasPLayer1;
    public ITextureRegion caixa1;
    public BitmapTextureAtlas TextureAtlasPLayer2;
    public ITextureRegion splash_region;
    public ITextureRegion caixa2;
    public ITextureRegion caixa3;
    public ITextureRegion caixa4;
    public ITextureRegion caixa5;
    public ITextureRegion caixa6;
    public ITextureRegion caixa7;
    public ITextureRegion caixa8;
    public ITextureRegion caixa9;
    public ITextureRegion caixa10;
    public ITextureRegion queijo;
    public ITextureRegion noz;
    public ITextureRegion queijoshop;
    public ITextureRegion nozshop;
    public ITextureRegion fim;
    public ITextureRegion ff;
    public ITextureRegion tapete;
    public ITextureRegion mParallaxLayerFront;
    public ITextureRegion tapeteDois;
    public ITextureRegion mParallaxLayerFrontDois;
    public ITiledTextureRegion mPlayerTextureRegion1Game;
    public TiledTextureRegion mPlayerTextureRegion2Game;
    public TiledTextureRegion esquiloMenu;
    public TiledTextureRegion ratoMenu;
    public ITextureRegion backgroundMenuE;
    public ITextureRegion botaobesq;
    public ITextureRegion botaobdir;
    public ITextureRegion tabuaLojaE;
    public ITextureRegion botaoMenuShop;
    public ITextureRegion buy;
    public ITextureRegion esquilinho;
    public ITextureRegion ratinho;
    public ITextureRegion tabuaIteme;
    private BitmapTextureAtlas mAutoParallaxBackgroundTexture;
    private BitmapTextureAtlas mAutoParallaxBackgroundTextureDois;
    private BuildableBitmapTextureAtlas menuTextureAtlas;
    private BuildableBitmapTextureAtlas menuTextureAtlas2;
    private BuildableBitmapTextureAtlas menuTextureAtlas3;
    private BuildableBitmapTextureAtlas menuTextureAtlas4;
    private BuildableBitmapTextureAtlas menuTextureAtlas5;
    private BuildableBitmapTextureAtlas esquiloAtlas;

    public BuildableBitmapTextureAtlas gameTextureAtlas;
    public BuildableBitmapTextureAtlas gameTextureAtlas2;
    public BuildableBitmapTextureAtlas gameTextureAtlas3;
    public BuildableBitmapTextureAtlas shopTextureAtlas;

    public ITextureRegion header;

    /**
     * Only stored by prepareManager; no method in this class reads them.
     */
    public float escalaX;
    public float escalaY;

    public ITextureRegion esquilomorto;
    public ITextureRegion esquilovivo;
    public ITextureRegion ratomorto;
    public ITextureRegion ratovivo;
    public Engine engine;
    public GameActivity activity;
    public BoundCamera camera;
    public VertexBufferObjectManager vbom;
    private BitmapTextureAtlas tAtlasE;
    private BitmapTextureAtlas tAtlasD;
    public ITextureRegion logo;
    /**
     * Created as soon as the class is first used, before prepareManager supplies an engine or
     * activity, so until then every instance field is null or zero.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    /**
     * Stores the engine, activity, camera and vertex buffer manager on the shared instance; it
     * must run before any load method, since those dereference activity. The scale arguments come
     * Y first, then X, so prepareManager(e, a, c, v, 1.5f, 2f) sets escalaY to 1.5 and escalaX to
     * 2. Calling it again overwrites all six values but leaves loaded textures alone.
     */
    public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom, float escalaY, float escalaX) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
        getInstance().escalaY = escalaY;
        getInstance().escalaX = escalaX;
    }

    /**
     * Returns the eagerly created instance; no lock is needed, because the static initializer runs
     * once when the class loads.
     */
    public static ResourcesManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shortcut for code that needs only the activity; it returns null until prepareManager has
     * run.
     */
    public static GameActivity getActivity() {
        return getInstance().activity;
    }

    /**
     * Loads the menu atlases, then the menu fonts; the audio step between them has an empty body.
     * Both steps need activity to be set.
     */
    public void loadMenuResources() {
        loadMenuGraphics();
        loadMenuAudio();
        loadMenuFonts();
    }

    /**
     * The level number only chooses the floor and parallax images inside loadGameGraphics; the
     * other game regions are the same for every level.
     */
    public void loadGameResources(int level) {
        loadGameGraphics(level);
    }

    /**
     * Creates six 1024x1024 bilinear atlases, queues each menu image on one of them, then builds
     * and loads them in turn. A second call creates new atlases and repoints the fields without
     * unloading the previous ones.
     */
    private void loadMenuGraphics() {
        // The factory's base path is static and shared, so it must be set here before any
        // createFromAsset call. The splash, game and shop loaders each set their own path, and a
        // region created after one of them runs would resolve against that loader's folder.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menuTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menuTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menuTextureAtlas4 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menuTextureAtlas5 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        esquiloAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        // On a buildable atlas, createFromAsset only records the image source. The region has no
        // position until build() below packs it, so it must not be drawn before then.
        exitEMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "exitE.png");
        painelExitE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas2, activity, "exitEPainel.png");
        bexitE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "yes.png");
        bexitD = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "no.png");
        menuCenas = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "popE.png");
        loadE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas2, activity, "loadE.png");
        play = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play.png");
        shop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "shop.png");
        share = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "share.png");
        twiter = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "twiter.png");
        // One column by two rows cuts the image into two tiles stacked vertically. For example, a
        // 64x128 image gives two 64x64 tiles, index 0 at the top and index 1 at the bottom.
        musica = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(esquiloAtlas, activity, "musica_as.png", 1, 2);
        playP = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "playP.png");
        play2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play2.png");
        play3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play3.png");
        play4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play4.png");
        play5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play5.png");
        play6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play6.png");
        // One column by ten rows gives ten stacked frames, indices 0 to 9. This sheet, the rat
        // sheet and musica share esquiloAtlas, so their packed total plus one pixel of spacing
        // between images must fit in 1024x1024, or build() throws.
        esquiloMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(esquiloAtlas, activity, "esquilo.png", 1, 10);
        ratoMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(esquiloAtlas, activity, "rato.png", 1, 10);
        backgroundMenuE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas4, activity, "backgroundE.png");
        esquilinho = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas4, activity, "esquilinho.png");
        ratinho = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas5, activity, "ratinho.png");

        try {
            // BlackPawn packing with (0, 1, 0) leaves one pixel between neighbouring images, so
            // bilinear sampling at a region edge does not pick up the next image's pixels. Regions
            // created above have no position in the atlas until build() runs, and load() uploads
            // only what build() placed. A build failure here is logged and skips every later
            // build and load in this block.
            menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            menuTextureAtlas.load();
            menuTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            menuTextureAtlas2.load();
            menuTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            menuTextureAtlas3.load();
            menuTextureAtlas4.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            menuTextureAtlas4.load();
            menuTextureAtlas5.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            menuTextureAtlas5.load();
            esquiloAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            esquiloAtlas.load();

        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException exception) {
            Debug.e(exception);
        }
    }

    private void loadMenuFonts() {
        //menu
        FontFactory.setAssetBasePath("font/");
        // Each font gets its own 256x256 texture, and its glyphs are drawn into that texture. A
        // large size such as 95 therefore fills the texture with far fewer characters than size
        // 25.
        final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        final ITexture mainFontTexture2 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        final ITexture mainFontTexture3 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        final ITexture mainFontTexture4 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        final ITexture mainFontTexturelojaf = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        // The arguments after the file name are pixel size, antialiasing on, white fill, and a
        // 2-pixel black stroke. font, fontshop, font2 and font4 use the same cwcl.ttf at sizes 27,
        // 35, 65 and 95; font3 uses fonthud.ttf at 25. Each font is loaded right after it is
        // created, before any text can use it.
        font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "cwcl.ttf", 27, true, Color.WHITE, 2, Color.BLACK);
        font.load();
        fontshop = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexturelojaf, activity.getAssets(), "cwcl.ttf", 35, true, Color.WHITE, 2, Color.BLACK);
        fontshop.load();
        font2 = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture2, activity.getAssets(), "cwcl.ttf", 65, true, Color.WHITE, 2, Color.BLACK);
        font2.load();
        font3 = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture3, activity.getAssets(), "fonthud.ttf", 25, true, Color.WHITE, 2, Color.BLACK);
        font3.load();
        font4 = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture4, activity.getAssets(), "cwcl.ttf", 95, true, Color.WHITE, 2, Color.BLACK);
        font4.load();

    }


    /**
     * The level picks only the floor pair (tapete, tapeteDois) and the two parallax layers. Values
     * 1 to 6 have their own images, and any other value, such as 0 or 7, falls to the default
     * branch. Each call replaces every game atlas field with a new atlas, so the previous level's
     * atlases stay loaded unless unloadGameTextures runs before the next call.
     */
    private void loadGameGraphics(int level) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        // Plain, non-buildable atlases with default texture options, unlike the bilinear ones
        // above. Each one holds a single background image placed at (0, 0), so that image must fit
        // within 1024x1024.
        mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024);
        mAutoParallaxBackgroundTextureDois = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024);
        // Every region from here down to goe goes on gameTextureAtlas and is placed only when that
        // atlas is built near the end of this method. The player atlases loaded in between have no
        // effect on it.
        queijo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "queijo.png");
        noz = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "noz.png");
        ff = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "ff.png");
        fim = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "fim.png");
        caixa1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa1.png");
        caixa2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa2.png");
        caixa3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa3.png");
        caixa4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa4.png");
        caixa5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa5.png");
        caixa6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa6.png");
        caixa7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa7.png");
        caixa8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa8.png");
        caixa9 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa9.png");
        caixa10 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "caixa10.png");
        gwe = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "gwe.png");


        esquilomorto = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "esquilomorto.png");
        esquilovivo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "esquilovivo.png");
        ratomorto = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "ratomorto.png");
        ratovivo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "ratovivo.png");

        // The player sheets use a non-buildable atlas, so the tiled region is placed at (0, 0)
        // explicitly and the atlas can load at once with no build(). Three columns by eight rows
        // gives 24 frames, indexed row by row; for example, frame 4 is column 1 of row 1.
        TextureAtlasPLayer1 = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        mPlayerTextureRegion1Game = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(TextureAtlasPLayer1, activity, "finalesquilo.png", 0, 0, 3, 8);
        // Any exception from load() is caught and dropped without logging, and the method goes on
        // to the second player atlas.
        try {
            TextureAtlasPLayer1.load();

        } catch (Exception e) {

        }

        TextureAtlasPLayer2 = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        mPlayerTextureRegion2Game = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(TextureAtlasPLayer2, activity, "finalrato.png", 0, 0, 3, 8);
        try {
            TextureAtlasPLayer2.load();

        } catch (Exception e) {

        }
        // Two columns by one row gives two side-by-side tiles, index 0 on the left and index 1 on
        // the right. It is added after the player atlases load, but still before gameTextureAtlas
        // is built, so it is packed with the other game images.
        tapTick = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "tapTick.png", 2, 1);

        botaobesq = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "bolaesq.png");
        botaobdir = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "boladir.png");
        goe = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "goe.png");

        // tapete and tapeteDois always go on gameTextureAtlas3, and the parallax layers go on the
        // two plain atlases at (0, 0). Levels 1 and 6 use one image file for both floor regions,
        // so two copies of that image are packed into gameTextureAtlas3.
        switch (level) {
            case 1:
                tapete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapete1.png");
                tapeteDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapete1.png");
                mParallaxLayerFront = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, activity, "backgroundcima1.png", 0, 0);
                mParallaxLayerFrontDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTextureDois, activity, "backgroundbaixo1.png", 0, 0);
                break;
            case 2:

                tapete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetecima2.png");
                tapeteDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetebaixo2.png");

                mParallaxLayerFront = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, activity, "backgroundcima2.png", 0, 0);
                mParallaxLayerFrontDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTextureDois, activity, "backgroundbaixo2.png", 0, 0);
                break;
            case 3:

                tapete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetecima3.png");
                tapeteDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetebaixo3.png");

                mParallaxLayerFront = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, activity, "backgroundcima3.png", 0, 0);
                mParallaxLayerFrontDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTextureDois, activity, "backgroundbaixo3.png", 0, 0);
                break;
            case 4:
                tapete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetecima4.png");
                tapeteDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetebaixo4.png");

                mParallaxLayerFront = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, activity, "backgroundcima4.png", 0, 0);
                mParallaxLayerFrontDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTextureDois, activity, "backgroundbaixo4.png", 0, 0);
                break;
            case 5:
                tapete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetecima5.png");
                tapeteDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetebaixo5.png");

                mParallaxLayerFront = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, activity, "backgroundcima5.png", 0, 0);
                mParallaxLayerFrontDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTextureDois, activity, "backgroundbaixo5.png", 0, 0);
                break;
            case 6:
                tapete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapete6.png");
                tapeteDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapete6.png");

                mParallaxLayerFront = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, activity, "backgroundcima6.png", 0, 0);
                mParallaxLayerFrontDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTextureDois, activity, "backgroundbaixo6.png", 0, 0);
                break;
            // Covers every level outside 1 to 6. It reads tapetecima1.png and tapetebaixo1.png
            // instead of the tapete1.png used by case 1, so level 1 and an out-of-range level can
            // show different floors.
            default:
                tapete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetecima1.png");
                tapeteDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "tapetebaixo1.png");

                mParallaxLayerFront = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, activity, "backgroundcima1.png", 0, 0);
                mParallaxLayerFrontDois = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTextureDois, activity, "backgroundbaixo1.png", 0, 0);
                break;


        }


        // No build() is needed here: the parallax regions already have fixed positions, so these
        // atlases upload at once.
        this.mAutoParallaxBackgroundTexture.load();
        this.mAutoParallaxBackgroundTextureDois.load();

        // Each game atlas is built and loaded in its own try block. A packing failure in one atlas
        // is logged, and the others still build and load, unlike the single block used for the
        // menu atlases.
        try {
            gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            gameTextureAtlas.load();

        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException exception) {
            Debug.e(exception);
        }

        try {
            gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            gameTextureAtlas2.load();

        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException exception) {
            Debug.e(exception);
        }
        try {
            gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            gameTextureAtlas3.load();

        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException exception) {
            Debug.e(exception);
        }
    }


    /**
     * Only valid after loadGameResources has created these atlases; otherwise the first call fails
     * on null. The two parallax atlases go too, since each level loads new ones.
     */
    public void unloadGameTextures() {
        gameTextureAtlas.unload();
        gameTextureAtlas2.unload();
        gameTextureAtlas3.unload();
        TextureAtlasPLayer1.unload();
        TextureAtlasPLayer2.unload();
        mAutoParallaxBackgroundTexture.unload();
        mAutoParallaxBackgroundTextureDois.unload();
    }

    /**
     * Uploads again the atlases last created by loadGameResources, without creating new regions.
     * Regions keep their coordinates, so sprites made from them before an unload still draw
     * correctly after this. It fails on null if no level has been loaded.
     */
    public void loadGameTextures() {
        gameTextureAtlas.load();
        gameTextureAtlas2.load();
        gameTextureAtlas3.load();
        TextureAtlasPLayer1.load();
        TextureAtlasPLayer2.load();
        mAutoParallaxBackgroundTexture.load();
        mAutoParallaxBackgroundTextureDois.load();
    }

    /**
     * Sets the shared factory path to gfx/. Each logo gets its own 512x512 atlas at (0, 0) and is
     * loaded at once, with no build step.
     */
    public void loadSplashScreen() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        tAtlasE = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        logoE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tAtlasE, activity, "logoE.png", 0, 0);
        tAtlasE.load();

        tAtlasD = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        logoD = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tAtlasD, activity, "logoD.png", 0, 0);
        tAtlasD.load();
    }

    /**
     * Each atlas is unloaded and its field cleared in its own try block; the field is set to null
     * only if unload() did not throw. A second call finds the fields null, and the exception that
     * follows is caught and ignored, so repeated calls do nothing. logoE and logoD keep pointing
     * at the released textures.
     */
    public void unloadSplashScreen() {
        try {
            tAtlasE.unload();
            tAtlasE = null;
        } catch (Exception e) {

        }

        try {
            tAtlasD.unload();
            tAtlasD = null;
        } catch (Exception e) {

        }


    }


    /**
     * Requires loadMenuGraphics to have run, since it dereferences every menu atlas. The regions
     * survive the unload and can be drawn again after loadMenuTextures.
     */
    public void unloadMenuTextures() {
        menuTextureAtlas.unload();
        menuTextureAtlas2.unload();
        menuTextureAtlas3.unload();
        menuTextureAtlas4.unload();
        menuTextureAtlas5.unload();
        esquiloAtlas.unload();
    }

    /**
     * Uploads the same six menu atlases again. The placement from the earlier build() is kept, so
     * no new build is needed.
     */
    public void loadMenuTextures() {
        menuTextureAtlas.load();
        menuTextureAtlas2.load();
        menuTextureAtlas3.load();
        menuTextureAtlas4.load();
        menuTextureAtlas5.load();
        esquiloAtlas.load();
    }


    private void loadMenuAudio() {
    }

    /**
     * Creates one 1024x1024 buildable atlas for the shop and fills the shop region fields. Each
     * call makes a new atlas and repoints shopTextureAtlas without unloading the old one, so the
     * old texture is released only if unloadBuyGraphics runs before the next call.
     */
    public void loadBuyGraphics() {

        // Files here resolve under gfx/shop/, so the noz.png and queijo.png below are different
        // assets from the files of the same names loaded for the game from gfx/game/.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/shop/");
        shopTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        tabuaLojaE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shopTextureAtlas, activity, "tabualojae.png");
        tabuaIteme = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shopTextureAtlas, activity, "tabuaIteme.png");
        nozshop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shopTextureAtlas, activity, "noz.png");
        queijoshop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shopTextureAtlas, activity, "queijo.png");
        botaoMenuShop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shopTextureAtlas, activity, "menu.png");
        buy = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shopTextureAtlas, activity, "buy.png");
        // If packing fails, the exception is dropped without a log entry and load() is skipped, so
        // none of the shop regions reach the GPU.
        try {
            shopTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            shopTextureAtlas.load();

        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException exception) {
        }
    }

    /**
     * Valid only after loadBuyGraphics. It releases the texture but keeps the region fields, and a
     * later loadBuyGraphics call replaces them with new ones.
     */
    public void unloadBuyGraphics() {
        shopTextureAtlas.unload();
    }
}
