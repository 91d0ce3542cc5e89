package unnamed;

import java.util.Iterator;

public abstract class JoinableIterable<E> implements Iterable<E> {
    @Override
    public final String toString() {
        // Formats as "[a, b]". An empty iterable gives "[]".
        Iterator<E> it = iterator();
        StringBuilder sb = new StringBuilder("[");
        boolean z = true;
        while (it.hasNext()) {
            if (!z) {
                sb.append(", ");
            }
            sb.append(it.next());
            z = false;
        }
        return sb.append(']').toString();
    }
}
