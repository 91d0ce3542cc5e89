package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuccessNotifier implements Function1<Object, Unit> {
    public final ClassifiedDetailHandler handler;

    public SuccessNotifier(ClassifiedDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Unit invoke(Object result) {
        // Each result of the lead goes to the lead sender, which reports a success or an error.
        handler.leadSender.onLeadResult((Resource) result);
        return Unit.INSTANCE;
    }
}
