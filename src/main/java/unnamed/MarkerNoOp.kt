/*
 * Declares an implementation of MarkerInterface that adds no members.
 */
package unnamed

class MarkerNoOp : MarkerInterface
