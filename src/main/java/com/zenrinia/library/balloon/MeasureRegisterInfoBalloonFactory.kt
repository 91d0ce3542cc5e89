package com.zenrinia.library.balloon

import com.zenrinia.immoweb.R.string as StringIds2

/**
 * Tooltip shown for the Flemish measures register row.
 */
class MeasureRegisterInfoBalloonFactory : ClassifiedRowBalloonFactory() {

    override fun getTitleResId(): Int {
        return StringIds2.flemish_measures_consulted_tooltip
    }
}
