/*
 * Derives banner flags and vendor and stack view models from Usercentrics settings and TCF data.
 * stacksLazy wraps mapStacksWithConsentState in a LazyValue. The !! reads in the property
 * initializers make construction throw if settings.t is null.
 */
package unnamed

import com.usercentrics.sdk.models.settings.a
import com.usercentrics.sdk.models.settings.b
import com.usercentrics.sdk.models.settings.d
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

class TcfConsentState(
    val settings: UsercentricsSettings,
    val tcfData: TCFData,
    val stateHolder: ButtonStyleConfig,
    val categories: List<UsercentricsCategory>,
    val services: List<ServiceSettings>
) {
    val stacksLazy = LazyValue {
        mapStacksWithConsentState()
    }

    val hideSecondLayer = !settings.t!!.y
    val showCloseButton = settings.t!!.A

    /**
     * The null-safe comparisons treat a null M or L as not matching, so with both null the result
     * is false.
     */
    fun shouldShowBanner() = (!hideSecondLayer && (settings.t?.M == false || settings.t?.L == true))

    /**
     * Appends TCF vendors after the non-TCF ones and keeps entries whose d is false. Each entry
     * carries a BulletListText only when V is true; any other value gives null.
     */
    fun buildCategoryViewModel(
        title: String,
        nonTcfTcfVendors: ArrayList<d>,
        tcfVendorList: ArrayList<d>
    ) = VendorListSection(
        title = title,
        items = (nonTcfTcfVendors + tcfVendorList).filter { !it.d }.map { vendorDTO ->
            a(
                vendorDTO,
                when (settings.t!!.V) {
                    true -> BulletListText(
                        "",
                        "",
                        vendorDTO.h
                    )
                    else -> null
                }
            )
        }
    )

    /**
     * Keeps only entries whose d is true and whose b is among the stack's purpose ids. Each
     * becomes an enabled toggle seeded from e.
     */
    fun buildVendorViewModel(
        stack: StackConsentState,
        stackPurposeIdList: List<Any>,
        vendorDTO: ArrayList<d>
    ): d = d(
        stack,
        hideSecondLayer,
        vendorDTO
            .filter { vendor -> vendor.d && stackPurposeIdList.contains(vendor.b) }
            .map { vendor ->
                b(
                    vendor.a, ConsentToggle(
                        translationsKeyName = "consent",
                        disabled = false,
                        consent = vendor.e
                    )
                )
            })

    /**
     * Sorts stacks with StackComparator, then for each stack gathers the purposes and special
     * features whose c appears in the stack's id lists.
     */
    private fun mapStacksWithConsentState(): List<StackConsentState> =
        tcfData.e.sortedWith(StackComparator()).map { stack ->
            val stackPurposeRefs = tcfData.b.filter { purpose -> purpose.c in stack.d }
            val tcfSpecialFeatureRefs = tcfData.c.filter { specialFeature ->
                specialFeature.c in stack.e
            }

            // A null e counts as no consent. For example, purposes with e = false and null plus
            // one special feature with e = true give true.
            val hasConsent = (stackPurposeRefs.any { it.e == true } || tcfSpecialFeatureRefs.any { it.e == true })
            StackConsentState(hasConsent, stack)
        }.toList()

    companion object {
        @JvmField
        val defaultPosition = ContentAlignment.LEFT
    }
}
