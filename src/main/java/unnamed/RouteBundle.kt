/*
 * Pairs a route string with an Android Bundle by passing both to BundleBase.
 */
package unnamed

import android.os.Bundle

class RouteBundle(
    route: String,
    bundle: Bundle

) : BundleBase(route, bundle)
