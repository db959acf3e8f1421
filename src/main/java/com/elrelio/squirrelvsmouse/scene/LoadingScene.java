/*
 * Builds a static loading screen in createScene: a full-screen background, a centred "Loading..."
 * label and two character sprites in opposite quadrants, each attached directly to the scene. The
 * other callbacks do nothing, the back key is ignored, and getPrimeiroToque always returns false.
 */
package com.elrelio.squirrelvsmouse.scene;

import com.elrelio.squirrelvsmouse.base.BaseScene;
import com.elrelio.squirrelvsmouse.manager.ResourcesManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class LoadingScene extends BaseScene {
	
	private Sprite loadE;
	private Sprite esquilinho;
	private Sprite ratinho;
	private Text loadingText;

	@Override
	public void createScene()
	{
	
		loadE = new Sprite(0, 0, resourcesManager.loadE, vbom);
		
		// Sized to the 800x480 reference scaled by escalaX and escalaY, plus one unit in each
		// direction.
		loadE.setSize(ResourcesManager.getInstance().escalaX * 800+1,
				ResourcesManager.getInstance().escalaY * 480+1);
		
		
		attachChild(loadE);
		// The long placeholder string sets the label's character capacity, so the shorter
		// "Loading..." set next fits within it.
		loadingText = new Text(40, 100, resourcesManager.font2, "Por favor aguarde................................", vbom);
				
		
		loadingText.setText("Loading...");

		// Centring uses the width after setText, so it matches the text that is shown. For
		// example, on an 800-wide reference a 200-wide label lands at x = 300.
		loadingText.setPosition(
				ResourcesManager.getInstance().activity.cameraWidthReferencia / 2f
						- loadingText.getWidth() / 2,
				ResourcesManager.getInstance().activity.cameraHeightReferencia
						/ 2f - loadingText.getHeight() / 2);


		attachChild(loadingText);

		// The squirrel is centred at a quarter of the width and three quarters of the height; the
		// mouse below mirrors it at three quarters of the width and a quarter of the height.
		esquilinho = new Sprite(ResourcesManager.getInstance().activity.cameraWidthReferencia / 4f
				- resourcesManager.esquilinho.getWidth()/2,ResourcesManager.getInstance().activity.cameraHeightReferencia * 3/4f
				- resourcesManager.esquilinho.getHeight()/2,resourcesManager.esquilinho,vbom);
		
		attachChild(esquilinho);
		
		ratinho = new Sprite(ResourcesManager.getInstance().activity.cameraWidthReferencia *3/ 4f
				- resourcesManager.ratinho.getWidth()/2,ResourcesManager.getInstance().activity.cameraHeightReferencia /4f
				- resourcesManager.ratinho.getHeight()/2,resourcesManager.ratinho,vbom);
		
		attachChild(ratinho);
		
	}

	/**
	 * Left empty, so the back key does nothing while loading.
	 */
	@Override
	public void onBackKeyPressed()
	{
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene()
	{
		
	}

	/**
	 * Left empty; the loading screen reacts to none of these calls.
	 */
	public void outroPainel() {
		
	}

	public void menuEsquerdoTiraNivelEscolhaDireito() {
		
	}

	public void menuDiretoDetachPainelNiveis() {
		
	}

	public void showtbGameOver(int valor) {
		
	}

	public void showtbGameWin() {
		
	}

	public boolean getPrimeiroToque() {
		return false;
	}

	public void menuDiretoTiraNivelEscolhaEsquerdo() {
		
	}

	public void menuDireitoRespostaSaidaSim() {
		
	}

	public void menuDireitoRespostaSaidaNao() {
		
	}

	public void menuDireitoEcraSaida() {
		
	}

	public void menuDiretoatachPainelNiveis() {
		
	}

	@Override
	public void mostraLoja() {
		
	}

}
