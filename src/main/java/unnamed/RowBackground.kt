/*
 * Emits a row layout through the composer taken from nested. renderRow swaps in defaults for the
 * parameters flagged in n, packs per-parameter bits into one int and calls renderRowContent.
 * renderRowContent keeps an OverflowState, a RowLayoutPolicy, a content list and a PolicyAdapter,
 * and rebuilds each one only when its input bits call for it or its slot is empty. It then opens a
 * layout node and renders the content. drawRowEdge measures zero-weight items for a
 * RowLayoutPolicy.
 */
package unnamed

object RowBackground {

  const val DEFAULT_FLAGS: Int = 0

  private val defaultVertical = ItemAlignment.Defaults.VERTICAL

  private val verticalAlignment = AxisAlignment.Vertical(defaultVertical)

  private val defaultHorizontal = ItemAlignment.Defaults.HORIZONTAL

  private val horizontalAlignment = AxisAlignment.Horizontal(defaultHorizontal)

  // Bits 2, 4 and 8 of [n] mark the parameters for which the default value is used.
  @JvmStatic
  fun renderRow(
    modifier: ModifierChain,
    horizontal: ItemArrangement.Horizontal?,
    vertical: ItemArrangement.Vertical?,
    alignment: ItemAlignment.Vertical?,
    table: Int,
    base: Int,
    callback: Callback,
    nested: androidx.compose.runtime.a,
    index: Int,
    n: Int,
  ) {
    // These are copied into vars because the rendering branch replaces both with Int.MAX_VALUE
    // before they are stored in the restart object.
    var table = table
    var base = base
    val composer = nested.i(-1303174015)
    // dirty packs one bit group per parameter: modifier in 0x6, horizontal in 0x30, vertical in
    // 0x180 and alignment in 0xc00. A true check gives the higher value, so modifier gets 4 and a
    // false check gives 2.
    var dirty = (if (composer.J(modifier)) 4 else 2) or index
    val horizontalDefault = n and 2
    var horizontalArg = horizontal
    // With bit 2 of n set, the group is forced to 0x30 without examining horizontal; otherwise any
    // 0x30 bits the caller set in index are kept and the check is skipped.
    if (horizontalDefault != 0) {
      dirty = dirty or 0x30
    } else if ((index and 0x30) == 0) {
      dirty = dirty or (if (composer.J(horizontal)) 32 else 16)
    }
    val verticalDefault = n and 4
    var verticalArg = vertical
    if (verticalDefault != 0) {
      dirty = dirty or 0x180
    } else if ((index and 0x180) == 0) {
      dirty = dirty or (if (composer.J(vertical)) 256 else 128)
    }
    val alignmentDefault = n and 8
    var alignmentArg = alignment
    if (alignmentDefault != 0) {
      dirty = dirty or 0xc00
    } else if ((index and 0xc00) == 0) {
      dirty = dirty or (if (composer.J(alignment)) 2048 else 1024)
    }
    // 0x36000 fills the 0x6000 and 0x30000 groups, so table and base are never examined.
    val flags = dirty or 0x36000
    // 599186 is 0x92492, so the second argument is false only when bit 0 is clear and bits 1, 4,
    // 7, 10, 13, 16 and 19 are all set; bits 13 and 16 are always set here because of 0x36000.
    if (composer.q(flags and 1, (0x92493 and flags) != 599186)) {
      if (horizontalDefault != 0) {
        // Defaults are substituted only inside this branch, so the other branch hands the restart
        // object the arguments as received, nulls included.
        horizontalArg = ItemArrangement.DEFAULT_HORIZONTAL
      }
      if (verticalDefault != 0) {
        verticalArg = ItemArrangement.DEFAULT_VERTICAL
      }
      if (alignmentDefault != 0) {
        alignmentArg = ItemAlignment.Defaults.VERTICAL
      }
      // Every group in the last argument is nonzero: the four parameter groups come from dirty and
      // the rest come from the constants. As a result, each test of index against a mask in
      // renderRowContent fails and none of its checks run.
      renderRowContent(
        modifier,
        horizontalArg!!,
        verticalArg!!,
        alignmentArg!!,
        RowOverflow.DEFAULT,
        callback,
        composer,
        (flags and 0x1c00) or ((flags and 0xe) or 0x180000 or (flags and 0x70) or (flags and 0x380)) or 0xc36000,
      )
      table = Int.MAX_VALUE
      base = Int.MAX_VALUE
    } else {
      composer.C()
    }
    val scope = composer.Y()
    if (scope != null) {
      scope.d = RenderRowRestart(modifier, horizontalArg, verticalArg, alignmentArg, table, base, callback, index, n)
    }
  }

