package unnamed

/** Indicates whether [ClassValue] is supported on this platform. */
object ClassValueSupport2 {

  /** @return true if [ClassValue] is supported on this platform. */
  @JvmField
  val HAS_CLASS_VALUE: Boolean = try {
    // Any Throwable, including linkage errors, means unsupported; evaluated once at class init.
    Class.forName("java.lang.ClassValue")
    true
  } catch (e: Throwable) {
    false
  }
}
