/*
 * Builds a MutableCollectionRequest for a type descriptor. The request is keyed by the decode
 * input's source key.
 */
package unnamed

object ViewModelFactory5 {

    @JvmStatic
    fun createBinding(decodeInput: DecodeInput, descriptor: TypeDescriptor<*>): MutableCollectionRequest<*> =
            MutableCollectionRequest(descriptor, decodeInput.source.key,
                            MutableCollectionFactory(0, descriptor, decodeInput),
                    MutableCollectionMapper(0, decodeInput, descriptor))

}
