/*
 * Serves as a listener for reward and ad callbacks, with two shared instances, and offers a helper
 * that rebuilds a credential DOM exception. Its zza callback casts the argument to zzcdh and calls
 * zze on it.
 */
package unnamed

import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.zzcdh
import com.google.android.gms.internal.ads.zzfii

class RewardPublicKeyHelper : OnUserEarnedRewardListener, zzfii {
    override fun zza(a: Any) {
        (a as zzcdh).zze()
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Called when a user earned a reward.
    }

    companion object {
        @JvmField
        val REWARD_LISTENER = RewardPublicKeyHelper()

        @JvmField
        val AD_CALLBACK = RewardPublicKeyHelper()

        @JvmStatic
        @kotlin.Throws(FrameworkClassParsingException::class)
        fun wrapDomException(domException: CredentialDomError, type: String, ex: Exception): Exception {
            if (ex is CreatePublicKeyCredentialDomException) {
                return CreatePublicKeyCredentialDomException(
                    domException,
                    type,
                )
            } else if (ex is GetPublicKeyCredentialDomException) {
                return GetPublicKeyCredentialDomException(
                    domException,
                    type,
                )
            } else {
                throw FrameworkClassParsingException()
            }
        }
    }
}
