/*
 * Defines a table that maps names to integers and does nothing else: 583 public static int fields,
 * each binding one identifier to a fixed 32-bit value, with no methods and no logic. Callers read
 * a field to get its number, so data only flows outward, and the one ordering concern is that the
 * class is initialized on its first field access. Fields are declared in character-code order of
 * their names, and their values rise strictly with that order, from 0x7f040002 on the first field
 * to 0x7f0407ec on the last. Every value shares the prefix 0x7f04. Because values skip in many
 * places, a field's number cannot be worked out from its position in the list.
 */
package unnamed;

/**
 * Holds only static state, so no instance is needed. The class is final, which stops subclassing,
 * but the fields themselves are not final. As a result, the compiler does not inline their values
 * into callers, every read is a live field access, and the first read triggers class
 * initialization. None of these names can appear as a case label in a switch, because case labels
 * require constant expressions, so comparisons against them must use if chains, maps or similar
 * run-time checks. Assigning to a field at run time would change the value that every later reader
 * sees.
 */
public final class AttrIds4 {
    /**
     * Opens a run of 35 gap-free values, 0x7f040002 through 0x7f040024, ending at
     * actionProviderClass (0x24 minus 0x02 is 0x22, or 34, plus one for the first). No field here
     * holds 0x7f040000 or 0x7f040001, and no field holds zero, so a zero int never matches any of
     * these names.
     */
    public static int action = 0x7f040002;
    public static int actionBarDivider = 0x7f040003;
    public static int actionBarItemBackground = 0x7f040004;
    public static int actionBarPopupTheme = 0x7f040005;
    public static int actionBarSize = 0x7f040006;
    public static int actionBarSplitStyle = 0x7f040007;
    public static int actionBarStyle = 0x7f040008;
    public static int actionBarTabBarStyle = 0x7f040009;
    public static int actionBarTabStyle = 0x7f04000a;
    public static int actionBarTabTextStyle = 0x7f04000b;
    public static int actionBarTheme = 0x7f04000c;
    public static int actionBarWidgetTheme = 0x7f04000d;
    public static int actionButtonStyle = 0x7f04000e;
    public static int actionDropDownStyle = 0x7f04000f;
    public static int actionLayout = 0x7f040010;
    public static int actionMenuTextAppearance = 0x7f040011;
    public static int actionMenuTextColor = 0x7f040012;
    public static int actionModeBackground = 0x7f040013;
    public static int actionModeCloseButtonStyle = 0x7f040014;
    public static int actionModeCloseContentDescription = 0x7f040015;
    public static int actionModeCloseDrawable = 0x7f040016;
    public static int actionModeCopyDrawable = 0x7f040017;
    public static int actionModeCutDrawable = 0x7f040018;
    public static int actionModeFindDrawable = 0x7f040019;
    public static int actionModePasteDrawable = 0x7f04001a;
    public static int actionModePopupWindowStyle = 0x7f04001b;
    public static int actionModeSelectAllDrawable = 0x7f04001c;
    public static int actionModeShareDrawable = 0x7f04001d;
    public static int actionModeSplitBackground = 0x7f04001e;
    public static int actionModeStyle = 0x7f04001f;
    public static int actionModeTheme = 0x7f040020;
    public static int actionModeWebSearchDrawable = 0x7f040021;
    public static int actionOverflowButtonStyle = 0x7f040022;
    public static int actionOverflowMenuStyle = 0x7f040023;
    public static int actionProviderClass = 0x7f040024;
    /**
     * 0x7f040025 is unused before this field and 0x7f040027 after it, so actionProviderClass,
     * actionViewClass and activityAction are two apart rather than adjacent. Code that steps from
     * one id to the next by adding one would land on a value that no field here holds.
     */
    public static int actionViewClass = 0x7f040026;
    public static int activityAction = 0x7f040028;
    public static int activityChooserViewStyle = 0x7f040029;
    public static int activityName = 0x7f04002a;
    /**
     * The three ai_color fields take the consecutive values 0x37 to 0x39 in the low byte. They
     * follow a jump from activityName at 0x2a that leaves 12 values, 0x2b through 0x36, unused.
     */
    public static int ai_color_1 = 0x7f040037;
    public static int ai_color_2 = 0x7f040038;
    public static int ai_color_3 = 0x7f040039;
    /**
     * alertDialogButtonGroupStyle through alertDialogTheme form a block of four consecutive
     * values, 0x7f04003e to 0x7f040041. The four values before them, 0x3a to 0x3d, are unused.
     */
    public static int alertDialogButtonGroupStyle = 0x7f04003e;
    public static int alertDialogCenterButtons = 0x7f04003f;
    public static int alertDialogStyle = 0x7f040040;
    public static int alertDialogTheme = 0x7f040041;
    /**
     * Within the next four fields only 0x7f04004a is skipped, between alphabeticModifiers at 0x49
     * and alwaysExpand at 0x4b.
     */
    public static int allowStacking = 0x7f040047;
    public static int alpha = 0x7f040048;
    public static int alphabeticModifiers = 0x7f040049;
    public static int alwaysExpand = 0x7f04004b;
    public static int animationBackgroundColor = 0x7f040051;
    public static int argType = 0x7f040058;
    public static int arrowHeadLength = 0x7f040059;
    public static int arrowShaftLength = 0x7f04005a;
    public static int autoCompleteTextViewStyle = 0x7f04005e;
    /**
     * The five autoSize fields run without gaps from 0x7f040060 to 0x7f040064. 0x7f04005f, just
     * after autoCompleteTextViewStyle, is left unused.
     */
    public static int autoSizeMaxTextSize = 0x7f040060;
    public static int autoSizeMinTextSize = 0x7f040061;
    public static int autoSizePresetSizes = 0x7f040062;
    public static int autoSizeStepGranularity = 0x7f040063;
    public static int autoSizeTextType = 0x7f040064;
    /**
     * Eight values, 0x6a through 0x71, lie unused between background and backgroundSplit.
     * backgroundSplit through background_subdued then take ten consecutive values up to 0x7b. The
     * mixed-case names come before the underscore names because uppercase letters have lower
     * character codes than the underscore, and the underscore is lower than lowercase letters.
     */
    public static int background = 0x7f040069;
    public static int backgroundSplit = 0x7f040072;
    public static int backgroundStacked = 0x7f040073;
    public static int backgroundTint = 0x7f040074;
    public static int backgroundTintMode = 0x7f040075;
    public static int background_backdrop_default = 0x7f040076;
    public static int background_constant_black = 0x7f040077;
    public static int background_constant_white = 0x7f040078;
    public static int background_default = 0x7f040079;
    public static int background_light = 0x7f04007a;
    public static int background_subdued = 0x7f04007b;
    /**
     * barLength sits alone at 0x7f040097, with 27 unused values before it (0x7c to 0x96) and 34
     * after it (0x98 to 0xb9).
     */
    public static int barLength = 0x7f040097;
    /**
     * From here through borderlessButtonStyle, 30 fields fill 0x7f0400ba to 0x7f0400d7 with no
     * gap. A test such as id >= 0x7f0400ba && id <= 0x7f0400d6 therefore matches exactly the 29
     * border_ fields and no other field in this class. borderlessButtonStyle comes after them
     * because the underscore's code, 0x5f, is below that of 'l'.
     */
    public static int border_accent_light_default = 0x7f0400ba;
    public static int border_active_default = 0x7f0400bb;
    public static int border_active_pressed = 0x7f0400bc;
    public static int border_brand_default = 0x7f0400bd;
    public static int border_brand_subtle = 0x7f0400be;
    public static int border_constant_black = 0x7f0400bf;
    public static int border_constant_white = 0x7f0400c0;
    /**
     * border_defaultInverted_default is declared and numbered before border_default_default
     * because 'I' (0x49) sorts before '_' (0x5f). Value order follows this character-code
     * comparison, not any reading of the words.
     */
    public static int border_defaultInverted_default = 0x7f0400c1;
    public static int border_default_default = 0x7f0400c2;
    public static int border_disabled = 0x7f0400c3;
    public static int border_focus_default = 0x7f0400c4;
    public static int border_interactive_default = 0x7f0400c5;
    public static int border_interactive_hover = 0x7f0400c6;
    public static int border_interactive_pressed = 0x7f0400c7;
    public static int border_light_default = 0x7f0400c8;
    public static int border_onPrimary_default = 0x7f0400c9;
    public static int border_onPrimary_disabled = 0x7f0400ca;
    public static int border_onSecondary_default = 0x7f0400cb;
    public static int border_onSecondary_disabled = 0x7f0400cc;
    public static int border_status_error_default = 0x7f0400cd;
    public static int border_status_error_hover = 0x7f0400ce;
    public static int border_status_error_pressed = 0x7f0400cf;
    public static int border_status_information_default = 0x7f0400d0;
    public static int border_status_success_default = 0x7f0400d1;
    public static int border_status_warning_default = 0x7f0400d2;
    public static int border_subdued_default = 0x7f0400d3;
    public static int border_surface_default = 0x7f0400d4;
    public static int border_transparent_default = 0x7f0400d5;
    public static int border_transparent_strong_default = 0x7f0400d6;
    public static int borderlessButtonStyle = 0x7f0400d7;
    /**
     * The 19 values between borderlessButtonStyle and buttonBarButtonStyle, 0xd8 through 0xea, are
     * unused. The button fields themselves are broken up: 0xeb to 0xf1 are consecutive, followed
     * by 0xf3, 0xf6 and the block 0xf9 to 0xfc.
     */
    public static int buttonBarButtonStyle = 0x7f0400eb;
    public static int buttonBarNegativeButtonStyle = 0x7f0400ec;
    public static int buttonBarNeutralButtonStyle = 0x7f0400ed;
    public static int buttonBarPositiveButtonStyle = 0x7f0400ee;
    public static int buttonBarStyle = 0x7f0400ef;
    public static int buttonCompat = 0x7f0400f0;
    public static int buttonGravity = 0x7f0400f1;
    public static int buttonIconDimen = 0x7f0400f3;
    public static int buttonPanelSideLayout = 0x7f0400f6;
    public static int buttonStyle = 0x7f0400f9;
    public static int buttonStyleSmall = 0x7f0400fa;
    public static int buttonTint = 0x7f0400fb;
    public static int buttonTintMode = 0x7f0400fc;
    /**
     * checkMarkCompat through checkboxStyle take the four consecutive values 0x11b to 0x11e. The
     * camel-case names come first because 'M' (0x4d) sorts before 'b'.
     */
    public static int checkMarkCompat = 0x7f04011b;
    public static int checkMarkTint = 0x7f04011c;
    public static int checkMarkTintMode = 0x7f04011d;
    public static int checkboxStyle = 0x7f04011e;
    public static int checkedTextViewStyle = 0x7f040129;
    public static int clearTop = 0x7f040146;
    public static int closeIcon = 0x7f04014d;
    public static int closeItemLayout = 0x7f040154;
    public static int collapseContentDescription = 0x7f040155;
    public static int collapseIcon = 0x7f040156;
    /**
     * color and colorAccent are adjacent at 0x166 and 0x167, but the rest of the color fields are
     * scattered: 0x169, 0x16b, the block 0x16f to 0x172, then 0x18f, 0x191 and 0x1a7.
     * Related-looking names therefore do not imply neighbouring values.
     */
    public static int color = 0x7f040166;
    public static int colorAccent = 0x7f040167;
    public static int colorBackgroundFloating = 0x7f040169;
    public static int colorButtonNormal = 0x7f04016b;
    public static int colorControlActivated = 0x7f04016f;
    public static int colorControlHighlight = 0x7f040170;
    public static int colorControlNormal = 0x7f040171;
    public static int colorError = 0x7f040172;
    public static int colorPrimary = 0x7f04018f;
    public static int colorPrimaryDark = 0x7f040191;
    public static int colorSwitchThumbNormal = 0x7f0401a7;
    public static int commitIcon = 0x7f0401ac;
    /**
     * contentDescription and the six contentInset fields fill 0x7f0401d7 to 0x7f0401dd without a
     * gap. Nine values, 0x1de to 0x1e6, are then unused before the content_ block.
     */
    public static int contentDescription = 0x7f0401d7;
    public static int contentInsetEnd = 0x7f0401d8;
    public static int contentInsetEndWithActions = 0x7f0401d9;
    public static int contentInsetLeft = 0x7f0401da;
    public static int contentInsetRight = 0x7f0401db;
    public static int contentInsetStart = 0x7f0401dc;
    public static int contentInsetStartWithNavigation = 0x7f0401dd;
    /**
     * The content_ block is a gap-free run of 50 fields from 0x7f0401e7 to 0x7f040218 (0x218 minus
     * 0x1e7 is 0x31, or 49, plus one). While it stays contiguous, a value v in that range belongs
     * to the field declared v minus 0x7f0401e7 places after this one. For example,
     * content_score_bronze is 0x7f040206, an offset of 0x1f or 31, and it is the 32nd field of the
     * block.
     */
    public static int content_active_default = 0x7f0401e7;
    public static int content_active_pressed = 0x7f0401e8;
    public static int content_brand_dark_default = 0x7f0401e9;
    public static int content_brand_default = 0x7f0401ea;
    public static int content_constant_black = 0x7f0401eb;
    /**
     * content_constant_black and content_constant_black_default are distinct names with distinct
     * values, 0x1eb and 0x1ec. The shorter name sorts first because it is a prefix of the longer
     * one.
     */
    public static int content_constant_black_default = 0x7f0401ec;
    public static int content_constant_white = 0x7f0401ed;
    public static int content_constant_white_default = 0x7f0401ee;
    public static int content_constant_white_onDark_default = 0x7f0401ef;
    public static int content_default_default = 0x7f0401f0;
    public static int content_default_inverted_default = 0x7f0401f1;
    public static int content_default_inverted_hover = 0x7f0401f2;
    public static int content_default_inverted_pressed = 0x7f0401f3;
    public static int content_disabled = 0x7f0401f4;
    public static int content_interactive_default = 0x7f0401f5;
    public static int content_interactive_hover = 0x7f0401f6;
    public static int content_interactive_inverted_default = 0x7f0401f7;
    public static int content_interactive_inverted_hover = 0x7f0401f8;
    public static int content_interactive_inverted_pressed = 0x7f0401f9;
    public static int content_interactive_pressed = 0x7f0401fa;
    public static int content_light_default = 0x7f0401fb;
    public static int content_onAccent_default = 0x7f0401fc;
    public static int content_onBrand_disabled = 0x7f0401fd;
    public static int content_onPrimary_default = 0x7f0401fe;
    public static int content_onPrimary_disabled = 0x7f0401ff;
    public static int content_onPrimary_hover = 0x7f040200;
    public static int content_onPrimary_pressed = 0x7f040201;
    public static int content_onSecondary_default = 0x7f040202;
    public static int content_onSecondary_disabled = 0x7f040203;
    public static int content_onSecondary_hover = 0x7f040204;
    public static int content_onSecondary_pressed = 0x7f040205;
    /**
     * The four score fields are numbered bronze, diamond, gold, silver, from 0x206 to 0x209, which
     * is the alphabetical order of those words. Comparing these ints yields that alphabetical
     * order and nothing more.
     */
    public static int content_score_bronze = 0x7f040206;
    public static int content_score_diamond = 0x7f040207;
    public static int content_score_gold = 0x7f040208;
    public static int content_score_silver = 0x7f040209;
    /**
     * errorStrong sorts before error_ because 'S' (0x53) is below '_' (0x5f). The Strong variant
     * therefore takes the lower value in each status pair, for example 0x20a against 0x20b for the
     * error defaults.
     */
    public static int content_status_errorStrong_default = 0x7f04020a;
    public static int content_status_error_default = 0x7f04020b;
    public static int content_status_error_hover = 0x7f04020c;
    public static int content_status_error_inverted_default = 0x7f04020d;
    public static int content_status_error_pressed = 0x7f04020e;
    public static int content_status_informationStrong_default = 0x7f04020f;
    public static int content_status_information_default = 0x7f040210;
    public static int content_status_information_inverted_default = 0x7f040211;
    public static int content_status_successStrong_default = 0x7f040212;
    public static int content_status_success_default = 0x7f040213;
    public static int content_status_success_inverted_default = 0x7f040214;
    public static int content_status_warningStrong_default = 0x7f040215;
    public static int content_status_warning_default = 0x7f040216;
    public static int content_status_warning_inverted_default = 0x7f040217;
    public static int content_subdued_default = 0x7f040218;
    /**
     * controlBackground at 0x21b leaves 0x219 and 0x21a unused after the content_ block. The next
     * field, customNavigationLayout, jumps to 0x23c, 33 values further on.
     */
    public static int controlBackground = 0x7f04021b;
    public static int customNavigationLayout = 0x7f04023c;
    /**
     * darkTheme, data and dataPattern are consecutive at 0x242 to 0x244. 'r' sorting before 't'
     * puts dark ahead of data, and data comes before dataPattern because it is a prefix of it.
     */
    public static int darkTheme = 0x7f040242;
    public static int data = 0x7f040243;
    public static int dataPattern = 0x7f040244;
    public static int defaultQueryHint = 0x7f04024c;
    public static int destination = 0x7f040255;
    public static int dialogCornerRadius = 0x7f040256;
    public static int dialogPreferredPadding = 0x7f04025b;
    public static int dialogTheme = 0x7f04025c;
    public static int displayOptions = 0x7f04025f;
    public static int divider = 0x7f040260;
    public static int dividerHorizontal = 0x7f040265;
    public static int dividerPadding = 0x7f040268;
    public static int dividerVertical = 0x7f04026a;
    public static int dragRangeMaxRatio = 0x7f04026f;
    public static int dragRangeMinRatio = 0x7f040270;
    /**
     * The nine drawable fields and drawerArrowStyle fill ten consecutive values, 0x274 to 0x27d.
     * drawerArrowStyle comes last because, after the shared "draw", 'e' follows 'a'.
     */
    public static int drawableBottomCompat = 0x7f040274;
    public static int drawableEndCompat = 0x7f040275;
    public static int drawableLeftCompat = 0x7f040276;
    public static int drawableRightCompat = 0x7f040277;
    public static int drawableSize = 0x7f040278;
    public static int drawableStartCompat = 0x7f040279;
    public static int drawableTint = 0x7f04027a;
    public static int drawableTintMode = 0x7f04027b;
    public static int drawableTopCompat = 0x7f04027c;
    public static int drawerArrowStyle = 0x7f04027d;
    /**
     * dropDownListViewStyle (0x281) comes before dropdownListPreferredItemHeight (0x282) because
     * uppercase 'D' sorts before lowercase 'd'. Names that differ in letter case still get
     * separate, ordered values.
     */
    public static int dropDownListViewStyle = 0x7f040281;
    public static int dropdownListPreferredItemHeight = 0x7f040282;
    public static int editTextBackground = 0x7f040286;
    public static int editTextColor = 0x7f040287;
    public static int editTextStyle = 0x7f040289;
    public static int elevation = 0x7f04028a;
    /**
     * embeddingDividerColor through emojiCompatEnabled take the four consecutive values 0x28e to
     * 0x291. 'b' in "emb" sorts before 'o' in "emo".
     */
    public static int embeddingDividerColor = 0x7f04028e;
    public static int embeddingDividerType = 0x7f04028f;
    public static int embeddingDividerWidthDp = 0x7f040290;
    public static int emojiCompatEnabled = 0x7f040291;
    /**
     * enterAnim at 0x2a2 and exitAnim at 0x2b1 are 15 apart. expandActivityOverflowButtonDrawable
     * follows exitAnim directly at 0x2b2 because 'p' comes after 'i'.
     */
    public static int enterAnim = 0x7f0402a2;
    public static int exitAnim = 0x7f0402b1;
    public static int expandActivityOverflowButtonDrawable = 0x7f0402b2;
    /**
     * The three finish fields and firstBaselineToTopHeight fill 0x2e5 to 0x2e8. 'n' sorts before
     * 'r', which places finish ahead of first.
     */
    public static int finishPrimaryWithPlaceholder = 0x7f0402e5;
    public static int finishPrimaryWithSecondary = 0x7f0402e6;
    public static int finishSecondaryWithPrimary = 0x7f0402e7;
    public static int firstBaselineToTopHeight = 0x7f0402e8;
    /**
     * The thirteen font fields occupy 0x7f040319 to 0x7f040325 with no gap (0x325 minus 0x319 is
     * 12). A range check over those two bounds matches exactly these fields as long as no value is
     * changed.
     */
    public static int font = 0x7f040319;
    public static int fontFamily = 0x7f04031a;
    public static int fontProviderAuthority = 0x7f04031b;
    public static int fontProviderCerts = 0x7f04031c;
    public static int fontProviderFallbackQuery = 0x7f04031d;
    public static int fontProviderFetchStrategy = 0x7f04031e;
    public static int fontProviderFetchTimeout = 0x7f04031f;
    public static int fontProviderPackage = 0x7f040320;
    public static int fontProviderQuery = 0x7f040321;
    public static int fontProviderSystemFontFamily = 0x7f040322;
    public static int fontStyle = 0x7f040323;
    public static int fontVariationSettings = 0x7f040324;
    public static int fontWeight = 0x7f040325;
    /**
     * After the font block the values thin out: gapBetweenBars at 0x32b, then goIcon and graph
     * adjacent at 0x32d and 0x32e, and height 19 values further on at 0x341.
     */
    public static int gapBetweenBars = 0x7f04032b;
    public static int goIcon = 0x7f04032d;
    public static int graph = 0x7f04032e;
    public static int height = 0x7f040341;
    public static int hideOnContentScroll = 0x7f040349;
    public static int homeAsUpIndicator = 0x7f040352;
    public static int homeLayout = 0x7f040353;
    /**
     * icon (0x35a) and iconTint (0x362) are eight apart, even though iconTint is the next icon
     * field listed. No fixed offset links a base name to its variants.
     */
    public static int icon = 0x7f04035a;
    public static int iconTint = 0x7f040362;
    public static int iconTintMode = 0x7f040363;
    public static int iconifiedByDefault = 0x7f040364;
    public static int imageButtonStyle = 0x7f040369;
    public static int indeterminateProgressStyle = 0x7f040371;
    public static int initialActivityCount = 0x7f040379;
    public static int isDraggingToFullscreenAllowed = 0x7f04037d;
    public static int isLightTheme = 0x7f04037e;
    public static int itemPadding = 0x7f04038f;
    /**
     * lStar (0x3a9) comes before lastBaselineToBottomHeight (0x3b1) because 'S' at 0x53 sorts
     * below 'a' at 0x61.
     */
    public static int lStar = 0x7f0403a9;
    public static int lastBaselineToBottomHeight = 0x7f0403b1;
    public static int launchSingleTop = 0x7f0403b7;
    public static int layout = 0x7f0403b8;
    /**
     * lightTheme at 0x411 is 0x59, or 89, values past layout at 0x3b8. This is the widest jump
     * between neighbouring fields up to this point.
     */
    public static int lightTheme = 0x7f040411;
    public static int lineHeight = 0x7f040413;
    public static int listChoiceBackgroundIndicator = 0x7f040416;
    public static int listChoiceIndicatorMultipleAnimated = 0x7f040417;
    public static int listChoiceIndicatorSingleAnimated = 0x7f040418;
    public static int listDividerAlertDialog = 0x7f040419;
    public static int listItemLayout = 0x7f04041c;
    /**
     * listLayout through listPreferredItemPaddingStart take ten consecutive values, 0x427 to
     * 0x430. They follow an unused stretch of ten values, 0x41d to 0x426.
     */
    public static int listLayout = 0x7f040427;
    public static int listMenuViewStyle = 0x7f040428;
    public static int listPopupWindowStyle = 0x7f040429;
    public static int listPreferredItemHeight = 0x7f04042a;
    public static int listPreferredItemHeightLarge = 0x7f04042b;
    public static int listPreferredItemHeightSmall = 0x7f04042c;
    public static int listPreferredItemPaddingEnd = 0x7f04042d;
    public static int listPreferredItemPaddingLeft = 0x7f04042e;
    public static int listPreferredItemPaddingRight = 0x7f04042f;
    public static int listPreferredItemPaddingStart = 0x7f040430;
    public static int logo = 0x7f040434;
    public static int logoDescription = 0x7f040436;
    /**
     * maxButtonHeight at 0x497 lies 0x61, or 97, values past logoDescription at 0x436. This is the
     * largest jump between neighbouring fields in this class.
     */
    public static int maxButtonHeight = 0x7f040497;
    public static int measureWithLargestChild = 0x7f0404a6;
    public static int menu = 0x7f0404a7;
    public static int mimeType = 0x7f0404ab;
    /**
     * multiChoiceItemLayout through navigationIcon are seven fields that run without a gap from
     * 0x4ee to 0x4f4. 0x4f5 is then skipped before navigationMode.
     */
    public static int multiChoiceItemLayout = 0x7f0404ee;
    public static int native_android_ripple = 0x7f0404ef;
    public static int native_android_rippleInverted = 0x7f0404f0;
    public static int native_mobile_background_splashscreen = 0x7f0404f1;
    public static int navGraph = 0x7f0404f2;
    public static int navigationContentDescription = 0x7f0404f3;
    public static int navigationIcon = 0x7f0404f4;
    public static int navigationMode = 0x7f0404f6;
    public static int nestedScrollViewStyle = 0x7f0404fb;
    /**
     * 0x4fc before nullable and 0x4fe between nullable and numericModifiers are both unused.
     */
    public static int nullable = 0x7f0404fd;
    public static int numericModifiers = 0x7f0404ff;
    public static int overlapAnchor = 0x7f040511;
    public static int paddingBottomNoButtons = 0x7f040513;
    public static int paddingEnd = 0x7f040515;
    public static int paddingStart = 0x7f040518;
    public static int paddingTopNoTitle = 0x7f04051a;
    public static int panelBackground = 0x7f04051c;
    public static int panelMenuListTheme = 0x7f04051d;
    public static int panelMenuListWidth = 0x7f04051e;
    public static int placeholderActivityName = 0x7f04052d;
    /**
     * The five pop fields run from 0x537 to 0x53b. After 0x53c is skipped, popupMenuStyle through
     * popupWindowStyle fill 0x53d to 0x53f. popUpTo sorts before popupMenuStyle because 'U' comes
     * before 'u'.
     */
    public static int popEnterAnim = 0x7f040537;
    public static int popExitAnim = 0x7f040538;
    public static int popUpTo = 0x7f040539;
    public static int popUpToInclusive = 0x7f04053a;
    public static int popUpToSaveState = 0x7f04053b;
    public static int popupMenuStyle = 0x7f04053d;
    public static int popupTheme = 0x7f04053e;
    public static int popupWindowStyle = 0x7f04053f;
    public static int preserveIconSpacing = 0x7f04054e;
    public static int primaryActivityName = 0x7f040551;
    public static int progressBarPadding = 0x7f040555;
    public static int progressBarStyle = 0x7f040556;
    /**
     * queryBackground through radioButtonStyle fill 0x55a to 0x55d. 0x55e is unused, and the three
     * ratingBar fields take 0x55f to 0x561.
     */
    public static int queryBackground = 0x7f04055a;
    public static int queryHint = 0x7f04055b;
    public static int queryPatterns = 0x7f04055c;
    public static int radioButtonStyle = 0x7f04055d;
    public static int ratingBarStyle = 0x7f04055f;
    public static int ratingBarStyleIndicator = 0x7f040560;
    public static int ratingBarStyleSmall = 0x7f040561;
    public static int restoreState = 0x7f040570;
    public static int route = 0x7f040576;
    /**
     * The nineteen scales_ fields are gap-free from 0x7f040579 to 0x7f04058b (0x58b minus 0x579 is
     * 0x12, or 18). Suffixes such as blue100 and blue700 fall in numeric order here only because
     * every one has the same three-digit width.
     */
    public static int scales_co2_blue100 = 0x7f040579;
    public static int scales_co2_blue200 = 0x7f04057a;
    public static int scales_co2_blue300 = 0x7f04057b;
    public static int scales_co2_blue400 = 0x7f04057c;
    public static int scales_co2_blue500 = 0x7f04057d;
    public static int scales_co2_blue600 = 0x7f04057e;
    public static int scales_co2_blue700 = 0x7f04057f;
    public static int scales_energy_blue100 = 0x7f040580;
    public static int scales_energy_green100 = 0x7f040581;
    public static int scales_energy_green200 = 0x7f040582;
    public static int scales_energy_green300 = 0x7f040583;
    public static int scales_energy_green400 = 0x7f040584;
    public static int scales_energy_orange100 = 0x7f040585;
    public static int scales_energy_orange200 = 0x7f040586;
    public static int scales_energy_red100 = 0x7f040587;
    public static int scales_energy_red200 = 0x7f040588;
    public static int scales_energy_red300 = 0x7f040589;
    public static int scales_energy_yellow100 = 0x7f04058a;
    public static int scales_energy_yellow200 = 0x7f04058b;
    /**
     * searchHintIcon and searchIcon are adjacent at 0x597 and 0x598, but 0x599 is skipped before
     * searchViewStyle at 0x59a.
     */
    public static int searchHintIcon = 0x7f040597;
    public static int searchIcon = 0x7f040598;
    public static int searchViewStyle = 0x7f04059a;
    public static int secondaryActivityAction = 0x7f04059b;
    public static int secondaryActivityName = 0x7f04059c;
    public static int seekBarStyle = 0x7f0405a5;
    public static int selectableItemBackground = 0x7f0405a7;
    public static int selectableItemBackgroundBorderless = 0x7f0405a8;
    public static int shortcutMatchRequired = 0x7f0405c2;
    public static int showAsAction = 0x7f0405c7;
    public static int showDividers = 0x7f0405cc;
    public static int showText = 0x7f0405d1;
    public static int showTitle = 0x7f0405d2;
    public static int singleChoiceItemLayout = 0x7f0405e5;
    /**
     * spinBars through splitTrack cover fourteen consecutive values, 0x5fc to 0x609: three spin
     * fields followed by eleven split fields. The spin fields come first because 'i' sorts before
     * 'l'.
     */
    public static int spinBars = 0x7f0405fc;
    public static int spinnerDropDownItemStyle = 0x7f0405fd;
    public static int spinnerStyle = 0x7f0405fe;
    public static int splitChangeAnimation = 0x7f0405ff;
    public static int splitCloseAnimation = 0x7f040600;
    public static int splitLayoutDirection = 0x7f040601;
    public static int splitMaxAspectRatioInLandscape = 0x7f040602;
    public static int splitMaxAspectRatioInPortrait = 0x7f040603;
    public static int splitMinHeightDp = 0x7f040604;
    public static int splitMinSmallestWidthDp = 0x7f040605;
    public static int splitMinWidthDp = 0x7f040606;
    public static int splitOpenAnimation = 0x7f040607;
    public static int splitRatio = 0x7f040608;
    public static int splitTrack = 0x7f040609;
    /**
     * srcCompat (0x60f) and startDestination (0x612) are three apart. state_above_anchor (0x61d)
     * follows because 'r' in "star" sorts before 't' in "stat".
     */
    public static int srcCompat = 0x7f04060f;
    public static int startDestination = 0x7f040612;
    public static int state_above_anchor = 0x7f04061d;
    public static int stickyPlaceholder = 0x7f04062a;
    public static int subMenuArrow = 0x7f04062e;
    public static int submitBackground = 0x7f040634;
    /**
     * subtitle at 0x635 is followed by its three variants at 0x638 to 0x63a, with 0x636 and 0x637
     * unused. Even closely named fields need not be adjacent.
     */
    public static int subtitle = 0x7f040635;
    public static int subtitleTextAppearance = 0x7f040638;
    public static int subtitleTextColor = 0x7f040639;
    public static int subtitleTextStyle = 0x7f04063a;
    public static int suggestionRowLayout = 0x7f040640;
    /**
     * The surface_ block is the largest gap-free run: 106 fields from 0x7f040644 to 0x7f0406ad
     * (0x6ad minus 0x644 is 0x69, or 105, plus one). A new name sorted into this block cannot get
     * a value between its neighbours because none is free. Keeping the rising order would mean
     * shifting every later value.
     */
    public static int surface_accent_light_default = 0x7f040644;
    public static int surface_active_default = 0x7f040645;
    public static int surface_active_hover = 0x7f040646;
    public static int surface_active_pressed = 0x7f040647;
    public static int surface_brand_accent_default = 0x7f040648;
    public static int surface_brand_accent_hover = 0x7f040649;
    public static int surface_brand_accent_pressed = 0x7f04064a;
    public static int surface_brand_primary_default = 0x7f04064b;
    public static int surface_brand_primary_hover = 0x7f04064c;
    public static int surface_brand_primary_pressed = 0x7f04064d;
    public static int surface_brand_secondary_default = 0x7f04064e;
    public static int surface_brand_subtle_default = 0x7f04064f;
    public static int surface_brand_subtle_hover = 0x7f040650;
    public static int surface_brand_subtle_pressed = 0x7f040651;
    public static int surface_constant_blackTransparent_default = 0x7f040652;
    public static int surface_constant_black_default = 0x7f040653;
    public static int surface_constant_black_hover = 0x7f040654;
    public static int surface_constant_black_pressed = 0x7f040655;
    /**
     * This field (0x656) comes after surface_constant_black_pressed (0x655) because 't' follows
     * 'p'. It also comes after surface_constant_blackTransparent_default (0x652) because '_'
     * follows 'T'.
     */
    public static int surface_constant_black_transparent_strong_default = 0x7f040656;
    public static int surface_constant_black_transparent_subdued_default = 0x7f040657;
    public static int surface_constant_black_transparent_subdued_hover = 0x7f040658;
    public static int surface_constant_black_transparent_subdued_pressed = 0x7f040659;
    public static int surface_constant_white_default = 0x7f04065a;
    public static int surface_constant_white_disabled = 0x7f04065b;
    public static int surface_constant_white_hover = 0x7f04065c;
    public static int surface_constant_white_pressed = 0x7f04065d;
    public static int surface_dark_default = 0x7f04065e;
    /**
     * The categorical, diverging and sequential fields are 22 in a row, from 0x65f to 0x674. Their
     * suffixes are single digits, so 1 to 8 sort and number in numeric order. categorical_disabled
     * comes after _5 because letters sort above digits.
     */
    public static int surface_data_categorical_1 = 0x7f04065f;
    public static int surface_data_categorical_2 = 0x7f040660;
    public static int surface_data_categorical_3 = 0x7f040661;
    public static int surface_data_categorical_4 = 0x7f040662;
    public static int surface_data_categorical_5 = 0x7f040663;
    public static int surface_data_categorical_disabled = 0x7f040664;
    public static int surface_data_diverging_1 = 0x7f040665;
    public static int surface_data_diverging_2 = 0x7f040666;
    public static int surface_data_diverging_3 = 0x7f040667;
    public static int surface_data_diverging_4 = 0x7f040668;
    public static int surface_data_diverging_5 = 0x7f040669;
    public static int surface_data_diverging_6 = 0x7f04066a;
    public static int surface_data_diverging_7 = 0x7f04066b;
    public static int surface_data_diverging_8 = 0x7f04066c;
    public static int surface_data_sequential_1 = 0x7f04066d;
    public static int surface_data_sequential_2 = 0x7f04066e;
    public static int surface_data_sequential_3 = 0x7f04066f;
    public static int surface_data_sequential_4 = 0x7f040670;
    public static int surface_data_sequential_5 = 0x7f040671;
    public static int surface_data_sequential_6 = 0x7f040672;
    public static int surface_data_sequential_7 = 0x7f040673;
    public static int surface_data_sequential_8 = 0x7f040674;
    public static int surface_decorative_red_default = 0x7f040675;
    public static int surface_decorative_yellow_default = 0x7f040676;
    public static int surface_default_default = 0x7f040677;
    public static int surface_default_hover = 0x7f040678;
    public static int surface_default_inverted_default = 0x7f040679;
    public static int surface_default_pressed = 0x7f04067a;
    public static int surface_disabled = 0x7f04067b;
    public static int surface_interactive_default = 0x7f04067c;
    public static int surface_interactive_hover = 0x7f04067d;
    public static int surface_interactive_pressed = 0x7f04067e;
    public static int surface_interactive_selected_default = 0x7f04067f;
    public static int surface_interactive_selected_hover = 0x7f040680;
    public static int surface_interactive_selected_pressed = 0x7f040681;
    public static int surface_light_default = 0x7f040682;
    public static int surface_light_hover = 0x7f040683;
    public static int surface_light_pressed = 0x7f040684;
    public static int surface_light_transparent_default = 0x7f040685;
    public static int surface_light_transparent_hover = 0x7f040686;
    public static int surface_light_transparent_pressed = 0x7f040687;
    public static int surface_onBrand_disabled = 0x7f040688;
    public static int surface_onBrand_hover = 0x7f040689;
    public static int surface_onBrand_pressed = 0x7f04068a;
    public static int surface_onPrimary_transparent_hover = 0x7f04068b;
    public static int surface_onPrimary_transparent_pressed = 0x7f04068c;
    public static int surface_onSecondary_transparent_hover = 0x7f04068d;
    public static int surface_onSecondary_transparent_pressed = 0x7f04068e;
    /**
     * As with the content_ score fields, bronze, diamond, gold and silver are numbered
     * alphabetically, here from 0x68f to 0x692. Each value sits 0x489 above its content_ namesake,
     * for example 0x68f minus 0x206. Nothing in this class depends on that offset.
     */
    public static int surface_score_bronze = 0x7f04068f;
    public static int surface_score_diamond = 0x7f040690;
    public static int surface_score_gold = 0x7f040691;
    public static int surface_score_silver = 0x7f040692;
    public static int surface_status_errorStrong_default = 0x7f040693;
    public static int surface_status_errorStrong_hover = 0x7f040694;
    public static int surface_status_errorStrong_pressed = 0x7f040695;
    public static int surface_status_error_default = 0x7f040696;
    public static int surface_status_error_hover = 0x7f040697;
    public static int surface_status_error_pressed = 0x7f040698;
    public static int surface_status_informationStrong_default = 0x7f040699;
    public static int surface_status_informationStrong_hover = 0x7f04069a;
    public static int surface_status_informationStrong_pressed = 0x7f04069b;
    public static int surface_status_information_default = 0x7f04069c;
    public static int surface_status_successStrong_default = 0x7f04069d;
    public static int surface_status_successStrong_hover = 0x7f04069e;
    public static int surface_status_successStrong_pressed = 0x7f04069f;
    public static int surface_status_success_default = 0x7f0406a0;
    public static int surface_status_warningStrong_default = 0x7f0406a1;
    public static int surface_status_warningStrong_hover = 0x7f0406a2;
    public static int surface_status_warningStrong_pressed = 0x7f0406a3;
    public static int surface_status_warning_default = 0x7f0406a4;
    public static int surface_subdued_default = 0x7f0406a5;
    public static int surface_subdued_hover = 0x7f0406a6;
    public static int surface_subdued_pressed = 0x7f0406a7;
    public static int surface_transparentInverted_default = 0x7f0406a8;
    public static int surface_transparentInverted_hover = 0x7f0406a9;
    public static int surface_transparentInverted_pressed = 0x7f0406aa;
    public static int surface_transparent_default = 0x7f0406ab;
    public static int surface_transparent_hover = 0x7f0406ac;
    public static int surface_transparent_pressed = 0x7f0406ad;
    /**
     * The switch fields skip twice: 0x6b2 and 0x6b3, then 0x6b6 and 0x6b7, leaving 0x6b4 and 0x6b5
     * unused.
     */
    public static int switchMinWidth = 0x7f0406b2;
    public static int switchPadding = 0x7f0406b3;
    public static int switchStyle = 0x7f0406b6;
    public static int switchTextAppearance = 0x7f0406b7;
    /**
     * The 23 symbol_ fields run without gaps from 0x7f0406ba to 0x7f0406d0. In the skinColors
     * group the suffixes have three or four digits, so character-code order puts skin1000,
     * skin1100 and skin1200 (0x6c6 to 0x6c8) between skin100 and skin200. Comparing these values
     * therefore does not recover the numeric order of the suffixes.
     */
    public static int symbol_brand_dark = 0x7f0406ba;
    public static int symbol_brand_light = 0x7f0406bb;
    public static int symbol_brand_primary_default = 0x7f0406bc;
    public static int symbol_brand_primary_subdued = 0x7f0406bd;
    public static int symbol_brand_secondary_default = 0x7f0406be;
    public static int symbol_disabled_100 = 0x7f0406bf;
    public static int symbol_disabled_200 = 0x7f0406c0;
    public static int symbol_disabled_300 = 0x7f0406c1;
    public static int symbol_disabled_400 = 0x7f0406c2;
    public static int symbol_disabled_500 = 0x7f0406c3;
    public static int symbol_skinColors_skin000 = 0x7f0406c4;
    public static int symbol_skinColors_skin100 = 0x7f0406c5;
    public static int symbol_skinColors_skin1000 = 0x7f0406c6;
    public static int symbol_skinColors_skin1100 = 0x7f0406c7;
    public static int symbol_skinColors_skin1200 = 0x7f0406c8;
    public static int symbol_skinColors_skin200 = 0x7f0406c9;
    public static int symbol_skinColors_skin300 = 0x7f0406ca;
    public static int symbol_skinColors_skin400 = 0x7f0406cb;
    public static int symbol_skinColors_skin500 = 0x7f0406cc;
    public static int symbol_skinColors_skin600 = 0x7f0406cd;
    public static int symbol_skinColors_skin700 = 0x7f0406ce;
    public static int symbol_skinColors_skin800 = 0x7f0406cf;
    public static int symbol_skinColors_skin900 = 0x7f0406d0;
    /**
     * tag (0x6ee) and targetPackage (0x6f0) are two apart, with 0x6ef unused. tag comes first
     * because 'g' sorts before 'r'.
     */
    public static int tag = 0x7f0406ee;
    public static int targetPackage = 0x7f0406f0;
    public static int textAllCaps = 0x7f0406f5;
    /**
     * The eight textAppearance fields are split into 0x718, 0x71a to 0x71c and 0x71e to 0x721,
     * skipping 0x719 and 0x71d.
     */
    public static int textAppearanceLargePopupMenu = 0x7f040718;
    public static int textAppearanceListItem = 0x7f04071a;
    public static int textAppearanceListItemSecondary = 0x7f04071b;
    public static int textAppearanceListItemSmall = 0x7f04071c;
    public static int textAppearancePopupMenuHeader = 0x7f04071e;
    public static int textAppearanceSearchResultSubtitle = 0x7f04071f;
    public static int textAppearanceSearchResultTitle = 0x7f040720;
    public static int textAppearanceSmallPopupMenu = 0x7f040721;
    public static int textColorAlertDialogListItem = 0x7f040730;
    public static int textColorSearchUrl = 0x7f040731;
    public static int textLocale = 0x7f04073c;
    public static int theme = 0x7f040746;
    public static int thickness = 0x7f040747;
    public static int thumbTextPadding = 0x7f040752;
    public static int thumbTint = 0x7f040753;
    public static int thumbTintMode = 0x7f040754;
    public static int tickMark = 0x7f04075a;
    public static int tickMarkTint = 0x7f04075b;
    public static int tickMarkTintMode = 0x7f04075c;
    /**
     * tint and tintMode are adjacent at 0x762 and 0x763. title at 0x765 and titleMargin at 0x769
     * leave 0x764 and 0x766 to 0x768 unused.
     */
    public static int tint = 0x7f040762;
    public static int tintMode = 0x7f040763;
    public static int title = 0x7f040765;
    /**
     * titleMargin through titleMargins fill six consecutive values, 0x769 to 0x76e. titleMargin
     * comes before its longer variants because a name that is a prefix of another sorts first.
     */
    public static int titleMargin = 0x7f040769;
    public static int titleMarginBottom = 0x7f04076a;
    public static int titleMarginEnd = 0x7f04076b;
    public static int titleMarginStart = 0x7f04076c;
    public static int titleMarginTop = 0x7f04076d;
    public static int titleMargins = 0x7f04076e;
    public static int titleTextAppearance = 0x7f040771;
    public static int titleTextColor = 0x7f040772;
    public static int titleTextStyle = 0x7f040774;
    public static int toolbarNavigationButtonStyle = 0x7f040779;
    public static int toolbarStyle = 0x7f04077a;
    public static int tooltipForegroundColor = 0x7f04077c;
    public static int tooltipFrameBackground = 0x7f04077d;
    public static int tooltipText = 0x7f04077f;
    public static int track = 0x7f040785;
    public static int trackTint = 0x7f04079b;
    public static int trackTintMode = 0x7f04079c;
    /**
     * The values spread out again near the end: ttcIndex 0x7a9, uri 0x7bb, viewInflaterClass 0x7c6
     * and voiceIcon 0x7cc are 18, 11 and 6 apart in turn.
     */
    public static int ttcIndex = 0x7f0407a9;
    public static int uri = 0x7f0407bb;
    public static int viewInflaterClass = 0x7f0407c6;
    public static int voiceIcon = 0x7f0407cc;
    /**
     * The ten window fields close the class with the consecutive values 0x7f0407e3 to 0x7f0407ec,
     * starting 23 values past voiceIcon. 0x7f0407ec is the largest value any field here holds, so
     * any int above it matches none of these names.
     */
    public static int windowActionBar = 0x7f0407e3;
    public static int windowActionBarOverlay = 0x7f0407e4;
    public static int windowActionModeOverlay = 0x7f0407e5;
    public static int windowFixedHeightMajor = 0x7f0407e6;
    public static int windowFixedHeightMinor = 0x7f0407e7;
    public static int windowFixedWidthMajor = 0x7f0407e8;
    public static int windowFixedWidthMinor = 0x7f0407e9;
    public static int windowMinWidthMajor = 0x7f0407ea;
    public static int windowMinWidthMinor = 0x7f0407eb;
    public static int windowNoTitle = 0x7f0407ec;
}
