/*
 * Each invoke builds a StateSnapshot from the current source state, the settings config and the
 * options, then passes it to the callback.
 */
package unnamed

class StateSnapshotProvider(val callback: Callback<in StateSnapshot, Unit2>, val source: SettingsModel, val settings: SettingsData, val options: SnapshotOptions) : Lambda(0),
  Supplier2<Unit2> {
  override fun invoke(): Unit2 {
    val entry = StateSnapshot(source.state, settings.config, options)
    callback.invoke(entry)
    return Unit2.INSTANCE
  }
}
