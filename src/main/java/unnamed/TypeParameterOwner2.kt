/*
 * Exposes type parameters as a star-projected ArrayList.
 */
package unnamed

import java.util.ArrayList

interface TypeParameterOwner2 {
    val typeParameters: ArrayList<*>
}
