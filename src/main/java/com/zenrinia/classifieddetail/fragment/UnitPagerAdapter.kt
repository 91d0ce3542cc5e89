/*
 * Pager adapter over the cluster units of the current classified, reading everything from the
 * fragment's detail view model when asked.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModel
import ru.BaseUnitPagerAdapter

private class UnitPagerAdapter(private val fragment:ClassifiedDetailFragment,pagerCount : Int):BaseUnitPagerAdapter(pagerCount){
	/**
	 * Ignores position, so every page shares one transaction type and unit view model.
	 */
	override fun createFragment(position: Int): Any {
		val transactionType = (fragment.getDetailViewModel()
			.classifiedLiveData.value)?.transaction?.type
		return fragment.getUnitViewModel().run {
			ClassifiedDetailFragment.HandlerUnitRow(transactionType,this)
		}
	}

	/**
	 * Throws on a null classified, cluster or units list, so index only below getItemCount.
	 */
	override fun getItem(position: Int): Any {
		return fragment.getDetailViewModel()
			.classifiedLiveData.value?.cluster?.units!![position]
	}

	/**
	 * Every position reports the same detail view model.
	 */
	override fun getViewModel(position: Int): ViewModel {
		return fragment.getDetailViewModel()
	}

	/**
	 * Returns 0 when the classified, cluster or units list is missing.
	 */
	override fun getItemCount(): Int {
		return fragment.getDetailViewModel().classifiedLiveData.value?.cluster?.units?.size ?: 0
	}

}
