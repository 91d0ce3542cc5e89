package unnamed

object ComposeUtils {

  @JvmField
  val TIMEOUT_SHORT = n40(1000)

  /**
   * The n40(1007) result is discarded. This block runs between TIMEOUT_SHORT and TIMEOUT_MEDIUM in
   * declaration order.
   */
  init {
    n40(1007)
  }

  @JvmField
  val TIMEOUT_MEDIUM = n40(1008)

  @JvmField
  val TIMEOUT_LONG = n40(1002)

  @JvmStatic
  fun ShowSection(
    title: String,
    info: String,
    infoUi: mb1,
    sectionContent: t23,
    composer: androidx.compose.runtime.a,
    changed: Int,
  ) {
    // The bits for each argument are 4 when it changed and 2 when it is the same. For example, a
    // changed title and unchanged info and infoUi give 4|16|128.
    val restartComposer = composer.i(1853468037)
    val dirty = (
      (if (restartComposer.J(title)) 4 else 2) or changed or
        (if (restartComposer.J(info)) 32 else 16) or
        (if (restartComposer.J(infoUi)) 256 else 128)
      )
    // Runs the body unless the composer may skip it for unchanged arguments.
    if (restartComposer.q(dirty and 1, (dirty and 0x493) != 1170)) {
      a83.b(
        arrayOf<okc>(
          wn9.a.a(title),
          SharedStateHolder.sharedState.a(info),
          tb1.a.a(infoUi),
        ),
        u23.b(-2144821051, yi0(sectionContent), restartComposer),
        restartComposer,
        48,
      )
    } else {
      restartComposer.C()
    }
    // The restart lambda captures the original changed value so that recomposition repeats this
    // call.
    val scope = restartComposer.Y()
    if (scope != null) {
      scope.d = zi0(title, info, infoUi, sectionContent, changed)
    }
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
        cn3.a(IndexMessages.format(index, "at index "))
        break
      }
    }
  }
}
