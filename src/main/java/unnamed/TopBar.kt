/*
 * Composable that emits one layout node whose modifier adds an ImageContentElement, built from the
 * arguments, a remembered painter and a size resolver. Change bits for every argument are packed
 * into dirty and dirty1 before the node is built. A TopBarRestart holding all the arguments is
 * stored last.
 */
package unnamed

public fun TopBar(params: TopBarState, title: String, modifier: UiModifier,
                            onBack: Transformer2<*, *>, onAction: Transformer2<*, *>,
                            colors: BarColors, shape: BarShape, composer: androidx.compose.runtime.a,
                            changed: Int, changed1: Int) {
  val impl = composer.i(1236588022)
  var dirty: Int
  // Each argument owns a three-bit slot of changed, starting at bit 1. An empty slot gets 4 when
  // the J or w check is true and 2 otherwise; for example, title yields 32 or 16.
  if ((changed and 6) == 0) {
    dirty = (if (impl.J(params)) 4 else 2) or changed
  }
  else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.J(title)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (impl.J(modifier)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (impl.w(onBack)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (impl.w(onAction)) 16384 else 8192)
  }
  if ((changed and 0x30000) == 0) {
    dirty = dirty or (if (impl.J(colors)) 131072 else 65536)
  }
  if ((changed and 0x180000) == 0) {
    dirty = dirty or (if (impl.J(shape)) 1048576 else 524288)
  }
  // These slots, and the first slot of dirty1, test the fixed values 1.0F, null, 1 and true.
  if ((changed and 0xc00000) == 0) {
    dirty = dirty or (if (impl.c(1.0F)) 8388608 else 4194304)
  }
  if ((changed and 0x6000000) == 0) {
    dirty = dirty or (if (impl.J(null)) 67108864 else 33554432)
  }
  if ((changed and 0x30000000) == 0) {
    dirty = dirty or (if (impl.d(1)) 536870912 else 268435456)
  }
  val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!impl.a(true)) 2 else 4) else changed1
  // 0x12492493 keeps bit 0 and the lowest bit of each slot. The test is false only when those bits
  // equal 306783378, meaning every slot's lowest bit is set and bit 0 is clear, and also dirty1's
  // low bits are 2.
  if (impl.q(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
    // shr 15 moves shape's slot from bits 19-21 to bits 4-6, and 0x70 keeps only that slot, which
    // matches shape being the second argument.
    val painter = PainterSupport.rememberPainter(params.data, shape, impl, (dirty shr 15) and 0x70)
    PainterSupport.validate(painter)
    val loader = params.loader
    val comparer = params.comparer
    val sizeResolver = PainterSupport.rememberSizeResolver(impl)
    val composed = modifier.then(
      ImageContentElement(painter, loader, comparer, onBack, onAction, colors, shape, sizeResolver, title))
    val keyHash = java.lang.Long.hashCode(impl.T)
    val materialized = ModifierMaterializer.materialize(composed, impl)
    val locals = impl.R()
    if (impl.a_5 == null) {
      ComposeErrors.invalidApplier()
      throw NullPointerException()
    }
    impl.A()
    if (impl.S) {
      impl.x(NodeFactories.layoutNode)
    }
    else {
      impl.p()
    }
    NodeUpdater.set(UiNodeOps.Setters.measurePolicy, impl, PainterSupport.Measuring.policy)
    NodeUpdater.set(UiNodeOps.Setters.localMap, impl, locals)
    NodeUpdater.prepare(impl)
    NodeUpdater.set(UiNodeOps.Setters.modifier, impl, materialized)
    NodeUpdater.set(UiNodeOps.Setters.compositeKeyHash, impl, keyHash)
    impl.W(true)
  }
  else {
    impl.C()
  }
  val scope = impl.Y()
  if (scope != null) {
    scope.d = TopBarRestart(params, title, modifier, onBack, onAction, colors, shape, changed, changed1)
  }
}
