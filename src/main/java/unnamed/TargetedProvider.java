/*
 * Chooses by a: 0 passes the PlayerHolder's source value to its update and returns the result,
 * while any other value clears the View's click listener and returns Unit2.INSTANCE.
 */
package unnamed;

import android.view.View;

public final class TargetedProvider implements Supplier2 {
    public final int a;
    public final Object b;

    public TargetedProvider(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        switch (this.a) {
            case 0:
                PlayerHolder playerHolder = (PlayerHolder) this.b;
                return playerHolder.update(playerHolder.source.get());
            default:
                ((View) this.b).setOnClickListener(null);
                return Unit2.INSTANCE;
        }
    }
}
