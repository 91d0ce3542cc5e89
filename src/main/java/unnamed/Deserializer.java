/*
 * Contract for turning a SerializedElement into a T, given the requested Type and a context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Deserializer<T> {
    T deserialize(SerializedElement element, Type type, DeserializerContext context);
}
