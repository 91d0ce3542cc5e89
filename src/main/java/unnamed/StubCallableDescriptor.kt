/*
 * A callable descriptor that ignores every request to change it. Each copy method returns this
 * same instance, and newCopyBuilder gives a builder whose setters discard their arguments and
 * return the builder, while build returns the outer descriptor. So any chain of builder calls ends
 * with this object, unchanged. isFlagSet always answers false, setOverriddenDescriptors records
 * nothing, and getCapability always returns null, so callers that query it only ever see defaults.
 */
package unnamed

/**
 * Stub descriptor whose copies and copy builder all return itself.
 */
public class StubCallableDescriptor(
    containingDeclaration: ClassDescriptor?,
    original: ExtendedDescriptor?,
    annotations: Annotations?,
    name: NameEntry?,
    kind: Failure.Kind?,
    source: SourceElement?,
) : ExtendedDescriptorBase(containingDeclaration, original, annotations, name, kind, source) {

    override fun createCopy(
        annotations: Annotations,
        kind: Failure.Kind,
        owner: ClassDescriptor,
        original: FunctionDescriptorLike?,
        name: NameEntry?,
        source: SourceElement?
    ): FunctionDescriptorBase {
        // The arguments are ignored; the copy is this very instance.
        return this
    }

    override fun newCopyBuilder(): FunctionDescriptorLike.Builder<ExtendedDescriptor> {
        // A fresh builder on each call, with no state of its own; for example,
        // setName(x).setModality(m).build() returns this descriptor with its old name.
        return object : FunctionDescriptorLike.Builder<ExtendedDescriptor> {
            override fun setParameters(parameters: List<*>?): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setVisibility(visibility: Visibility): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            /**
             * The result does not depend on any setter called before it.
             */
            override fun build(): FunctionDescriptorLike = this@StubCallableDescriptor
            override fun setReceiver(receiver: ReceiverParameter?): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setSubstitution(substitution: TypeSubstitution): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun preserveSource(): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setAnnotations(annotations: Annotations): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun dropOriginal(): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setModality(modality: Modality): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun hideFromResolution(): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun hideForClash(): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setOwner(owner: ClassDescriptor?): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setUserData(userDataKey: UserDataKey<*>?): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setKind(kind: Failure.Kind): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun markSignatureChange(): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun keepOverrides(): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setReturnType(returnType: TypeRef): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun setName(newName: NameEntry?): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
            override fun markSynthesized(): FunctionDescriptorLike.Builder<ExtendedDescriptor> = this
        }
    }

    /**
     * Both copy overloads ignore their arguments and return this.
     */
    override fun copy(
        containingDeclaration: ClassDescriptor?,
        modality: Modality?,
        visibility: BaseVisibility,
        kind: Failure.Kind
    ): Failure = this

    override fun copy(
        containingDeclaration: ClassDescriptor?,
        modality: Modality?,
        visibility: Visibility,
        kind: Failure.Kind
    ): ExtendedDescriptor = this

    override fun isFlagSet(): Boolean {
        return false
    }

    /**
     * No-op: overridden descriptors passed in are not stored.
     */
    override fun setOverriddenDescriptors(overriddenDescriptors: MutableCollection<out Failure>) { }

    override fun <V> getCapability(capability: CallableMember.Capability<V>?): V? {
        return null
    }
}
