/*
 * WeakReference subclass adding nothing; get() returns null once the value is collected.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakRef<T>(value: T) : WeakReference<T>(value)
