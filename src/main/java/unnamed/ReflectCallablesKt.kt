/*
 * Reflection helpers. callJvmMethod returns the callable's bound receiver, unboxed when its single
 * non-value parameter has an inline-class type. The predicates check for the "<init>" name,
 * annotation constructors, and a receiver other than NoReceiver.
 */
package unnamed

fun callJvmMethod(callable: ReflectCallable<*>): Any? {
    val boundCallable = callable.boundReceiver
    // Property accessors matched by isAccessorForProperty skip unboxing and return the receiver as
    // is.
    if (callable is FieldProperty && InlineClassHelper.isAccessorForProperty(callable)) {
        return boundCallable
    }
    // The only non-value parameter, or null when there is none or more than one
    val receiverParameter = callable.parameters().singleOrNull { it.kind != ReflectParameter.Kind.VALUE }
    val type = receiverParameter?.type
    if (type != null) {
        val inlineClassJavaType = InlineClassHelper.getInlineClassJavaType(type)
        if (inlineClassJavaType != null) {
            // Unboxing runs the found method reflectively on the receiver, and its return value
            // becomes the result.
            val unboxImplMethod = InlineClassHelper.findUnboxMethod(inlineClassJavaType, callable)
            return unboxImplMethod.invoke(boundCallable)
        }
    }
    return boundCallable
}

fun isAnnotationConstructor(callable: ReflectCallable<*>): Boolean = isConstructor(callable) && callable.container.jClass.isAnnotation

val ReflectCallable<*>.hasReturnValue: Boolean
    get() = boundReceiver !== ReceiverReference.NoReceiver.INSTANCE

fun isConstructor(callable: ReflectCallable<*>): Boolean = callable.name == "<init>"
