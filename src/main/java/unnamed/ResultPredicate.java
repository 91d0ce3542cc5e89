/*
 * Decides a yes-or-no result from a value and its ResultContext.
 */
package unnamed;

public interface ResultPredicate<R> {
    boolean test(Object value, ResultContext context);
}
