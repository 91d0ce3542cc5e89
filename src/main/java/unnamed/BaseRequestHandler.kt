/*
 * Passes an optional cache source straight to CacheBase and adds nothing else.
 */
package unnamed

class BaseRequestHandler(source: CacheSource?) : CacheBase(source)
