package unnamed

import be.pellatix.advertising.banner.base.model.Consents

/**
 * Holder object for advertising consents.
 */
public class AdConsentHolder {

    /**
     * Null until consents are assigned, so readers must handle absence.
     */
    public var consents: Consents? = null

    public companion object
}
