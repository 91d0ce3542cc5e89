/*
 * Inflates fragment_classified_map and looks up each view once, at construction. requireViewById
 * throws when an id is absent, so the layout and this class must agree. viewModel and
 * lifecycleOwner are plain holders, and PriceCard.bind is the only step that writes to a view.
 */
package com.zenrinia.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.zenrinia.immoweb.R
import unnamed.ClassifiedCards
import unnamed.MapViewModel

/** Binding of fragment_classified_map: the app bar, the map, the price card under it and the outline button. */
class FragmentClassifiedMapBinding private constructor(val root: View) {

    val appBar: AppBarLayout = root.requireViewById(R.id.app_bar)
    val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
    val mapContainer: View = root.requireViewById(R.id.map_container)
    val cards = PriceCard(root.requireViewById(R.id.map_price))
    val button: Button = root.requireViewById(R.id.button)

    var viewModel: MapViewModel? = null
    var lifecycleOwner: LifecycleOwner? = null

    /** The card's price line. */
    class PriceCard(val price: TextView) {
        fun bind(handler: ClassifiedCards.Handler2) {
            // A handler without priceInfo sets null, which leaves the price empty.
            price.text = handler.priceInfo?.getPriceText(price.context)
        }
    }

    companion object {
        /**
         * The constructor is private, so inflate is the only way to get a binding.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentClassifiedMapBinding =
            FragmentClassifiedMapBinding(inflater.inflate(R.layout.fragment_classified_map, parent, attachToParent))
    }
}
