package unnamed

/** Factory used to make [ValueParameter]s. */
object CallableParameterFactory {

    /**
     * Creates a list of [ValueParameter]s for the given [CallableDescriptor].
     *
     * If [includeContext] is true, any implicit container, context or extension receiver values will be added, along
     * with the given [valueParameters]; otherwise, only the declared [valueParameters] will be added.
     */
    fun createParameters(
        callable: CallableDescriptor,
        contextParameters: List<ScheduleEntry>,
        extensionReceiver: TypeRef?,
        valueParameters: List<ScheduleEntry>,
        owner: ParameterOwner,
        includeContext: Boolean
    ): List<ValueParameter>? {
        // Order matters: the container, then context parameters, then the extension receiver, then
        // the declared value parameters. Each entry receives the current list size as its index.
        return buildList<ValueParameter> {
            if (includeContext) {
                val container = callable.container
                if (container is TypeInfo) {
                    // A constructor of an instance member class takes its outer instance as the
                    // first parameter.
                    if (callable.isConstructor()) {
                        if (container.isInstanceMember()) {
                            val javaClass = TinkKeyFactory.getJavaClass(container as TypeDescriptor).declaringClass
                            val javaType = ReflectionHelper.reflectionFactory.observeType(javaClass)
                            add(ContainerParameter(callable, javaType))
                        }

                    } else if (!(callable is PropertyCallable && (callable as FieldProperty).isTopLevel())) {
                        Diagnostics.report(callable, "Only top-level callables are supported for now: ")
                        return null
                    }
                }
                contextParameters.forEach {
                    add(ParameterEntry(callable, it, size, ValueParameter.ParameterKind.CONTEXT, owner))
                }
                if (extensionReceiver != null) {
                    // The receiver gets a synthesized entry named after the resolved receiver
                    // name, with the receiver type as its head.
                    val receiverParameter = ScheduleEntry(0, NameResolver.receiver.resolveName())
                    receiverParameter.head = extensionReceiver
                    add(ParameterEntry(callable, receiverParameter, size, ValueParameter.ParameterKind.EXTENSION_RECEIVER, owner))
                }
            }
            for (parameter in valueParameters) add(ParameterEntry(callable, parameter, size, ValueParameter.ParameterKind.VALUE, owner))
        }
    }
}
