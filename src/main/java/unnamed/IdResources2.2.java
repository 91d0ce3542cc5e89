package unnamed;

public final class IdResources2 {
    /**
     * Not final, so readers fetch the current value rather than inlining it.
     */
    public static int dataBinding = 2131362194;
}
