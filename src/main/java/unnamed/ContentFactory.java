/*
 * Produces the FlowContent to show for a given FlowKey.
 */
package unnamed;

public interface ContentFactory {

    FlowContent create(FlowKey flowKey);
}
