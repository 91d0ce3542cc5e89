/*
 * Push-style source whose single method hands over an observer of T, or of any supertype of T.
 */
package unnamed;

public interface Observable<T> {
    public void subscribe(ResultObserver2<? super T> observer);
}
