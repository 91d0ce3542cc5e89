package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each result of saving the similar search to the lead sender.
 */
public final class ViewModelResultConsumer implements Function1<Object, Unit> {
    public final ClassifiedDetailHandler holder;

    public ViewModelResultConsumer(ClassifiedDetailHandler viewModelHolder2) {
        this.holder = viewModelHolder2;
    }

    @Override
    public final Unit invoke(Object object) {
        this.holder.leadSender.onSaveSearchResult((Resource) object);
        return Unit.INSTANCE;
    }
}