  @ExperimentalRowApi
  @JvmStatic
  fun renderRowContent(
    modifier: ModifierChain,
    horizontal: ItemArrangement.Horizontal,
    vertical: ItemArrangement.Vertical,
    alignment: ItemAlignment.Vertical,
    overflow: RowOverflow,
    callback: Callback,
    nested: androidx.compose.runtime.a,
    index: Int,
  ) {
    val composer = nested.i(-1956591841)
    var dirty = if ((index and 6) == 0) {
      (if (composer.J(modifier)) 4 else 2) or index
    } else {
      index
    }
    if ((index and 0x30) == 0) {
      dirty = dirty or (if (composer.J(horizontal)) 32 else 16)
    }
    if ((index and 0x180) == 0) {
      dirty = dirty or (if (composer.J(vertical)) 256 else 128)
    }
    if ((index and 0xc00) == 0) {
      dirty = dirty or (if (composer.J(alignment)) 2048 else 1024)
    }
    if ((index and 0x6000) == 0) {
      dirty = dirty or (if (composer.d(Int.MAX_VALUE)) 16384 else 8192)
    }
    if ((0x30000 and index) == 0) {
      dirty = dirty or (if (composer.d(Int.MAX_VALUE)) 131072 else 65536)
    }
    if ((0x180000 and index) == 0) {
      dirty = dirty or (if (composer.J(overflow)) 1048576 else 524288)
    }
    val flags = if ((0xc00000 and index) == 0) {
      dirty or (if (composer.w(callback)) 8388608 else 4194304)
    } else {
      dirty
    }
    // 4793490 is 0x492492, which is the renderRow test extended to bit 22.
    if (composer.q(flags and 1, (flags and 0x492493) != 4793490)) {
      // Remembered values are rebuilt only when the inputs they depend on change.
      val overflowBits = flags and 0x380000
      val overflowChanged = overflowBits == 1048576
      var state: Any? = composer.v()
      val empty = androidx.compose.runtime.a.a_2.a
      // The OverflowState is rebuilt when the overflow group equals 0x100000, the value written
      // when the check on overflow is true, or when the value read back is the empty sentinel.
      if (overflowChanged || state === empty) {
        state = OverflowState(overflow.type)
        composer.r(state)
      }
      val overflowState = state as OverflowState
      val shifted = flags shr 3
      // Shifting by 3 moves each group onto the next lower one. A horizontal group of 32 becomes
      // 4, and (4 and 6) == 4 makes the term true; a group of 16 becomes 2, (2 xor 6) is 4, which
      // is not above 4, so the term is false. The infix or evaluates every term.
      val policyChanged =
        (((shifted and 0xe) xor 6) > 4 && composer.J(horizontal) || (shifted and 6) == 4) or
          (((shifted and 0x70) xor 0x30) > 32 && composer.J(vertical) || (shifted and 0x30) == 32) or
          (((shifted and 0x380) xor 0x180) > 256 && composer.J(alignment) || (shifted and 0x180) == 256) or
          (((shifted and 0x1c00) xor 0xc00) > 2048 && composer.d(Int.MAX_VALUE) || (shifted and 0xc00) == 2048) or
          (((0xe000 and shifted) xor 0x6000) > 16384 && composer.d(Int.MAX_VALUE) || (shifted and 0x6000) == 16384) or
          composer.J(overflowState)
      var policy: Any? = composer.v()
      if (policyChanged || policy === empty) {
        val horizontalSpacing = horizontal.spacing()
        val crossAlignment = AxisAlignment.Vertical(alignment)
        val verticalSpacing = vertical.spacing()
        // The policy depends on both arrangements, their spacings, the wrapped alignment and
        // overflowState, so a change in any of them triggers a rebuild.
        val created = RowLayoutPolicy(horizontal, vertical, horizontalSpacing, crossAlignment, verticalSpacing, overflowState)
        composer.r(created)
        policy = created
      }
      val layoutPolicy = policy as RowLayoutPolicy
      // Content is rebuilt when the overflow group is 0x100000, the callback group is 0x800000 or
      // the 0x70000 group is 0x20000.
      val contentChanged = (if (overflowBits == 1048576) 1 else 0) or
        (if ((flags and 0x1c00000) == 8388608) 1 else 0) or
        (if ((flags and 0x70000) == 131072) 1 else 0)
      var contents: Any? = composer.v()
      if (contentChanged != 0 || contents === empty) {
        val list = ArrayList<Callback>()
        contents = list
        val wrapper = ContentWrapper(callback, 1)
        list.add(Callback(-1192950673, wrapper, true))
        overflow.type.ordinal
        composer.r(contents)
      }
      val contentList = contents as List<*>
      val multiContent = MultiContent(contentList)
      val content = Callback(1271844412, multiContent, true)
      val layoutPolicyChanged = composer.J(layoutPolicy)
      var nodePolicy: Any? = composer.v()
      if (layoutPolicyChanged || nodePolicy === empty) {
        nodePolicy = PolicyAdapter(layoutPolicy)
        composer.r(nodePolicy)
      }
      val measurePolicy = nodePolicy as NodePolicy
      val keyHash = composer.T.hashCode()
      val locals = composer.R()
      val materialized = ModifierResolver.resolve(modifier, composer)
      if (composer.a_5 == null) {
        ComposerChecks.reportMissingApplier()
      }
      composer.A()
      if (composer.S) {
        composer.x(NodeFactories.LAYOUT_NODE)
      } else {
        composer.p()
      }
      // The setters run in this order: policy, locals and key hash, then commit, then the
      // modifier, and all of this happens before the content renders.
      NodeUpdater.set(LayoutNodeSpec.Setters.POLICY, composer, measurePolicy)
      NodeUpdater.set(LayoutNodeSpec.Setters.LOCALS, composer, locals)
      NodeUpdater.set(LayoutNodeSpec.Setters.KEY_HASH, composer, keyHash)
      NodeUpdater.commit(composer)
      NodeUpdater.set(LayoutNodeSpec.Setters.MODIFIER, composer, materialized)
      content.render(composer, 0)
      composer.W(true)
    } else {
      composer.C()
    }
    val scope = composer.Y()
    if (scope != null) {
      scope.d = RenderRowContentRestart(modifier, horizontal, vertical, alignment, overflow, callback, index)
    }
  }

  @JvmStatic
  fun drawRowEdge(item: MeasurableItem, policy: RowLayoutPolicy, constraints: Long, sink: Transformer) {
    // Only items with zero weight are measured here; the placeable goes to sink first and then to
    // the policy's store and track calls.
    if (ItemData.weight(ItemData.of(item)) == 0.0f) {
      ItemData.of(item)
      val placeable = item.measure(constraints)
      sink.accept(placeable)
      policy.storePlaceable(placeable)
      policy.trackPlaceable(placeable)
      return
    }
    // Weighted items are neither measured nor passed on; only their main-axis size at
    // Int.MAX_VALUE and the cross-axis size for that value are queried.
    item.crossAxisSize(item.mainAxisSize(Int.MAX_VALUE))
  }
}
