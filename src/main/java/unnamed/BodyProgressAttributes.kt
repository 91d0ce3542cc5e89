/*
 * Holds the attribute keys for the upload and download progress listeners, and the plugin
 * definition named "BodyProgress".
 */
package unnamed

object BodyProgressAttributes {
  val uploadProgressKey: Key<Ticker> =
      Key<Ticker>(
          "UploadProgressListenerAttributeKey",
          typeInfo<Ticker>(),
      )

  val downloadProgressKey: Key<Ticker> =
      Key<Ticker>(
          "DownloadProgressListenerAttributeKey",
          typeInfo<Ticker>(),
      )

  val bodyProgressPlugin: ClientPluginDefinition<*> =
      ClientPluginDefinition("BodyProgress", Script(), BodyProgressInstaller())
}
