/*
 * Turns annotations into type attributes: the shared empty attributes when there are none,
 * otherwise a single MergeableSetState wrapping them.
 */
package unnamed

public object ListTransformNode : AttributeTranslator
{
    override fun toAttributes(annotations: Annotations): TypeAttributes {
        if (annotations.isEmpty()) return TypeAttributes.empty

        return TypeAttributes.create(listOf(MergeableSetState(annotations)))
    }
}
