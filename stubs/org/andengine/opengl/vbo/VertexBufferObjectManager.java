// Stand-in for the 2D engine (not the engine itself): GPU buffers; nothing is drawn, so it holds none.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
