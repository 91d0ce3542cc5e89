package com.zenrinia.library.balloon

import com.zenrinia.immoweb.R

/**
 * Tooltip explaining the P score.
 */
class PScoreInfoBalloonFactory : ClassifiedRowBalloonFactory() {

    override fun getTitleResId(): Int {
        return R.string.p_score_explanation
    }
}
