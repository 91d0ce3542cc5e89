package unnamed

/**
 * Listener of a native ad's carousel, handed to its renderer.
 */
interface CarouselEventListener
