/*
 * Walks an ArrayOwner's elements in order from index 0, reading the owner's live size on every
 * call.
 */
package unnamed;

import java.util.Iterator;

/** Iterator over {@link ArrayOwner}s. Doesn't support {@code remove()}. */
public final class ArrayIterator implements Iterator {
  public final ArrayOwner owner;
  public int index;

  public ArrayIterator(ArrayOwner owner) {
    this.owner = owner;
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.storage.size[0];
  }

  @Override
  public final Object next() {
    if (index < owner.storage.size[0]) {
      return owner.storage.elements[index++];
    }
    // Past the end, next calls IllegalStateHandler2.onIteratorExhausted and, if that call returns,
    // yields null.
    IllegalStateHandler2.onIteratorExhausted();
    return null;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
