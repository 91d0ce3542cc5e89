/*
 * Finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields, making each one
 * accessible and reading its static value. It returns the first value that is an Unsafe, or null
 * when none is.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeGetter implements PrivilegedExceptionAction {

  @Override
  public final Object run() throws Exception {
    Object result;
    int index = 0;
    Field[] fields = Unsafe.class.getDeclaredFields();
    int count = fields.length;
    result = null;
    while(true) {
      // If no field matches, the loop ends here and null is returned.
      if(index >= count) {
        break;
      }

      Field field = fields[index];
      field.setAccessible(true);
      Class unsafeClass = Unsafe.class;
      Object value = field.get(null);
      if(unsafeClass.isInstance(value)) {
        result = Unsafe.class.cast(value);
        break;
      }

      ++index;
    }

    return result;
  }
}
