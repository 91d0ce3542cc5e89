/*
 * Orders TCFStack objects by comparing their b properties; any argument that is not a TCFStack
 * makes the cast throw.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import java.util.Comparator

class TCFStackComparator<T> : Comparator<Any?> {
  override fun compare(firstTCFStack: Any?, secondTCFStack: Any?): Int {
    return (firstTCFStack as TCFStack).b.compareTo((secondTCFStack as TCFStack).b)
  }
}
