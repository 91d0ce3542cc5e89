/*
 * Wraps an ArrayList by handing it to ListBase; only the one-argument constructor produces an
 * instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder extends ListBase{
    // This constructor always fails
    public ListHolder(){
        super(null);
        throw null;
    }

    public ListHolder(ArrayList list){
        super(list);
    }
}
