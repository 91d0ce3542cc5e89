/*
 * LeadQualificationViewModel's model starts from the LeadQualification inside the saved
 * RequestCustomerInfo. With nothing saved, it starts from a LeadQualification whose fields are all
 * null. SharedPreferencesHelper is initialised before each test, ahead of any save or read.
 */
package com.zenrinia.library.features.leadqualification

import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.LeadQualification
import com.zenrinia.library.model.RequestCustomerInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ManifestProvidersTestRunner::class)
class LeadQualificationViewModelTest {

    @Before
    fun setUp() {
        // Initialised with the current test's Application, so the saves below go to that test's
        // preferences.
        SharedPreferencesHelper.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun startsFromTheSavedLeadQualification() {
        val saved = LeadQualification("2024", "house", "3")
        SharedPreferencesHelper.saveRequestInfo(RequestCustomerInfo(firstName = "Ann", leadQualification = saved))

        // The view model is created after the save, so its model reflects what was saved.
        assertEquals(saved, LeadQualificationViewModel().model)
    }

    @Test
    fun fallsBackToAnEmptyModelWithoutSavedInfo() {
        // Saving null removes any request info stored earlier.
        SharedPreferencesHelper.saveRequestInfo(null)

        assertEquals(LeadQualification(null, null, null), LeadQualificationViewModel().model)
    }
}
