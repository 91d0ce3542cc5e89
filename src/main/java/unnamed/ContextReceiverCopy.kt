/*
 * Describes an abstract operator invoke function on a function class. Its value parameters come
 * from the class's leading in-variance type parameters, and its return type is the last type
 * parameter. Factory.create builds the descriptor and its parameters, and newCopy keeps every copy
 * of this type with the same suspend flag. substituteCopy renames parameters after the base
 * substitution to the value getFunctionClassId yields for their types. It then applies them
 * through a second base substitution.
 */
package unnamed

public class ContextReceiverCopy
constructor(
  containingDeclaration: ClassDescriptor,
  original: ContextReceiverCopy?,
  kind: Failure.Kind,
  isSuspend: Boolean,
) :
  SimpleFunctionDescriptorBase(
    containingDeclaration,
    original,
    Annotations.EMPTY,
    OperatorNames.INVOKE,
    kind,
    SourceElement.NO_SOURCE,
  ) {

  init {
    // Makes the descriptor an operator whose parameter names are flagged as not stable; the
    // suspend flag comes from the caller.
    isOperator = true
    this.isSuspend = isSuspend
    hasStableParameterNames = false
  }

  final override val isExpect: Boolean
    get() = false

  final override val isActual: Boolean
    get() = false

  final override val isExternal: Boolean
    get() = false

  // The annotations, name and source arguments are ignored, since the constructor always uses
  // empty annotations, the invoke name and no source.
  override fun newCopy(
    annotations: Annotations,
    kind: Failure.Kind,
    newOwner: ClassDescriptor,
    original: FunctionDescriptorLike?,
    name: NameEntry,
    source: SourceElement,
  ): FunctionDescriptorBase = ContextReceiverCopy(newOwner, original as ContextReceiverCopy?, kind, isSuspend)

  override fun substituteCopy(substitutor: FunctionDescriptorBase.CopyConfiguration): FunctionDescriptorBase? {
    val result =
      super.substituteCopy(substitutor) as ContextReceiverCopy?
        ?: return null
    if (result.valueParameters.isEmpty()) return result
    // Nothing to rename when no parameter type yields a name.
    if (result.valueParameters.none { it.type.getFunctionClassId() != null }) return result
    val functionTypeIds = result.valueParameters.map { it.type.getFunctionClassId() }
    // Both lists come from the same parameters, so this difference is zero and each nameIndex
    // equals the parameter's own index.
    val sizeDifference = result.valueParameters.size - functionTypeIds.size

    // If every parameter's name already equals the value its type yields, the result is returned
    // as is; one mismatch, including a null value, forces the rebuild.
    if (sizeDifference == 0 &&
      functionTypeIds.zip(result.valueParameters).all { (newName, parameter) -> newName == parameter.name }) {
      return result
    }

    val newExtensionReceiversAndContextReceivers =
      result.valueParameters.map { paramDescriptor ->
        val nameIndex = paramDescriptor.index - sizeDifference
        // Each parameter is re-created under the value its type yields, falling back to its
        // current name when that is null, and keeps its index.
        paramDescriptor.getChild(
          result,
          (if (nameIndex >= 0) functionTypeIds[nameIndex] else null) ?: paramDescriptor.name,
          paramDescriptor.index,
        )
      }

    val copyConfiguration = result.newCopyBuilder(Substitutor.EMPTY).apply {
      // Names count as synthesized when any parameter type yields nothing, so at least one
      // parameter kept its old name.
      hasSynthesizedNames = functionTypeIds.any { it == null }
      newValueParameters = newExtensionReceiversAndContextReceivers
      newOriginal = result.original
    }

    // Going through substituteWithSuper runs the base implementation directly, so the second
    // substitution does not re-enter this override's renaming; the non-null assertion throws if
    // the base returns null.
    return result.substituteWithSuper(copyConfiguration)!!
  }

  private fun substituteWithSuper(configuration: FunctionDescriptorBase.CopyConfiguration): FunctionDescriptorBase? =
    super.substituteCopy(configuration)

  object Factory {
    fun create(functionClass: FunctionClassDescriptor, fromCopy: Boolean): ContextReceiverCopy =
      ContextReceiverCopy(
          functionClass,
          null,
          Failure.Kind.DECLARATION,
          fromCopy,
        )
        .apply {
          val functionClassTypeParameters = functionClass.typeParameters
          // Only the leading in-variance type parameters become value parameters, numbered from
          // zero. For example, <in T, in P, out R> gives parameters instance and p, since T and E
          // get fixed names and others are lowercased.
          val parameters =
            functionClassTypeParameters
              .takeWhile { it.variance == VarianceKind.IN_VARIANCE }
              .withIndex()
              .map { (index, typeParameter) ->
                val name =
                  when (val typeParameterName = typeParameter.name.asString()) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> typeParameterName.lowercase()
                  }
                val argument = NameEntry.identifier(name)
                ValueParameterDescriptorImpl(
                  this,
                  null,
                  index,
                  Annotations.EMPTY,
                  argument,
                  typeParameter.defaultType,
                  false,
                  false,
                  false,
                  null,
                  SourceElement.NO_SOURCE,
                )
              }
          // The last type parameter is the return type; last() throws if the function class has
          // none.
          val returnType =
            functionClassTypeParameters.last().defaultType

          // Initializes as an abstract public function with the function class's receiver
          // parameter and the parameters and return type built above.
          this.initialize(
            null,
            functionClass.receiverParameter,
            emptyList(),
            emptyList(),
            parameters,
            returnType,
            Modality.ABSTRACT,
            Visibilities.PUBLIC,
          )
          // The names above are made up from type parameters, so they are flagged as synthesized.
          hasSynthesizedParameterNames = true
        }
  }
}
