/*
 * Resource id constants for four slide animations, in and out, at the top and at the bottom.
 */
package unnamed;

public final class UaIamSlideResources {
    public static int ua_iam_slide_in_bottom = 2130837550;
    public static int ua_iam_slide_in_top = 2130837551;
    public static int ua_iam_slide_out_bottom = 2130837552;
    public static int ua_iam_slide_out_top = 2130837553;
}
