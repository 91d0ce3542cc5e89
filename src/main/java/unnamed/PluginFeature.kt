/*
 * Defines a plugin from a name, a config factory and a setup block. create builds a config,
 * applies the caller's block to it, and packs it with the key and setup block into a
 * PluginRegistration. configure later runs the setup block against a PluginRegistry bound to the
 * owner. It then stores the registry's state as the disposer and replays each queued pending
 * callback. The key carries type information for PluginRegistration, which the constructor builds
 * by reflection.
 */
package unnamed

class PluginFeature<PluginConfigT : Any>(
  name: String,
  val configFactory: Supplier2<out PluginConfigT>,
  val block: Transformer2<in PluginRegistry<PluginConfigT>, Unit2>
) : PluginDefinition {
  /**
   * The key is built once per feature and returned by getKey, so every registration made by this
   * feature shares it.
   */
  private val key: PluginKey<PluginRegistration<PluginConfigT>>

  init {
    val factory = ReflectionHelper.reflectionFactory
    val registrationClass = factory.getKotlinClass(PluginRegistration::class.java)
    var ref: ClassId? = null

    // Builds the full type PluginRegistration<PluginConfigT>; it stays null when reflection fails.
    try {
      val typeParameter =
        factory
          .createArgument(
            factory.getKotlinClass(PluginFeature::class.java),
            Variance.INVARIANT
          )
      factory.applyArgument(typeParameter, listOf(ReflectionHelper.observeType(Any::class.java)))
      ref =
        ReflectionHelper.observeTypeWith(
          PluginRegistration::class.java,
          ArgumentSpec.apply(
            factory.createType(typeParameter, emptyList(), false)
          )
        )
    } catch (e: Throwable) {}
    // If reflection failed, ref is null and the key holds only the raw registration class.
    this.key = PluginKey(name, TypeInfo(registrationClass, ref))
  }

  override fun create(configBlock: Transformer2<PluginConfigT, Unit2>): PluginRegistration<PluginConfigT> {
    val config = configFactory.get()
    configBlock.transform(config)
    return PluginRegistration(key, config, block)
  }

  override fun configure(instance: Any?, owner: PluginOwner) {
    // instance must be a PluginRegistration. Any other type throws ClassCastException.
    val registration = instance as PluginRegistration<PluginConfigT>
    val registry = PluginRegistry(registration.registry, owner, registration.config)
    registration.callback.transform(registry)

    registration.disposer = registry.state
    // Callbacks queued while the setup block ran are handled only after it returns and the
    // disposer is set, in their stored order.
    for (pending in registry.entries as ArrayList<PendingCallback>) {
      pending.callback.handle(owner, pending.config)
    }
  }

  override fun getKey(): PluginKey<PluginRegistration<PluginConfigT>> {
    return key
  }
}
