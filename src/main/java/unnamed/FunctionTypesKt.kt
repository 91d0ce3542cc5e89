/*
 * Builds and inspects function types in the compiler's descriptor model. Type arguments are laid
 * out as context receivers, then an optional extension receiver, then value parameters, then the
 * return type. A count annotation records the number of context receivers, and a separate
 * annotation marks an extension receiver. createFunctionType writes this layout, and the readers
 * use getArity and the extension annotation to slice it back apart.
 */
package unnamed

import java.util.ArrayList

/**
 * Returns the count stored in the context-receiver annotation, or 0 when that annotation is
 * absent; value parameters are not included.
 */
fun getArity(type: KType): Int {
    val annotation = type.annotations.findAnnotation(BuiltInNames.FqNames.contextFunctionTypeParams) ?: return 0
    val countValue = annotation.allValueArguments.getValue(BuiltInNames.contextFunctionTypeCountName) as IntValue
    return (countValue.value as Number).toInt()
}

fun createFunctionType(
    builtIns: KotlinBuiltIns,
    annotations: Annotations,
    receiverType: KType?,
    contextReceiverTypes: List<KType>,
    parameterTypes: ArrayList<KType>,
    returnType: KType,
    suspendFunction: Boolean
): AnnotatedType {
    // Example: one context receiver, a receiver and two parameters give size 4. That yields five
    // arguments once the return type is added, class Function4, and a count annotation of 1.
    val size = parameterTypes.size + contextReceiverTypes.size + (if (receiverType != null) 1 else 0)
    val arguments = ArrayList<TypeProjection>(size + 1)
    arguments += contextReceiverTypes.map {
        TypeProjectionImpl(it)
    }

    receiverType?.let { TypeProjectionImpl(it) }?.let { arguments.add(it) }
    parameterTypes.forEach { arguments.add(TypeProjectionImpl(it)) }
    arguments.add(TypeProjectionImpl(returnType))

    val arity = parameterTypes.size + contextReceiverTypes.size + (if (receiverType != null) 1 else 0)
    val classDescriptor = if (suspendFunction) {
        builtIns.getSuspendFunction(arity)
    } else {
        builtIns.getBuiltInClassByName("Function$arity")
    }

    var typeAnnotations = annotations
    // The extension annotation is added only when it is absent, so annotations that already carry
    // it are kept as they are.
    receiverType?.let {
        if (!typeAnnotations.containsKey(BuiltInNames.FqNames.extensionFunctionType)) {
            val annotation = AnnotationDescriptorImpl(
                builtIns,
                BuiltInNames.FqNames.extensionFunctionType,
                mapOf()
            )
            val withAnnotation = typeAnnotations + annotation
            typeAnnotations = if (!withAnnotation.isEmpty()) ActionList(withAnnotation) else Annotations.EMPTY
        }
    }

    // Context receivers are recorded as a count annotation on the type.
    if (contextReceiverTypes.isNotEmpty() && !typeAnnotations.containsKey(BuiltInNames.FqNames.contextFunctionTypeParams)) {
        val annotation = AnnotationDescriptorImpl(
            builtIns,
            BuiltInNames.FqNames.contextFunctionTypeParams,
            mapOf(BuiltInNames.contextFunctionTypeCountName to IntValue(contextReceiverTypes.size))
        )
        val withAnnotation = typeAnnotations + annotation
        typeAnnotations = if (!withAnnotation.isEmpty()) ActionList(withAnnotation) else Annotations.EMPTY
    }

    return KotlinTypeFactory.simpleNotNullType(
        TypeAttributesUtils.toDefaultAttributes(typeAnnotations),
        classDescriptor,
        arguments
    )
}

/**
 * Uses the first value argument of the parameter-name annotation as a name. The result is null
 * when that argument is missing, is not a string, or is not a valid identifier.
 */
fun getFunctionClassId(type: KType): ClassName? =
    type.annotations.findAnnotation(BuiltInNames.FqNames.parameterName)?.allValueArguments?.values?.firstOrNull()
        ?.let { (it as? StringValue)?.value as String? }
        ?.takeIf { ClassName.isValidIdentifier(it) }
        ?.let { ClassName.identifier(it) }

fun getParameterTypes(type: KType): List<KType> {
    assert(isBuiltinFunctionType(type))
    val arity = getArity(type)
    // Context receivers come first, so the first arity arguments are exactly their types.
    return if (arity == 0) emptyList() else type.arguments.subList(0, arity).map { it.type }
}

val FqNameUnsafe.functionKind: FunctionClassKind?
    get() = if (!isSafe() || isRoot()) {
        null
    } else {
        FunctionTypeKindExtractor.DEFAULT.getFunctionalClassKindWithArity(toSafe().parent(), shortName().asString())?.kind
    }

fun getExtensionReceiverType(type: KType): KType? {
    assert(isBuiltinFunctionType(type))
    return if (type.annotations.findAnnotation(BuiltInNames.FqNames.extensionFunctionType) != null) {
        // The receiver sits right after the context receivers, at the index equal to their count.
        type.arguments[getArity(type)].type
    } else {
        null
    }
}

fun getValueParameters(type: KType): List<TypeProjection> {
    assert(isBuiltinFunctionType(type))
    val typeArguments = type.arguments
    val arity = getArity(type)
    // The offset is 1 when the extension annotation is present. Example: [C, R, P1, P2, Ret] with
    // count 1 gives subList(2, 4), which is P1 and P2.
    val extensiveReceiverAnnotation =
        if (isBuiltinFunctionType(type) && type.annotations.findAnnotation(BuiltInNames.FqNames.extensionFunctionType) != null) 1 else 0
    // The last type argument is the return type.
    return typeArguments.subList(extensiveReceiverAnnotation + arity, typeArguments.size - 1)
}

/**
 * True only for classes under the kotlin package whose kind is Function or SuspendFunction; a type
 * with no declaration descriptor gives false.
 */
fun isBuiltinFunctionType(type: KType): Boolean =
    type.typeConstructor.declarationDescriptor?.let { declarationDescriptor ->
        val functionKind: FunctionClassKind? = if (
            declarationDescriptor !is ClassDescriptor
            || !KotlinBuiltIns.isUnderKotlinPackage(declarationDescriptor)
        ) null else DescriptorUtils.getFqName(declarationDescriptor).functionKind

        functionKind == FunctionClassKind.Function || functionKind == FunctionClassKind.SuspendFunction
    } ?: false

/**
 * Same check as isBuiltinFunctionType, but it accepts only SuspendFunction.
 */
fun isSuspendFunctionType(type: KType): Boolean =
    type.typeConstructor.declarationDescriptor?.let { declarationDescriptor ->
        val functionKind: FunctionClassKind? = if (
            declarationDescriptor !is ClassDescriptor
            || !KotlinBuiltIns.isUnderKotlinPackage(declarationDescriptor)
        ) null else DescriptorUtils.getFqName(declarationDescriptor).functionKind
        functionKind == FunctionClassKind.SuspendFunction
    } ?: false
