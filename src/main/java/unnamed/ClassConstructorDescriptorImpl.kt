/*
 * Property-style descriptor built from deserialized proto data. It passes its declaration
 * attributes to PropertyDescriptorBase with no source element, and keeps the proto, resolver,
 * parameter list, requirement table and source container as its own fields. Whether it is primary
 * is read from the proto flags. Copies take a new owner, modality, visibility, original, kind and
 * name, and carry every proto-backed field over as is.
 */
package unnamed

public class ClassConstructorDescriptorImpl(
    containingDeclaration: ClassDescriptor,
    original: PropertyDescriptorLike?,
    annotations: Annotations,
    modality: Modality,
    visibility: Visibility,
    isMutable: Boolean,
    name: NameEntry,
    kind: Failure.Kind,
    isExpect: Boolean,
    isActual: Boolean,
    isPrimary: Boolean,
    isExternal: Boolean,
    isTailrec: Boolean,
    override val containingClass: DeclarationProto,
    override val dispatchReceiver: NameResolver,
    override val valueParameters: ItemList?,
    public val typeParameters: RequirementTable,
    override val extensionReceiver: SourceContainer?
) : PropertyDescriptorBase(
    containingDeclaration,
    original,
    annotations,
    modality,
    visibility,
    isMutable,
    name,
    kind,
    SourceElement.NONE,
    isExpect,
    isActual,
    isTailrec,
    isPrimary,
    isExternal
), DeserializedDescriptor {
    /**
     * Read from the PRIMARY bit of containingClass.flags, not from the isPrimary constructor
     * argument, so this value always follows the proto even when the argument disagrees.
     */
    public override val isPrimary: Boolean
        get() = ProtoFlags.PRIMARY.get(containingClass.flags)

    /**
     * Builds a new instance with the given owner, modality, visibility, original, kind and name;
     * annotations, flags and the containingClass, dispatchReceiver, valueParameters,
     * typeParameters and extensionReceiver references of this instance are passed through to the
     * copy.
     */
    public override fun createCopy(
        newOwner: ClassDescriptor,
        newModality: Modality,
        newVisibility: Visibility,
        original: PropertyDescriptorLike?,
        kind: Failure.Kind,
        newName: NameEntry
    ): PropertyDescriptorBase = ClassConstructorDescriptorImpl(
        newOwner,
        original,
        annotations,
        newModality,
        newVisibility,
        isMutable,
        newName,
        kind,
        isExpect,
        isActual,
        isPrimary,
        isExternal,
        isTailrec,
        containingClass,
        dispatchReceiver,
        valueParameters,
        typeParameters,
        extensionReceiver
    )
}
