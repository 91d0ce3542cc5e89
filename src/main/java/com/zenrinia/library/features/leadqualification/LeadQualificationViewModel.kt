/*
 * Holds a lead-qualification model, seeded from stored customer info or an all-null
 * LeadQualification when none is stored.
 */
package com.zenrinia.library.features.leadqualification

import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.LeadQualification
import androidx.lifecycle.ViewModel

class LeadQualificationViewModel : ViewModel() {
    var model: LeadQualification = SharedPreferencesHelper.requestCustomerInfo?.leadQualification ?: LeadQualification(null, null, null)
}
