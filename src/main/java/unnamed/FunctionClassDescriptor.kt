/*
 * Describes a synthetic function interface of a given kind and arity, named by the kind's
 * numberedClassName for that arity. The constructor builds arity contravariant parameters P1..Pn
 * followed by a covariant R, and the class and its inner type constructor expose that same list.
 * Supertypes are rebuilt on every read: they are looked up by class id in the module that contains
 * the package fragment and given trailing type parameters as arguments. Most descriptor queries
 * return fixed answers: a public abstract interface with no constructors, annotations, source or
 * companion.
 */
package unnamed

class FunctionClassDescriptor(
    private val storageManager: StorageManager,
    private val containingDeclaration: PackageFragment,
    private val functionKind: FunctionKind,
    private val arity: Int
) : ClassDescriptor(storageManager, functionKind.numberedClassName(arity)) {
    private val typeConstructor = TypeConstructor()
    private val memberScope = FunctionClassScope(storageManager, this)
    /**
     * Inputs come first and the result last, so the size is always arity + 1.
     */
    private val typeParameters: List<TypeParameterDescriptor>

    init {
        val classes: MutableList<TypeParameterDescriptor> =
            ArrayList<TypeParameterDescriptor>()

        // Each input takes classes.size as its index, so for arity 2 P1 is 0, P2 is 1 and R is 2;
        // arity 0 skips the loop and leaves only R at index 0.
        for (i in 1..this.arity) {
            classes.add(
                TypeParameterImpl.create(
                    this,
                    VarianceKind.IN_VARIANCE,
                    ExecutorProvider.of("P" + i),
                    classes.size,
                    storageManager
                )
            )
        }
        classes.add(
            TypeParameterImpl.create(
                this,
                VarianceKind.OUT_VARIANCE,
                ExecutorProvider.of("R"),
                classes.size,
                storageManager
            )
        )
        this.typeParameters = CollectionUtils.toList(classes)

        // Resolves the class kind for this function kind; the result is not used.
        FunctionClassKind.fromKind(this.functionKind)
    }

    override fun getUnsubstitutedPrimaryConstructor(): ConstructorDescriptor? {
        return null
    }

    override fun isFun(): Boolean {
        return false
    }

    override fun getValueClassRepresentation(): ValueClassRepresentation<SimpleType>? {
        return null
    }

    override fun isExpect(): Boolean {
        return false
    }

    override fun getVisibility(): Visibility {
        return Visibilities.PUBLIC
    }

    override fun getSource(): SourceElement {
        return SourceElement.NONE
    }

    override fun getContainingDeclaration(): DeclarationDescriptor {
        return containingDeclaration
    }

    override fun isActual(): Boolean {
        return false
    }

    override fun getAnnotations(): AnnotationList {
        return AnnotationList.EMPTY
    }

    /**
     * Reported as an interface, with getModality returning abstract.
     */
    override fun getKind(): ClassKind {
        return ClassKind.INTERFACE
    }

    override fun isInner(): Boolean {
        return false
    }

    override fun isExternal(): Boolean {
        return false
    }

    override fun getUnsubstitutedMemberScope(typeRefiner: TypeRefiner): MemberScope {
        return memberScope
    }

    override fun getTypeConstructor(): TypeConstructorDescriptor {
        return typeConstructor
    }

    override fun getConstructors(): Collection<ConstructorDescriptor> {
        return emptyList()
    }

    override fun isCompanionObject(): Boolean {
        return false
    }

    override fun isData(): Boolean {
        return false
    }

    override fun getStaticScope(): MemberScope {
        return MemberScope.Empty
    }

    override fun getCompanionObjectDescriptor(): ClassDeclaration? {
        return null
    }

    /**
     * The type constructor prints the same text, so both show the numbered class name for this
     * kind and arity.
     */
    override fun toString(): String {
        return getName().asString()
    }

    override fun getDeclaredTypeParameters(): List<TypeParameterDescriptor> {
        return typeParameters
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun getModality(): Modality {
        return Modality.ABSTRACT
    }

    override fun isValue(): Boolean {
        return false
    }

    private inner class TypeConstructor : AbstractClassTypeConstructor(storageManager) {
        override val declarationDescriptor: ClassDeclaration
            get() = this@FunctionClassDescriptor

        override val isFinal: Boolean = true

        override val supertypes: Collection<KotlinType>
            get() {
                // Function and SuspendFunction get only the plain Function id. The reflective
                // kinds also get the numbered class of their non-reflective kind with the same
                // arity, for example KFunction with arity 2 adds the Function kind's numbered name
                // for 2. Any other kind throws.
                val supertypeIds: List<FlowKey> = when (functionKind) {
                    FunctionKind.Function -> listOf(FUNCTION_CLASS_ID)
                    FunctionKind.KFunction -> listOf(
                        K_FUNCTION_CLASS_ID,
                        FlowKey(TypeKind.KOTLIN, FunctionKind.Function.numberedClassName(arity))
                    )
                    FunctionKind.SuspendFunction -> listOf(FUNCTION_CLASS_ID)
                    FunctionKind.KSuspendFunction -> listOf(
                        K_FUNCTION_CLASS_ID,
                        FlowKey(TypeKind.COROUTINES, FunctionKind.SuspendFunction.numberedClassName(arity))
                    )
                    else -> error("should not be called")
                }

                // Supertype classes are resolved in the module that holds this descriptor's
                // package fragment.
                val module = containingDeclaration.getContainingDeclaration()

                // A missing class id fails with an error naming that id; the supertype is never
                // silently dropped.
                val supertypes: List<KotlinType> = supertypeIds.map { id ->
                    val descriptor = module.findClass(id)
                        ?: error("Built-in class $id not found")
                    // The supertype's own parameter count decides how many trailing parameters it
                    // receives: with arity 2 (P1, P2, R), a supertype declaring one parameter gets
                    // R and one declaring three gets all of them.
                    val arguments = CollectionUtils.takeLast(
                        descriptor.getTypeConstructor().parameters.size,
                        typeParameters
                    ).map { TypeProjection(it.defaultType) }
                    // Arguments are the parameters' default types, and the supertype carries no
                    // annotations.
                    KotlinTypeFactory.create(
                        Annotations.EMPTY,
                        descriptor,
                        arguments
                    )
                }

                return CollectionUtils.toList(supertypes)
            }

        override val supertypeLoopChecker: SupertypeLoopChecker
            get() = SupertypeLoopChecker.EMPTY

        override val parameters: List<TypeParameterDescriptor>
            get() = this@FunctionClassDescriptor.typeParameters

        override fun toString(): String {
            return this@FunctionClassDescriptor.toString()
        }
    }

    companion object {
        /**
         * Unnumbered base ids in the KOTLIN and REFLECT kinds, used as supertypes by the when
         * above.
         */
        val FUNCTION_CLASS_ID: FlowKey =
            FlowKey(TypeKind.KOTLIN, ExecutorProvider.of("Function"))
        val K_FUNCTION_CLASS_ID: FlowKey =
            FlowKey(
                TypeKind.REFLECT,
                ExecutorProvider.of(
                    "KFunction"
                )
            )
    }
}
