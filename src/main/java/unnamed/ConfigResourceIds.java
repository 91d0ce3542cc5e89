/*
 * Maps configuration resource names to integer ids through public static fields that carry no
 * final modifier, so any code may reassign them.
 */
package unnamed;

public final class ConfigResourceIds {
    /**
     * Because these fields are not final they are not compile-time constants, so Java does not
     * inline them into callers, and every read sees the current field value.
     */
    public static int backup_descriptor = 2132279296;
    public static int image_share_filepaths = 2132279297;
    public static int locales_config = 2132279298;
    public static int m3_button_group_child_size_change = 2132279299;
    public static int m3_list_item_shape_state_list = 2132279300;
    public static int m3_split_button_inner_corner_size_state_list = 2132279301;
    public static int m3expressive_button_shape_state_list = 2132279302;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132279303;
    public static int network_security_config = 2132279304;
    public static int path_provider = 2132279305;
    public static int remote_config_defaults = 2132279306;
    public static int test_network_security_config = 2132279308;
    public static int ua_default_channels = 2132279309;
    public static int ua_notification_button_overrides = 2132279310;
    public static int ua_notification_buttons = 2132279311;
}
