/*
 * Builds the labelled rows shown for a property listing. Each build*Section method reads one area
 * of a Classified model and returns an ExpandableSection whose children are label/value string
 * pairs. buildPriceInfo and the format* helpers compute the price strings for a PriceInfo. Every
 * row goes through addResourceRow, addTextRow or addRowWithUnspecifiedFallback down to addRow,
 * which drops null values, so a missing field normally gives no row rather than an empty one. Rows
 * appear in the order they are added, so reordering calls reorders the screen, and only
 * buildPublicSaleSection writes back into the model it reads.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.model.Sale
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.library.model.ExpandableSection
import com.zenrinia.library.model.internal.PriceInfo
import com.zenrinia.immoweb.R
import unnamed.PriceFormatter.formatNumber
import unnamed.PriceFormatter.formatPrice
import unnamed.PriceFormatter.formatNullablePrice
import unnamed.PriceFormatter.formatPriceRange
import unnamed.PriceFormatter.formatRange
import com.zenrinia.library.model.enums.AvailabilityPeriodTypes
import com.zenrinia.library.model.enums.BuildingConditions
import com.zenrinia.library.model.enums.ConstructionTypes
import com.zenrinia.library.model.enums.FloodZoneTypes
import com.zenrinia.library.model.enums.LatestUseDesignations
import com.zenrinia.library.model.enums.SurroundingTypes

/**
 * Holds no state of its own: the Context is used only to resolve string resources, and each
 * builder returns a new section object that belongs to the caller.
 */
object ClassifiedSections {
    /**
     * Energy rows: for non-land listings this adds EPC text, energy consumption, emission and
     * report rows, then heating and equipment rows mapped to string resources. The consumption,
     * carbon and report rows fall back to not_specified, so a non-land section always holds at
     * least those three rows.
     */
    fun buildEnergySection(context: Context, classified: Classified): ExpandableSection {
        val section = ExpandableSection()
        section.parent = context.getString(R.string.energy)
        section.expanded = false

        // The land check runs before any row is added, so a land listing gets a titled section
        // with no children; addSectionIfNotEmpty would then leave it out.
        if (classified.property?.type == PropertyMainType.LAND) {
            // Energy details are not shown for land
            return section
        }

        // epc and transactionCertificates come from the transaction, while certificates comes from
        // the property; they are separate objects that feed different rows.
        val epc = classified.transaction?.certificates?.epc
        val transactionCertificates = classified.transaction?.certificates
        val certificates = classified.property?.certificates
        val energy = classified.property?.energy

        addTextRow(context, section, R.string.epc_score, epc?.url)
        addTextRow(context, section, R.string.epc_score, epc?.score)
        addTextRow(context, section, R.string.epc_description, epc?.description)

        // A present value is shown with the x_kWh_sqm template; an absent one still gives a row
        // reading not_specified, unlike most rows in this file, which simply vanish.
        val perSquareMeter = transactionCertificates?.primaryEnergyConsumption?.perSqm
        if (perSquareMeter != null) {
            addTextRow(
                context,
                section,
                R.string.primary_energy_consumption_level,
                context.getString(
                    R.string.x_kWh_sqm,
                    formatNumber(transactionCertificates?.primaryEnergyConsumption?.perSqm, false)
                )
            )
        } else {
            addTextRow(
                context,
                section,
                R.string.primary_energy_consumption_level,
                context.getString(R.string.not_specified)
            )
        }

        val theoreticalYearlyTotal = transactionCertificates?.primaryEnergyConsumption?.yearlyTheoreticalTotal
        if (theoreticalYearlyTotal != null) {
            addTextRow(
                context,
                section,
                R.string.yearly_theoretical_total,
                context.getString(
                    R.string.x_kWh_year,
                    formatNumber(transactionCertificates?.primaryEnergyConsumption?.yearlyTheoreticalTotal, false)
                )
            )
        } else {
            // When there is no yearly total, the not_specified placeholder is shown only for
            // Wallonie; in any other region, or with no region, the row is left out.
            val region = classified.property?.location?.address?.regionCode
            if (region == Region.WALLONIE) {
                addTextRow(context, section, R.string.yearly_theoretical_total, context.getString(R.string.not_specified))
            }
        }

        // The level row is added only when set and shows the value's raw toString, with no unit
        // template.
        val energyConsumptionLevel = certificates?.primaryEnergyConsumptionLevel
        if (energyConsumptionLevel != null) {
            addTextRow(context, section, R.string.level_e, energyConsumptionLevel.toString())
        }
        // Insulation level has no fallback: if formatNumber yields null for a missing level,
        // addTextRow adds nothing.
        addTextRow(context, section, R.string.global_insulation_level, formatNumber(certificates?.globalThermalInsulationLevel, false))

        // Carbon emission, and the report reference below, both fall back to not_specified instead
        // of being dropped.
        val carbonEmission = transactionCertificates?.carbonEmission
        if (carbonEmission != null) {
            addTextRow(
                context,
                section,
                R.string.carbon_emission,
                context.getString(R.string.x_kg_co2_sqm, formatNumber(carbonEmission, false))
            )
        } else {
            addTextRow(context, section, R.string.carbon_emission, context.getString(R.string.not_specified))
        }

        val reportReference = epc?.reportReference
        if (reportReference != null) {
            addTextRow(context, section, R.string.report_reference, reportReference)
        } else {
            addTextRow(context, section, R.string.report_reference, context.getString(R.string.not_specified))
        }

        // The when expression maps each FuelType to a label and maps a null heating type to null,
        // which adds no row. It has no else branch, so a new FuelType constant needs its own
        // branch here before this compiles.
        addResourceRow(
            context,
            section,
            R.string.heating_type,
            when (energy?.heatingType) {
                null -> null
                FuelType.CARBON -> R.string.carbon
                FuelType.ELECTRIC -> R.string.electric
                FuelType.FUELOIL -> R.string.fueloil
                FuelType.GAS -> R.string.gas
                FuelType.PELLET -> R.string.pellet
                FuelType.SOLAR -> R.string.solar
                FuelType.WOOD -> R.string.wood
            }
        )
        // Each boolean flag goes through booleanToStringRes; whenever that gives null,
        // addResourceRow skips the row, so an unknown flag shows nothing.
        addResourceRow(context, section, R.string.heat_pump, booleanToStringRes(energy?.hasHeatPump))
        addResourceRow(context, section, R.string.photovoltaic_panels, booleanToStringRes(energy?.hasPhotovoltaicPanels))
        addResourceRow(context, section, R.string.thermic_panels, booleanToStringRes(energy?.hasThermicPanels))
        addResourceRow(context, section, R.string.collective_water_heater, booleanToStringRes(energy?.hasCollectiveWaterHeater))
        addResourceRow(context, section, R.string.double_glazing, booleanToStringRes(energy?.hasDoubleGlazing))
        addResourceRow(context, section, R.string.as_built_plan, booleanToStringRes(certificates?.isAsBuiltPlan))
        addResourceRow(
            context,
            section,
            R.string.electrical_installation_compliance_certificate,
            booleanToStringRes(transactionCertificates?.hasElectricalInstallationComplianceCertificate)
        )
        // The oil tank status is looked up by its raw value in YesNoAnswer.CONSTANTS; if the
        // lookup or its labelRes is null, no row is added.
        addResourceRow(
            context,
            section,
            R.string.oil_tank_certificate,
            YesNoAnswer.CONSTANTS[certificates?.oilTankCertificateStatus]?.labelRes
        )

        return section
    }

