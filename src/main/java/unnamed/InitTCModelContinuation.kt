/*
 * Initializes the owner's TC model with null arguments and wraps the result in a CachedValue.
 */
package unnamed

suspend fun resumeInitTCModel(owner: TCF): CachedValue<*> {
    val model = owner.initTCModel(null, null)
    return CachedValue(model)
}
