/*
 * Reacts to each classified resource once loading has ended by navigating to the property detail
 * screen and caching the loaded classified in the shared store.
 */
package com.zenrinia.classifieddetail.fragment

import android.os.Bundle
import com.zenrinia.library.model.Classified
import iu.AppComponent
import iu.Resource
import iu.ResourceStatus
import kv.DetailType
import nw.Navigator

private class ClassifiedObserver(private val savedInstanceState: Bundle?,private val fragment: ClassifiedDetailFragment) : (value: Resource<Classified>) -> Unit{
	override fun invoke(resource: Resource<Classified>) {
		// Acts only when the status is no longer LOADING and on a fresh start; after recreation
		// the bundle is non-null and nothing happens.
		if (resource.status != ResourceStatus.LOADING && savedInstanceState == null) {
			Navigator.navigate(
				fragment.requireContext(), DetailType.PROPERTY_DETAIL,
				resource.data, true, true, true
			)

			// Saved only when data is non-null, although navigation above still runs with null
			// data.
			resource.data?.run {
				AppComponent.getInstance().getClassifiedStore().save(this)
			}
		}
	}
}