    /**
     * Facilities: one optional row per equipment flag, taken from three equipment groups in the
     * fixed order below. There are no fallback rows, so the section can end up with no children.
     */
    fun buildFacilitiesSection(context: Context, classified: Classified): ExpandableSection {
        val section = ExpandableSection()
        section.expanded = false
        section.parent = context.getString(R.string.facilities)

        val commonEquipment = classified.property?.commonEquipment
        val privateEquipment = classified.property?.privateEquipment
        val wellnessEquipment = classified.property?.wellnessEquipment

        addResourceRow(context, section, R.string.caretaker, booleanToStringRes(commonEquipment?.hasCaretakerOrConcierge))
        addResourceRow(context, section, R.string.lift, booleanToStringRes(commonEquipment?.hasLift))
        addResourceRow(context, section, R.string.disabled_access, booleanToStringRes(commonEquipment?.hasDisabledAccess))
        addResourceRow(context, section, R.string.door_phone, booleanToStringRes(privateEquipment?.hasDoorPhone))
        addResourceRow(context, section, R.string.visio_phone, booleanToStringRes(privateEquipment?.hasVisiophone))
        addResourceRow(context, section, R.string.armored_door, booleanToStringRes(privateEquipment?.hasArmoredDoor))
        addResourceRow(context, section, R.string.air_conditioning, booleanToStringRes(privateEquipment?.hasAirConditioning))
        addResourceRow(context, section, R.string.cable_tv, booleanToStringRes(privateEquipment?.hasCableTV))
        addResourceRow(context, section, R.string.internet, booleanToStringRes(privateEquipment?.hasInternet))
        addResourceRow(context, section, R.string.secure_access_alarm, booleanToStringRes(privateEquipment?.hasSecureAccessAlarm))
        addResourceRow(context, section, R.string.jacuzzi, booleanToStringRes(wellnessEquipment?.hasJacuzzi))
        addResourceRow(context, section, R.string.sauna, booleanToStringRes(wellnessEquipment?.hasSauna))
        addResourceRow(context, section, R.string.swimming_pool, booleanToStringRes(wellnessEquipment?.hasSwimmingPool))
        addResourceRow(context, section, R.string.fitness_room, booleanToStringRes(wellnessEquipment?.hasFitnessRoom))
        addResourceRow(context, section, R.string.hammam, booleanToStringRes(wellnessEquipment?.hasHamman))
        addResourceRow(context, section, R.string.tennis_court, booleanToStringRes(wellnessEquipment?.hasTennisCourt))

        return section
    }

