/*
 * A closed hierarchy with one shown case. That case is a singleton whose equality, fixed hash and
 * name "Default" are all written by hand.
 */
package unnamed

sealed class Behavior private constructor() {
    object DefaultBehavior : Behavior() {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is DefaultBehavior -> {
                false
            }
            else -> true
        }

        override fun hashCode(): Int {
            return -1611388765
        }

        override fun toString(): String {
            return "Default"
        }
    }
}
