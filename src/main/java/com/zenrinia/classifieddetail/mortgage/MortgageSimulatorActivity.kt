/*
 * Hosts the mortgage simulator fragment and adds it only on a fresh start. Back and up navigation
 * both go through confirmDiscardOr, which reads the fragment's model to decide whether leaving
 * needs the user's confirmation first.
 */
package com.zenrinia.classifieddetail.mortgage

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import hs.R
import qs.UnsavedChanges
import wt.BaseActivity
import wt.setupActionBar

class MortgageSimulatorActivity : BaseActivity() {

    override fun onSupportNavigateUp(): Boolean {
        confirmDiscardOr { super.onBackPressed() }
        // Leaving is done by the back press inside the action, not by the default up handling.
        return false
    }

    override fun onBackPressed() {
        confirmDiscardOr { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mortgage_simulator_activity)
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard the restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mortgage_simulator_fragment, MortgageSimulatorFragment.newInstance())
                .commit()
        }
    }

    fun setupToolbar(toolbar: Toolbar) {
        setupActionBar(toolbar) {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.mortgage_simulation)
        }
    }

    // Runs the action at once, or only after the user confirms when the simulation holds a first borrower entry.
    private fun confirmDiscardOr(action: () -> Unit) {
        val simulator = supportFragmentManager.findFragmentById(R.id.mortgage_simulator_fragment) as? MortgageSimulatorFragment
        val model = simulator?.model
        // A missing fragment or model counts as nothing to lose, so the action runs at once.
        if (model == null || model.isEmpty || model.items.none { it.type == MortgageItem.ItemType.BORROWERS && it.index == 0 }) action()
        else UnsavedChanges.confirm(this, action)
    }
}