    /**
     * Financial rows: sale, rental, investor, shop and life-annuity figures, each formatted as a
     * price or number and dropped when missing, followed by one VAT info row.
     */
    fun buildFinancialSection(context: Context, classified: Classified): ExpandableSection {
        val section = ExpandableSection()
        section.expanded = false
        section.parent = context.getString(R.string.financial)

        // For a new-build project, a sale_price row showing the cluster's min–max range is added
        // first. The plain sale_price row below is still added when the sale has its own price, so
        // both can appear under the same label.
        if (ClassifiedCards.isNewBuildProject(classified)) {
            val priceRangeMin = classified.cluster?.priceRange?.min
            val priceRangeMax = classified.cluster?.priceRange?.max
            addTextRow(context, section, R.string.sale_price, formatPriceRange(context, priceRangeMin, priceRangeMax, false))
        }

        // transaction, sale and rental may each be null; every later access uses ?., so a missing
        // level only yields null values and therefore no rows.
        val transaction = classified.transaction
        val sale = transaction?.sale
        addTextRow(context, section, R.string.sale_price, formatNullablePrice(context, sale?.price))
        addTextRow(context, section, R.string.price_per_sqm, formatNullablePrice(context, sale?.pricePerSqm))

        val rental = transaction?.rental
        addTextRow(context, section, R.string.monthly_rental_price, formatNullablePrice(context, rental?.monthlyRentalPrice))
        val nonResidential = rental?.nonResidential
        addTextRow(context, section, R.string.yearly_rental_price, formatNullablePrice(context, nonResidential?.yearlyRentalPrice))
        addTextRow(context, section, R.string.yearly_rental_price_per_sqm, formatNullablePrice(context, nonResidential?.yearlyRentalPricePerSqm))

        val investor = transaction?.investor
        addResourceRow(context, section, R.string.investment_property, booleanToStringRes(investor?.isInvestmentProperty))
        // Occupancy rate is formatted as a plain number, not as a price.
        addTextRow(context, section, R.string.occupancy_rate, formatNumber(investor?.occupancyRate, false))
        addTextRow(context, section, R.string.current_monthly_rental_income, formatNullablePrice(context, investor?.currentMonthlyRentalIncome))

        // Shop data is read from the property's specificities, not from the transaction.
        val shop = classified.property?.specificities?.shop
        addResourceRow(context, section, R.string.goodwill, booleanToStringRes(shop?.hasGoodwill))
        addTextRow(context, section, R.string.goodwill_price, formatNullablePrice(context, shop?.goodwillPrice))
        addTextRow(context, section, R.string.monthly_rental_costs, formatNullablePrice(context, rental?.monthlyRentalCosts))
        addTextRow(context, section, R.string.cadastral_income, formatNullablePrice(context, sale?.cadastralIncome))

        val annuity = sale?.lifeAnnuity
        addTextRow(context, section, R.string.estimated_property_value, formatNullablePrice(context, annuity?.estimatedPropertyValue))
        addTextRow(context, section, R.string.lump_sum, formatNullablePrice(context, annuity?.lumpSum))
        addTextRow(context, section, R.string.monthly_amount, formatNullablePrice(context, annuity?.monthlyAmount))
        addResourceRow(context, section, R.string.indexed, booleanToStringRes(annuity?.isIndexed))
        addResourceRow(context, section, R.string.joint_and_survivor_contract, booleanToStringRes(annuity?.isJointAndSurvivorContract))
        addResourceRow(context, section, R.string.bare_ownership, booleanToStringRes(annuity?.isBareOwnership))

        val annuitants = annuity?.annuitants
        addTextRow(context, section, R.string.annuitants_count, formatNumber(annuitants?.count, false))

        // Adds one row per annuitant age, with a 1-based index in the label: ages [72, 68] give
        // rows labelled with 1 and 2, showing 72 and 68. addRow is called directly because the
        // label is already a formatted string, not a resource id.
        if (annuitants?.ages != null) {
            for (i in 0 until annuitants.ages.size) {
                addRow(section, context.getString(R.string.annuitants_ages, i + 1), annuitants.ages[i].toString())
            }
        }
        addTextRow(context, section, R.string.contract_maximum_duration_description, annuity?.contractMaximumDurationDescription)

        // A missing subjectToVat counts as false, so this info row is always added and the
        // financial section is never empty. Even with no sale at all, it shows
        // price_not_subject_to_vat.
        val subjectToVat = sale?.subjectToVat ?: false
        addResourceRow(
            context,
            section,
            R.string.info,
            if (subjectToVat) R.string.price_subject_to_vat else R.string.price_not_subject_to_vat
        )

        return section
    }

