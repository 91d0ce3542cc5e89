/*
 * Abstract pairing of a label with a list of names; subclasses supply both values.
 */
package unnamed;

import java.util.List;

public abstract class LabeledNames {
    public abstract List<String> names();

    public abstract String label();
}
