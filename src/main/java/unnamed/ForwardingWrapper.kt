/*
 * Returns the wrapped substitutor's results unchanged for the four overridden members: metadata
 * filtering, emptiness, key lookup and top-level type preparation.
 */
package unnamed

/**
 * Wraps another [TypeMapping] and forwards all calls to it.
 */
class ForwardingWrapper(val substitutor: TypeMapping) : TypeMapping() {

    override fun filterMetadata(metadata: MetadataSet): MetadataSet = substitutor.filterMetadata(metadata)

    override fun isEmpty(): Boolean = substitutor.isEmpty()

    /**
     * Index syntax calls the substitutor's get operator.
     */
    override fun get(key: TypeNode): MappedArgument? = substitutor[key]

    override fun prepareTopLevelType(topLevelType: TypeNode, position: TypePosition): TypeNode =
            substitutor.prepareTopLevelType(topLevelType, position)
}
