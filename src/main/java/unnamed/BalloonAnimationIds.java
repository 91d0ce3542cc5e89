/*
 * Six public static, non-final int fields hold balloon animation ids, consecutive from 2132082703
 * through 2132082708 in listing order.
 */
package unnamed;

public final class BalloonAnimationIds {
    public static int Balloon_Elastic_Anim = 2132082703;
    public static int Balloon_Fade_Anim = 2132082704;
    public static int Balloon_None_Anim = 2132082705;
    public static int Balloon_Normal_Anim = 2132082706;
    public static int Balloon_Normal_Dispose_Anim = 2132082707;
    public static int Balloon_Overshoot_Anim = 2132082708;
}
