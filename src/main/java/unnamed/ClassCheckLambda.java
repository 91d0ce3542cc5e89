/*
 * Casts the argument to ActionBar and calls getClass, so null or another type throws; otherwise it
 * returns Unit.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;
import kotlin.Unit;

public final class ClassCheckLambda implements Transformer2 {
    @Override // unnamed.Transformer2
    public final Object transform(Object actionBar) {
        ((ActionBar) actionBar).getClass();
        return Unit.INSTANCE;
    }
}
