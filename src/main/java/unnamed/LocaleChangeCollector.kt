package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.FlowCollector

class LocaleChangeCollector<T> : FlowCollector<T> {

  companion object {
    @JvmField
    val a = LocaleChangeCollector<Any?>()
  }

  /**
   * Each emission makes the remote config fetch with a cache age of 0 and then activate what it
   * fetched; it does not wait for the task.
   */
  override suspend fun emit(value: T) {
    value as Unit
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.fetch(0L).addOnSuccessListener { remoteConfig.activate() }
  }
}
