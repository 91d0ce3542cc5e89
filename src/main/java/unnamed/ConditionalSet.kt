/*
 * Pairs a hash set of any values with a condition object that has a no-argument boolean test.
 */
package unnamed

import java.util.HashSet

class ConditionalSet(val set: HashSet<Any>, val condition: Condition2) {
	interface Condition2 {
		fun test(): Boolean
	}
}
