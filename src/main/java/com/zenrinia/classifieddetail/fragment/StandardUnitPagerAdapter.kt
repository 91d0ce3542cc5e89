/*
 * Pager adapter over the standard units of the classified held in the fragment's detail view
 * model, reading count and items from that live data on each call.
 */
package com.zenrinia.classifieddetail.fragment

import ru.BaseUnitPagerAdapter

private class StandardUnitPagerAdapter(
	private val fragment: ClassifiedDetailFragment, pagerCount: Int
):BaseUnitPagerAdapter(pagerCount){

	/**
	 * position is unused; every page gets a HandlerUnitRow built from the current transaction
	 * type, null if no classified or transaction, and the unit view model.
	 */
	override fun createFragment(position: Int): Any {
		val transactionType = (fragment.getDetailViewModel()
				.classifiedLiveData.value)?.transaction?.type
		return fragment.getUnitViewModel().run {
			ClassifiedDetailFragment.HandlerUnitRow(transactionType,this)
		}

	}

	/**
	 * The !! throws when the classified, cluster or standardUnits is null, so call it only for
	 * positions below getItemCount.
	 */
	override fun getItem(position: Int): Any {
		return fragment.getDetailViewModel()
			.classifiedLiveData.value?.cluster?.standardUnits!![position]
	}

	/**
	 * Zero when any link in the chain is null.
	 */
	override fun getItemCount(): Int {
		return fragment.getDetailViewModel().classifiedLiveData.value?.cluster?.standardUnits?.size ?: 0
	}

}
