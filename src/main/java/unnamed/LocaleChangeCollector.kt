package unnamed

class LocaleChangeCollector<T> : v66<T> {

  companion object {
    @JvmField
    val a = LocaleChangeCollector<Any?>()
  }

  /**
   * Each emission makes the remote config fetch with a cache age of 0 and then runs the success
   * chain; it does not wait for the task.
   */
  override suspend fun emit(value: T) {
    value as htg
    val remoteConfig = x26.e()
    remoteConfig.g.a(0L).onSuccessTask(
      o06.INSTANCE,
      RemoteConfigContinuation(),
    ).addOnSuccessListener(
      TaskChainFunction(remoteConfig, 0)::handle,
    )
  }
}
