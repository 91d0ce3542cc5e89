/*
 * Function object that calls z with null on any action bar it receives.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.appcompat.app.ActionBar

private object ActionBarSetup : (ActionBar) -> Unit{

	override operator fun invoke(setupActionBar: ActionBar) {
		setupActionBar.z(null)
	}
}
