/*
 * Maps each IconName value to the Android drawable resource ID that draws it. The mapping is
 * wrapped in a callable object, so it can be passed wherever a function from IconName to Int is
 * expected. A single shared instance is built in the companion object with arity 1, an owner
 * class, the name defaultIcons and a JVM signature, and all of these go to the FunctionReference
 * superclass. Callers invoke that instance like a function, and invoke runs one when over the enum
 * and returns the R.drawable constant of the matching branch. A call only reads constants and
 * changes no state, so the same instance serves any number of lookups.
 */
package unnamed

import unnamed.IconName.*
import kotlin.jvm.functions.Function1

/**
 * Is both a FunctionReference and a Function1 of IconName to Int, so an instance can stand in for
 * a lambda of type (IconName) -> Int. The constructor keeps no field of its own and forwards all
 * five arguments unchanged to the superclass. The constructor is public, so more instances can be
 * made, but invoke never reads those arguments. Any extra instance would therefore differ only in
 * the metadata given to FunctionReference, never in the drawable it returns.
 */
class DefaultIconsFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReference(arity, owner, name, signature, flags),
    Function1<IconName, Int> {

    /**
     * Gets the ID from a single when on the argument, with no lookup table, cache or default
     * value, so each constant's result is fixed by its branch below. The when is an expression
     * with no else branch, so the compiler accepts it only while every IconName entry has a
     * branch. Adding an entry to IconName therefore breaks the build here until a matching line is
     * added. The operator modifier lets Kotlin callers write instance(Close), which yields
     * R.drawable.core_ic_close. The parameter is non-null, so a Java caller passing null fails on
     * entry before any branch is tested.
     */
    override operator fun invoke(iconName: IconName): Int =
        when (iconName) {
            // Each branch pairs one enum entry, reached by its bare name through the star import
            // of IconName, with one generated resource field. R.drawable values are Ints that the
            // Android build derives from the drawable file names. Renaming or deleting a drawable
            // file changes or removes its field, and the branch that names it stops compiling.
            // These IDs are assigned at build time, so a returned value is meant for resource
            // calls within the same build, not for storing.
            AddressCardOutline -> R.drawable.core_ic_address_card_outline
            AiFilled -> R.drawable.core_ic_ai_filled
            AiOutline -> R.drawable.core_ic_ai_outline
            AirConditionerOutline -> R.drawable.core_ic_air_conditioner_outline
            AlertOn -> R.drawable.core_ic_alert_on
            AlertOnOutline -> R.drawable.core_ic_alert_on_outline
            // Arrow entries come in a plain form and a CircleFilled form, and every variant maps
            // to its own drawable. Swapping one constant for another therefore changes the image
            // itself, not just its fill.
            ArrowDown -> R.drawable.core_ic_arrow_down
            ArrowDownCircleFilled -> R.drawable.core_ic_arrow_down_circle_filled
            ArrowDownRight -> R.drawable.core_ic_arrow_down_right
            ArrowDownRightCircleFilled -> R.drawable.core_ic_arrow_down_right_circle_filled
            ArrowLeft -> R.drawable.core_ic_arrow_left
            ArrowLeftFilled -> R.drawable.core_ic_arrow_left_filled
            ArrowMaximiseOutline -> R.drawable.core_ic_arrow_maximise_outline
            ArrowRight -> R.drawable.core_ic_arrow_right
            ArrowRightCircleFilled -> R.drawable.core_ic_arrow_right_circle_filled
            ArrowUp -> R.drawable.core_ic_arrow_up
            ArrowUpCircleFilled -> R.drawable.core_ic_arrow_up_circle_filled
            ArrowUpLeft -> R.drawable.core_ic_arrow_up_left
            ArrowUpRightCircleFilled -> R.drawable.core_ic_arrow_up_right_circle_filled
            AtSignOutline -> R.drawable.core_ic_at_sign_outline
            AtticOutline -> R.drawable.core_ic_attic_attic_outline
            AwardFilled -> R.drawable.core_ic_award_filled
            AwardOutline -> R.drawable.core_ic_award_outline
            BalconyOutline -> R.drawable.core_ic_balcony_outline
            BanOutline -> R.drawable.core_ic_ban_outline
            BarsSort -> R.drawable.core_ic_bars_sort
            BathOutline -> R.drawable.core_ic_bath_outline
            BedFrontOutline -> R.drawable.core_ic_bed_front_outline
            // Many icons come as an Outline and Filled pair, and some add a Slash pair as well, as
            // Bell does here with four entries. Each of these points at a separate resource, so
            // showing an on and an off state means passing two different IconName entries to
            // invoke.
            BellFilled -> R.drawable.core_ic_bell_filled
            BellOutline -> R.drawable.core_ic_bell_outline
            BellSlashFilled -> R.drawable.core_ic_bell_slash_filled
            BellSlashOutline -> R.drawable.core_ic_bell_slash_outline
            BicycleOutline -> R.drawable.core_ic_bicycle_outline
            BlockBrickOutline -> R.drawable.core_ic_block_brick_outline
            BoltSquareOutline -> R.drawable.core_ic_bolt_square_outline
            BookmarkFilled -> R.drawable.core_ic_bookmark_filled
            BookmarkOutline -> R.drawable.core_ic_bookmark_outline
            BookmarkSlashFilled -> R.drawable.core_ic_bookmark_slash_filled
            BookmarkSlashOutline -> R.drawable.core_ic_bookmark_slash_outline
            BoxArchiveFilled -> R.drawable.core_ic_box_archive_filled
            BoxArchiveOutline -> R.drawable.core_ic_box_archive_outline
            BoxTapedOutline -> R.drawable.core_ic_box_taped_outline
            BriefcaseFilled -> R.drawable.core_ic_briefcase_filled
            BriefcaseOutline -> R.drawable.core_ic_briefcase_outline
            BuildingFilled -> R.drawable.core_ic_building_filled
            BuildingOutline -> R.drawable.core_ic_building_outline
            BusOutline -> R.drawable.core_ic_bus_outline
            CalculatorOutline -> R.drawable.core_ic_calculator_outline
            CalendarDaysOutline -> R.drawable.core_ic_calendar_days_outline
            CalendarOutline -> R.drawable.core_ic_calendar_outline
            CameraCCTVOutline -> R.drawable.core_ic_camera_cctv_outline
            CameraFilled -> R.drawable.core_ic_camera_filled
            CameraOutline -> R.drawable.core_ic_camera_outline
            CaretDownFilled -> R.drawable.core_ic_caret_down_filled
            CaretUpFilled -> R.drawable.core_ic_caret_up_filled
            ChairOfficeOutline -> R.drawable.core_ic_chair_office_outline
            ChartLineUp -> R.drawable.core_ic_chart_line_up
            CheckCircleFilled -> R.drawable.core_ic_check_circle_filled
            CheckCircleOutline -> R.drawable.core_ic_check_circle_outline
            CheckOutline -> R.drawable.core_ic_check_outline
            // ChevronDown, Left, Right and Up carry no style suffix, while the circled Left and
            // Right also come in Filled and Outline forms. This when has no circled Down or Up
            // entry.
            ChevronDown -> R.drawable.core_ic_chevron_down
            ChevronLeft -> R.drawable.core_ic_chevron_left
            ChevronLeftCircleFilled -> R.drawable.core_ic_chevron_left_circle_filled
            ChevronLeftCircleOutline -> R.drawable.core_ic_chevron_left_circle_oultline
            ChevronRight -> R.drawable.core_ic_chevron_right
            ChevronRightCircleFilled -> R.drawable.core_ic_chevron_right_circle_filled
            ChevronRightCircleOutline -> R.drawable.core_ic_chevron_right_circle_outline
            ChevronUp -> R.drawable.core_ic_chevron_up
            CircleDashedFilled -> R.drawable.core_ic_circle_dashed_filled
            CircleDashedOutline -> R.drawable.core_ic_circle_dashed_outline
            ClapperBoardPlayFilled -> R.drawable.core_ic_clapperboard_play_filled
            // ClockOutlined ends in Outlined rather than Outline, as do ExpandOutlined,
            // FlagOutlined and MapLocationDotOutlined further down. These are distinct
            // identifiers, and this when has no ClockOutline entry, so building a name as Name
            // plus Outline would not find this icon.
            ClockOutlined -> R.drawable.core_ic_clock_outlined
            Close -> R.drawable.core_ic_close
            CloseCircleFilled -> R.drawable.core_ic_close_circle_filled
            CloseCircleOutline -> R.drawable.core_ic_close_circle_outline
            CoinsOutline -> R.drawable.core_ic_coins_outline
            CommentFilled -> R.drawable.core_ic_comment_filled
            CommentOutline -> R.drawable.core_ic_comment_outline
            CommentsFilled -> R.drawable.core_ic_comments_filled
            CommentsOutline -> R.drawable.core_ic_comments_outline
            CompassOutline -> R.drawable.core_ic_compass_outline
            ConstructionSiteHelmetOutline -> R.drawable.core_ic_construction_site_helmet_outline
            CopyFilled -> R.drawable.core_ic_copy_filled
            CropSimpleOutline -> R.drawable.core_ic_crop_simple_outline
            CrosshairsOutline -> R.drawable.core_ic_crosshairs_outline
            CustodianOutline -> R.drawable.core_ic_custodian_outline
            DigitalLockOutline -> R.drawable.core_ic_digital_lock_outline
            DoorClosedOutline -> R.drawable.core_ic_door_closed_outline
            DoubleCheckOutline -> R.drawable.core_ic_double_check_outline
            DoubleChevronLeftRight -> R.drawable.core_ic_double_chevron_left_right
            DownloadFilled -> R.drawable.core_ic_download_filled
            DumbbellOutline -> R.drawable.core_ic_dumbbell_outline
            EarthOutline -> R.drawable.core_ic_earth_outline
            ElevatorOutline -> R.drawable.core_ic_elevator_outline
            EllipseFilled -> R.drawable.core_ic_ellipse_filled
            EllipsisVerticalOutline -> R.drawable.core_ic_ellipsis_vertical_outline
            EnvelopeFilled -> R.drawable.core_ic_envelope_filled
            EnvelopeOpenFilled -> R.drawable.core_ic_envelope_open_filled
            EnvelopeOpenOutline -> R.drawable.core_ic_envelope_open_outline
            EnvelopeOutline -> R.drawable.core_ic_envelope_outline
            EuroSignOutline -> R.drawable.core_euro_sign_outline
            ExclamationCircleFilled -> R.drawable.core_ic_exclamation_circle_filled
            ExclamationCircleOutline -> R.drawable.core_ic_exclamation_circle_outline
            ExclamationTriangleFilled -> R.drawable.core_ic_exclamation_triangle_filled
            ExclamationTriangleOutline -> R.drawable.core_ic_exclamation_triangle_outline
            ExpandOutlined -> R.drawable.core_ic_expand_outlined
            ExternalLinkOutline -> R.drawable.core_ic_external_link_outline
            EyeOutline -> R.drawable.core_ic_eye_outline
            EyeSlashOutline -> R.drawable.core_ic_eye_slash_outline
            // EyeFilled comes after EyeSlashOutline rather than in sorted order, and the same
            // holds elsewhere, as with SchoolOutline before RotateOutline. Branch order does not
            // change any result, because each branch tests a distinct constant. Only a label
            // listed twice would shadow the later branch.
            EyeFilled -> R.drawable.core_ic_eye_filled
            FaceFrownOutline -> R.drawable.core_ic_face_frown_outline
            FaceGrinHeartOutline -> R.drawable.core_ic_face_grin_heart_outline
            FaceMehOutline -> R.drawable.core_ic_face_meh_outline
            FaceSmileOutline -> R.drawable.core_ic_face_smile_outline
            FaceSunglassesFilled -> R.drawable.core_ic_face_sunglasses_filled
            FaceSunglassesOutline -> R.drawable.core_ic_face_sunglasses_outline
            FamilyFilled -> R.drawable.core_ic_family_filled
            FamilyOutline -> R.drawable.core_ic_family_outline
            FaxOutline -> R.drawable.core_ic_fax_outline
            FileCheckFilled -> R.drawable.core_ic_file_check_filled
            FileCheckOutline -> R.drawable.core_ic_file_check_outline
            FileCertificateOutline -> R.drawable.core_ic_file_certificate_outline
            FileLinesOutline -> R.drawable.core_ic_file_lines_outline
            // FilePDFFilled keeps PDF in capitals, as CameraCCTVOutline keeps CCTV, while the
            // drawable field is lower case. R field names follow the file names rather than the
            // constants, so changing a constant's spelling needs no file rename.
            FilePDFFilled -> R.drawable.core_ic_file_pdf_filled
            FilePDFOutline -> R.drawable.core_ic_file_pdf_outline
            FilePlusOutline -> R.drawable.core_ic_file_plus_outline
            FileSignatureOutline -> R.drawable.core_ic_file_signature_outline
            FilterFilled -> R.drawable.core_ic_filter_filled
            FilterOutline -> R.drawable.core_ic_filter_outline
            FilterSlidersOutline -> R.drawable.core_ic_filter_sliders_outline
            FireFilled -> R.drawable.core_ic_fire_filled
            FireOutline -> R.drawable.core_ic_fire_outline
            FirePlaceOutline -> R.drawable.core_ic_fireplace_outline
            FlagFilled -> R.drawable.core_ic_flag_filled
            FlagOutlined -> R.drawable.core_ic_flag_outlined
            FloorPlanOutline -> R.drawable.core_ic_floor_plan_outline
            FloppyDiskOutline -> R.drawable.core_ic_floppy_disk_outline
            FolderOpenOutline -> R.drawable.core_ic_folder_open_outline
            GarageCarOutline -> R.drawable.core_ic_garage_car_outline
            GavelOutline -> R.drawable.core_ic_gavel_outline
            GearOutline -> R.drawable.core_ic_gear_outline
            HammerOutline -> R.drawable.core_ic_hammer_outline
            HandHoldingDollarOutline -> R.drawable.core_ic_hand_holding_dollar_outline
            HandShakeOutline -> R.drawable.core_ic_handshake_outline
            HandsHoldingHeartOutline -> R.drawable.core_ic_hands_holding_heart_outline
            HeartFilled -> R.drawable.core_ic_heart_filled
            HeartOutline -> R.drawable.core_ic_heart_outline
            HistoryOutline -> R.drawable.core_ic_history_outline
            HotTubPersonOutline -> R.drawable.core_ic_hot_tub_person_outline
            HotelOutline -> R.drawable.core_ic_hotel_outline
            HouseMoneyOutline -> R.drawable.core_ic_house_money_outline
            HouseMedicalOutline -> R.drawable.core_ic_house_medical_outline
            HourglassHalfOutlined -> R.drawable.core_ic_hourglass_half_outline
            // The House entries form the largest family, with Off, Circle Check and plain variants
            // each having Filled and Outline members. The branches are independent, so editing one
            // changes no other. Removing an entry from IconName also means removing its branch
            // here, or the line no longer compiles.
            HouseBuildingOffFilled -> R.drawable.core_ic_house_building_off_filled
            HouseBuildingOffOutline -> R.drawable.core_ic_house_building_off_outline
            HouseBuildingFilled -> R.drawable.core_ic_house_building_filled
            HouseBuildingOutline -> R.drawable.core_ic_house_building_outline
            HouseChimneyHeartOutline -> R.drawable.core_ic_house_chimney_heart_outline
            HouseCircleCheckFilled -> R.drawable.core_ic_house_circle_check_filled
            HouseCircleCheckOutline -> R.drawable.core_ic_house_circle_check_outline
            HouseDayOutline -> R.drawable.core_ic_house_day_outline
            HouseFilled -> R.drawable.core_ic_house_filled
            HouseOutline -> R.drawable.core_ic_house_outline
            HouseTreeOutline -> R.drawable.core_ic_house_tree_outline
            ImageFilled -> R.drawable.core_ic_image_filled
            IndustryOutline -> R.drawable.core_ic_industry_outline
            InfoCircleFilled -> R.drawable.core_ic_info_circle_filled
            InfoCircleOutline -> R.drawable.core_ic_info_circle_outline
            KeyFilled -> R.drawable.core_ic_key_filled
            KeyOutline -> R.drawable.core_ic_key_outline
            LanguageLightOutline -> R.drawable.core_ic_language_light_outline
            LayerGroupOutline -> R.drawable.core_ic_layer_group_outline
            LeafOutline -> R.drawable.core_ic_leaf_outline
            LightBulbOutline -> R.drawable.core_ic_lightbulb_outline
            LightEmergencyOnOutline -> R.drawable.core_ic_light_emergency_on_outline
            // List, ListCheck, Minus, Plus and similar short entries carry no style suffix. In
            // this expression position the bare name List denotes the IconName entry brought in by
            // the star import.
            List -> R.drawable.core_ic_list
            ListCheck -> R.drawable.core_ic_list_check
            ListingDeletedFilled -> R.drawable.core_ic_listing_deleted_filled
            ListingDeletedOutline -> R.drawable.core_ic_listing_deleted_outline
            LocationArrowOutline -> R.drawable.core_ic_location_arrow_outline
            LocationCircleFilled -> R.drawable.core_ic_location_circle_filled
            LocationCircleOutline -> R.drawable.core_ic_location_circle_outline
            LocationDotFilled -> R.drawable.core_ic_location_dot_filled
            LocationDotOutline -> R.drawable.core_ic_location_dot_outline
            LocationPlusOutline -> R.drawable.core_ic_location_plus_outline
            LocationXMarkOutline -> R.drawable.core_ic_location_x_mark_outline
            LockFilled -> R.drawable.core_ic_lock_filled
            LockOutline -> R.drawable.core_ic_lock_outline
            LoggiaOutline -> R.drawable.core_ic_loggia_outline
            LogoutOutline -> R.drawable.core_ic_logout_outline
            LoveSeatOutline -> R.drawable.core_ic_loveseat_outline
            MagnetDiagonalOutline -> R.drawable.core_ic_magnet_diagonal_outline
            MagnetOutline -> R.drawable.core_ic_magnet_outline
            MagnifyingBarsOutline -> R.drawable.core_ic_magnifying_bars_outline
            MagnifyingGlassFilled -> R.drawable.core_ic_magnifying_glass_filled
            MagnifyingGlassOutline -> R.drawable.core_ic_magnifying_glass_outline
            MailboxOutline -> R.drawable.core_ic_mailbox_outline
            MapLocationDotOutlined -> R.drawable.core_ic_map_location_dot_outlined
            MegaphoneOutline -> R.drawable.core_ic_megaphone_outline
            MicrophoneFilled -> R.drawable.core_ic_microphone_filled
            MicrophoneOutline -> R.drawable.core_ic_microphone_outline
            Minus -> R.drawable.core_ic_minus
            MoneyCheckOutline -> R.drawable.core_ic_money_check_outline
            MountainSunOutline -> R.drawable.core_ic_mountain_sun_outline
            MovieFilled -> R.drawable.core_ic_movie_filled
            MovieOutline -> R.drawable.core_ic_movie_outline
            NewsPaperFilled -> R.drawable.core_ic_newspaper_filled
            NewsPaperOutline -> R.drawable.core_ic_newspaper_outline
            NoImageFilled -> R.drawable.core_ic_no_image_filled
            NoPhoneFilled -> R.drawable.core_ic_no_phone_filled
            NoPhoneOutline -> R.drawable.core_ic_no_phone_outline
            PaperPlaneFilled -> R.drawable.core_ic_paper_plane_filled
            PaperPlaneFlatFilled -> R.drawable.core_ic_paper_plane_flat_filled
            PaperPlaneFlatOutline -> R.drawable.core_ic_paper_plane_flat_outline
            PaperPlaneOutline -> R.drawable.core_ic_paper_plane_outline
            ParkingCircleOutline -> R.drawable.core_ic_parking_circle_outline
            PauseCircleFilled -> R.drawable.core_ic_pause_circle_filled
            PauseCircleOutline -> R.drawable.core_ic_pause_circle_outline
            PawOutline -> R.drawable.core_ic_paw_outline
            PenLineFilled -> R.drawable.core_ic_pen_line_filled
            PenLineOutline -> R.drawable.core_ic_pen_line_outline
            PenOutline -> R.drawable.core_ic_pen_outline
            PersonSwimmingOutline -> R.drawable.core_ic_person_swimming_outline
            PhoneFilled -> R.drawable.core_ic_phone_filled
            PhoneMissedFilled -> R.drawable.core_ic_phone_missed_filled
            PhoneMissedOutline -> R.drawable.core_ic_phone_missed_outilne
            PhoneOutline -> R.drawable.core_ic_phone_outline
            PhonePlusOutline -> R.drawable.core_ic_phone_plus_outline
            PiggyBankOutline -> R.drawable.core_ic_piggy_bank_outline
            PlaneOutline -> R.drawable.core_ic_plane_outline
            PlayCircledOutline -> R.drawable.core_ic_play_circled_outline
            PlayFilled -> R.drawable.core_ic_play_filled
            PlayOutline -> R.drawable.core_ic_play_outline
            PlotSpaceOutline -> R.drawable.core_ic_plot_space_outline
            Plus -> R.drawable.core_ic_plus
            PlusCircleFilled -> R.drawable.core_ic_plus_circle_filled
            PowerCircleFilled -> R.drawable.core_ic_power_circle_filled
            PowerCircleOutline -> R.drawable.core_ic_power_circle_outline
            PowerFilled -> R.drawable.core_ic_power_filled
            PowerOutline -> R.drawable.core_ic_power_outline
            Question -> R.drawable.core_ic_question
            QuestionCircleFilled -> R.drawable.core_ic_question_circle_filled
            QuestionCircleOutline -> R.drawable.core_ic_question_circle_outline
            QuestionSquareFilled -> R.drawable.core_ic_question_square_filled
            QuestionSquareOutline -> R.drawable.core_ic_question_square_outline
            ReceptionistOutline -> R.drawable.core_ic_receptionist_outline
            RefrigeratorOutline -> R.drawable.core_ic_refrigerator_outline
            ReplyOutline -> R.drawable.core_ic_reply_outline
            // RightArrow is a separate entry from ArrowRight above and maps to a different
            // drawable, so the two are not interchangeable.
            RightArrow -> R.drawable.core_ic_right_arrow
            RotateLeftOutline -> R.drawable.core_ic_rotate_left_outline
            RouterOutline -> R.drawable.core_ic_router_outline
            RulerTriangleOutline -> R.drawable.core_ic_ruler_triangle_outline
            ScaleBalancedOutline -> R.drawable.core_ic_scale_balanced_outline
            SchoolOutline -> R.drawable.core_ic_school_outline
            RotateOutline -> R.drawable.core_ic_rotate_outline
            Security -> R.drawable.core_ic_security
            Share -> R.drawable.core_ic_share
            ShieldCheckFilled -> R.drawable.core_ic_shield_check_filled
            ShieldCheckOutline -> R.drawable.core_ic_shield_check_outline
            ShieldXmark -> R.drawable.core_ic_shield_xmark
            ShieldXmarkFilled -> R.drawable.core_ic_shield_xmark_filled
            ShopOutline -> R.drawable.core_ic_shop_outline
            SignHanging -> R.drawable.core_ic_sign_hanging
            SignHangingFilled -> R.drawable.core_ic_sign_hanging_filled
            SiteMapOutline -> R.drawable.core_ic_sitemap_outline
            SoldPropertyOutline -> R.drawable.core_ic_sold_property_outline
            SortDownOutline -> R.drawable.core_ic_sort_down_outline
            SortUpOutline -> R.drawable.core_ic_sort_up_outline
            SprinklerCeilingOutline -> R.drawable.core_ic_sprinkler_ceiling_outline
            StairsOutline -> R.drawable.core_ic_stairs_outline
            // Star has no suffix and sits beside StarFilled and StarHalfFilled, and the three map
            // to three separate drawables. A partly filled state is therefore its own entry, not
            // something made by combining the other two.
            Star -> R.drawable.core_ic_star
            StarFilled -> R.drawable.core_ic_star_filled
            StarHalfFilled -> R.drawable.core_ic_star_half_filled
            SuitcaseFilled -> R.drawable.core_ic_suitcase_filled
            SuitcaseOutline -> R.drawable.core_ic_suitcase_outline
            SunHazeOutline -> R.drawable.core_ic_sun_haze_outline
            TagFilled -> R.drawable.core_ic_tag_filled
            TagOutline -> R.drawable.core_ic_tag_outline
            // A constant need not carry the style suffix of its drawable: TemperatureList returns
            // a drawable whose name ends in _outline. To trace an image back to its entry, search
            // by the drawable name rather than by the constant.
            TemperatureList -> R.drawable.core_ic_temperature_list_outline
            TerraceOutline -> R.drawable.core_ic_terrace_outline
            ThreeDimensionalFilled -> R.drawable.core_ic_three_dimensional__filled
            ThumbsDownFilled -> R.drawable.core_ic_thumb_down_filled
            ThumbsDownOutline -> R.drawable.core_ic_thumb_down_outline
            ThumbsUpFilled -> R.drawable.core_ic_thumb_up_filled
            ThumbsUpOutline -> R.drawable.core_ic_thumb_up_outline
            ToiletOutline -> R.drawable.core_ic_toilet_outline
            TractorOutline -> R.drawable.core_ic_tractor_outline
            TrainOutline -> R.drawable.core_ic_train_outline
            TramFilled -> R.drawable.core_ic_tram_filled
            TramOutline -> R.drawable.core_ic_tram_outline
            TrashOutline -> R.drawable.core_ic_trashoutline
            TrophyOutline -> R.drawable.core_ic_trophy_outline
            TruckOutline -> R.drawable.core_ic_truck_outline
            TvRetroOutline -> R.drawable.core_ic_tv_retro_outline
            UmbrellaBeachOutline -> R.drawable.core_ic_umbrella_beach_outline
            UnarchiveFilled -> R.drawable.core_ic_unarchive_filled
            UnarchiveOutline -> R.drawable.core_ic_unarchive_outline
            UnhappyFaceOutline -> R.drawable.core_ic_unhappy_face_outline
            UserCircleFilled -> R.drawable.core_ic_user_circle_filled
            UserCircleOutline -> R.drawable.core_ic_user_circle_outline
            UserFilled -> R.drawable.core_ic_user_filled
            UserOutline -> R.drawable.core_ic_user_outline
            UserPlusOutline -> R.drawable.core_ic_user_plus_outline
            UserSlashFilled -> R.drawable.core_ic_user_slash_filled
            UserSlashOutline -> R.drawable.core_ic_user_slash_outline
            UserTieFilled -> R.drawable.core_ic_user_tie_filled
            UserTieOutline -> R.drawable.core_ic_user_tie_outline
            UserGroupFilled -> R.drawable.core_ic_user_group_filled
            UserGroupOutline -> R.drawable.core_ic_user_group_outline
            UtensilsOutline -> R.drawable.core_ic_utensils_outline
            VacuumOutline -> R.drawable.core_ic_vacuum_outline
            WalletFilled -> R.drawable.core_ic_wallet_filled
            WalletOutline -> R.drawable.core_ic_wallet_outline
            WashingMachineOutline -> R.drawable.core_ic_washing_machine_outline
            WaterLadderOutline -> R.drawable.core_ic_water_ladder_outline
            WheelchairOutline -> R.drawable.core_ic_wheelchair_outline
            WifiSlash -> R.drawable.core_ic_wifi_slash
            // This is the final branch, but the when must cover every entry whatever its order, so
            // a new IconName entry can be added anywhere in the list. Placing it at the end or in
            // sorted position makes no difference to the result.
            WindowFrameOutline -> R.drawable.core_ic_window_frame_outline
        }

    /**
     * Holds one prebuilt instance that callers share instead of building their own, created once
     * when the class is initialized. Its arity of 1 matches the single IconName parameter of
     * invoke. IconTokenHolder as owner and defaultIcons as name describe, to the FunctionReference
     * superclass, the function this object stands for. The last argument is passed through as
     * given.
     */
    companion object {
        @JvmField
        val instance = DefaultIconsFunction(
            1,
            IconTokenHolder::class.java,
            "defaultIcons",
            "defaultIcons(Lcom/pelrorel/gemini/core/theming/tokens/keytokens/AvivIconKeyTokens;)I",
            1,
        )
    }
}