    /**
     * General rows: availability, address details, building facts, type-specific measurements,
     * parking and surroundings.
     */
    fun buildGeneralSection(context: Context, classified: Classified): ExpandableSection {
        val section = ExpandableSection()
        // The section starts expanded unless the listing is flagged as a public sale. Missing
        // flags count as not public, so in that case the section also opens.
        section.expanded = !(classified.flagsAndStatistics?.flags?.isPublicSale ?: false)
        section.parent = context.getString(R.string.general)

        // The availability type is matched by its name through AvailabilityPeriodTypes.CONSTANTS;
        // a lookup that gives null maps to null, and no row is added.
        addResourceRow(
            context,
            section,
            R.string.available,
            when (classified.transaction?.availabilityPeriodType?.name?.let { AvailabilityPeriodTypes.CONSTANTS[it] }) {
                AvailabilityPeriodTypes.UPON_EXCHANGE_OF_DEEDS -> R.string.upon_exchange_of_deeds
                AvailabilityPeriodTypes.TO_BE_DEFINED -> R.string.to_be_defined
                AvailabilityPeriodTypes.AT_DELIVERY -> R.string.at_delivery
                AvailabilityPeriodTypes.DEPENDING_ON_THE_TENANT -> R.string.depending_on_the_tenant
                AvailabilityPeriodTypes.IMMEDIATELY -> R.string.immediately
                AvailabilityPeriodTypes.ON_THE_DATE -> R.string.on_the_date
                null -> null
            }
        )
        // The date is formatted with the shared dateFormat only when present; otherwise no row is
        // added.
        addTextRow(
            context,
            section,
            R.string.available_date,
            classified.transaction?.availabilityDate?.let { dateFormat.format(it) }
        )
        addTextRow(context, section, R.string.property_name, classified.property?.location?.address?.propertyName)
        addTextRow(context, section, R.string.place_name, classified.property?.location?.address?.placeName)
        addTextRow(context, section, R.string.construction_year, classified.property?.building?.constructionYear?.toString())
        addTextRow(context, section, R.string.floor, classified.property?.location?.address?.floor?.toString())
        addTextRow(context, section, R.string.floor_count, classified.property?.building?.floorCount?.toString())
        addResourceRow(
            context,
            section,
            R.string.building_condition,
            BuildingConditions.CONSTANTS[classified.property?.building?.condition]?.labelRes
        )
        addTextRow(
            context,
            section,
            R.string.street_facade_width,
            classified.property?.building?.streetFacadeWidth?.toString()
        )
        addTextRow(context, section, R.string.facade_count, classified.property?.building?.facadeCount?.toString())

        // specificities groups type-specific data (bri, industrial, shop); when a group is null,
        // all of its rows are dropped.
        val specificities = classified.property?.specificities
        val bri = specificities?.bri
        // The surface is passed unchanged as the format argument of x_sqm, while the heights below
        // go through toString before x_m; each is added only when set.
        if (bri?.totalFloorSurface != null) {
            addTextRow(
                context,
                section,
                R.string.total_floor_surface,
                context.getString(R.string.x_sqm, bri.totalFloorSurface)
            )
        }

        val industrial = specificities?.industrial
        if (industrial?.cellingHeight != null) {
            addTextRow(context, section, R.string.ceiling_height, context.getString(R.string.x_m, industrial.cellingHeight.toString()))
        }
        if (industrial?.maxAvailableHeight != null) {
            addTextRow(context, section, R.string.max_available_height, context.getString(R.string.x_m, industrial.maxAvailableHeight.toString()))
        }
        // Door and bay counts are shown as raw integers with no unit, and each row is dropped when
        // its count is null.
        addTextRow(context, section, R.string.access_door_count, industrial?.accessDoorCount?.toString())
        addTextRow(context, section, R.string.sectional_door_count, industrial?.sectionalDoorCount?.toString())
        addTextRow(context, section, R.string.sliding_door_count, industrial?.slidingDoorCount?.toString())
        addTextRow(context, section, R.string.loading_bay_count, industrial?.loadingBayCount?.toString())
        addTextRow(context, section, R.string.covered_bays_count, industrial?.coveredBaysCount?.toString())
        addTextRow(context, section, R.string.loading_bay_with_lifting_device_count, industrial?.loadingBayWithLiftingDeviceCount?.toString())

        val shop = specificities?.shop
        if (shop?.shopWindowWidth != null) {
            addTextRow(context, section, R.string.shop_window_width, context.getString(R.string.x_m, shop.shopWindowWidth.toString()))
        }
        // The goodwill rows also appear in the financial section; here the price is shown with
        // toString rather than through formatNullablePrice.
        addResourceRow(context, section, R.string.goodwill, booleanToStringRes(shop?.hasGoodwill))
        addTextRow(context, section, R.string.goodwill_price, shop?.goodwillPrice?.toString())

        addTextRow(
            context,
            section,
            R.string.indoor_parking_space_count,
            classified.property?.parking?.parkingSpaceCount?.indoor?.toString()
        )
        addTextRow(
            context,
            section,
            R.string.outdoor_parking_space_count,
            classified.property?.parking?.parkingSpaceCount?.outdoor?.toString()
        )

        // The surroundings type comes from SurroundingTypes.CONSTANTS; a lookup that gives null
        // adds nothing.
        addResourceRow(
            context,
            section,
            R.string.surroundings_type,
            SurroundingTypes.CONSTANTS[classified.property?.location?.surroundings?.type]?.labelRes
        )
        addResourceRow(
            context,
            section,
            R.string.sea_view,
            booleanToStringRes(classified.property?.location?.surroundings?.seaView)
        )
        addResourceRow(
            context,
            section,
            R.string.first_occupation,
            booleanToStringRes(classified.property?.newlyBuilt?.isFirstOccupation)
        )
        return section
    }

    /**
     * Adds a row whose label and value are both string resources. A null value id means there is
     * nothing to show, so the call does nothing, which lets callers pass CONSTANTS[...]?.labelRes
     * or booleanToStringRes results straight in.
     */
    fun addResourceRow(
        context: Context,
        section: ExpandableSection,
        @StringRes labelRes: Int,
        @StringRes value: Int?
    ) {
        if (value != null) {
            addRow(section, context.getString(labelRes), context.getString(value))
        }
    }

    /**
     * Adds a row with a resource label and a free-text value. Null text adds nothing, but an empty
     * string is not filtered and still becomes a row.
     */
    fun addTextRow(
        context: Context,
        section: ExpandableSection,
        @StringRes labelRes: Int,
        text: String?
    ) {
        if (text != null) {
            addRow(section, context.getString(labelRes), text)
        }
    }

