/*
 * Keeps strings gathered by a Builder and prints them as alternating key and value lines in the
 * form "key: value".
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueString {
    
    public final String[] entries;
    
    public KeyValueString(Builder builder) {
        // ArrayList.toArray fills a new array, so later changes to the builder's list do not
        // affect this object.
        this.entries = (String[]) builder.items.toArray(new String[builder.items.size()]);
    }
    
    
    @Override
    public final String toString() {
        String concat;
        final StringBuilder sb = new StringBuilder();
        // Keys sit at even indexes and values at the following odd index. An odd trailing entry is
        // never printed; for example, [a, 1, b] gives "a: 1\n".
        for(int i = 0; i < this.entries.length/2; ++i) {
            final String[] entries = this.entries;
            final int n = i * 2;
            final String s = null;
            if(n >= 0 && n < entries.length) {
                concat = entries[n];
            }
            else {
                concat = null;
            }
            sb.append(concat);
            sb.append(": ");
            final int n2 = n + 1;
            String s2;
            if(n2 >= 0 && n2 < entries.length) {
                s2 = entries[n2];
            }
            else {
                s2 = s;
            }
            sb.append(s2);
            sb.append("\n");
        }
        return sb.toString();
    }
    
    public static final class Builder {
        
        public final ArrayList items;
        
        public Builder() {
            items = new ArrayList(20);
        }
    }
}
