/*
 * Holds one mutable static integer view identifier, ui_container_id.
 */
package unnamed;

public final class ViewIds {
    public static int ui_container_id = 2131363463;
}
