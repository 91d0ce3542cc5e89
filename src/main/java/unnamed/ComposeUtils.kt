package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

object ComposeUtils {

  @JvmField
  val TIMEOUT_SHORT = 1000

  /**
   * The codes were wrapped in an obfuscated n40 that exists nowhere; they stay plain ints.
   * The 1007 result is discarded. This block runs between TIMEOUT_SHORT and TIMEOUT_MEDIUM in
   * declaration order.
   */
  init {
    1007
  }

  @JvmField
  val TIMEOUT_MEDIUM = 1008

  @JvmField
  val TIMEOUT_LONG = 1002

  /** Provider of the section's title to its content. */
  @JvmField
  val LocalSectionTitle = staticCompositionLocalOf<String?> { null }

  /** Provider of the section's item list to its content. */
  @JvmField
  val LocalSectionItems = staticCompositionLocalOf<ItemsLambda?> { null }

  /** Shows [sectionContent] with the section's title, info and items provided to it. */
  @JvmStatic
  @Composable
  fun ShowSection(
    title: String,
    info: String,
    infoUi: ItemsLambda,
    sectionContent: @Composable () -> Unit,
  ) {
    CompositionLocalProvider(
      LocalSectionTitle provides title,
      SharedStateHolder.sharedState provides info,
      LocalSectionItems provides infoUi,
      content = sectionContent,
    )
  }

  /**
   * Puts val1 in the high 32 bits and val2 in the low 32. For example, (1f, 0f) gives
   * 0x3F800000_00000000.
   */
  @JvmStatic
  fun packFloats(val1: Float, val2: Float): Long {
    val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
    val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
    // The mask stops the sign extension of a negative val2 from overwriting the high word.
    return v1 shl Int.SIZE_BITS or (v2 and 0xFFFFFFFFL)
  }

  /**
   * Checks only the first size slots and reports just the first null found.
   */
  @JvmStatic
  fun checkNotNullElements(size: Int, elements: Array<out Any?>) {
    for (index in 0..<size) {
      if (elements[index] == null) {
        throw NullPointerException("at index $index")
        break
      }
    }
  }
}
