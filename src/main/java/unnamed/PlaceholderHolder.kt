package unnamed

/**
 * Declares an empty class with no members, state or behavior.
 */
class PlaceholderHolder
