/*
 * An abstract source whose subclasses supply a list of ResultSnapshot items.
 */
package unnamed;

import java.util.List;

public abstract class ItemSource
{
    public abstract List<ResultSnapshot> getItems();
}
