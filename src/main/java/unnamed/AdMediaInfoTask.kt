/*
 * Timer task that forwards each tick to the player's handler to poll one ad media.
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import java.util.TimerTask

class AdMediaInfoTask(
  val adPlayer: VideoAdPlayerImpl,
  val mediaInfo: AdMediaInfo
) : TimerTask() {
  override fun run() {
    adPlayer.mainHandler.post(Runnable { this.adPlayer.pollImaForPlayerChange(this.mediaInfo) })
  }
}
