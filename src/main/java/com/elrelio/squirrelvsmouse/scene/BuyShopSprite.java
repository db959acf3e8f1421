/*
 * Shop button for the main menu. On each touch-down it plays the click sound and has SceneManager
 * load the buy scene with the engine of the MainMenuScene it was given, then lets Sprite handle
 * the event as usual.
 */
package com.elrelio.squirrelvsmouse.scene;

import com.elrelio.squirrelvsmouse.manager.SFXManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class BuyShopSprite extends Sprite {
    final MainMenuScene menuScene;
    BuyShopSprite(final MainMenuScene mainMenuScene, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.menuScene = mainMenuScene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        // Only the down action acts, so one tap opens the shop once and not again on move or up.
        if(pSceneTouchEvent.isActionDown()) {
            SFXManager.playClick();
            SceneManager.getInstance().loadBuyScene(menuScene.engine);
        }
        return super.onAreaTouched(pSceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
    }
}
