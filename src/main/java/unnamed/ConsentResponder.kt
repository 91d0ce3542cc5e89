/*
 * Turns a consent screen action (accept all, save choices, deny all, or no interaction) into a
 * PredefinedUIResponse, picking the consent service call from the configured regulation variant.
 * Accept, save and deny also record a tracking event for the first or second layer before
 * returning. The response carries the interaction mode, the services list the service call
 * returned, and the controller id given at construction. Each call that takes a consent mode
 * passes ConsentMode.EXPLICIT.
 */
package unnamed

import com.usercentrics.sdk.models.settings.ServicesIdStrategy
import com.usercentrics.sdk.ui.PredefinedUIResponse

class ConsentResponder(
        val consentService: ConsentService,
        val messageVariant: ConsentRegulation,
        val controllerId: String
) {

    /**
     * DEFAULT uses getAllServices, CCPA asks getServices with false, and TCF asks for the given
     * layer's services. The event is tracked only after the services are fetched.
     */
    fun acceptAll(layerType: LayerType): PredefinedUIResponse {
        val services: List<ConsentDisplayPrivacyService?> = when (messageVariant) {
            ConsentRegulation.DEFAULT -> consentService.getAllServices(ConsentMode.EXPLICIT)
            ConsentRegulation.CCPA -> consentService.getServices(false, ConsentMode.EXPLICIT)
            ConsentRegulation.TCF -> consentService.getServicesForLayer(layerType, ConsentMode.EXPLICIT)
        }

        // Any layer other than FIRST_LAYER is tracked as the second layer. The same split picks
        // the save and deny events below.
        val consentEvent: ConsentEvent =
                if (layerType == LayerType.FIRST_LAYER) ConsentEvent.ACCEPT_ALL_FIRST_LAYER else ConsentEvent.ACCEPT_ALL_SECOND_LAYER
        consentService.trackEvent(consentEvent)

        return PredefinedUIResponse(UserInteractionMode.ACCEPT_ALL, services, controllerId)
    }

    /**
     * CCPA and DEFAULT save the same GDPR decision list. Only TCF also passes the TCF decisions
     * and the layer.
     */
    fun saveDecisions(layerType: LayerType, decisions: List<ServiceDecision?>): PredefinedUIResponse {
        decisions.isEmpty()
        val services: List<ConsentDisplayPrivacyService?> = when (messageVariant) {
            ConsentRegulation.CCPA -> consentService.saveServices(ServicesIdStrategy.userDecisionsGDPR(decisions), ConsentMode.EXPLICIT)

            ConsentRegulation.DEFAULT -> consentService.saveServices(ServicesIdStrategy.userDecisionsGDPR(decisions), ConsentMode.EXPLICIT)
            ConsentRegulation.TCF -> consentService.saveTcf(
                    ServicesIdStrategy.userDecisionsTCF(decisions),
                    layerType,
                    ServicesIdStrategy.userDecisionsGDPR(decisions),
                    ConsentMode.EXPLICIT
            )
        }

        val consentEvent: ConsentEvent =
                if (layerType == LayerType.FIRST_LAYER) ConsentEvent.SAVE_FIRST_LAYER else ConsentEvent.SAVE_SECOND_LAYER
        consentService.trackEvent(consentEvent)

        return PredefinedUIResponse(UserInteractionMode.GRANULAR, services, controllerId)
    }

    /**
     * No tracking event is recorded here, unlike the other three actions.
     */
    fun noInteraction(): PredefinedUIResponse {
        val services: List<ConsentDisplayPrivacyService?> = consentService.getNoInteractionServices()
        return PredefinedUIResponse(UserInteractionMode.NO_INTERACTION, services, controllerId)
    }

    /**
     * decisions may be null. Then every decision map stays null, and the service call receives
     * nulls rather than empty maps.
     */
    fun denyAll(layerType: LayerType, decisions: List<ServiceDecision?>?): PredefinedUIResponse {
        val services: List<ConsentDisplayPrivacyService?> = when (messageVariant) {
            ConsentRegulation.DEFAULT -> {
                var gdprDecisionMap: Map<String?, Boolean>? = null
                if (decisions != null) {
                    // associateBy keeps the last entry for a repeated serviceId, so two decisions
                    // for one id, true then false, yield false.
                    gdprDecisionMap = ServicesIdStrategy.userDecisionsGDPR(decisions).associateBy(
                                keySelector = {
                                    it.serviceId
                                }, valueTransform = {
                            it.consent
                        })
                }
                consentService.denyAllServices(ConsentMode.EXPLICIT, gdprDecisionMap)
            }
            // The CCPA branch ignores decisions entirely and asks getServices with true.
            ConsentRegulation.CCPA -> consentService.getServices(true, ConsentMode.EXPLICIT)
            ConsentRegulation.TCF -> {
                var tcfVendorDecisions: Map<Int?, Boolean>? = null
                if (decisions != null) {
                    // Vendors with a null consent are dropped before mapping, so the !! below only
                    // sees non-null values. A repeated vendor id keeps its last consent.
                    tcfVendorDecisions = ServicesIdStrategy.userDecisionsTCF(decisions).vendors.filter {
                                it.consent != null
                            }.associateBy(
                                keySelector = {
                                    it.id
                                }, valueTransform = {
                            it.consent!!
                        })
                }

                var tcfPurposeDecisions: Map<Int?, Boolean>? = null
                if (decisions != null) {
                    // The decisions are converted a second time here, and purposes are filtered
                    // and keyed by id the same way as vendors.
                    tcfPurposeDecisions = ServicesIdStrategy.userDecisionsTCF(decisions).purposes.filter {
                                it.consent != null
                            }.associateBy(
                                keySelector = {
                                    it.id
                                }, valueTransform = {
                            it.consent!!
                        })
                }

                var gdprDecisionMap: Map<String?, Boolean>? = null
                if (decisions != null) {
                    gdprDecisionMap = ServicesIdStrategy.userDecisionsGDPR(decisions).associateBy(
                                keySelector = {
                                    it.serviceId
                                }, valueTransform = {
                            it.consent
                        })
                }

                // The maps are passed in a fixed order: vendors, then purposes, then GDPR
                // services.
                consentService.denyAllTcf(
                        layerType,
                        ConsentMode.EXPLICIT,
                        tcfVendorDecisions,
                        tcfPurposeDecisions,
                        gdprDecisionMap
                )
            }
        }

        val consentEvent: ConsentEvent =
                if (layerType == LayerType.FIRST_LAYER) ConsentEvent.DENY_ALL_FIRST_LAYER else ConsentEvent.DENY_ALL_SECOND_LAYER
        consentService.trackEvent(consentEvent)

        return PredefinedUIResponse(UserInteractionMode.DENY_ALL, services, controllerId)
    }
}
