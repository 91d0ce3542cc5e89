/*
 * Supplies g_score_explanation as the shared classified-row tooltip's text.
 */
package com.zenrinia.library.balloon

import com.zenrinia.immoweb.R

class GScoreInfoBalloonFactory : ClassifiedRowBalloonFactory() {

    override fun getTitleResId(): Int {
        return R.string.g_score_explanation
    }
}
