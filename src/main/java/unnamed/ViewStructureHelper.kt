/*
 * Copies a view's accessibility class name, as a string, into a ViewStructure's class name.
 */
package unnamed

import android.view.View
import android.view.ViewStructure

object ViewStructureHelper {
  fun applyClassName(structure: ViewStructure, view: View) {
    structure.setClassName(view.accessibilityClassName.toString())
  }
}
