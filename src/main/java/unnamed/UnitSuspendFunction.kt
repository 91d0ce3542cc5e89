/*
 * Abstract base for functions that take any value and a SpatialOffset and return Unit.
 */
package unnamed

abstract class UnitSuspendFunction protected constructor() :
    (Any?, SpatialOffset) -> Unit
