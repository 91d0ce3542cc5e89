package unnamed;

import java.util.List;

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
                elementNameOrLexeme.getClass();
                elementData.getClass();
                callback.a(elementNameOrLexeme, elementData);
                return Unit2.a;

            default:
                ActionHandler handler = (ActionHandler) target;
                Unit2 unit = (Unit2) arg1;
                handler.apply(arg0);
                return Unit2.a;
        }
    }
}
