// Stand-in for the 2D engine (not the engine itself): keeps the sounds the game made.
package org.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager extends ArrayList<Sound> {
}
