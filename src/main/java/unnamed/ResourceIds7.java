/*
 * Holds the integer resource id for classified_graph in a mutable static field.
 */
package unnamed;

public final class ResourceIds7 {

    public static int classified_graph = 2131820544;
}
