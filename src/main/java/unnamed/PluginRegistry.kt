package unnamed

class PluginRegistry<PluginConfig>(listener: PluginListener<PluginRegistration<PluginConfig>>, val owner: PluginOwner, val config: PluginConfig) {
    // The entries in the registry.
    val entries = ArrayList<PluginEntry<*>>()

    /**
     * Built with an initial value of 0.
     */
    val state = DsaTransparencyProvider(0)

    // Registers a plugin entry in the registry.
    fun register(builder: PluginBuilder<PluginConfig>, filter: PluginEntryFilter) {
        // Entries keep registration order, and duplicates are kept.
        val entry = PluginEntry(builder, filter)
        entries.add(entry)
    }
}
