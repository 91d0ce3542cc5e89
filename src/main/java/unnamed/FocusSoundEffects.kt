/*
 * Gets the platform focus sound effect constant for a focus direction; the boolean goes through
 * unchanged as the second argument.
 */
package unnamed

import android.view.SoundEffectConstants

internal object FocusSoundEffects {
	fun getFocusSoundEffect(direction: Int, previouslyFocusedRect: Boolean): Int {
		return SoundEffectConstants.getConstantForFocusDirection(direction, previouslyFocusedRect)
	}
}
