/*
 * Provides ManagedComponent with priority 2, an instance descriptor built from argument 1, and a
 * type from the reflection factory.
 */
package unnamed

class ManagedComponentFactory : TypedProvider<ManagedComponent> {

    override fun priority(): Int {
        return 2
    }

    override fun descriptor(): Descriptor.Instance =
        Descriptor.Instance(DescriptorArgument(1))

    override fun type(): TypeDescriptor<ManagedComponent> =
        ReflectionHelper.reflectionFactory.typeFor(ManagedComponent::class.java)

}
