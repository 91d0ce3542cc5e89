/*
 * Tracks one swipe source with handled and finished flags, both false at first.
 */
package unnamed

class SwipeState(val source: SwipeSource) {
	
	var handled: Boolean = false
	var finished: Boolean = false
}
