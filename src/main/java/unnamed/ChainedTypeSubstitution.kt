/*
 * Combines two type substitutions into one: annotation filtering and top-level type preparation
 * feed the outer result into the inner, while the lookup and both flags let either side answer.
 */
package unnamed

/**
 * A [TypeSubstitution] that applies [outer] first and then [inner].
 */
public class ChainedTypeSubstitution(
    private val outer: TypeSubstitution,
    private val inner: TypeSubstitution,
) : TypeSubstitution() {
    /**
     * True when either substitution returns true; inner is not called once outer does.
     */
    override fun a(): Boolean = outer.a() || inner.a()

    override fun b(): Boolean = outer.b() || inner.b()

    override fun filterAnnotations(annotations: Annotations): Annotations {
        val outerResult = outer.filterAnnotations(annotations)
        return inner.filterAnnotations(outerResult)
    }

    override fun get(key: KotlinType): TypeProjection? {
        // Outer's projection wins, and inner is asked only when outer has none. Unlike the other
        // overrides, inner sees the original key, not outer's output.
        return outer.get(key) ?: inner.get(key)
    }

    override fun prepareTopLevelType(topLevelType: KotlinType, position: Variance): KotlinType {
        val outerResult = outer.prepareTopLevelType(topLevelType, position)
        return inner.prepareTopLevelType(outerResult, position)
    }

    companion object {
        const val NONE = 0
    }
}
