package com.zenrinia.library.balloon

import com.zenrinia.immoweb.R.string as StringIds2

/**
 * Tooltip explaining the G score.
 */
class GScoreInfoBalloonFactory : ClassifiedRowBalloonFactory() {

    override fun getTitleResId(): Int {
        return StringIds2.g_score_explanation
    }
}
