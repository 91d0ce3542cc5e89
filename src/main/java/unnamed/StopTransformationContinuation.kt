package unnamed

/**
 * Suspend block that performs no transformation.
 */
val stopTransformationBlock: suspend ZoomTransformScope.() -> Unit = {}
