/*
 * Abstract action base implementing ActionHook, with a zero default mode.
 */
package unnamed;

public abstract class BaseActionBlock extends ActionBase implements ActionHook {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
