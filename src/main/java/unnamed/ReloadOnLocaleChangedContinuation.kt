/*
 * Resumable two-state block that collects a LocaleFlowMapper over u76 of the value p1.a() returns,
 * sending every emission to the shared LocaleChangeCollector.a, which asks Firebase Remote Config
 * to fetch with zero cache age and then activate. L builds a new instance carrying only p1 and
 * starts it with htg.a; a suspended collect resumes into state 1.
 */
package unnamed

@xd4(c = "com.sampleco.seeker.external.remoteconfig.firebase.FirebaseReloadOnLocaleListChangedInitializer\$create\$1", f = "FirebaseReloadOnLocaleListChangedInitializer.kt", l = [18], m = "invokeSuspend", v = 2)
class ReloadOnLocaleChangedContinuation(
  @JvmField val p1: ap9,
  completion: po3<*>?,
) : pef(2, completion),
    kp6<it3, po3<htg>, Any?> {
    @JvmField
    var label = 0

    override fun L(
        p1cs: Any?,
        p2c: Any?,
    ): Any? {
        return (create(p1cs as it3, p2c as po3<*>) as ReloadOnLocaleChangedContinuation).invokeSuspend(htg.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(p1cs: Any?, completion: po3<*>): po3<htg> {
        return ReloadOnLocaleChangedContinuation(p1, completion) as po3<htg>
  }

  override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = kt3.COROUTINE_SUSPENDED
        when (label) {
      0 -> {
          qgd.b(result)
            // This local shadows the p1 field; from here on p1 means the value a() returned.
            val p1 = p1.a()
            val cp =
                  LocaleFlowMapper(u76(p1))
                label = 1
            if (
                cp.collect(LocaleChangeCollector.a, this) === coroutine_suspended
                ) {
                    return coroutine_suspended
            }
      }
            1 -> qgd.b(result)
      else -> {
          StateCheck.fail("call to 'resume' before 'invoke' with coroutine")
          return null
      }
    }
        return htg.a
    }
}
