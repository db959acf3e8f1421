/*
 * Pairs a sprite with its physics body and records the body's x position when the pair is built.
 */
package com.elrelio.squirrelvsmouse.objectos;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.sprite.Sprite;

public class CenaDeslizante {

	
	public Sprite figura;
	
	public Body corpo;
	
	public float posicaoColocao;

	public CenaDeslizante(Sprite figura, Body corpo) {
		
		this.corpo= corpo;
		this.figura = figura;
		posicaoColocao= corpo.getPosition().x;
	}
}
