/*
 * Builds a chain of measure frames in which each child shares its parent's scope, constraints,
 * policy and content but adds its own alignment-line values. Lookups check the local map first and
 * then walk up the parent chain, returning null when no frame has the key.
 */
package unnamed

class MeasureScopeFrame(
    val measureScope: NameResolver,
    val constraints: ItemList,
    val measurePolicy: MeasurePolicy,
    val isMeasuring: Boolean,
    val parent: MeasureScopeFrame?,
    val content: List<Any> = emptyList(),
) {
  val alignmentLines = LinkedHashMap<Int?, Int?>()
  val providers = AlignmentProvider.create()
  fun getAlignmentLine(extras: Int): Int? {
    // A key stored with a null value also falls through to the parent.
    return alignmentLines[extras] ?: parent?.getAlignmentLine(extras)
  }
  fun withAlignmentLines(
    measured: List<AlignmentEntry>
  ): MeasureScopeFrame {
    val newFrame =
      MeasureScopeFrame(measureScope, constraints, measurePolicy, isMeasuring, this, content)
    // Later entries with the same key overwrite earlier ones in the new frame.
    for (entry in measured) { newFrame.alignmentLines[entry.key] = entry.value }
    return newFrame
  }
}
