/*
 * Callback interface that receives one Uri through onUri.
 */
package unnamed

import android.net.Uri

interface UriCallback {
  fun onUri(passthroughUri: Uri)
}
