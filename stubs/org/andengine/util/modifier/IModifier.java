// Stand-in for the 2D engine (not the engine itself): something that changes an item over time.
package org.andengine.util.modifier;

public interface IModifier<T> {
	boolean isFinished();

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
