package unnamed;

/**
 * Posts the consumed payload of each ResultEvent to the holder's results.
 */
public final class ViewModelResultConsumer implements Fn1 {
    public final ViewModelHolder2 holder;

    public ViewModelResultConsumer(ViewModelHolder2 viewModelHolder2) {
        this.holder = viewModelHolder2;
    }

    @Override
    public final Object invoke(Object object) {
        this.holder.results.post(((ResultEvent) object).consume());
        return Unit2.INSTANCE;
    }
}
