/*
 * Abstract base that joins the ViewModelFactory2.Owner and ss6 interfaces and adds no members of
 * its own.
 */
package unnamed;

public abstract class AbstractEventListener implements ViewModelFactory2.Owner, ss6 {
}
