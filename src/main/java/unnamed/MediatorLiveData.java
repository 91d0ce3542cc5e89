/*
 * LiveData that merges other LiveData sources. Each added source is wrapped in a SourceObserver,
 * stored in a SourceMap keyed by that source. While this mediator is active, every wrapper
 * observes its source forever. onInactive detaches all of them again, so sources are observed only
 * while the mediator is active. A wrapper forwards a value to its consumer only when the source's
 * version differs from the last version seen, so a redelivery of an unchanged version after
 * reconnecting is dropped.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    public final SourceMap<LiveData<?>, MediatorLiveData.SourceObserver<?>> sources = new SourceMap<>();

    public static final class SourceObserver<V> implements Consumer<V> {
        /**
         * Starts at -1; a delivery is forwarded whenever the source's version differs from this.
         */
        public int lastVersion = -1;
        public final LiveData<V> source;
        public final Consumer<? super V> observer;

        public SourceObserver(LiveData<V> liveData, Consumer<? super V> observer) {
            this.source = liveData;
            this.observer = observer;
        }

        @Override
        public final void accept(V v) {
            int lastVersion = this.lastVersion;
            int version = this.source.version;
            if (lastVersion != version) {
                // Updated before the observer is called, so a re-entrant delivery of the same
                // version is dropped.
                this.lastVersion = version;
                this.observer.accept(v);
            }
        }

        public final void connect() {
            this.source.observeForever(this);
        }
    }

    public MediatorLiveData(T value) {
        super(value);
    }

    public MediatorLiveData() {
    }

    @Override
    public void onActive() {
        Iterator iterator = this.sources.iterator();
        while (true) {
            SourceMap.EntryIterator entries = (SourceMap.EntryIterator) iterator;
            if (!entries.hasNext()) {
                return;
            }
            ((MediatorLiveData.SourceObserver) ((Map.Entry) entries.next()).getValue()).connect();
        }
    }

    @Override
    public void onInactive() {
        Iterator iterator = this.sources.iterator();
        while (true) {
            SourceMap.EntryIterator entries = (SourceMap.EntryIterator) iterator;
            if (!entries.hasNext()) {
                return;
            }
            MediatorLiveData.SourceObserver value = (MediatorLiveData.SourceObserver) ((Map.Entry) entries.next()).getValue();
            value.source.removeObserver(value);
        }
    }

    public final <S> void addSource(final LiveData<S> observer, final Consumer<? super S> consumer) {
        if (observer != null) {
            final MediatorLiveData.SourceObserver sourceObserver2 = new MediatorLiveData.SourceObserver<>(observer, consumer);
            // putIfAbsent returns the existing wrapper, so re-adding a source keeps its first
            // wrapper.
            final MediatorLiveData.SourceObserver sourceObserver = this.sources.putIfAbsent(observer, sourceObserver2);
            // Re-adding with the same consumer does nothing; a different consumer is reported
            // through Logger2.fail.
            if (sourceObserver != null && sourceObserver.observer != consumer) {
                Logger2.fail("This source was already added with the different observer");
                return;
            }
            if (sourceObserver != null) {
                return;
            }
            // Connects at once only when the mediator is already active; otherwise onActive
            // connects it later.
            if (activeCount > 0) {
                sourceObserver2.connect();
            }
            return;
        }
        // A null source is reported through NullChecks.fail.
        NullChecks.fail("source cannot be null");
    }

    public final <S> void removeSource(final LiveData<S> observer) {
        // Removing a source that was never added does nothing.
        final MediatorLiveData.SourceObserver sourceObserver = this.sources.remove(observer);
        if (sourceObserver != null) {
            sourceObserver.source.removeObserver(sourceObserver);
        }
    }
}
