/*
 * Provides a union that adds into a LinkedHashSet receiver in place but copies any other receiver,
 * and a filter keeping only entries that are neither null nor the CachedTranslation object.
 */
package unnamed

object CollectionUtils3 {

  @JvmStatic
  fun <T> Collection<T>?.union(other: Collection<T>): Collection<T>? =
    if (other.isEmpty()) {
      this
    } else if (this == null) {
      other
    } else if (this is LinkedHashSet<T>) {
      apply { addAll(other) }
    } else {
      toMutableSet().apply { addAll(other) }
    }


  @JvmStatic
  fun ArrayList<k6a?>.filterValid(): que<k6a?> =
    que<k6a?>().apply {
      for (translation in this@filterValid) {
        if (translation != null && translation !== unnamed.CachedTranslation) {
          add(translation)
        }
      }
    }
}
