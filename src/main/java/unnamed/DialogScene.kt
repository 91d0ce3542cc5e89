package unnamed

/**
 * The scene implementation used to support dialog.
 *
 * @param key key of this scene
 * @param entry [ComposableContent] instance that's wrapped in this dialog scene
 * @param previousEntries [List] of [ComposableContent] that are backed by this scene.
 * @param overlaidEntries [List] of [ComposableContent] instances overlaid by this scene.
 * @param dialogProperties properties to configure the dialog.
 * @param onClose callback held for the dialog content.
 */
internal class DialogScene<T : Any>(
  private val key: Any,
  private val entry: ComposableContent<T>,
  private val previousEntries: List<ComposableContent<T>>,
  private val overlaidEntries: List<ComposableContent<T>>,
  private val dialogProperties: DialogProperties,
  private val onClose: () -> Unit
) : ItemSource2<T> {
  /**
   * Built once, so getEntries returns the same single-entry list on every call.
   */
  private val entryList: List<ComposableContent<T>> = listOf(entry)

  override fun getEntries(): List<ComposableContent<T>> {
    return entryList
  }

  override fun getPreviousEntries(): List<ComposableContent<T>> {
    return previousEntries
  }

  override fun getItems(): List<ComposableContent<T>> {
    return overlaidEntries
  }

  override fun getKey(): Any? {
    return key
  }

  override val content: Callback3 = Callback3(-1734138355, DialogSceneContent(this, 0), true)

  /**
   * onClose is left out of equality and hashing, so scenes that differ only in the close callback
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match is required, so a subclass instance never equals a DialogScene.
    if (other == null || DialogScene::class.java != other::class.java) return false
    if (key != (other as DialogScene<*>).key ||
      previousEntries != other.previousEntries ||
      overlaidEntries != other.overlaidEntries ||
      entry != other.entry ||
      dialogProperties != other.dialogProperties
    )
      return false
    return true
  }

  override fun hashCode(): Int {
    // Covers the same five fields as equals, keeping equal scenes' hashes equal.
    var result = key.hashCode() * 31
    result = previousEntries.hashCode() * 31 + result
    result = overlaidEntries.hashCode() * 31 + result
    result = entry.hashCode() * 31 + result
    result = dialogProperties.hashCode() * 31 + result
    return result
  }

  override fun toString(): String {
    return "DialogScene(key=" +
      key +
      ", entry=" +
      entry +
      ", previousEntries=" +
      previousEntries +
      ", overlaidEntries=" +
      overlaidEntries +
      ", dialogProperties=" +
      dialogProperties +
      ")"
  }
}
