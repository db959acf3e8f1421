/*
 * Loads the game's music and four sound effects once and plays them subject to two mute flags. The
 * single instance is created when the class is first used, and its constructor loads assets
 * through ResourcesManager.getActivity(), so the class must not be touched before ResourcesManager
 * is prepared. A failed load is only logged, which leaves that static field null. The static
 * methods read and write the flags on the single instance, so all callers share one mute state.
 */
package com.elrelio.squirrelvsmouse.manager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

//**********************************************
//SFX MANAGER
//**********************************************
public class SFXManager {

	private static final SFXManager INSTANCE = new SFXManager();

	public boolean mSoundsMuted;
	public boolean mMusicMuted;


	// SFX
	private static Music mMusic;
	private static Sound jump,click,bateuCaixa,great;

	public static SFXManager getInstance() {
		return INSTANCE;
	}

	public SFXManager() { 

		// The asset names below are resolved under this base path.
		MusicFactory.setAssetBasePath("sounds/");
		try {
			mMusic = MusicFactory.createMusicFromAsset(ResourcesManager.getActivity().getMusicManager(), ResourcesManager.getActivity(), "m.mp3"); 
			// Looping makes the background track restart by itself when it ends.
			mMusic.setLooping(true);
		} catch (IOException e) {
			Debug.e(e);
		}

		// The sound effects use the same asset folder as the music.
		SoundFactory.setAssetBasePath("sounds/");
		try {
			click = SoundFactory.createSoundFromAsset(ResourcesManager.getActivity().getSoundManager(), ResourcesManager.getActivity(), "click.mp3");

		} catch (IOException e) {
			Debug.e(e);
		}

		try {
			jump = SoundFactory.createSoundFromAsset(ResourcesManager.getActivity().getSoundManager(), ResourcesManager.getActivity(), "jump.wav");
		} catch (IOException e) {
			Debug.e(e);
		}
		
		try {
			bateuCaixa = SoundFactory.createSoundFromAsset(ResourcesManager.getActivity().getSoundManager(), ResourcesManager.getActivity(), "hit.ogg");
		} catch (IOException e) {
			Debug.e(e);
		}
		
		try {
			great = SoundFactory.createSoundFromAsset(ResourcesManager.getActivity().getSoundManager(), ResourcesManager.getActivity(), "great.wav");
		} catch (IOException e) {
			Debug.e(e);
		}

	}

	public static boolean isSoundMuted() {
		return getInstance().mSoundsMuted; 
	}
	public static void setSoundMuted(final boolean pMuted) {
		getInstance().mSoundsMuted = pMuted; 
	}
	public static boolean isMusicMuted() {
		return getInstance().mMusicMuted;
	}
	/**
	 * Muting music also mutes the sound effects, and unmuting it unmutes both. The track is paused
	 * or played immediately.
	 */
	public static void setMusicMuted(final boolean pMuted) {
		getInstance().mMusicMuted = pMuted;

		if (getInstance().mMusicMuted) 
			mMusic.pause();
		else 
			mMusic.play();
		
		setSoundMuted(pMuted);
	}
	//********************************************** 
	// MUSIC
	//**********************************************
	public static void playMusic() {
		// Skipped while muted, so resuming the activity cannot override the mute.
		if (!isMusicMuted()){
			mMusic.play();
		}
	} 
	/**
	 * Pauses even when music is muted, unlike playMusic and resumeMusic.
	 */
	public static void pauseMusic() {
		mMusic.pause();
	}
	public static void resumeMusic() {
		if (!isMusicMuted()) 
			mMusic.resume();
	}
	public static float getMusicVolume() {
		return mMusic.getVolume(); 
	}
	public static void setMusicVolume(final float pVolume) {
		mMusic.setVolume(pVolume); 
	}
	//**********************************************
	// CLICK SOUND
	//**********************************************
	public static void playClick() {
		playSound(click);
	}
	//**********************************************
	// JUMP SOUND
	//**********************************************
	public static void playJump() {
		playSound(jump);
	}
	//----------------------------------------------------
	//				PLAY BATEU CAIXA
	//----------------------------------------------------
	public static void playBateuCaixa() {
		playSound(bateuCaixa);
	}
	//----------------------------------------------------
	//				PLAY GREAT
	//----------------------------------------------------
	public static void playGreat() {
		playSound(great);
	}
	//----------------------------------------------------
	//				PLAY SOUND
	//----------------------------------------------------
	private static void playSound(Sound pSound) {
		// One mute check shared by all four effect methods.
		if (isSoundMuted()) return;
		pSound.play(); 
	}

}
