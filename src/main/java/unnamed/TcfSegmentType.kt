/*
 * Enumerates consent segment kinds, each exposing a string prefix; only AD_TECH_PROVIDER lacks the
 * TCF prefix.
 */
package unnamed

enum class TcfSegmentType(
    override val prefix: String
) : PrefixedType {
    VENDOR("TCFVendor"),
    STACK("TCFStack"),
    SPECIAL_FEATURE("TCFSpecialFeature"),
    PURPOSE("TCFPurpose"),
    SPECIAL_PURPOSE("TCFSpecialPurpose"),
    FEATURE("TCFFeature"),
    AD_TECH_PROVIDER("AdTechProvider");
}