    /**
     * Every helper ends here. Rows are appended to children in call order as (label, value) pairs
     * and a null value is dropped. Labels are not checked for duplicates, so two calls with the
     * same label produce two rows.
     */
    fun addRow(section: ExpandableSection, label: String, value: String?) {
        if (value != null) {
            section.children.add(Pair(label, value))
        }
    }

    /**
     * A null value becomes a not_specified row only when the region is FLANDERS. In any other
     * region, or with a null region, addRow drops a null value. A non-null value is added in every
     * region.
     */
    fun addRowWithUnspecifiedFallback(
        context: Context,
        section: ExpandableSection,
        region: Region?,
        label: String,
        value: String?
    ) {
        // If a field is missing and if region is Flanders, we have to add it to the section but with value "not specified"
        if (region == Region.FLANDERS && value == null) {
            addRow(section, label, context.getString(R.string.not_specified))
        } else {
            addRow(section, label, value)
        }
    }

    /**
     * Appends a section only when it is non-null and has at least one child, so builders can
     * return empty sections and leave the filtering to this step.
     */
    fun addSectionIfNotEmpty(sections: ArrayList<ExpandableSection>, section: ExpandableSection?) {
        if (section != null && section.children.isNotEmpty()) {
            sections.add(section)
        }
    }

    /**
     * Fills a PriceInfo in three steps: the headline label, then the transaction type and VAT
     * note, then price strings chosen by transaction type. A null classified returns the PriceInfo
     * exactly as constructed, with all twelve arguments null. The new-build and hidePrice branches
     * return early, after the label and VAT have already been set.
     */
    fun buildPriceInfo(context: Context, classified: Classified?): PriceInfo {
        val info = PriceInfo(null, null, null, null, null, null, null, null, null, null, null, null)
        if (classified != null) {
            val flags = classified.flagsAndStatistics?.flags
            val sale = classified.transaction?.sale
            val reservePrice = sale?.publicSale?.firstSessionStartingPrice
            // The label cases are checked in order: a life annuity wins over make-an-offer, which
            // wins over public sale, which wins over new-build. A public sale with no status gets
            // a null label.
            info.label = when {
                flags?.isLifeAnnuity == true -> context.getString(R.string.deposit_monthly_annuity)
                sale?.makeAnOffer == true -> context.getString(R.string.make_an_offer_based_on)
                flags?.isPublicSale == true -> when (sale?.publicSale?.status) {
                    null -> null
                    // In the first session, a starting price above zero gives reserve_price, while
                    // a missing or zero price gives no_reserve_price. For example, 150000.0 shows
                    // reserve_price and 0.0 shows no_reserve_price.
                    PurchaseStage.FIRST_SESSION ->
                        if (reservePrice != null && reservePrice > 0.0) {
                            context.getString(R.string.reserve_price)
                        } else {
                            context.getString(R.string.no_reserve_price)
                        }
                    PurchaseStage.OVERBID -> context.getString(R.string.last_session_reached_price_min_overbid)
                    PurchaseStage.FINAL_SALE -> context.getString(R.string.final_public_sale)
                }
                ClassifiedCards.isNewBuildProject(classified) -> context.getString(R.string.min_price_max_price)
                else -> null
            }
            // The transaction type is copied even when no price string is set below.
            info.transactionTypes = classified.transaction?.type

            // VAT label for sales that show a price or a price range
            if (classified.transaction?.type == TransactionTypes.FOR_SALE &&
                (ClassifiedCards.isNewBuildProject(classified) || classified.isFlagged()) &&
                classified.transaction?.hidePrice != true &&
                (classified.transaction?.sale?.price != null || classified.cluster?.priceRange != null)
            ) {
                // A VAT percentage above zero is formatted with decimalFormat into
                // new_build_vat_percentage. A missing, zero or negative percentage falls back to
                // excluding_taxes_short. So a sale meeting the condition above always gets a VAT
                // note; otherwise vat is not assigned here.
                info.vat = sale?.vatPercentage
                    ?.takeIf { it.toDouble() > 0.0 }
                    ?.let { context.getString(R.string.new_build_vat_percentage, decimalFormat.format(it.toDouble())) }
                    ?: context.getString(R.string.excluding_taxes_short)
            }

            // The price strings depend on the transaction type; a null type leaves the price
            // fields as constructed.
            when (classified.transaction?.type) {
                TransactionTypes.FOR_SALE -> {
                    if (ClassifiedCards.isNewBuildProject(classified)) {
                        // The full and short forms differ only by the fullFormat flag passed to
                        // formatClusterPrice. Returning here skips hidePrice, oldPrice and the
                        // sale-based branches below.
                        info.salePrice = formatClusterPrice(context, classified, false)
                        info.shortSalePrice = formatClusterPrice(context, classified, true)
                        info.salePricePerSqm = formatClusterPrice(context, classified, false)
                        info.shortSalePricePerSqm = formatClusterPrice(context, classified, true)
                        return info
                    }
                    // Price on demand is checked only after the new-build case, so a new-build
                    // project with a price range shows the range even when hidePrice is set.
                    if (classified.transaction?.hidePrice == true) {
                        info.salePrice = context.getString(R.string.price_on_demand)
                        info.shortSalePrice = context.getString(R.string.price_on_demand)
                        return info
                    }
                    // With no sale object, none of the sale price fields is set.
                    if (sale != null) {
                        val price = sale.price
                        // Branch order matters: a flagged listing uses the x_euro template even if
                        // it is also a life annuity or public sale, and an unflagged plain listing
                        // with no price sets no sale price.
                        if (classified.isFlagged()) {
                            info.salePrice = context.getString(R.string.x_euro, formatNumber(price, false))
                            info.shortSalePrice = context.getString(R.string.x_euro, formatNumber(price, true))
                        } else if (classified.flagsAndStatistics?.flags?.isLifeAnnuity == true) {
                            info.salePrice = formatLifeAnnuityPrice(context, sale, false)
                            info.shortSalePrice = formatLifeAnnuityPrice(context, sale, true)
                        } else if (classified.flagsAndStatistics?.flags?.isPublicSale == true) {
                            info.salePrice = formatPublicSalePrice(context, sale, false)
                            info.shortSalePrice = formatPublicSalePrice(context, sale, true)
                        } else if (price != null) {
                            info.salePrice = formatNullablePrice(context, price)
                            info.shortSalePrice = formatPrice(context, price, true)
                        }
                        // Old price and price per square metre are set after whichever branch
                        // above ran, and only when present.
                        val oldPrice = sale.oldPrice
                        if (oldPrice != null) {
                            info.oldPrice = formatNullablePrice(context, oldPrice)
                        }
                        val pricePerSqm = sale.pricePerSqm
                        if (pricePerSqm != null) {
                            info.salePricePerSqm = context.getString(R.string.x_per_sqm, formatPrice(context, pricePerSqm, false))
                            info.shortSalePricePerSqm = context.getString(R.string.x_per_sqm, formatPrice(context, pricePerSqm, true))
                        }
                    }
                }
                TransactionTypes.FOR_RENT -> {
                    val rental = classified.transaction?.rental
                    if (rental != null) {
                        val nonResidential = rental.nonResidential
                        if (nonResidential != null) {
                            val yearlyRentalPrice = nonResidential.yearlyRentalPrice
                            if (yearlyRentalPrice != null) {
                                // Only non-residential rentals give yearly figures; a rental
                                // without nonResidential leaves these fields unset.
                                info.rentYearlyPrice =
                                    context.getString(R.string.x_per_year, formatPrice(context, yearlyRentalPrice, false))
                            }
                            val yearlyRentalPricePerSqm = nonResidential.yearlyRentalPricePerSqm
                            if (yearlyRentalPricePerSqm != null) {
                                info.rentYearlyPricePerSqm =
                                    context.getString(R.string.x_per_year_per_sqm, formatPrice(context, yearlyRentalPricePerSqm, false))
                            }
                        }
                        // For a new-build project, the cluster range is written first and then
                        // overwritten when the rental has its own monthly price, so the specific
                        // price wins. A range of 800–1200 with a monthlyRentalPrice of 950 ends up
                        // showing the formatted 950.
                        if (ClassifiedCards.isNewBuildProject(classified) &&
                            classified.transaction?.type == TransactionTypes.FOR_RENT &&
                            classified.cluster?.priceRange != null
                        ) {
                            info.rentMonthlyPrice = formatPriceRange(
                                context,
                                classified.cluster?.priceRange?.min,
                                classified.cluster?.priceRange?.max,
                                false
                            )
                        }
                        val monthlyRentalPrice = rental.monthlyRentalPrice
                        if (monthlyRentalPrice != null) {
                            info.rentMonthlyPrice = formatNullablePrice(context, monthlyRentalPrice)
                        }
                        val monthlyRentalCosts = rental.monthlyRentalCosts
                        if (monthlyRentalCosts != null) {
                            info.rentMonthlyCosts = formatNullablePrice(context, monthlyRentalCosts)
                        }
                    }
                }
                null -> Unit
            }
        }
        return info
    }

