/*
 * Abstract scene base that copies the shared engine, activity, vertex buffer manager and camera
 * from the ResourcesManager singleton, then calls createScene from its constructor. Because of
 * that order, a subclass's createScene runs before the subclass's own field initializers and
 * constructor body, and ResourcesManager must already be prepared.
 */
package com.elrelio.squirrelvsmouse.base;

import android.app.Activity;

import com.elrelio.squirrelvsmouse.manager.ResourcesManager;
import com.elrelio.squirrelvsmouse.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 *   Base Scene, implements common scene behaviours
 */
public abstract class BaseScene extends Scene{
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	public Engine engine;
	protected Activity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;
	//---------------------------------------------
	// CONSTRUCTOR
	//---------------------------------------------
	public BaseScene(){
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		createScene();
	}
	//---------------------------------------------
	// ABSTRACT METHODS
	//---------------------------------------------
	public abstract void createScene();
	/**
	 * SceneManager calls this when an already built shop scene is shown again.
	 */
	public abstract void mostraLoja();
	public abstract void onBackKeyPressed();
	public abstract SceneManager.SceneType getSceneType();
	public abstract void disposeScene();

}
