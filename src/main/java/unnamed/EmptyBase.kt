/*
 * Subclass of uy3 built with all three constructor arguments set to null.
 */
package unnamed

class EmptyBase protected constructor() : uy3(null, null, null)