    /**
     * Joins the lump sum and monthly amount with " / " when both exist; otherwise it returns
     * whichever one exists, or null. For example, 50000 and 750 give the two formatted prices
     * separated by a slash.
     */
    fun formatLifeAnnuityPrice(context: Context, sale: Sale, fullFormat: Boolean): String? {
        val annuity = sale.lifeAnnuity
        val lumpSum = annuity?.lumpSum
        val monthlyAmount = annuity?.monthlyAmount
        if (lumpSum != null && monthlyAmount != null) {
            return String.format(
                "%s / %s",
                formatPrice(context, lumpSum, fullFormat),
                formatPrice(context, monthlyAmount, fullFormat)
            )
        }
        if (lumpSum != null) {
            return formatPrice(context, lumpSum, fullFormat)
        }
        if (monthlyAmount != null) {
            return formatPrice(context, monthlyAmount, fullFormat)
        }
        return null
    }

    /**
     * Returns the cluster price range wrapped in the x_euro template, or null when the classified
     * has no price range. The range text is computed only when at least one bound is set.
     */
    fun formatClusterPrice(context: Context, classified: Classified, fullFormat: Boolean): String? {
        if (classified.cluster?.priceRange != null) {
            val min = classified.cluster?.priceRange?.min
            val max = classified.cluster?.priceRange?.max
            val range = if (min != null || max != null) formatRange(min, max, fullFormat) else null
            return context.getString(R.string.x_euro, range)
        }
        return null
    }

