// Stand-in for the 2D engine (not the engine itself): keeps the music the game made.
package org.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager extends ArrayList<Music> {
}
