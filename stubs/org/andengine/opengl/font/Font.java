// Stand-in for the 2D engine (not the engine itself): a TrueType font at a pixel size. It draws
// nothing, but measures text with the font file's real metrics (through java.awt, which reads the
// file here), with the stroke around the glyphs.
package org.andengine.opengl.font;

import java.awt.font.FontRenderContext;

public class Font {
	private static final FontRenderContext FONT_RENDER_CONTEXT = new FontRenderContext(null, true, true);
	private final java.awt.Font mFont;
	private final float mStrokeWidth;

	public Font(final java.awt.Font pFont, final float pStrokeWidth) {
		this.mFont = pFont;
		this.mStrokeWidth = pStrokeWidth;
	}

	public void load() {
	}

	public float getTextWidth(final CharSequence pText) {
		return (float) this.mFont.getStringBounds(pText.toString(), FONT_RENDER_CONTEXT).getWidth() + 2 * this.mStrokeWidth;
	}

	public float getLineHeight() {
		return this.mFont.getLineMetrics("", FONT_RENDER_CONTEXT).getHeight() + 2 * this.mStrokeWidth;
	}
}
