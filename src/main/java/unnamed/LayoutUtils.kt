/*
 * Layout helpers. They build a density with a font-scale converter, read an alignment line's
 * position for a placeable, choose a platform client, and throw for unsupported operations.
 */
package unnamed

import android.content.Context

object LayoutUtils
{
  val lock = Any()

  internal fun createDensity(context: Context): DensityWithConverter
  {
    val fontScale = context.resources.configuration.fontScale
    // When the lookup has no converter for this font scale, a linear converter is used instead.
    return DensityWithConverter(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleConverterLookup.forScale(fontScale) ?: LinearScaleConverter(fontScale))
  }

  fun calculateAlignment(
      placeable: AlignmentPlaceable,
      line: AlignmentKey
  ): Int
  {
    val child = placeable.child
    // A null child is reported through StateChecks.fail before any alignment line is read.
    if (child == null)
    {
      StateChecks.fail("Child of $placeable cannot be null when calculating alignment line")
    }
    // Lines already in the measure result are returned directly. A key mapped to null skips the
    // child and returns Int.MIN_VALUE.
    if (placeable.measureResult.alignmentLines.containsKey(line))
    {
      val value = placeable.measureResult.alignmentLines[line]
      if (value != null) return value
    }
    else
    {
      val position = child!!.alignmentLinePosition(line)
      // Int.MIN_VALUE from the child means the child does not define this line.
      if (position != Int.MIN_VALUE)
      {
        // Saves both flags, re-places in shallow alignment mode so the child's position is
        // current, then restores the flags so later placement runs normally.
        val wasPlacingForAlignment = placeable.placingForAlignment
        val wasShallowPlacing = placeable.shallowPlacing
        child.placingForAlignment = true
        placeable.shallowPlacing = true
        placeable.replace()
        child.placingForAlignment = wasPlacingForAlignment
        // For example, with a child at x 10 and y 20 and the line at 5, a horizontal key returns
        // 25 and a vertical key returns 15.
        placeable.shallowPlacing = wasShallowPlacing
        // The position packs x in the high and y in the low 32 bits.
        return position + if (line is HorizontalAlignmentKey)
          (child.position and 0xffffffffL).toInt()
        else
          (child.position shr 32).toInt()
      }
    }
    return Int.MIN_VALUE
  }

  fun createProvider(): PlatformClient
  {
    // Creates a SpottyClientImpl only while no instance exists; otherwise returns a
    // DefaultPlatformClient.
    if (SpottyClientImpl.instance == null) return SpottyClientImpl()
    return DefaultPlatformClient()
  }

  fun unsupported()
  {
    throw UnsupportedOperationException()
  }
}
