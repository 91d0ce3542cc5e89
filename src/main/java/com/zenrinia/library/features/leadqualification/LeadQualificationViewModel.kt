package com.zenrinia.library.features.leadqualification

import com.zenrinia.library.common.SharedPreferencesHelper
import unnamed.ViewModelBase

class LeadQualificationViewModel : ViewModelBase() {
    /**
     * Falls back to an all-null model when no customer info has been saved yet.
     */
    var model: LeadQualificationModel = SharedPreferencesHelper.getRequestCustomerInfo()?.leadQualification ?: LeadQualificationModel(null, null, null)
}
