// Stand-in for the 2D engine (not the engine itself): a line of text in a font. Its size is the
// font's measure of the current text; it holds at most as many characters as it was made for.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mCharactersMaximum = pCharactersMaximum;
		this.setText(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		// AndEngine throws OutOfCharactersException here instead.
		if (pText.length() > this.mCharactersMaximum) {
			throw new IllegalArgumentException("Text '" + pText + "' is longer than its " + this.mCharactersMaximum + " characters");
		}
		this.mText = pText;
		// Always one line high; AndEngine's text grows a line per line break.
		this.setSize(this.mFont.getTextWidth(pText), this.mFont.getLineHeight());
	}
}
