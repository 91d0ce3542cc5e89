package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Returns a sequence of the root [view] followed by its descendant [View]s.
 *
 * @param view The root view
 */
fun allViews(view: View): Sequence<View> = sequence {
    // Lazy: the root is yielded first, and descendants are walked only as the sequence is
    // consumed.
    yield(view)
    // A plain View yields only itself.
    if (view is ViewGroup) {
        yieldAll(LazySequence(DescendantIteratorFactory(view)))
    }
}
