/*
 * Acts as the device for GameActivity under Robolectric: it runs the lifecycle, sends touches,
 * back keys and time, and reads the result. Time passes only through waitSeconds, which steps the
 * main looper's clock, so every check depends on the waits before it. shown() walks the engine's
 * current scene, its child scenes and the camera HUD; sprites, sprite, texts, screen and the lane
 * helpers all build on it. waitUntil and play step one frame at a time and can jump the named
 * players over nearby boxes. events() keeps mReported between calls, so each call reports only
 * what changed.
 */
package com.elrelio.squirrelvsmouse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.elrelio.squirrelvsmouse.manager.ResourcesManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the device's part for GameActivity under Robolectric: it starts the activity as Android
 * does, passes touches, the back key, time, leaving and coming back, and reads what the screen
 * shows and what the device does besides (sounds, music, pages opened, finishing).
 */
public class Device {
	/**
	 * create() runs during field setup, before any constructor body, so a back press from the
	 * constructor arrives after onCreate but before start.
	 */
	public final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).create();
	public final GameActivity activity = controller.get();
	/**
	 * Holds the last reported playing state per Music, play count per Sound, and the "finishing"
	 * key; events() reports against it.
	 */
	private final Map<Object, Object> mReported = new HashMap<Object, Object>();

	public Device() {
		this(false);
	}

	/** pBackWhileLoading: back is pressed once the activity is created, before the game has loaded. */
	public Device(final boolean pBackWhileLoading) {
		if (pBackWhileLoading) {
			back();
		}
		// Completes the launch in Android's order: start, postCreate, resume, then visible.
		controller.start().postCreate(null).resume().visible();
	}

	public Engine engine() {
		// Reads the engine from the ResourcesManager singleton rather than from the activity.
		return ResourcesManager.getInstance().engine;
	}

	public String sceneName() {
		// Simple class name, such as "GameScene" or "MainMenuScene".
		return engine().getScene().getClass().getSimpleName();
	}

	public void waitSeconds(final double pSeconds) {
		// Rounded to whole milliseconds: one frame, 1/60 s, becomes 17 ms, so 60 frame steps
		// advance 1.02 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(pSeconds * 1000)));
	}

	public void tap(final float pX, final float pY) {
		// Down and up share one timestamp and point, so the view sees an instant tap; each event
		// is recycled after dispatch.
		final long now = SystemClock.uptimeMillis();
		for (final int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			final MotionEvent event = MotionEvent.obtain(now, now, action, pX, pY, 0);
			activity.getWindow().getDecorView().dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** Taps the middle of the first shown sprite whose image path holds pImage. */
	public void tapOn(final String pImage) {
		tapOn(sprite(pImage));
	}

	public void tapOn(final Entity pEntity) {
		final float[] box = box(pEntity);
		// Taps the centre: a box from 100,50 to 200,150 is tapped at 150,100.
		tap((box[0] + box[2]) / 2, (box[1] + box[3]) / 2);
	}

	/** From the idle menu: play, then the level's button; returns once the level has loaded. */
	public void startLevel(final int pLevel) {
		tapOn("play.png");
		waitSeconds(1);
		tapOn(pLevel == 1 ? "playP.png" : "play" + pLevel + ".png");
		// One second for the level panel, then 2.2 s, which covers the 1.8 s that loading takes
		// before the game scene shows.
		waitSeconds(2.2);
	}

	/** Lets time pass until the image shows; see waitUntil. */
	public void waitFor(final String pImage, final double pMaxSeconds, final String... pJumpers) {
		waitUntil(() -> !sprites(pImage).isEmpty(), pMaxSeconds, pJumpers);
	}

	/**
	 * Lets time pass, a frame at a time, until the condition holds, meanwhile tapping the half of
	 * each named player (finalesquilo.png, finalrato.png) when a box in its lane is near; fails
	 * after pMaxSeconds.
	 */
	public void waitUntil(final BooleanSupplier pCondition, final double pMaxSeconds, final String... pJumpers) {
		// The condition is checked before every step, so a condition already true returns at once.
		// waited grows by 1/60 per step and fails once it passes pMaxSeconds, with the screen dump
		// in the message. Jumpers react before each frame.
		for (double waited = 0; !pCondition.getAsBoolean(); waited += 1 / 60.0) {
			if (waited > pMaxSeconds) {
				throw new AssertionError("waited " + pMaxSeconds + " s in vain:\n" + screen());
			}
			for (final String jumper : pJumpers) {
				jumpWhenABoxIsNear(jumper);
			}
			waitSeconds(1 / 60.0);
		}
	}

	/** Lets pSeconds pass, jumping the named players over the boxes that come near. */
	public void play(final double pSeconds, final String... pJumpers) {
		// The end time is on the looper's clock, which moves 17 ms per step while waited counts
		// 16.7 ms; the extra second keeps the timeout from firing before the end.
		final long end = SystemClock.uptimeMillis() + Math.round(pSeconds * 1000);
		waitUntil(() -> SystemClock.uptimeMillis() >= end, pSeconds + 1, pJumpers);
	}

	/** Taps when the nearest box ahead in the player's lane is 0.55 s away at the level's speed. */
	private void jumpWhenABoxIsNear(final String pPlayer) {
		// With no such player shown, as under the end panel, nothing is done.
		if (sprites(pPlayer).isEmpty()) {
			return;
		}
		final float[] player = box(sprite(pPlayer));
		// A name containing "esquilo" belongs to the upper lane; any other name belongs to the
		// lower lane.
		final boolean upper = pPlayer.contains("esquilo");
		float front = Float.MAX_VALUE;
		for (final Entity box : sprites("caixa")) {
			final float[] edges = box(box);
			// A box is in the lane when its top is above 240 exactly when the player is upper. It
			// counts only if its right edge is more than 12 px past the player's left edge, so
			// boxes already behind are skipped; front keeps the nearest left edge.
			if ((edges[1] < 240) == upper && edges[2] > player[0] + 12) {
				front = Math.min(front, edges[0]);
			}
		}
		// The gap is measured from 36 px into the player. At velocidade 4 the limit is 4 × 32 ×
		// 0.55 = 70.4 px. With no box ahead, front stays Float.MAX_VALUE and no tap is sent. The
		// tap goes to the upper half at y 100 or the lower half at y 350.
		if (front - (player[0] + 36) <= SceneManager.getInstance().velocidade * 32 * 0.55f) {
			tap(400, upper ? 100 : 350);
		}
	}

	/** The first shown box in the upper (true) or lower lane. */
	public Sprite boxIn(final boolean pUpperLane) {
		// Boxes come in drawing order; null when the lane shows none.
		for (final Sprite box : sprites("caixa")) {
			if ((box(box)[1] < 240) == pUpperLane) {
				return box;
			}
		}
		return null;
	}

	/** The saved count under a preferences key of GameActivity, or -1. */
	public int saved(final String pKey) {
		// Reads the SHARED_PREFS_MAIN file in mode 0; -1 marks a key that was never written.
		return activity.getSharedPreferences(GameActivity.SHARED_PREFS_MAIN, 0).getInt(pKey, -1);
	}

	public void back() {
		// Down then up, sent straight to the activity rather than the window.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	public void leave() {
		controller.pause().stop();
	}

	public void comeBack() {
		controller.restart().resume();
	}

	/** Everything drawn this frame, in drawing order: scene, its child scene, the camera's HUD. */
	public List<Entity> shown() {
		// Order: the scene's parallax shapes, its entity tree, its child scenes in turn, then the
		// HUD's own parallax, tree and children.
		final List<Entity> shown = new ArrayList<Entity>();
		collect(engine().getScene(), shown);
		// A camera without a HUD adds nothing more.
		if (engine().getCamera().getHUD() != null) {
			collect(engine().getCamera().getHUD(), shown);
		}
		return shown;
	}

	private void collect(final Scene pScene, final List<Entity> pShown) {
		if (pScene.getBackground() instanceof ParallaxBackground) {
			for (final ParallaxBackground.ParallaxEntity parallax : ((ParallaxBackground) pScene.getBackground()).getParallaxEntities()) {
				pShown.add((Entity) parallax.getShape());
			}
		}
		collectEntity(pScene, pShown);
		if (pScene.getChildScene() != null) {
			collect(pScene.getChildScene(), pShown);
		}
	}

	private void collectEntity(final Entity pEntity, final List<Entity> pShown) {
		// An invisible entity hides its whole subtree, so its children are not walked.
		if (!pEntity.isVisible()) {
			return;
		}
		final float[] box = box(pEntity);
		// Only Sprites and Texts that are at least partly inside the camera rectangle are added:
		// right and bottom above 0, left and top below the camera size. A panel sliding past x 0
		// still counts while any of it shows.
		if ((pEntity instanceof Sprite || pEntity instanceof Text) && box[2] > 0 && box[3] > 0
				&& box[0] < engine().getCamera().getWidth() && box[1] < engine().getCamera().getHeight()) {
			pShown.add(pEntity);
		}
		// Children are walked even when the parent itself was not added, such as a plain Entity or
		// one off-screen.
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			collectEntity(pEntity.getChildByIndex(i), pShown);
		}
	}

	/** Left, top, right, bottom in scene pixels. */
	public static float[] box(final Entity pEntity) {
		// Maps the local corners (0,0) and (width,height) through the parents' transforms into
		// scene coordinates.
		final float[] topLeft = pEntity.convertLocalToSceneCoordinates(0, 0);
		final float[] bottomRight = pEntity.convertLocalToSceneCoordinates(pEntity.getWidth(), pEntity.getHeight());
		return new float[] { topLeft[0], topLeft[1], bottomRight[0], bottomRight[1] };
	}

	public List<Sprite> sprites(final String pImage) {
		final List<Sprite> sprites = new ArrayList<Sprite>();
		for (final Entity entity : shown()) {
			// Matches a substring of the texture region's text, such as "gfx/game/tapete1.png", so
			// "caixa" picks every box image.
			if (entity instanceof Sprite && ((Sprite) entity).getTextureRegion().toString().contains(pImage)) {
				sprites.add((Sprite) entity);
			}
		}
		return sprites;
	}

	public Sprite sprite(final String pImage) {
		final List<Sprite> sprites = sprites(pImage);
		if (sprites.isEmpty()) {
			// The failure message carries the screen dump, showing what was shown instead.
			throw new AssertionError(pImage + " is not shown:\n" + screen());
		}
		return sprites.get(0);
	}

	public List<String> texts() {
		final List<String> texts = new ArrayList<String>();
		for (final Entity entity : shown()) {
			if (entity instanceof Text) {
				texts.add(((Text) entity).getText().toString());
			}
		}
		return texts;
	}

	public Music music() {
		// The first Music of the activity's music manager.
		return activity.getMusicManager().get(0);
	}

	/** How often the sound file ending with pName has played. */
	public int plays(final String pName) {
		// Returns the count of the first matching sound; a name that matches none fails.
		for (final Sound sound : activity.getSoundManager()) {
			if (sound.toString().endsWith(pName)) {
				return sound.getPlayCount();
			}
		}
		throw new AssertionError("no sound " + pName);
	}

	/** The screen as text: the scene, then each shown image and text with its place and size. */
	public String screen() {
		final StringBuilder screen = new StringBuilder("screen: " + sceneName() + "\n");
		for (final Entity entity : shown()) {
			final float[] box = box(entity);
			// collectEntity adds only Sprites and Texts, so anything that is not Text here is a
			// Sprite.
			final String what = entity instanceof Text ? "text \"" + ((Text) entity).getText() + "\"" : "image " + ((Sprite) entity).getTextureRegion();
			// The size is right minus left by bottom minus top; animated sprites also show their
			// current tile.
			screen.append(String.format("  %s at %.0f,%.0f size %.0fx%.0f%s%n", what, box[0], box[1], box[2] - box[0], box[3] - box[1],
					entity instanceof AnimatedSprite ? " tile " + ((AnimatedSprite) entity).getCurrentTileIndex() : ""));
		}
		return screen.toString();
	}

	/** What the device did since the last call that the screen can't show. */
	public String events() {
		final StringBuilder events = new StringBuilder();
		for (final Music music : activity.getMusicManager()) {
			// put returns the previous state. On the first call that is null, which equals no
			// Boolean, so every music is reported once; later calls report only a change.
			if (!Boolean.valueOf(music.isPlaying()).equals(mReported.put(music, music.isPlaying()))) {
				events.append("  music ").append(music).append(music.isPlaying() ? " playing" : " paused").append('\n');
			}
		}
		for (final Sound sound : activity.getSoundManager()) {
			// A sound never seen before counts from 0, so plays made before the first call are
			// reported.
			final Object before = mReported.put(sound, sound.getPlayCount());
			if (sound.getPlayCount() > (before == null ? 0 : (Integer) before)) {
				events.append("  sound ").append(sound).append(" played\n");
			}
		}
		Intent intent;
		// Drains Robolectric's queue of started activities, so each opened intent is reported once
		// and is gone for later readers.
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
			events.append("  opens ").append(intent.getAction()).append(' ').append(intent.getData()).append('\n');
		}
		// put returns null only the first time, so finishing is reported once.
		if (activity.isFinishing() && mReported.put("finishing", true) == null) {
			events.append("  activity finishing\n");
		}
		return events.toString();
	}
}
