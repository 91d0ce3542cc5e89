package unnamed;

import java.util.Iterator;

/**
 * Gives iterables a list-style toString that joins the elements with ", " inside brackets.
 */
public abstract class JoinableIterable<E> implements Iterable<E> {
    @Override
    public final String toString() {
        Iterator<E> it = iterator();
        StringBuilder sb = new StringBuilder("[");
        // first suppresses the separator before the first element; elements 1 and 2 give [1, 2],
        // and an empty iterable gives [].
        boolean first = true;
        while (it.hasNext()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(it.next());
            first = false;
        }
        return sb.append(']').toString();
    }
}
