package unnamed

/**
 * Marker type with nothing beyond HasType.
 */
interface MessageDisplayListener : HasType
