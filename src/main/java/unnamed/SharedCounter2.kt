/*
 * Declares a process-wide AtomicLong counter initialized to 42, shared by every caller.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

val counter = AtomicLong(42L)
