/*
 * Base class whose utm property is delegated to a ReferenceHolder.
 */
package unnamed

import com.pelrorel.seeker.external.ga.Utm

abstract class UtmAwareBase {
    var utm: Utm? by ReferenceHolder(0)
}
