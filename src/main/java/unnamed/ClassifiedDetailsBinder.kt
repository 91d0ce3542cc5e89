/*
 * Builds the detail screen for a classified listing as a vertical list of collapsible sections
 * shown in a RecyclerView, then attaches a badge and a save controller to the list's header item.
 * `populateClassifiedDetails` collects `ExpandableSection` objects in display order. Some come
 * from `ClassifiedSections` builders and others are assembled inline from the property, land,
 * outdoor and customer fields. Each section is wrapped in an `ExpandableSectionItem` adapter, and
 * the adapters are joined into one `ConcatAdapter`. `findHeaderItem` lets later calls find the
 * `ClassifiedHeaderItem` in that adapter again and update it.
 */
package unnamed

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Publication
import com.zenrinia.library.model.ExpandableSection
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.enums.KitchenType
import unnamed.ClassifiedSections.addResourceRow
import unnamed.ClassifiedSections.addRow
import unnamed.ClassifiedSections.addSectionIfNotEmpty
import unnamed.ClassifiedSections.addTextRow
import unnamed.ClassifiedSections.buildEnergySection
import unnamed.ClassifiedSections.buildFacilitiesSection
import unnamed.ClassifiedSections.buildFinancialSection
import unnamed.ClassifiedSections.buildGeneralSection
import unnamed.ClassifiedSections.buildPriceBreakdownSection
import unnamed.ClassifiedSections.buildPublicSaleSection
import unnamed.ClassifiedSections.buildTownPlanningSection
import unnamed.PriceFormatter.formatAddress
import com.zenrinia.library.model.enums.Orientations
import com.zenrinia.library.model.enums.SewerConnections

/**
 * Keeps no state of its own; everything lasting is the adapter set on the RecyclerView passed in.
 */
object ClassifiedDetailsBinder {

