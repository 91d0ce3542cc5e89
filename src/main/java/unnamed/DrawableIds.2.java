package unnamed;

/**
 * Holds a generated drawable resource id.
 */
public final class DrawableIds {
    public static int abc_vector_test = 2131230838;
}
