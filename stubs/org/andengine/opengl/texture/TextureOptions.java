// Stand-in for the 2D engine (not the engine itself): how a texture is sampled.
package org.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * Both constants are featureless; AndEngine's DEFAULT samples nearest, BILINEAR bilinear.
	 */
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
}
