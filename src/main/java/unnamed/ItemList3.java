/*
 * A List that also exposes a first item, a child list and a refresh operation.
 */
package unnamed;

import java.util.List;

public interface ItemList3 extends List {
        Object getFirstItem();

        List<?> getChildren();

        void refresh();
}
