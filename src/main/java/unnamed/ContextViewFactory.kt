/*
 * No-argument lambda that makes a new LinearLayoutCompat on the stored Context on every call.
 */
package unnamed

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat

class ContextViewFactory(context: Context) : LambdaBase(0), Supplier2<Any?> {
  val context: Context

  init {
    this.context = context
  }

  override operator fun invoke(): Any? {
    val layout = LinearLayoutCompat(this.context)
    // 1 is the vertical orientation.
    layout.orientation = 1
    return layout
  }
}
