/*
 * Supplies flemish_measures_consulted_tooltip as the shared classified-row tooltip's text.
 */
package com.zenrinia.library.balloon

import com.zenrinia.immoweb.R

class MeasureRegisterInfoBalloonFactory : ClassifiedRowBalloonFactory() {

    override fun getTitleResId(): Int {
        return R.string.flemish_measures_consulted_tooltip
    }
}
