/*
 * Holds value only weakly, so get() may later return null.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakValueReference<T>(
    value: T,
) : WeakReference<T>(value)
