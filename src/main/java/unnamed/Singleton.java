/*
 * Exposes one shared instance in INSTANCE; the class itself has no state or behavior.
 */
package unnamed;

public final class Singleton {

   public static final Singleton INSTANCE = new Singleton();

}
