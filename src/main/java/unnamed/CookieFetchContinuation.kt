/*
 * Suspend block that builds cookie information for one controller id. It reads purposes from the
 * service cache, preferring the declarations over the vendor list. It then fetches the consent
 * disclosures for controllerId and maps them, with the labels and purposes, through
 * DisclosureMapper. create copies the service and controllerId into a fresh instance, and invoke
 * creates that instance and runs it.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.Purpose
import com.usercentrics.tcf.core.model.gvl.VendorList

internal class CookieFetchContinuation(
    val service: CookieInformationService,
    val controllerId: String,
    completion: Continuation2<CookieFetchContinuation>?
) : SuspendBlock(2, completion), TwoArgFunction {

    override fun create(
        obj: Any?,
        completion: Continuation2<*>?
    ): Continuation2<Unit2> {
        return CookieFetchContinuation(
            this.service, this.controllerId,
            completion as Continuation2<CookieFetchContinuation>?
        )
    }

    override fun invoke(obj: Any?, obj1: Any?): Any? {
        return (create(
            obj,
            obj1 as Continuation2<*>?
        ) as CookieFetchContinuation).invokeSuspend(Unit2.INSTANCE)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        // If the resumed value is a failure, it is rethrown before any work starts.
        ResultUtils.throwOnFailure(obj)

        val service = this.service
        val cache = service.cache
        val vendorList: VendorList = cache.vendorList()
        val declarations: Declarations? = cache.declarations()

        // When declarations exist, their purposes win even if they are null, and an empty map is
        // passed on below in that case.
        val map: Map<String, Purpose>? = if (declarations != null) {
            declarations.purposes
        } else {
            vendorList.purposes
        }

        val disclosures: ConsentDisclosureObject =
            service.repository.fetchDisclosures(this.controllerId)

        val cookies =
            DisclosureMapper(disclosures, service.labels()!!, map ?: emptyMap()).map()

        return cookies
    }
}
