/*
 * Composes a scrollable panel. PanelContainer works out which arguments changed, fills in defaults
 * for padding, fling and overscroll, and remembers an item provider built from the source and
 * cross-axis arrangement. It then passes everything to MediaCardContent with its change bits moved
 * into that call's layout. Its restart scope calls it again with the values it resolved, so a
 * recomposition reuses those values instead of recomputing them.
 */
package unnamed

import androidx.compose.runtime.Composer

object ContentSlot2 {
  /**
   * Bit 0 of changed marks a re-run from the restart scope; together with valid defaults it makes
   * the defaults block keep the passed padding, fling and overscroll.
   */
  @JvmStatic
  fun PanelContainer(
    state: PanelContent.Source,
    modifier: UiModifier,
    panelState: PanelState,
    contentPadding: PanelPadding?,
    arrangement: ComposeContainerFactory.MainAxis,
    crossArrangement: ComposeContainerFactory.CrossAxis,
    flingHandler: FlingHandler?,
    scrollEnabled: Boolean,
    overscroll: OverscrollHandler?,
    content: PanelItemContent,
    composer: Composer,
    changed: Int,
  ) {
    // Starts as scrollEnabled but becomes true whenever defaults are computed; the final value is
    // what the restart scope replays.
    var enabled: Boolean = scrollEnabled
    val current = composer.startRestartGroup(-2072102870)
    // Each argument owns a slot of bits, where 4 means it differs from the last composition and 2
    // that it is the same; a slot is computed here only when the caller left it zero.
    var dirty: Int = if ((changed and 6) == 0) {
      (if (current.changed(state)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (current.changed(modifier)) 32 else 16)
    }
    var dirty2: Int = (if ((changed and 0x180) == 0) {
      dirty or (if (current.changed(panelState)) 256 else 128)
    } else {
      dirty
    }) or 0x6c00
    if ((changed and 0x30000) == 0) {
      dirty2 = dirty2 or (if (current.changed(arrangement)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
      dirty2 = dirty2 or (if (current.changed(crossArrangement)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
      dirty2 = dirty2 or 0x400000
    }
    var dirty3: Int = 0x6000000 or dirty2
    if ((changed and 0x30000000) == 0) {
      dirty3 = 0x16000000 or dirty2
    }
    // The body is skipped only when every slot of dirty3 reads 'same' with bit 0 clear, so that
    // (0x12492493 and dirty3) equals 306783378, and content's separate mask also reads 2.
    val contentDirty: Int = if (current.changedInstance(content)) 4 else 2
    var padding: PanelPadding?
    var fling: FlingHandler?
    var overscrollEffect: OverscrollHandler?
    if (current.shouldExecute(
        flags = dirty3 and 1,
        parametersChanged = (0x12492493 and dirty3) != 306783378 || (contentDirty and 3) != 2,
      )
    ) {
      current.startDefaults()
      val empty = Composer.Empty
      val defaultsDirty: Int
      if ((changed and 1) != 0 && !current.defaultsInvalid) {
        current.skipToGroupEnd()
        overscrollEffect = overscroll
        // Clearing bits 22–24 and 28–30 leaves those two slots zero for the calls below.
        defaultsDirty = dirty3 and 0x8e3fffff.toInt()
        padding = contentPadding
        fling = flingHandler
      } else {
        padding = PanelPaddingValues(0.0F, 0.0F, 0.0F, 0.0F)
        val decay = DecaySpecs.rememberDecay(current)
        val decayChanged: Boolean = current.changed(decay)
        var remembered: Any? = current.rememberedValue()
        // A new DecayFlingHandler is built only on first composition or when the remembered decay
        // changes, so one handler survives recompositions.
        if (decayChanged || remembered === empty) {
          remembered = DecayFlingHandler(decay)
          current.updateRememberedValue(remembered)
        }
        fling = remembered as DecayFlingHandler
        overscrollEffect = Overscrolls.rememberOverscroll(current)
        defaultsDirty = dirty3 and 0x8e3fffff.toInt()
        enabled = true
      }
      current.endDefaults()
      // Gathers state's slot (bits 1–3) and crossArrangement's slot (bits 19–21, moved to 4–6).
      val providerFlags: Int = (defaultsDirty and 0xe) or ((defaultsDirty shr 15) and 0x70)
      // The provider is rebuilt when a slot reads 4, or when a slot is zero and changed() reports
      // a difference; for example, state reading 4 forces a rebuild even if crossArrangement reads
      // 2.
      val providerChanged: Int =
        (if (((providerFlags and 0xe) xor 6) > 4 && current.changed(state) || (providerFlags and 6) == 4) 1 else 0) or
          (if ((((providerFlags and 0x70) xor 0x30) <= 32 || !current.changed(crossArrangement)) && (providerFlags and 0x30) != 32) 0 else 1)
      var provider: Any? = current.rememberedValue()
      if (providerChanged != 0 || provider === empty) {
        provider = ItemProviderHolder(PanelItemsFactory(state, crossArrangement))
        current.updateRememberedValue(provider)
      }
      val itemProvider: ItemProvider = provider as ItemProvider
      // The shifts move modifier's slot (bits 4–6) to bits 1–3 and panelState's (7–9) to 4–6, and
      // move crossArrangement's slot to bits 1–3 of the second mask, followed by content's slot.
      val shifted: Int = defaultsDirty shr 3
      MediaCardContent(
        modifier,
        panelState,
        itemProvider,
        padding,
        fling,
        enabled,
        overscrollEffect,
        arrangement,
        crossArrangement,
        content,
        current,
        (shifted and 0x1c00000) or
          ((shifted and 0xe) or 0x30000 or (shifted and 0x70) or (defaultsDirty and 0x1c00) or (0xe000 and defaultsDirty)) or
          ((defaultsDirty shl 12) and 0x70000000),
        ((defaultsDirty shr 18) and 0xe) or ((contentDirty shl 3) and 0x70),
      )
    } else {
      // When skipped, the passed values are kept so the restart scope re-sends them unchanged.
      current.skipToGroupEnd()
      padding = contentPadding
      fling = flingHandler
      overscrollEffect = overscroll
    }
    val scopePadding: PanelPadding? = padding
    val scopeFling: FlingHandler? = fling
    val scopeEnabled: Boolean = enabled
    val scopeOverscroll: OverscrollHandler? = overscrollEffect
    // Replays with changed or 1 so that the next run takes the reuse branch of the defaults block.
    current.endRestartGroup()?.updateScope { scopeComposer, _ ->
      PanelContainer(
        state,
        modifier,
        panelState,
        scopePadding,
        arrangement,
        crossArrangement,
        scopeFling,
        scopeEnabled,
        scopeOverscroll,
        content,
        scopeComposer,
        changed or 1,
      )
    }
  }
}
