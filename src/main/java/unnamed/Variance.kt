package unnamed

public enum class Variance {
  /**
   * The parameter is invariant, declared without a variance keyword.
   */
  INVARIANT,

  /**
   * The parameter is contravariant, declared with the `in` keyword:
   * ```
   * interface Contravariant<in T>
   * ```
   */
  IN,

  /**
   * The parameter is covariant, declared with the `out` keyword:
   * ```
   * interface Covariant<out T>
   * ```
   */
  OUT,
}
