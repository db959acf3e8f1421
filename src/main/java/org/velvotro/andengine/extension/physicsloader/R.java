package org.velvotro.andengine.extension.physicsloader;

public final class R {
	private R() {
	}
}
