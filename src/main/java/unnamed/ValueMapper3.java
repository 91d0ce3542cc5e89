/*
 * Maps a value by mode: mode 0 returns its String argument as it is, and any other mode returns
 * the runtime class name of a KeyHolder's value. An argument of the wrong type fails the cast.
 */
package unnamed;

public final class ValueMapper3 implements Transformer2 {
    public final int mode;

    public ValueMapper3(int i) {
        this.mode = i;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0 :
                String str = (String) obj;
                return str;
            default :
                KeyRegistry.KeyHolder keyHolder = (KeyRegistry.KeyHolder) obj;
                return keyHolder.value.getClass().getName();
        }
    }
}
