/*
 * Maps nine styleable names to arrays of attribute ids, and each attribute name to its position
 * within its own array, so a TypedArray read with one of these arrays can be indexed by name.
 * Every field is static and non-final and is set once in the static block, index constants first
 * and arrays after. Each array's entries are in ascending numeric order, and its index constants
 * number those entries 0, 1, 2 and so on in that order. An index is only meaningful against its
 * own array.
 */
package unnamed;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class ResourceIds6 {

	/**
	 * Two entries: Capability_queryPatterns is 0 and Capability_shortcutMatchRequired is 1, though
	 * the latter is assigned last in the static block.
	 */
	public static int[] Capability;
	public static int Capability_queryPatterns;
	public static int Capability_shortcutMatchRequired;
	/**
	 * Five entries: the android-prefixed color, alpha and lStar at 0 to 2, then the unprefixed
	 * alpha and lStar at 3 and 4. Its first value is also the first value of GradientColorItem.
	 */
	public static int[] ColorStateListItem;
	public static int ColorStateListItem_alpha;
	public static int ColorStateListItem_android_alpha;
	public static int ColorStateListItem_android_color;
	public static int ColorStateListItem_android_lStar;
	public static int ColorStateListItem_lStar;
	/**
	 * Eight entries, the font provider attributes at 0 to 7; the FontFamily_ index constants are
	 * declared after the FontFamilyFont ones.
	 */
	public static int[] FontFamily;
	/**
	 * Ten entries: android-prefixed attributes at 0 to 4 and unprefixed ones at 5 to 9. The two
	 * groups are ordered differently, e.g. android fontWeight is 1 but unprefixed fontWeight is 8,
	 * so never derive one index from the other.
	 */
	public static int[] FontFamilyFont;
	public static int FontFamilyFont_android_font;
	public static int FontFamilyFont_android_fontStyle;
	public static int FontFamilyFont_android_fontVariationSettings;
	public static int FontFamilyFont_android_fontWeight;
	public static int FontFamilyFont_android_ttcIndex;
	public static int FontFamilyFont_font;
	public static int FontFamilyFont_fontStyle;
	public static int FontFamilyFont_fontVariationSettings;
	public static int FontFamilyFont_fontWeight;
	public static int FontFamilyFont_ttcIndex;
	public static int FontFamily_fontProviderAuthority;
	public static int FontFamily_fontProviderCerts;
	public static int FontFamily_fontProviderFallbackQuery;
	public static int FontFamily_fontProviderFetchStrategy;
	public static int FontFamily_fontProviderFetchTimeout;
	public static int FontFamily_fontProviderPackage;
	public static int FontFamily_fontProviderQuery;
	public static int FontFamily_fontProviderSystemFontFamily;
	/**
	 * Twelve android-prefixed entries, indexed startColor 0, endColor 1, type 2, centerX 3,
	 * centerY 4, gradientRadius 5, tileMode 6, centerColor 7, startX 8, startY 9, endX 10, endY
	 * 11. This differs from the alphabetical declaration order.
	 */
	public static int[] GradientColor;
	/**
	 * Two entries: color at 0 and offset at 1.
	 */
	public static int[] GradientColorItem;
	public static int GradientColorItem_android_color;
	public static int GradientColorItem_android_offset;
	public static int GradientColor_android_centerColor;
	public static int GradientColor_android_centerX;
	public static int GradientColor_android_centerY;
	public static int GradientColor_android_endColor;
	public static int GradientColor_android_endX;
	public static int GradientColor_android_endY;
	public static int GradientColor_android_gradientRadius;
	public static int GradientColor_android_startColor;
	public static int GradientColor_android_startX;
	public static int GradientColor_android_startY;
	public static int GradientColor_android_tileMode;
	public static int GradientColor_android_type;
	/**
	 * Twelve entries: the android-prefixed orientation, clipToPadding and descendantFocusability
	 * at 0 to 2, then the nine unprefixed attributes at 3 to 11, from fastScrollEnabled to
	 * stackFromEnd.
	 */
	public static int[] RecyclerView;
	public static int RecyclerView_android_clipToPadding;
	public static int RecyclerView_android_descendantFocusability;
	public static int RecyclerView_android_orientation;
	public static int RecyclerView_fastScrollEnabled;
	public static int RecyclerView_fastScrollHorizontalThumbDrawable;
	public static int RecyclerView_fastScrollHorizontalTrackDrawable;
	public static int RecyclerView_fastScrollVerticalThumbDrawable;
	public static int RecyclerView_fastScrollVerticalTrackDrawable;
	public static int RecyclerView_layoutManager;
	public static int RecyclerView_reverseLayout;
	public static int RecyclerView_spanCount;
	public static int RecyclerView_stackFromEnd;
	/**
	 * Twelve spi_ entries at 0 to 11, numbered in the same alphabetical order in which they are
	 * declared.
	 */
	public static int[] ScrollingPagerIndicator;
	public static int ScrollingPagerIndicator_spi_dotColor;
	public static int ScrollingPagerIndicator_spi_dotMinimumSize;
	public static int ScrollingPagerIndicator_spi_dotSelectedColor;
	public static int ScrollingPagerIndicator_spi_dotSelectedSize;
	public static int ScrollingPagerIndicator_spi_dotSize;
	public static int ScrollingPagerIndicator_spi_dotSpacing;
	public static int ScrollingPagerIndicator_spi_firstDotDrawable;
	public static int ScrollingPagerIndicator_spi_lastDotDrawable;
	public static int ScrollingPagerIndicator_spi_looped;
	public static int ScrollingPagerIndicator_spi_orientation;
	public static int ScrollingPagerIndicator_spi_visibleDotCount;
	public static int ScrollingPagerIndicator_spi_visibleDotThreshold;
	/**
	 * One entry; its value is also the first entry of RecyclerView, and both orientation indices
	 * are 0.
	 */
	public static int[] ViewPager2;
	public static int ViewPager2_android_orientation;

	static {
		Capability_queryPatterns = 0;
		ColorStateListItem_android_color = 0;
		ColorStateListItem_android_alpha = 1;
		ColorStateListItem_android_lStar = 2;
		ColorStateListItem_alpha = 3;
		ColorStateListItem_lStar = 4;
		FontFamilyFont_android_font = 0;
		FontFamilyFont_android_fontWeight = 1;
		FontFamilyFont_android_fontStyle = 2;
		FontFamilyFont_android_ttcIndex = 3;
		FontFamilyFont_android_fontVariationSettings = 4;
		FontFamilyFont_font = 5;
		FontFamilyFont_fontStyle = 6;
		FontFamilyFont_fontVariationSettings = 7;
		FontFamilyFont_fontWeight = 8;
		FontFamilyFont_ttcIndex = 9;
		FontFamily_fontProviderAuthority = 0;
		FontFamily_fontProviderCerts = 1;
		FontFamily_fontProviderFallbackQuery = 2;
		FontFamily_fontProviderFetchStrategy = 3;
		FontFamily_fontProviderFetchTimeout = 4;
		FontFamily_fontProviderPackage = 5;
		FontFamily_fontProviderQuery = 6;
		FontFamily_fontProviderSystemFontFamily = 7;
		GradientColorItem_android_color = 0;
		GradientColorItem_android_offset = 1;
		GradientColor_android_startColor = 0;
		GradientColor_android_endColor = 1;
		GradientColor_android_type = 2;
		GradientColor_android_centerX = 3;
		GradientColor_android_centerY = 4;
		GradientColor_android_gradientRadius = 5;
		GradientColor_android_tileMode = 6;
		GradientColor_android_centerColor = 7;
		GradientColor_android_startX = 8;
		GradientColor_android_startY = 9;
		GradientColor_android_endX = 10;
		GradientColor_android_endY = 11;
		RecyclerView_android_orientation = 0;
		RecyclerView_android_clipToPadding = 1;
		RecyclerView_android_descendantFocusability = 2;
		RecyclerView_fastScrollEnabled = 3;
		RecyclerView_fastScrollHorizontalThumbDrawable = 4;
		RecyclerView_fastScrollHorizontalTrackDrawable = 5;
		RecyclerView_fastScrollVerticalThumbDrawable = 6;
		RecyclerView_fastScrollVerticalTrackDrawable = 7;
		RecyclerView_layoutManager = 8;
		RecyclerView_reverseLayout = 9;
		RecyclerView_spanCount = 10;
		RecyclerView_stackFromEnd = 11;
		ScrollingPagerIndicator_spi_dotColor = 0;
		ScrollingPagerIndicator_spi_dotMinimumSize = 1;
		ScrollingPagerIndicator_spi_dotSelectedColor = 2;
		ScrollingPagerIndicator_spi_dotSelectedSize = 3;
		ScrollingPagerIndicator_spi_dotSize = 4;
		ScrollingPagerIndicator_spi_dotSpacing = 5;
		ScrollingPagerIndicator_spi_firstDotDrawable = 6;
		ScrollingPagerIndicator_spi_lastDotDrawable = 7;
		ScrollingPagerIndicator_spi_looped = 8;
		ScrollingPagerIndicator_spi_orientation = 9;
		ScrollingPagerIndicator_spi_visibleDotCount = 10;
		ScrollingPagerIndicator_spi_visibleDotThreshold = 11;
		ViewPager2_android_orientation = 0;

		// Arrays are built only after the index constants; Capability and GradientColor are filled
		// element by element, the rest by array initializers.
		int[] values = new int[2];
		values[0] = 2130969948;
		values[1] = 2130970050;
		Capability = values;
		ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968648, 2130969513};
		FontFamily = new int[]{2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378};
		FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969369, 2130969379, 2130969380, 2130969381, 2130970537};
		values = new int[12];
		values[0] = 16843165;
		values[1] = 16843166;
		values[2] = 16843169;
		values[3] = 16843170;
		values[4] = 16843171;
		values[5] = 16843172;
		values[6] = 16843265;
		values[7] = 16843275;
		values[8] = 16844048;
		values[9] = 16844049;
		values[10] = 16844050;
		values[11] = 16844051;
		GradientColor = values;
		GradientColorItem = new int[]{16843173, 16844052};
		RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969531, 2130969969, 2130970095, 2130970128};
		ScrollingPagerIndicator = new int[]{2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107};
		ViewPager2 = new int[]{16842948};
		// Assigned only after all arrays exist; nothing in this class reads it earlier.
		Capability_shortcutMatchRequired = 1;
	}
}
