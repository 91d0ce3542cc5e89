/*
 * Composes a property owner card from a CustomerIdentity. PropertyContent emits a node holding the
 * owner's picture from StateContent, followed by OwnerDetails. StateContent picks a circular photo
 * with an optional badge, a logo, a private-owner placeholder, or EmptyState's bordered circle,
 * depending on the ImageSource. PriceLabel draws a remote image from its string, clipped with
 * rounded corners, and serves for logos and badges. Each function packs per-argument change bits,
 * skips its body when nothing changed, and registers a restart scope that calls it again with bit
 * 0 of changed set.
 */
package unnamed

import androidx.compose.runtime.Composer

object PropertyCards {
  /**
   * Bit 4 of defaults marks modifier as omitted, in which case the plain UiModifier replaces it.
   */
  @JvmStatic
  fun PriceLabel(
    text: String,
    fontSize: Float,
    modifier: UiModifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    var resolvedModifier: UiModifier? = modifier
    val current = composer.startRestartGroup(239446050)
    var dirty: Int = if ((changed and 6) == 0) {
      (if (current.changed(text)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (current.changed(fontSize)) 32 else 16)
    }
    val modifierDefault: Int = defaults and 4
    if (modifierDefault != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
      dirty = dirty or (if (current.changed(modifier)) 256 else 128)
    }
    // The result is 146 only with bit 0 clear and all three slots 'same'; for example, text 2,
    // fontSize 16 and an omitted modifier's 0x180 give 2|16|128 = 146, so parametersChanged is
    // false.
    if (current.shouldExecute(flags = dirty and 1, parametersChanged = (dirty and 0x93) != 146)) {
      if (modifierDefault != 0) {
        resolvedModifier = UiModifier
      }
      // text serves as the image address; (dirty and 0xe) forwards text's slot to RemoteImage.
      ComposeContent.RemoteImage(
        text,
        null,
        ClipModifiers.clip(Modifiers.size(resolvedModifier, fontSize), Shapes.rounded(4.0F)),
        null,
        ImageScale.fit,
        current,
        (dirty and 0xe) or 0x180030,
        1976,
      )
    } else {
      current.skipToGroupEnd()
    }
    // The resolved modifier is captured, but defaults is passed back unchanged, so an omitted
    // modifier is replaced again on restart.
    val scopeModifier: UiModifier? = resolvedModifier
    current.endRestartGroup()?.updateScope { scopeComposer, _ ->
      PriceLabel(text, fontSize, scopeModifier, scopeComposer, changed or 1, defaults)
    }
  }

  /**
   * Shows a title, then a nested node with an optional logo and subtitle; blank strings count as
   * absent.
   */
  @JvmStatic
  fun OwnerDetails(
    identity: CustomerIdentity,
    titleStyle: TextStyleSpec?,
    subtitleStyle: TextStyleSpec?,
    modifier: UiModifier,
    composer: Composer,
    changed: Int,
  ) {
    val current = composer.startRestartGroup(-1905001264)
    val applier = current.applier
    // identity is compared with changed() unless bit 3 of changed requests an instance comparison.
    var dirty: Int = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) current.changed(identity) else current.changedInstance(identity)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (current.changed(titleStyle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (current.changed(subtitleStyle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (current.changed(modifier)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the low bit of each of the four slots, so 1170 means nothing changed.
    if (current.shouldExecute(flags = dirty and 1, parametersChanged = (dirty and 0x493) != 1170)) {
      // A PrivateOwner picture replaces both title and subtitle with localized strings and ignores
      // identity's own text.
      val isPrivateOwner: Boolean = identity.picture == ImageSource.PrivateOwner
      val title: String?
      if (isPrivateOwner) {
        // Distinct group keys per branch let the composer replace slot contents when the branch
        // flips, which is why even empty branches open a group.
        current.startReplaceGroup(-1050137642)
        title = StringResources.stringResource(current, StringIds.private_owner)
        current.endReplaceGroup()
      } else {
        current.startReplaceGroup(1805541528)
        current.endReplaceGroup()
        val rawTitle: String? = identity.title
        // Null or whitespace-only text becomes null, so no text node is emitted for it.
        title = if (rawTitle.isNullOrBlank()) null else rawTitle
      }
      val subtitle: String?
      if (isPrivateOwner) {
        current.startReplaceGroup(-1050132628)
        subtitle = StringResources.stringResource(current, StringIds.property_published_by_private_owner)
        current.endReplaceGroup()
      } else {
        current.startReplaceGroup(1805721080)
        current.endReplaceGroup()
        val rawSubtitle: String? = identity.subtitle
        subtitle = if (rawSubtitle.isNullOrBlank()) null else rawSubtitle
      }
      val rawLogo: String? = identity.agencyLogoUrl
      val logoUrl: String? = if (rawLogo.isNullOrBlank()) null else rawLogo
      val outerPolicy = RowLayout.measurePolicy(
        ComposeContainerFactory.Padding(4.0F, true, SpacingAlignment()),
        LayoutAlignment.start,
        current,
        6,
      )
      val keyHash: Int = current.compoundKeyHash
      val localMap = current.currentCompositionLocalMap
      val outerModifier = ComposeChainFactory.materialize(modifier, current)
      // Nodes can only be emitted through an applier; without one the function ends with an
      // exception.
      if (applier == null) {
        ApplierChecks.invalidApplier()
        throw KotlinNothingValueException()
      }
      // The node is created on first insertion and reused afterwards; the setters that follow
      // update its measure policy, locals, key hash and modifier.
      current.startReusableNode()
      val inserting: Boolean = current.inserting
      val nodeFactory = LayoutNodes.nodeFactory
      if (inserting) {
        current.createNode(nodeFactory)
      } else {
        current.useNode()
      }
      val setMeasurePolicy = Layouts.setMeasurePolicy
      NoopCodec.set(setMeasurePolicy, current, outerPolicy)
      val setLocalMap = Layouts.setLocalMap
      NoopCodec.set(setLocalMap, current, localMap)
      val setKeyHash = Layouts.setKeyHash
      NoopCodec.set(setKeyHash, current, keyHash)
      NoopCodec.applyKeyHash(current)
      val setModifier = Layouts.setModifier
      NoopCodec.set(setModifier, current, outerModifier)
      if (title != null) {
        current.startReplaceGroup(5111197)
        // (dirty shl 18) and 0x1c00000 moves titleStyle's slot from bits 4–6 to bits 22–24 of the
        // text call's mask.
        TextComposables.text(
          title, null, TextPalette.titleColor(current.consume(ComposeLocals.colors), current),
          0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, current, 0,
          ((dirty shl 18) and 0x1c00000) or 0x6180, 110586,
        )
        current.endReplaceGroup()
      } else {
        current.startReplaceGroup(5335420)
        current.endReplaceGroup()
      }
      // The nested node is emitted only when a logo or a subtitle exists; with neither, an empty
      // group keeps the group structure stable.
      if (logoUrl == null && subtitle == null) {
        current.startReplaceGroup(6089340)
        current.endReplaceGroup()
      } else {
        current.startReplaceGroup(5412796)
        val innerPolicy = ColumnLayout.measurePolicy(
          ComposeContainerFactory.Padding(8.0F, true, SpacingAlignment()),
          LayoutAlignment.centerVertically,
          current,
          54,
        )
        val innerKeyHash: Int = current.compoundKeyHash
        val innerLocalMap = current.currentCompositionLocalMap
        val innerModifier = ComposeChainFactory.materialize(UiModifier, current)
        if (applier == null) {
          ApplierChecks.invalidApplier()
          throw KotlinNothingValueException()
        }
        current.startReusableNode()
        if (current.inserting) {
          current.createNode(nodeFactory)
        } else {
          current.useNode()
        }
        NoopCodec.set(setMeasurePolicy, current, innerPolicy)
        NoopCodec.set(setLocalMap, current, innerLocalMap)
        NoopCodec.set(setKeyHash, current, innerKeyHash)
        NoopCodec.applyKeyHash(current)
        NoopCodec.set(setModifier, current, innerModifier)
        if (logoUrl != null) {
          current.startReplaceGroup(2034189147)
          // 48 fills fontSize's slot without a comparison, and defaults 4 makes PriceLabel
          // substitute UiModifier for the null modifier.
          PriceLabel(logoUrl, 24.0F, null, current, 48, 4)
          current.endReplaceGroup()
        } else {
          current.startReplaceGroup(2034291974)
          current.endReplaceGroup()
        }
        if (subtitle != null) {
          current.startReplaceGroup(2034361290)
          // subtitleStyle's slot moves from bits 7–9 to 22–24 here.
          TextComposables.text(
            subtitle, null, TextPalette.subtitleColor(current.consume(ComposeLocals.colors), current),
            0L, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, current, 0,
            ((dirty shl 15) and 0x1c00000) or 0x6180, 110586,
          )
          current.endReplaceGroup()
        } else {
          current.startReplaceGroup(2034652070)
          current.endReplaceGroup()
        }
        current.endNode()
        current.endReplaceGroup()
      }
      current.endNode()
    } else {
      current.skipToGroupEnd()
    }
    current.endRestartGroup()?.updateScope { scopeComposer, _ ->
      OwnerDetails(identity, titleStyle, subtitleStyle, modifier, scopeComposer, changed or 1)
    }
  }

  /**
   * Omitting titleStyle (defaults bit 8) or subtitleStyle (bit 0x10) selects the primary or
   * secondary style from Locals.textStyles.
   */
  @JvmStatic
  fun PropertyContent(
    identity: CustomerIdentity,
    modifier: UiModifier?,
    elevation: Float,
    titleStyle: TextStyleSpec?,
    subtitleStyle: TextStyleSpec?,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    var title: TextStyleSpec? = titleStyle
    var subtitle: TextStyleSpec? = subtitleStyle
    val current = composer.startRestartGroup(-1489714513)
    // identity is always compared by instance, and modifier's slot is filled with 0x30 without
    // comparison.
    val baseDirty: Int = changed or (if (current.changedInstance(identity)) 4 else 2) or 0x30
    // An omitted style gets 1024 or 8192 ('same') without a comparison, since its value is
    // replaced below.
    val titleBits: Int = if ((defaults and 8) == 0) {
      if (current.changed(titleStyle)) 2048 else 1024
    } else {
      1024
    }
    val subtitleBits: Int = if ((defaults and 0x10) == 0) {
      if (current.changed(subtitleStyle)) 16384 else 8192
    } else {
      8192
    }
    // Skipping needs bit 0 clear and slots reading 'same', giving (dirty and 0x2493) == 9362.
    var dirty: Int = baseDirty or titleBits or subtitleBits
    val resolvedModifier: UiModifier?
    if (current.shouldExecute(flags = dirty and 1, parametersChanged = (dirty and 0x2493) != 9362)) {
      current.startDefaults()
      // On a restart with valid defaults, the earlier resolved styles arrive as arguments, so only
      // their slots are cleared.
      if ((changed and 1) != 0 && !current.defaultsInvalid) {
        current.skipToGroupEnd()
        if ((defaults and 8) != 0) {
          dirty = dirty and 0x1c00.inv()
        }
        resolvedModifier = modifier
        if ((defaults and 0x10) != 0) {
          dirty = dirty and 0xe000.inv()
        }
      } else {
        if ((defaults and 8) != 0) {
          title = current.consume(Locals.textStyles).primary
          // A zeroed slot reaches OwnerDetails as bits 4–6 after the shift below, so OwnerDetails
          // compares the resolved style itself.
          dirty = dirty and 0x1c00.inv()
        }
        if ((defaults and 0x10) != 0) {
          subtitle = current.consume(Locals.textStyles).secondary
          dirty = dirty and 0xe000.inv()
        }
        // The plain modifier is used whenever the defaults are computed.
        resolvedModifier = UiModifier
      }
      current.endDefaults()
      val rowPolicy = ColumnLayout.measurePolicy(
        ComposeContainerFactory.Padding(8.0F, true, SpacingAlignment()),
        LayoutAlignment.centerVertically,
        current,
        54,
      )
      val keyHash: Int = current.compoundKeyHash
      val localMap = current.currentCompositionLocalMap
      val rowModifier = ComposeChainFactory.materialize(resolvedModifier, current)
      if (current.applier == null) {
        ApplierChecks.invalidApplier()
        throw KotlinNothingValueException()
      }
      current.startReusableNode()
      if (current.inserting) {
        current.createNode(LayoutNodes.nodeFactory)
      } else {
        current.useNode()
      }
      NoopCodec.set(Layouts.setMeasurePolicy, current, rowPolicy)
      NoopCodec.set(Layouts.setLocalMap, current, localMap)
      NoopCodec.set(Layouts.setKeyHash, current, keyHash)
      NoopCodec.applyKeyHash(current)
      NoopCodec.set(Layouts.setModifier, current, rowModifier)
      // elevation becomes StateContent's size; 48 fills its slot, and defaults bit 8 makes the
      // badge null.
      StateContent(identity.picture, elevation, null, null, current, 48, 12)
      val weighted = SpacerSize(1.0F, false)
      val shifted: Int = dirty shr 6
      // 8 requests an instance comparison of identity, and dirty shr 6 moves the title and
      // subtitle slots (bits 10–15) to bits 4–9.
      OwnerDetails(
        identity,
        title,
        subtitle,
        weighted,
        current,
        (dirty and 0xe) or 8 or (shifted and 0x70) or (shifted and 0x380),
      )
      current.endNode()
    } else {
      current.skipToGroupEnd()
      resolvedModifier = modifier
    }
    // The captured styles return as arguments on restart, while defaults still marks them omitted,
    // so the reuse branch only clears their slots.
    val scopeTitle: TextStyleSpec? = title
    val scopeSubtitle: TextStyleSpec? = subtitle
    current.endRestartGroup()?.updateScope { scopeComposer, _ ->
      PropertyContent(
        identity,
        resolvedModifier,
        elevation,
        scopeTitle,
        scopeSubtitle,
        scopeComposer,
        changed or 1,
        defaults,
      )
    }
  }

  /**
   * Bit 8 of defaults marks badgeUrl as omitted, so the badge resolves to null.
   */
  @JvmStatic
  fun StateContent(
    source: ImageSource,
    size: Float,
    modifier: UiModifier?,
    badgeUrl: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    val current = composer.startRestartGroup(-819513666)
    var dirty: Int = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) current.changed(source) else current.changedInstance(source)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (current.changed(size)) 32 else 16)
    }
    // Modifier's slot is always filled with 0x180 and never compared.
    var fullDirty: Int = dirty or 0x180
    val badgeDefault: Int = defaults and 8
    var badge: String? = badgeUrl
    if (badgeDefault != 0) {
      // An omitted badge sets 0xd80, which is the modifier's 0x180 plus 0xc00 for the badge.
      fullDirty = dirty or 0xd80
    } else if ((changed and 0xc00) == 0) {
      fullDirty = fullDirty or (if (current.changed(badgeUrl)) 2048 else 1024)
    }
    val resolvedModifier: UiModifier?
    if (current.shouldExecute(flags = fullDirty and 1, parametersChanged = (fullDirty and 0x493) != 1170)) {
      if (badgeDefault != 0) {
        badge = null
      }
      // A Photo fills a box sized by size and is clipped to a circle; the badge is drawn over it.
      val isPhoto: Boolean = source is ImageSource.Photo
      val plainModifier = UiModifier
      if (isPhoto) {
        current.startReplaceGroup(-1573610547)
        val sized = Modifiers.size(plainModifier, size)
        val boxPolicy = BoxLayouts.measurePolicy(LayoutAlignment.topStart, false)
        val keyHash: Int = current.compoundKeyHash
        val localMap = current.currentCompositionLocalMap
        val boxModifier = ComposeChainFactory.materialize(sized, current)
        if (current.applier == null) {
          ApplierChecks.invalidApplier()
          throw KotlinNothingValueException()
        }
        current.startReusableNode()
        if (current.inserting) {
          current.createNode(LayoutNodes.nodeFactory)
        } else {
          current.useNode()
        }
        NoopCodec.set(Layouts.setMeasurePolicy, current, boxPolicy)
        NoopCodec.set(Layouts.setLocalMap, current, localMap)
        NoopCodec.set(Layouts.setKeyHash, current, keyHash)
        NoopCodec.applyKeyHash(current)
        NoopCodec.set(Layouts.setModifier, current, boxModifier)
        val photoModifier = ClipModifiers.clip(Modifiers.fillMaxSize, Shapes.circle)
        val photoUrl: String = (source as ImageSource.Photo).url
        resolvedModifier = plainModifier
        ComposeContent.RemoteImage(photoUrl, null, photoModifier, null, ImageScale.crop, current, 1572912, 1976)
        val currentBadge: String? = badge
        // Empty or blank badge text counts as absent.
        val visibleBadge: String? = if (currentBadge != null && !currentBadge.isBlank()) currentBadge else null
        if (visibleBadge == null) {
          current.startReplaceGroup(1425317242)
          current.endReplaceGroup()
        } else {
          current.startReplaceGroup(1425317243)
          val badgeAlignment = LayoutAlignment.bottomEnd
          // The badge is drawn at 32 and aligned to bottomEnd within the photo's box.
          PriceLabel(
            visibleBadge,
            32.0F,
            ContentAlignment.instance.align(resolvedModifier, badgeAlignment),
            current,
            48,
            0,
          )
          current.endReplaceGroup()
        }
        current.endNode()
        current.endReplaceGroup()
      } else {
        resolvedModifier = plainModifier
        if (source is ImageSource.Logo) {
          current.startReplaceGroup(-1536647758)
          // fullDirty and 0x3f0 forwards size's slot (bits 4–6) into PriceLabel's fontSize slot,
          // plus the modifier bits 0x180.
          PriceLabel(source.url, size, resolvedModifier, current, fullDirty and 0x3f0, 0)
          current.endReplaceGroup()
        } else if (source == ImageSource.PrivateOwner) {
          current.startReplaceGroup(-1536488635)
          val placeholderModifier = ClipModifiers.clip(Modifiers.size(resolvedModifier, size), Shapes.circle)
          ImageComposables.image(
            Painters.painterResource(DrawableIds.ic_placeholder_privateowner, 0, current),
            null,
            placeholderModifier,
            null,
            null,
            0.0F,
            current,
            56,
            120,
          )
          current.endReplaceGroup()
        } else {
          // Only NoAgency reaches EmptyState; any other source goes to WhenBranches.noMatch().
          if (source != ImageSource.NoAgency) {
            current.startReplaceGroup(-1573611740)
            current.endReplaceGroup()
            WhenBranches.noMatch()
            return
          }
          current.startReplaceGroup(-1573575662)
          // (fullDirty shr 3) and 0x7e moves size's slot to bits 1–3 and modifier's slot to bits
          // 4–6, matching EmptyState's parameter order.
          EmptyState(size, resolvedModifier, current, (fullDirty shr 3) and 0x7e)
          current.endReplaceGroup()
        }
      }
    } else {
      current.skipToGroupEnd()
      resolvedModifier = modifier
    }
    val scopeBadge: String? = badge
    current.endRestartGroup()?.updateScope { scopeComposer, _ ->
      StateContent(source, size, resolvedModifier, scopeBadge, scopeComposer, changed or 1, defaults)
    }
  }

  /**
   * Draws a circle with fill and 1.0F border colors taken from the colors local, centring an icon.
   */
  @JvmStatic
  fun EmptyState(
    size: Float,
    modifier: UiModifier,
    composer: Composer,
    changed: Int,
  ) {
    val current = composer.startRestartGroup(2060693907)
    var dirty: Int = if ((changed and 6) == 0) {
      (if (current.changed(size)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (current.changed(modifier)) 32 else 16)
    }
    // (dirty and 0x13) equals 18 only when both slots read 'same' and bit 0 is clear.
    if (current.shouldExecute(flags = dirty and 1, parametersChanged = (dirty and 0x13) != 18)) {
      val sized = Modifiers.size(modifier, size)
      val shape = Shapes.circle
      val clipped = ClipModifiers.clip(sized, shape)
      val colorsLocal = ComposeLocals.colors
      val framed = Borders.border(
        Backgrounds.background(clipped, TextPalette.fillColor(current.consume(colorsLocal), current), PlainShapes.rectangle),
        1.0F,
        TextPalette.borderColor(current.consume(colorsLocal), current),
        shape,
      )
      val boxPolicy = BoxLayouts.measurePolicy(LayoutAlignment.center, false)
      val keyHash: Int = current.compoundKeyHash
      val localMap = current.currentCompositionLocalMap
      val boxModifier = ComposeChainFactory.materialize(framed, current)
      if (current.applier == null) {
        ApplierChecks.invalidApplier()
        throw KotlinNothingValueException()
      }
      current.startReusableNode()
      if (current.inserting) {
        current.createNode(LayoutNodes.nodeFactory)
      } else {
        current.useNode()
      }
      NoopCodec.set(Layouts.setMeasurePolicy, current, boxPolicy)
      NoopCodec.set(Layouts.setLocalMap, current, localMap)
      NoopCodec.set(Layouts.setKeyHash, current, keyHash)
      NoopCodec.applyKeyHash(current)
      NoopCodec.set(Layouts.setModifier, current, boxModifier)
      // The icon is 77.5% of size; for example, size 40 gives 31.
      val iconModifier = Modifiers.size(UiModifier, 0.775F * size)
      ImageComposables.image(
        Painters.painterResource(DrawableIds.ic_empty_looking_for_agency, 0, current),
        null,
        iconModifier,
        null,
        null,
        0.0F,
        current,
        56,
        120,
      )
      current.endNode()
    } else {
      current.skipToGroupEnd()
    }
    current.endRestartGroup()?.updateScope { scopeComposer, _ ->
      EmptyState(size, modifier, scopeComposer, changed or 1)
    }
  }
}
