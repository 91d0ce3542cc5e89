/*
 * Holds one concurrent map in a static field, shared by every caller in the process.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry2 {
   public static final ConcurrentHashMap entries = new ConcurrentHashMap();
}
