/*
 * Inline value class that wraps an Android KeyEvent and has a toString that shows the wrapped
 * event.
 */
package unnamed

import android.view.KeyEvent as AndroidKeyEvent

/**
 * Wraps a platform [AndroidKeyEvent].
 */
@kotlin.jvm.JvmInline
public value class KeyEvent(public val nativeKeyEvent: AndroidKeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