    /**
     * Gives the price text for a public sale by stage; returns null when the sale has no
     * public-sale data or the stage is null.
     */
    fun formatPublicSalePrice(context: Context, sale: Sale, fullFormat: Boolean): String? {
        val publicSale = sale.publicSale ?: return null
        return when (publicSale.status) {
            // In the first session, a make-an-offer sale shows the starting price; otherwise it
            // shows the sale price, or no_reserve_price when there is none.
            PurchaseStage.FIRST_SESSION -> when {
                sale.makeAnOffer == true -> formatPrice(context, publicSale.firstSessionStartingPrice, fullFormat)
                else -> sale.price?.let { formatPrice(context, it, fullFormat) }
                    ?: context.getString(R.string.no_reserve_price)
            }
            // In the overbid stage, the result is "price / pending" when both exist, the pending
            // amount alone when the price text is null or empty, and the price alone (possibly
            // null) when no overbid is pending.
            PurchaseStage.OVERBID -> {
                val price = sale.price?.let { formatPrice(context, it, fullFormat) }
                val pendingOverbidAmount = publicSale.pendingOverbidAmount
                if (pendingOverbidAmount != null) {
                    (if (!TextUtils.isEmpty(price)) "$price / " else "") +
                        formatPrice(context, pendingOverbidAmount, fullFormat)
                } else {
                    price
                }
            }
            // At final sale, once a last-session price exists the overbid session starting price
            // is shown; otherwise the sale price, or no_reserve_price.
            PurchaseStage.FINAL_SALE -> when {
                publicSale.lastSessionReachedPrice != null ->
                    formatPrice(context, publicSale.overbidSessionStartingPrice, fullFormat)
                else -> sale.price?.let { formatPrice(context, it, fullFormat) }
                    ?: context.getString(R.string.no_reserve_price)
            }
            null -> null
        }
    }

    /**
     * The price breakdown section is always titled and expanded, but it only gets rows for a
     * flagged listing with a sale price, and only when the breakdown holds more than the VAT row.
     */
    fun buildPriceBreakdownSection(context: Context, classified: Classified): ExpandableSection {
        val section = ExpandableSection()
        section.parent = context.getString(R.string.price_breakdown_section)
        section.expanded = true
        val sale = classified.transaction?.sale
        if (classified.isFlagged() && sale != null && sale.price != null) {
            // The VAT label combines rate and amount: a rate of 21 and an amount of 42000 give the
            // decimalFormat rate with a percent sign, followed by the formatted amount in
            // brackets. With only one of them, that one is used alone; with neither, the VAT row
            // is left out.
            val grossVat = sale.vatAmount?.let { formatPrice(context, it, false) }
            val vatRate = sale.vatPercentage
                ?.takeIf { it.toDouble() > 0.0 }
                ?.let { "${decimalFormat.format(it.toDouble())}%" }
            val benefitFreeVatLabel =
                if (vatRate != null && grossVat != null) {
                    "$vatRate ($grossVat)"
                } else vatRate ?: grossVat

            // The array order is the display order. Each entry is null when its source value is
            // missing, and filterNotNull removes it.
            val salePriceAndVatRows = arrayOf(
                sale.landPriceExcludingTaxes?.let { Pair(R.string.land_price_excluding_taxes, formatPrice(context, it, false)) },
                benefitFreeVatLabel?.let { Pair(R.string.building_VAT, it) },
                sale.taxesRelatedToLand?.let { Pair(R.string.taxes_related_to_land, formatPrice(context, it, false)) },
                sale.totalPriceIncludingTaxes?.let { Pair(R.string.total_price_including_taxes, formatPrice(context, it, false)) }
            )

            salePriceAndVatRows
                .filterNotNull()
                .takeUnless { it.isEmpty() }
                ?.let { rows ->
                    // Rows are only shown when there is at least one row besides the building VAT
                    if (rows.any { it.first != R.string.building_VAT }) {
                        // The building price row is added before the breakdown rows, so it heads
                        // the section.
                        addTextRow(context, section, R.string.building_price_excluding_VAT, formatNullablePrice(context, sale.price))
                        rows.forEach { addTextRow(context, section, it.first, it.second) }
                    }
                }
        }
        return section
    }

