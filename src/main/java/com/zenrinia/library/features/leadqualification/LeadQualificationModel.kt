package com.zenrinia.library.features.leadqualification

/**
 * The lead-qualification answers are the model of the request info (RequestCustomerInfo keeps
 * them under the same name).
 */
typealias LeadQualificationModel = com.zenrinia.library.model.LeadQualification
