/*
 * Maps attribute names to int values through public static fields. They are declared in
 * alphabetical order of name, and the values rise in that same order. The fields are not final, so
 * they are not compile-time constants: each reader fetches the current value at run time, and an
 * assignment anywhere changes what every later reader sees.
 */
package unnamed;

public final class AttrIds3 {
    public static int alpha = 2130968648;
    /**
     * fastScrollEnabled and the four fastScroll drawable fields below hold five consecutive
     * values, one apart.
     */
    public static int fastScrollEnabled = 2130969312;
    public static int fastScrollHorizontalThumbDrawable = 2130969313;
    public static int fastScrollHorizontalTrackDrawable = 2130969314;
    public static int fastScrollVerticalThumbDrawable = 2130969315;
    public static int fastScrollVerticalTrackDrawable = 2130969316;
    public static int font = 2130969369;
    /**
     * The fontProvider fields are one apart, except for a gap of two between fontProviderCerts and
     * fontProviderFetchStrategy.
     */
    public static int fontProviderAuthority = 2130969371;
    public static int fontProviderCerts = 2130969372;
    public static int fontProviderFetchStrategy = 2130969374;
    public static int fontProviderFetchTimeout = 2130969375;
    public static int fontProviderPackage = 2130969376;
    public static int fontProviderQuery = 2130969377;
    public static int fontProviderSystemFontFamily = 2130969378;
    public static int fontStyle = 2130969379;
    public static int fontVariationSettings = 2130969380;
    public static int fontWeight = 2130969381;
    public static int lStar = 2130969513;
    public static int layoutManager = 2130969531;
    public static int nestedScrollViewStyle = 2130969851;
    public static int queryPatterns = 2130969948;
    public static int recyclerViewStyle = 2130969958;
    public static int reverseLayout = 2130969969;
    public static int scrollingPagerIndicatorStyle = 2130970001;
    public static int shortcutMatchRequired = 2130970050;
    public static int spanCount = 2130970095;
    /**
     * The twelve spi_ fields run one apart, from spi_dotColor through spi_visibleDotThreshold.
     */
    public static int spi_dotColor = 2130970096;
    public static int spi_dotMinimumSize = 2130970097;
    public static int spi_dotSelectedColor = 2130970098;
    public static int spi_dotSelectedSize = 2130970099;
    public static int spi_dotSize = 2130970100;
    public static int spi_dotSpacing = 2130970101;
    public static int spi_firstDotDrawable = 2130970102;
    public static int spi_lastDotDrawable = 2130970103;
    public static int spi_looped = 2130970104;
    public static int spi_orientation = 2130970105;
    public static int spi_visibleDotCount = 2130970106;
    public static int spi_visibleDotThreshold = 2130970107;
    public static int stackFromEnd = 2130970128;
    /**
     * ttcIndex holds the largest value in the class, matching its place last in alphabetical
     * order.
     */
    public static int ttcIndex = 2130970537;
}