    /**
     * Shows public sale details by stage. First it fills an empty viewingArrangements from the
     * alternative arrangements, writing into the model itself, so later readers of the same object
     * see the filled text. It returns the section in every case, with no rows when there is no
     * public sale or no status.
     */
    fun buildPublicSaleSection(context: Context, classified: Classified): ExpandableSection? {
        val section = ExpandableSection()
        section.parent = context.getString(R.string.public_sale)
        section.expanded = true

        classified.transaction?.sale?.let { sale ->
            sale.publicSale?.let {
                // It overwrites only when the primary text is null or empty and an alternative
                // exists, so existing text is kept.
                if (TextUtils.isEmpty(it.viewingArrangements) && it.alternativeViewingArrangements != null) {
                    it.viewingArrangements = LanguageFormatter.format(context, it.alternativeViewingArrangements, false)
                }
            }
        }

        val publicSale = classified.transaction?.sale?.publicSale
        // Each stage shows its own set and order of rows, and in all three stages the viewing
        // arrangements row comes last.
        when (publicSale?.status) {
            null -> Unit
            PurchaseStage.FIRST_SESSION -> {
                addTextRow(context, section, R.string.venue_of_sale, publicSale.venue)
                addResourceRow(context, section, R.string.single_session, booleanToStringRes(publicSale.hasUniqueSession))
                addTextRow(context, section, R.string.date_of_the_sale, publicSale.firstSessionDeadlineString)
                addTextRow(context, section, R.string.adjudication_price, formatNullablePrice(context, publicSale.lastSessionReachedPrice))
                addTextRow(context, section, R.string.viewing_arrangements, publicSale.viewingArrangements)
            }
            PurchaseStage.OVERBID -> {
                addTextRow(context, section, R.string.adjudication_price, formatNullablePrice(context, publicSale.lastSessionReachedPrice))
                addTextRow(context, section, R.string.pending_overbid_amount, formatNullablePrice(context, publicSale.pendingOverbidAmount))
                addTextRow(context, section, R.string.pending_overbid_deadline, publicSale.pendingOverbidDeadline)
                addTextRow(context, section, R.string.viewing_arrangements, publicSale.viewingArrangements)
            }
            PurchaseStage.FINAL_SALE -> {
                addTextRow(context, section, R.string.venue_of_sale, publicSale.venue)
                addTextRow(context, section, R.string.final_public_sale, formatNullablePrice(context, publicSale.lastSessionReachedPrice))
                addTextRow(context, section, R.string.overbid_session_starting_price, formatNullablePrice(context, publicSale.overbidSessionStartingPrice))
                addTextRow(context, section, R.string.date_of_the_sale, publicSale.firstSessionDeadlineString)
                addTextRow(context, section, R.string.viewing_arrangements, publicSale.viewingArrangements)
            }
        }

        return section
    }

    /**
     * Town planning rows: permit and land facts as optional rows, then the flood zone, the Flemish
     * measures row and the G and P scores through the Flanders fallback. In Flanders, those last
     * rows appear as not_specified even when their value is missing.
     */
    fun buildTownPlanningSection(context: Context, classified: Classified): ExpandableSection {
        val section = ExpandableSection()
        section.expanded = false
        section.parent = context.getString(R.string.town_planning)

        val land = classified.property?.land
        val constructionPermit = classified.property?.constructionPermit

        addResourceRow(context, section, R.string.construction_permit, booleanToStringRes(constructionPermit?.isPermitObtained))
        addResourceRow(
            context,
            section,
            R.string.construction_type,
            ConstructionTypes.CONSTANTS[constructionPermit?.constructionType]?.labelRes
        )
        // The buildable surface is passed to the x_sqm template only when set, with no fallback.
        val totalBuildableGroundFloorSurface = constructionPermit?.totalBuildableGroundFloorSurface
        if (totalBuildableGroundFloorSurface != null) {
            addTextRow(
                context,
                section,
                R.string.total_buildable_ground_floor_surface,
                context.getString(R.string.x_sqm, totalBuildableGroundFloorSurface)
            )
        }

        addResourceRow(context, section, R.string.obligation_to_construct, booleanToStringRes(constructionPermit?.hasObligationToConstruct))
        addResourceRow(context, section, R.string.plot_division_authorization, booleanToStringRes(constructionPermit?.hasPlotDivisionAuthorization))
        addResourceRow(
            context,
            section,
            R.string.latest_use_designation,
            LatestUseDesignations.CONSTANTS[land?.latestUseDesignation]?.labelRes
        )
        addResourceRow(
            context,
            section,
            R.string.possible_priority_purchase_right,
            booleanToStringRes(constructionPermit?.hasPossiblePriorityPurchaseRight)
        )
        addResourceRow(
            context,
            section,
            R.string.breaching_urban_planning_regulation,
            booleanToStringRes(constructionPermit?.isBreachingUrbanPlanningRegulation)
        )
        addTextRow(context, section, R.string.urban_planning_information, constructionPermit?.urbanPlanningInformation)

        // The flood zone label id is turned into text before the fallback call, because
        // addRowWithUnspecifiedFallback works on strings. A lookup that gives null becomes
        // not_specified in Flanders and no row elsewhere.
        val floodZoneTypeStringRes = FloodZoneTypes.CONSTANTS[constructionPermit?.floodZoneType]?.labelRes
        val regionCode = classified.property?.location?.address?.regionCode

        addRowWithUnspecifiedFallback(
            context,
            section,
            regionCode,
            context.getString(R.string.flood_zone_type),
            floodZoneTypeStringRes?.let(context::getString)
        )
        // This row exists only for Flanders, where a null answer shows not_specified; other
        // regions never get it.
        if (regionCode == Region.FLANDERS) {
            val value = booleanToStringRes(classified.transaction?.certificates?.enforcementMeasuresRegisterConsulted)
            addRowWithUnspecifiedFallback(
                context,
                section,
                regionCode,
                context.getString(R.string.flemish_measures_consulted),
                value?.let(context::getString)
            )
        }

        // The G and P scores are passed as raw strings; outside Flanders, a missing score adds no
        // row.
        addRowWithUnspecifiedFallback(
            context,
            section,
            regionCode,
            context.getString(R.string.g_score),
            constructionPermit?.gScore
        )

        addRowWithUnspecifiedFallback(
            context,
            section,
            regionCode,
            context.getString(R.string.p_score),
            constructionPermit?.pScore
        )

        return section
    }
}
