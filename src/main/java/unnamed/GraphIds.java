/*
 * Static int identifiers for four navigation graphs, numbered consecutively.
 */
package unnamed;

public final class GraphIds {

    public static int customer_graph = 2131820545;
    public static int customer_group_graph = 2131820546;
    public static int customer_list_graph = 2131820547;
    public static int customer_request_graph = 2131820548;

}
