/*
 * Three named integer ids, public static and not final; the last two are consecutive values.
 */
package unnamed;

public final class ViewIds5 {
  public static int nav_host_fragment_container = 2131362741;

  public static int sliding_pane_detail_container = 2131362988;

  public static int sliding_pane_layout = 2131362989;
}
