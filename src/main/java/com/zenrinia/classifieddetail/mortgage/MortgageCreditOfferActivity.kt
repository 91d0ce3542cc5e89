package com.zenrinia.classifieddetail.mortgage

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import base.BaseActivity
import base.setupActionBar

import com.zenrinia.classifieddetail.R
import com.zenrinia.library.model.Classified
import com.zenrinia.library.model.mortgage.MortgageSimulationResult

import dialog.confirmLeave

import tracking.AnalyticsTracker

class MortgageCreditOfferActivity : BaseActivity() {

    var financialProfile: Boolean? = false
    var profileChecked = false

    /**
     * Returns false so the system never navigates up on its own; leaving goes through the same
     * check as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        runAfterProfileCheck {
            super.onBackPressed()
        }
        return false
    }

    override fun onBackPressed() {
        runAfterProfileCheck {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mortgage_creditoffer_activity)

        // Read on every creation, as the field is not kept across a recreation. Nullable because
        // the intent is read through a safe call. A null here counts as "not false", so the leave
        // confirmation is skipped.
        financialProfile = intent?.getBooleanExtra("extra_financial_profile", false)

        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, so replacing here would stack a second copy and track the screen twice.
        savedInstanceState ?: run {
            val classified = intent?.getParcelableExtra<Classified>("extra_classified")
            val simulationResult = intent?.getParcelableExtra<MortgageSimulationResult>("extra_simulation_result")
            // hasCreditOffers is compared to true so that a null flag, like a missing result,
            // opens the simulation screen instead.
            if (simulationResult != null && simulationResult.hasCreditOffers == true) {
                AnalyticsTracker.trackCreditOfferResult(this)
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    CreditOfferResultFragment.newInstance(simulationResult, classified))
                    .commit()
            } else {
                AnalyticsTracker.trackCreditOfferSimulation(this)
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    CreditOfferSimulationFragment.newInstance(simulationResult, classified))
                    .commit()
            }
        }
    }

    fun setupToolbar(toolbar: Toolbar) {
        setupActionBar(toolbar) {
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(R.string.mortgage_simulation))
        }
    }

    // Goes through the confirmation first unless a financial profile was given or the check is already done
    fun runAfterProfileCheck(action: () -> Unit) {
        // Only an explicit false asks for confirmation; once profileChecked is set, later exits
        // run the action directly.
        if (financialProfile == false && !profileChecked) {
            confirmLeave(this, action)
        } else {
            action()
        }
    }

}
