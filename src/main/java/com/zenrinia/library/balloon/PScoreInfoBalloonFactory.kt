package com.zenrinia.library.balloon

import com.zenrinia.immoweb.R.string as StringIds2

/**
 * Tooltip explaining the P score.
 */
class PScoreInfoBalloonFactory : ClassifiedRowBalloonFactory() {

    override fun getTitleResId(): Int {
        return StringIds2.p_score_explanation
    }
}
