/*
 * Declares no members of its own beyond those of Source<T>.
 */
package unnamed;

public interface TypedSource2<T> extends Source<T> {

}
