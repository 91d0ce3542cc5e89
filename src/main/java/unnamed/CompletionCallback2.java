/*
 * A three-way callback chosen by kind, where each case casts the stored value and the argument to
 * different types and returns Unit2.INSTANCE. Kind 0 cancels a CancellationSignal when the
 * argument is a non-null Throwable. Kind 1 offers a ResultEvent's value to a presenter's
 * resultSink. Any other kind writes the stored string and a 0.0 float into an ActionScope.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CompletionCallback2 implements Transformer2 {

    /**
     * Only 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int kind;

    public final Object value;

    public CompletionCallback2(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object throwable) {
            switch (kind) {
                case 0:
                    {
                        CancellationSignal signal = (CancellationSignal) value;

                        Throwable error = (Throwable) throwable;

                        // A null argument means the work finished without error, so the signal is
                        // left alone.
                        if (error != null) {
                            signal.cancel();
                        }

                        return Unit2.INSTANCE;
                    }
                case 1:
                    {
                        ResultEvent resultEvent = (ResultEvent) throwable;

                        Presenter2 presenter = (Presenter2) value;
                        presenter.resultSink.offer(resultEvent.value);

                        return Unit2.INSTANCE;
                    }
                default:
                    {
                        PropertyRef<Object>[] array = ActionKeys.properties;

                        String name = (String) value;

                        ActionScope scope = (ActionScope) throwable;
                        ActionKey key = ActionValues.stringKey;

                        PropertyRef<Object> typeArray = ActionKeys.properties[2];

                        // getClass() acts only as a null check here and throws
                        // NullPointerException if the key is null.
                        key.getClass();

                        scope.set(key, name);

                        ActionKey val = ActionValues.floatKey;

                        PropertyRef<Object> type = ActionKeys.properties[11];

                        Float minVal = 0.0F;

                        val.getClass();

                        scope.set(
                            val,
                            minVal);

                        Unit2 unit = Unit2.INSTANCE;

                        return unit;
                    }
            }
    }
}
