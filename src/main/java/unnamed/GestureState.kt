/*
 * Contract for a composable gesture state with an enabled flag and an animate step that yields a
 * UiModifier. Nested Resolver and Combiner contracts sit beside a Holder with two state cells. The
 * companion caches Holders through the composer, and measure calls animate with
 * SpecDefaults.DEFAULT.
 */
package unnamed

public interface GestureState : LayoutScopeBase {
  public val isEnabled: Boolean

  public fun animate(holder: Holder, vb: FlowProvider, spec: SpecDefaults.Spec): UiModifier

  public interface Resolver {
    public fun resolve(holder: Holder): ClipPath
  }

  public interface Combiner {
    public fun combine(from: Long, to: Long): Long

    public companion object Defaults {
      public object NoOpCombiner : Combiner {
        /**
         * NoOpCombiner always keeps from and ignores to.
         */
        override fun combine(from: Long, to: Long): Long {
          return from
        }
      }
    }
  }

  public class Holder(public val value: Any?) {
    public val animatedValue: GraphicsLayerConfig<Any?> =
      androidx.compose.runtime.i.b(ContentStateDefaults.Values.initial)

    public val targetValue: GraphicsLayerConfig<Any?> = androidx.compose.runtime.i.b(null)
  }

  public interface Marker2

  public companion object {
    @JvmStatic
    public fun rememberHolder(value: Any?, composer: androidx.compose.runtime.a): Holder {
      // The two K calls here are closed by the two E calls before the return, so an early return
      // added between them would skip both E calls.
      composer.K(800730162)
      composer.K(-148945892)
      val changed = composer.J(value)
      var cached = composer.v()
      // A new Holder is made when J(value) returns true or v() returns
      // androidx.compose.runtime.a.a_2.a; otherwise the object from v() is reused.
      if (changed || (cached == androidx.compose.runtime.a.a_2.a)) {
        cached = Holder(value)
        @Suppress("UNCHECKED_CAST")
        ((cached as Holder).animatedValue as SnapshotValueState<Any?>).value = ContentStateDefaults.Values.initial
        composer.r(cached)
      }
      val holder = cached as Holder
      composer.E()
      composer.E()
      return holder
    }

    @JvmStatic
    public fun measure(
      gestureState: GestureState,
      holder: Holder,
      vb: FlowProvider
    ): UiModifier {
      return gestureState.animate(holder, vb, SpecDefaults.DEFAULT)
    }
  }
}
