/*
 * A two-argument function that dispatches on kind. Kind 0 forwards a non-null String and List to a
 * StringListCallback. Any other kind passes only the first argument to an ActionHandler. Both
 * paths return Unit.a.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinuationCallback implements Function2
{
    public final int kind;
    public final Object target;

    public ContinuationCallback(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1)
    {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                StringListCallback callback =
                    (StringListCallback) target;
                String elementNameOrLexeme = (String) arg0;
                List elementData = (List) arg1;
                // Null checks: either argument being null throws before the callback is reached.
                elementNameOrLexeme.getClass();
                elementData.getClass();
                callback.a(elementNameOrLexeme, elementData);
                return Unit.a;

            default:
                ActionHandler handler = (ActionHandler) target;
                // The cast throws ClassCastException if the second argument is a non-Unit object;
                // null passes the cast. The value is not used after that.
                Unit unit = (Unit) arg1;
                handler.apply(arg0);
                return Unit.a;
        }
    }
}
