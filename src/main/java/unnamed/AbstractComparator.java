/*
 * Empty abstract base that subclasses extend to implement a Comparator of T.
 */
package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator<T> implements Comparator<T> {
}
