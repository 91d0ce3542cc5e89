/*
 * Lets an implementer hand out a Buildable.Builder through one method.
 */
package unnamed

interface BuilderProvider {
    fun getBuilder(): Buildable.Builder
}
