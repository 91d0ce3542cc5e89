/*
 * Holds a Context, exposed to Java as a plain field without a getter.
 */
package unnamed

import android.content.Context

internal class ContextHolder3(@JvmField val context: Context)