    /**
     * All parameters may be null: a null classified skips building the sections, and a null badge
     * or controller skips that update.
     */
    fun populateClassifiedDetails(
        recyclerView: RecyclerView?,
        classified: Classified?,
        badge: ClassifiedBadge?,
        saveController: ClassifiedSaveController?
    ) {
        // Without a RecyclerView there is nothing to bind or update, so the badge and controller
        // are dropped as well.
        if (recyclerView == null) return
        classified?.let {
            val isNewBuild = ClassifiedCards.isNewBuildProject(it)
            // Premium needs both conditions: a listing marked PREMIUM for detailed-page visibility
            // that is not a new-build project is laid out like any other listing.
            val isPremium = isNewBuild && it.publication?.detailedPageVisibility == Publication.DetailedPageVisibility.PREMIUM

            // Sections are only built for listings whose internal status is FULL; for any other
            // status only the badge and controller steps further down can run, and only if an
            // adapter is already set.
            if (it.internalStatus == Classified.InternalStatus.FULL) {
                val sections = arrayListOf<ExpandableSection>()
                val context = recyclerView.context

                // The premium layout uses only the shared builders; the interior, exterior and
                // seller sections below are built only for non-premium listings.
                if (isPremium) {
                    addSectionIfNotEmpty(sections, buildPublicSaleSection(context, it))
                    addSectionIfNotEmpty(sections, buildPriceBreakdownSection(context, it))
                    addSectionIfNotEmpty(sections, buildGeneralSection(context, it))
                    addSectionIfNotEmpty(sections, buildFacilitiesSection(context, it))
                    addSectionIfNotEmpty(sections, buildTownPlanningSection(context, it))
                    addSectionIfNotEmpty(sections, buildFinancialSection(context, it))
                    addSectionIfNotEmpty(sections, buildEnergySection(context, it))
                } else {
                    addSectionIfNotEmpty(sections, buildPublicSaleSection(context, it))
                    addSectionIfNotEmpty(sections, buildPriceBreakdownSection(context, it))
                    addSectionIfNotEmpty(sections, buildGeneralSection(context, it))

                    // Interior
                    val interiorSection = ExpandableSection().apply {
                        // New sections start collapsed; `parent` is the heading text shown for the
                        // section.
                        expanded = false
                        parent = context.getString(R.string.interior)
                    }
                    // When the net habitable surface is null no row is added here, unlike the room
                    // checks below, which fall back to an existence row.
                    if (it.property?.livingDescription?.netHabitableSurface != null) {
                        addTextRow(context, interiorSection, R.string.net_habitable_surface, context.getString(R.string.x_sqm, it.property?.livingDescription?.netHabitableSurface))
                    }
                    addTextRow(context, interiorSection, R.string.habitable_unit_count, it.property?.livingDescription?.habitableUnitCount?.toString())
                    // Surface-or-existence pattern used for many rooms: a known surface gives a
                    // text row formatted with `x_sqm`, and otherwise a row is built from the
                    // yes/no flag through `booleanToStringRes`, so at most one of the two rows is
                    // added per room.
                    if (it.property?.livingRoom?.surface != null) {
                        addTextRow(context, interiorSection, R.string.living_room_surface, context.getString(R.string.x_sqm, it.property?.livingRoom?.surface))
                    } else {
                        addResourceRow(context, interiorSection, R.string.living_room, booleanToStringRes(it.property?.livingRoom?.isExists))
                    }
                    if (it.property?.diningRoom?.surface != null) {
                        addTextRow(context, interiorSection, R.string.dining_room_surface, context.getString(R.string.x_sqm, it.property?.diningRoom?.surface))
                    } else {
                        addResourceRow(context, interiorSection, R.string.dining_room, booleanToStringRes(it.property?.diningRoom?.isExists))
                    }
                    
                    // A known count is preferred; the existence row is added only when the flag
                    // itself is non-null, so with neither value no fireplace row is added.
                    if (it.property?.livingDescription?.fireplace?.count != null) {
                        addTextRow(context, interiorSection, R.string.fireplace_count, it.property?.livingDescription?.fireplace?.count?.toString())
                    } else if (it.property?.livingDescription?.fireplace?.exists != null) {
                        addResourceRow(context, interiorSection, R.string.fireplaces, booleanToStringRes(it.property?.livingDescription?.fireplace?.exists))
                    }

                    // The raw kitchen type is looked up in `KitchenType.CONSTANTS` to get a label
                    // resource; an unknown or null type gives a null resource.
                    addResourceRow(context, interiorSection, R.string.kitchen_type, KitchenType.CONSTANTS.get(it.property?.kitchen?.type)?.labelRes)
                    if (it.property?.kitchen?.surface != null) {
                        addTextRow(context, interiorSection, R.string.kitchen_surface, context.getString(R.string.x_sqm, it.property?.kitchen?.surface))
                    }
                    
                    if (it.property?.bedroom?.count != null) {
                        addTextRow(context, interiorSection, R.string.bedrooms, it.property?.bedroom?.count?.toString())
                    }
                    // Each listed bedroom gets its own surface row, numbered from 1: two items
                    // give `bedroom_surface` formatted with 1 and then with 2.
                    it.property?.bedroom?.items?.forEachIndexed { index, item ->
                        addRow(interiorSection, context.getString(R.string.bedroom_surface, index + 1), context.getString(R.string.x_sqm, item.surface))
                    }
                    // The dressing-room flag is added whether or not any bedroom count or items
                    // exist.
                    addResourceRow(context, interiorSection, R.string.bedroom_has_dressing_room, booleanToStringRes(it.property?.bedroom?.isHasDressingRoom))

                    addTextRow(context, interiorSection, R.string.bathroom_count, it.property?.bathroom?.count?.toString())
                    if (it.property?.showerRoom?.count != null) {
                        addTextRow(context, interiorSection, R.string.shower_room_count, it.property?.showerRoom?.count?.toString())
                    }
                    addTextRow(context, interiorSection, R.string.toilets, it.property?.toilet?.count?.toString())
                    // Toilet surfaces follow the same 1-based numbering as the bedrooms.
                    it.property?.toilet?.items?.forEachIndexed { index, item ->
                        addRow(interiorSection, context.getString(R.string.toilet_surface, index + 1), context.getString(R.string.x_sqm, item.surface))
                    }

                    if (it.property?.laundryRoom?.surface != null) {
                        addTextRow(context, interiorSection, R.string.laundry_room_surface, context.getString(R.string.x_sqm, it.property?.laundryRoom?.surface))
                    } else {
                        addResourceRow(context, interiorSection, R.string.laundry_room, booleanToStringRes(it.property?.laundryRoom?.isExists))
                    }

                    if (it.property?.specificities?.sme?.office?.surface != null) {
                        addTextRow(context, interiorSection, R.string.office_surface, context.getString(R.string.x_sqm, it.property?.specificities?.sme?.office?.surface))
                    } else {
                        addResourceRow(context, interiorSection, R.string.office, booleanToStringRes(it.property?.specificities?.sme?.office?.isExists))
                    }

                    if (it.property?.specificities?.sme?.workSpace?.surface != null) {
                        addTextRow(context, interiorSection, R.string.work_space_surface, context.getString(R.string.x_sqm, it.property?.specificities?.sme?.workSpace?.surface))
                    } else {
                        addResourceRow(context, interiorSection, R.string.work_space, booleanToStringRes(it.property?.specificities?.sme?.workSpace?.exists))
                    }

                    if (it.property?.specificities?.largeEnterprise?.showroomSurface != null) {
                        addTextRow(context, interiorSection, R.string.showroom_surface, context.getString(R.string.x_sqm, it.property?.specificities?.largeEnterprise?.showroomSurface))
                    }
                    addResourceRow(context, interiorSection, R.string.reception_desk, booleanToStringRes(it.property?.specificities?.largeEnterprise?.isHasReceptionDesk))

                    if (it.property?.basement?.surface != null) {
                        addTextRow(context, interiorSection, R.string.basement_surface, context.getString(R.string.x_sqm, it.property?.basement?.surface))
                    } else {
                        addResourceRow(context, interiorSection, R.string.basement, booleanToStringRes(it.property?.basement?.isExists))
                    }

                    if (it.property?.attic?.surface != null) {
                        addTextRow(context, interiorSection, R.string.attic_surface, context.getString(R.string.x_sqm, it.property?.attic?.surface))
                    } else {
                        addResourceRow(context, interiorSection, R.string.attic, booleanToStringRes(it.property?.attic?.exists))
                    }

                    // The insulation and fixed-stairs flags come from the attic and are added
                    // independently of the attic surface-or-existence choice above.
                    addResourceRow(context, interiorSection, R.string.isolated, booleanToStringRes(it.property?.attic?.isolated))
                    addResourceRow(context, interiorSection, R.string.accessible_with_fixed_stairs, booleanToStringRes(it.property?.attic?.accessibleWithFixedStairs))

                    // These three flags are read from the residential rental details of the
                    // transaction, not from the property, but are still shown under Interior.
                    addResourceRow(context, interiorSection, R.string.furnished, booleanToStringRes(it.transaction?.rental?.residential?.isFurnished))
                    addResourceRow(context, interiorSection, R.string.small_pets_allowed, booleanToStringRes(it.transaction?.rental?.residential?.isSmallPetsAllowed))
                    addResourceRow(context, interiorSection, R.string.big_pets_allowed, booleanToStringRes(it.transaction?.rental?.residential?.isBigPetsAllowed))

                    // The section is handed to `addSectionIfNotEmpty` whatever rows it received;
                    // sections are added in the order they will appear.
                    addSectionIfNotEmpty(sections, interiorSection)

                    // Exterior
                    val exteriorSection = ExpandableSection().apply {
                        expanded = false
                        parent = context.getString(R.string.exterior)
                    }
                    // Local references shorten the many nullable chains below; each of `land`,
                    // `garden` and `terrace` may be null.
                    val land = it.property?.land
                    val garden = it.property?.outdoor?.garden
                    val terrace = it.property?.outdoor?.terrace

                    // The smart cast after the null check lets `land.surface` be read without a
                    // safe call.
                    if (land?.surface != null) addTextRow(context, exteriorSection, R.string.land_surface, context.getString(R.string.x_sqm, land.surface))
                    addResourceRow(context, exteriorSection, R.string.facing_street, booleanToStringRes(land?.isFacingStreet))
                    addResourceRow(context, exteriorSection, R.string.land_plot_to_rear, booleanToStringRes(land?.isPlotToRear))
                    addResourceRow(context, exteriorSection, R.string.land_is_flat, booleanToStringRes(land?.isFlat))
                    // Land width is formatted with `x_m` (metres) rather than `x_sqm`, and is
                    // turned into a string first.
                    if (land?.landWidth != null) addTextRow(context, exteriorSection, R.string.land_width, context.getString(R.string.x_m, land.landWidth.toString()))
                    // Sewer connection and both orientations use the same lookup pattern as the
                    // kitchen type: the raw value is mapped to a constant's label resource.
                    addResourceRow(context, exteriorSection, R.string.sewer_connection, SewerConnections.CONSTANTS.get(land?.sewerConnection)?.labelRes)
                    addResourceRow(context, exteriorSection, R.string.gas_water_electricity_connection, booleanToStringRes(land?.hasGasWaterElectricityConnection))
                    addResourceRow(context, exteriorSection, R.string.gas_connection, booleanToStringRes(land?.gasConnection))
                    addResourceRow(context, exteriorSection, R.string.water_connection, booleanToStringRes(land?.waterConnection))
                    addResourceRow(context, exteriorSection, R.string.electricity_connection, booleanToStringRes(land?.electricityConnection))

                    // Garden orientation is added whether the garden row below shows a surface or
                    // the existence flag.
                    addResourceRow(context, exteriorSection, R.string.garden_orientation, Orientations.CONSTANTS.get(garden?.orientation)?.labelRes)
                    if (garden?.surface != null) {
                        addTextRow(context, exteriorSection, R.string.garden_surface, context.getString(R.string.x_sqm, garden.surface))
                    } else {
                        addResourceRow(context, exteriorSection, R.string.garden, booleanToStringRes(garden?.isExists))
                    }

                    if (terrace?.surface != null) {
                        addTextRow(context, exteriorSection, R.string.terrace_surface, context.getString(R.string.x_sqm, terrace.surface))
                    } else {
                        addResourceRow(context, exteriorSection, R.string.terrace, booleanToStringRes(terrace?.exists))
                    }
                    addResourceRow(context, exteriorSection, R.string.terrace_surface, Orientations.CONSTANTS.get(terrace?.orientation)?.labelRes)
                    
                    addSectionIfNotEmpty(sections, exteriorSection)

                    // The shared builders continue after Exterior, so in the non-premium layout
                    // Interior and Exterior sit between General and Facilities.
                    addSectionIfNotEmpty(sections, buildFacilitiesSection(context, it))
                    addSectionIfNotEmpty(sections, buildTownPlanningSection(context, it))
                    addSectionIfNotEmpty(sections, buildFinancialSection(context, it))
                    addSectionIfNotEmpty(sections, buildEnergySection(context, it))

                    // Sellers
                    val sellerSection = ExpandableSection().apply { expanded = false }
                    // Only the first customer is used for the seller section; any others are
                    // ignored.
                    val customers = it.customers
                    if (!customers.isNullOrEmpty()) {
                        // The element itself may be null, which is why its type is read with a
                        // safe call.
                        val customer = customers[0]
                        val sellerType = customer?.type
                        // The customer type picks the section heading: any agency type in
                        // `CustomerTypeMapper.AGENCIES` gives "agency", a notary gives "notary",
                        // and a property developer or detached-house builder gives "constructor".
                        val parentRes = when (sellerType) {
                            in CustomerTypeMapper.AGENCIES -> R.string.agency
                            SellerType.NOTARY -> R.string.notary
                            SellerType.PROPERTY_DEVELOPER, SellerType.DETACHED_HOUSE_BUILDERS -> R.string.constructor
                            else -> null
                        }
                        // For any other type, or a null type, the section gets no heading and no
                        // rows. A non-null `parentRes` means the type matched, so the customer is
                        // known to be non-null inside this block.
                        if (parentRes != null) {
                            sellerSection.parent = context.getString(parentRes)
                            addTextRow(context, sellerSection, R.string.name_client_info, customer.publicInfo?.name)
                            val addr = formatAddress(context, customer.location?.address)
                            // The address row is added only when formatting gives a non-null,
                            // non-empty string.
                            if (addr?.isNotEmpty() == true) {
                                addTextRow(context, sellerSection, R.string.address_client_info, addr)
                            }
                            addTextRow(context, sellerSection, R.string.registered_ipi_number, customer.publicInfo?.ipiNo)
                        }
                    }
                    // The seller section is passed on even when nothing was added to it.
                    addSectionIfNotEmpty(sections, sellerSection)
                }

                // The adapter is built only on the first call for this RecyclerView. Later calls
                // still compute `sections` but leave the existing adapter in place, so a changed
                // classified does not replace the displayed sections.
                if (recyclerView.adapter == null) {
                    val items = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
                    var hasHeader = false
                    // A header item is placed directly before every section whose heading equals
                    // the localized "agency" string. The match is by text, so only a seller
                    // section with an agency type qualifies.
                    sections.forEach { section ->
                        if (section.parent == context.getString(R.string.agency)) {
                            items.add(ClassifiedHeaderItem())
                            hasHeader = true
                        }
                        items.add(ExpandableSectionItem(section, it))
                    }
                    // Premium listings never build a seller section, so they reach this point with
                    // no header and get one appended after the last section. Non-premium listings
                    // without an agency seller get no header.
                    if (!hasHeader && isPremium) {
                        items.add(ClassifiedHeaderItem())
                    }
                    // The default config is used, so each child adapter keeps its own view types.
                    val adapter = ConcatAdapter(
                        ConcatAdapter.Config.Builder().build(), items
                    )
                    // A LinearLayoutManager is set together with the adapter so the list is laid
                    // out vertically from the first bind.
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.adapter = adapter
                }
            }
        }

        // This and the controller step work on whatever `ConcatAdapter` the RecyclerView holds.
        // With no adapter or no header item they only do the final full refresh, or nothing when
        // the adapter is not a `ConcatAdapter`.
        badge?.let {
            val adapter = recyclerView.adapter as? ConcatAdapter
            adapter?.let { a ->
                findHeaderItem(a)?.let { item ->
                    if (item.badge != null) {
                        // Replacing an existing badge is reported as a change at position 0 of the
                        // header item.
                        item.badge = it
                        item.notifyItemChanged(0)
                    } else {
                        // Setting the first badge is reported as an insertion at position 0
                        // instead of a change.
                        item.badge = it
                        item.notifyItemInserted(0)
                    }
                }
                // The whole concatenated list is then refreshed as well, even when no header item
                // was found.
                a.notifyDataSetChanged()
            }
        }

        // The save controller is handed to the header item in the same way as the badge, but
        // always reported as a change at position 0.
        saveController?.let {
            val adapter = recyclerView.adapter as? ConcatAdapter
            adapter?.let { a ->
                findHeaderItem(a)?.let { item ->
                    item.saveController = it
                    // The header's first position is rebound so it picks up the new controller.
                    item.notifyItemChanged(0)
                }
                a.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the first `ClassifiedHeaderItem` among the child adapters, or null if there is none.
     * When several agency headers were added, only the first one receives the badge and
     * controller.
     */
    fun findHeaderItem(adapter: ConcatAdapter): ClassifiedHeaderItem? {
        val items = adapter.adapters
        // `find` returns the first child adapter of the header type, and the safe cast turns it
        // into the typed result, giving null when there is no match.
        return items.find { it is ClassifiedHeaderItem } as? ClassifiedHeaderItem
    }
}
