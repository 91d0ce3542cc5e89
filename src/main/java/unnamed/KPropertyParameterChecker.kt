/*
 * Accepts a call only when its second value parameter's type, taken as non-null, is a subtype of
 * KProperty<*>. If no KProperty class is found in that parameter's module, the check fails.
 */
package unnamed

object KPropertyParameterChecker : FunctionCheck {
    override val description = "second parameter must be of type KProperty<*> or its supertype"

    override fun isValid(call: CheckedFunction): Boolean {
        val property = call.valueParameters[1] as LayoutNode
        val module = DescriptorUtils.moduleOf(property)
        val klass = ClassifierResolverKt.findClass(module, TypeKind.Names.kProperty)
        val starKProperty = klass?.let {
            KotlinTypeFactory.simpleType(
                TypeAttributes.empty,
                it,
                ListUtils.listOf(OutProjection(CollectionUtils.single(it.typeConstructor.parameters))),
            )
        }
        if (starKProperty != null) {
            val parameterType = property.type
            // Nullability is removed first, so a parameter declared as a nullable KProperty type
            // still passes.
            return SubtypeChecker.isSubtypeOf(starKProperty, TypeNullability.withNullability(parameterType, false))
        }
        return false
    }
}
