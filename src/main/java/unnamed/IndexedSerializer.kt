/*
 * Pairs an element serializer with an index and gives value equality and a hash over both fields.
 */
package unnamed

class IndexedSerializer(val elementSerializer: BaseSerializer, val index: Int) :
  BaseSerializer() {
  override fun equals(other: Any?): Boolean {
    return other is IndexedSerializer && other.elementSerializer == elementSerializer && other.index == index
  }

  override fun hashCode(): Int {
    return index * 31 + elementSerializer.hashCode()
  }
}
