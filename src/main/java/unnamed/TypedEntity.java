/*
 * Interface for objects that report their KType through getType.
 */
package unnamed;

public interface TypedEntity {

    KType getType();
}
