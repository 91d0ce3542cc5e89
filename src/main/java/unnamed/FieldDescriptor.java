/*
 * Immutable pairing of a name with a map of properties keyed by class. Equality compares both the
 * name and the whole map, and the hash is built from the same two parts.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
   public final String name;
   public final Map<Class<?>, Object> properties;

   public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
      this.name = name;
      this.properties = properties;
   }

   /**
    * Uses the shared empty map, so a descriptor made this way equals any other with the same name
    * and no properties.
    */
   public static FieldDescriptor withName(String name) {
      return new FieldDescriptor(name, Collections.EMPTY_MAP);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FieldDescriptor) {
            FieldDescriptor descriptor = (FieldDescriptor)other;
            if (this.name.equals(descriptor.name) && this.properties.equals(descriptor.properties)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the name hash times 31 with the map hash, which keeps it consistent with equals.
      return this.properties.hashCode() + this.name.hashCode() * 31;
   }

   @Override
   public final String toString() {
      String name = this.name;
      Collection<Object> values = this.properties.values();
      // Prints only the map's values, not its class keys.
      return "FieldDescriptor{name=" + name + ", properties=" + values + "}";
   }
}
