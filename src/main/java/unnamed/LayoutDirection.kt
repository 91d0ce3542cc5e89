package unnamed

/**
 * Only two values exist, so a check against one of them covers the other.
 */
public enum class LayoutDirection {
  /** Left to right scripts, like English. */
  Ltr,

  /** Right to left scripts, like Hebrew and Arabic. */
  Rtl
}
