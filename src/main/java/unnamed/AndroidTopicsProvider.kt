package unnamed

import android.adservices.topics.GetTopicsRequest
import android.content.Context

/** A topics provider backed by the system topics service. */
internal class AndroidTopicsProvider(context: Context) : j7g(e7g.b(
  context.getSystemService(xe6.c())!!
)) {
    override fun F(options: zu6): GetTopicsRequest =
        bv6.a(options)
}
