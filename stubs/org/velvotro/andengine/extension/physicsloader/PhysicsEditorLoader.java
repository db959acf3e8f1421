// Stand-in for the physics-shape loader (not the library itself). It reads a body from an XML
// file in the assets, in this stand-in's own format:
//   <body type="DynamicBody|StaticBody|KinematicBody" fixedRotation="true|false">
//     <fixture density=".." friction=".." restitution=".." categoryBits=".." maskBits="..">
//       <box x=".." y=".." width=".." height=".."/>   (pixels, from the shape's top-left)
//     </fixture>
//   </body>
// builds it in the world where the shape is now, and registers the connector of shape and body.
package org.velvotro.andengine.extension.physicsloader;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.andengine.entity.shape.IShape;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PhysicsEditorLoader {
	private String mAssetBasePath = "";

	public void setAssetBasePath(final String pAssetBasePath) {
		this.mAssetBasePath = pAssetBasePath;
	}

	public Body load(final Context pContext, final PhysicsWorld pPhysicsWorld, final String pAssetPath, final IShape pShape, final boolean pUpdatePosition, final boolean pUpdateRotation) throws IOException {
		final Element root;
		try (InputStream in = pContext.getAssets().open(this.mAssetBasePath + pAssetPath)) {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (final SAXException | ParserConfigurationException e) {
			throw new IOException("Invalid body file " + this.mAssetBasePath + pAssetPath, e);
		}
		final float ratio = PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.valueOf(root.getAttribute("type"));
		bodyDef.fixedRotation = Boolean.parseBoolean(root.getAttribute("fixedRotation"));
		bodyDef.position.set((pShape.getX() + pShape.getWidth() / 2) / ratio, (pShape.getY() + pShape.getHeight() / 2) / ratio);
		final Body body = pPhysicsWorld.createBody(bodyDef);

		final NodeList fixtures = root.getElementsByTagName("fixture");
		for (int i = 0; i < fixtures.getLength(); i++) {
			final Element fixture = (Element) fixtures.item(i);
			final Element box = (Element) fixture.getElementsByTagName("box").item(0);
			final float width = number(box, "width");
			final float height = number(box, "height");
			final PolygonShape shape = new PolygonShape();
			shape.setAsBox(width / 2 / ratio, height / 2 / ratio, new Vector2((number(box, "x") + width / 2 - pShape.getWidth() / 2) / ratio,
					(number(box, "y") + height / 2 - pShape.getHeight() / 2) / ratio), 0);
			final FixtureDef fixtureDef = new FixtureDef();
			fixtureDef.shape = shape;
			fixtureDef.density = number(fixture, "density");
			fixtureDef.friction = number(fixture, "friction");
			fixtureDef.restitution = number(fixture, "restitution");
			fixtureDef.filter.categoryBits = (short) number(fixture, "categoryBits");
			fixtureDef.filter.maskBits = (short) number(fixture, "maskBits");
			body.createFixture(fixtureDef);
			shape.dispose();
		}
		pPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(pShape, body, pUpdatePosition, pUpdateRotation));
		return body;
	}

	private static float number(final Element pElement, final String pAttribute) {
		return Float.parseFloat(pElement.getAttribute(pAttribute));
	}
}
