/*
 * Holds a fixed five-slot element array, a current-array reference that starts at it, and a size.
 */
package unnamed;

public final class ChunkedBuffer<T> {

  public final Object[] elements;
  public Object[] currentElements;
  public int size;

  { this.elements = new Object[5]; this.currentElements = this.elements; }
}
