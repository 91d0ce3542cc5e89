/*
 * Forwards a maximum text length to the given autofill ViewStructure.
 */
package unnamed

import android.view.ViewStructure

internal object ViewStructureHelper2 {
    fun setMaxTextLength(structure: ViewStructure, max: Int) {
        structure.setMaxTextLength(max)
    }
}
