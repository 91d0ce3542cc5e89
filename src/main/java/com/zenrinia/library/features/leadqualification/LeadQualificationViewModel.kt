package com.zenrinia.library.features.leadqualification

import com.zenrinia.library.common.SharedPreferencesHelper
import androidx.lifecycle.ViewModel

class LeadQualificationViewModel : ViewModel() {
    /**
     * Falls back to an all-null model when no customer info has been saved yet.
     */
    var model: LeadQualificationModel = SharedPreferencesHelper.requestCustomerInfo?.leadQualification ?: LeadQualificationModel(null, null, null)
}
