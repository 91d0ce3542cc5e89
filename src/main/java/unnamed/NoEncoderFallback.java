/*
 * Fallback encoder that always fails, throwing an EncodingException that names the value's
 * canonical class name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class NoEncoderFallback implements Encoder2 {

  @Override
  public final void encode(Object value, Object context) {
    Class type = value.getClass();
    // getCanonicalName is null for anonymous and local classes, and it then appears as null in the
    // message.
    String typeName = type.getCanonicalName();
    String message = "Couldn\'t find encoder for type " + typeName;
    throw new EncodingException(message);
  }
}
