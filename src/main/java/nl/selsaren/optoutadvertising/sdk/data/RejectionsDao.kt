/*
 * Holds the Rejections value, which is read and replaced as a whole.
 */
package nl.selsaren.optoutadvertising.sdk.data

import nl.selsaren.optoutadvertising.sdk.model.Rejections

internal interface RejectionsDao {
    var rejections: Rejections
}
