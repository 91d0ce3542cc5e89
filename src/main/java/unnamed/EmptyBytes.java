/*
 * Holds one shared zero-length byte array, plus interfaces for numbered enum values and their
 * maps.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyBytes {
  public static final byte[] EMPTY = new byte[0];

  static {
    ByteBuffer.wrap(EMPTY);
  }
  public interface EnumLiteMap<T extends EnumValue> { }

  public interface EnumValue {
    public abstract int getNumber();
  }
}
