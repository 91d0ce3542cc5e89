/*
 * Closed set of ad actions, each a singleton data object, so a when over AdAction needs no else
 * branch.
 */
package unnamed

sealed interface AdAction {
    data object Estimate : AdAction
    data object CreateAd : AdAction
    data object CreateAdForSale : AdAction
    data object CreateAdForRent : AdAction
    data object ManageClassifieds : AdAction
    data object FindAgency : AdAction
}
