/*
 * Data class pairing a Constraint with an untyped list field named occurrences.
 */
package unnamed

import java.util.ArrayList

data class ConstraintInfo(val constraint: Constraint, val occurrences: ArrayList<Any>) {
}
