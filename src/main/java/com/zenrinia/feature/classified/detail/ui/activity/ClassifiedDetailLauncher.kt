package com.zenrinia.feature.classified.detail.ui.activity

import android.content.Intent
import android.view.View
import com.zenrinia.feature.classified.data.model.Classified
import unnamed.PageTrackingType
import unnamed.PriceType
import unnamed.SectionType

/**
 * Opens the detail page from a card, with the extras that unnamed/ClassifiedNavigator's
 * openClassifiedDetail gives it (that navigator stays out of the build with its tracking chain).
 * The navigator's VIEW link is made of string resources that exist nowhere (nav_scheme,
 * property_detail_path), so the intent names the activity.
 */
object ClassifiedDetailLauncher {

    fun open(view: View, classified: Classified, priceType: PriceType?, pageType: PageTrackingType, sectionType: SectionType?) {
        val context = view.context
        val intent = Intent(Intent.ACTION_VIEW).setClass(context, ClassifiedDetailActivity::class.java)
        intent.putExtra("EXTRA_CLASSIFIED", classified)
        intent.putExtra("EXTRA_PRICE_TYPE", priceType)
        intent.putExtra("EXTRA_SAVED_SEARCH_DERIVED_FROM_CLASSIFIED", isSearchDerived(pageType, sectionType))
        // No shared-element transition is started here, so the page does not wait for one.
        intent.putExtra("EXTRA_HAS_TRANSACTION", false)
        context.startActivity(intent)
    }

    /** As ClassifiedNavigator.isSearchDerived. */
    fun isSearchDerived(pageType: PageTrackingType, sectionType: SectionType?): Boolean = when (pageType) {
        PageTrackingType.HOMEPAGE -> sectionType != SectionType.LAST_SEARCH
        PageTrackingType.SEARCH_RESULT_LIST, PageTrackingType.SEARCH_RESULT_MAP -> false
        else -> true
    }
}
