/*
 * Sets builder flags a, c and e to true and h to false.
 */
package unnamed

/** Builder settings for [jsonInstance]. */
public object JsonConfigurer : (if8) -> Unit {
  override fun invoke(builder: if8) {
    builder.a = true
    builder.c = true
    builder.e = true
    builder.h = false
  }
}
