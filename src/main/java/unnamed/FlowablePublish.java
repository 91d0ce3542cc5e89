/*
 * Shares one upstream among many downstream subscribers. Each subscriber gets an
 * InnerSubscription, which PublishSource attaches to the live PublishSubscriber, creating one when
 * none is live. Once it has an upstream Subscription, PublishSubscriber requests prefetch items
 * and queues them. It then drains them to every inner subscriber at the pace of the smallest
 * outstanding request. A terminal event or dispose clears current and swaps the subscriber array
 * to TERMINATED, so the next subscribe starts a fresh PublishSubscriber. Delivery is serialized by
 * the drain counter PublishSubscriber inherits from AtomicInteger.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowablePublish<T>  extends Flowable<T>  {
    /**
     * Every subscribeActual call is delegated to this source.
     */
    public final PublishSource source;

    public final Publisher<T> upstream;

    /**
     * Slot for the live PublishSubscriber; null when none is live.
     */
    public final AtomicReference<PublishSubscriber<T>> current;

    public final int prefetch;

    public FlowablePublish(PublishSource source, Publisher upstream, AtomicReference atomicReference, int prefetch) {
        this.source = source;
        this.upstream = upstream;
        this.current = atomicReference;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /**
     * Buffers upstream items and multicasts them. Its AtomicInteger value is the drain work
     * counter, so only the thread that raises it from zero runs the drain loop.
     */
    public static final class PublishSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, DisposableHandle {

        /**
         * EMPTY and TERMINATED are both empty but are told apart by identity. TERMINATED means
         * this subscriber has ended or been disposed and accepts no new inner subscriptions.
         */
        public static final InnerSubscription[] EMPTY = new InnerSubscription[0];
        public static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

        private static final long serialVersionUID = -202316842419149694L;

        public final AtomicReference<PublishSubscriber<T>> current;

        public final int prefetch;

        /**
         * Set once in onSubscribe; a later Subscription is rejected by setOnce and nothing else
         * happens there.
         */
        public final AtomicReference<Subscription> upstream;

        public final AtomicBoolean connected;

        /**
         * Copy-on-write array: each add or remove builds a new array and installs it with
         * compareAndSet.
         */
        public final AtomicReference<InnerSubscription<T>[]> subscribers;

        /**
         * Holds items awaiting delivery: the fused upstream itself in sync or async mode,
         * otherwise an SpscArrayQueue with capacity prefetch.
         */
        public volatile SimpleQueue<T> queue;

        /**
         * Null while active, then a NotificationLite complete or error marker that drain checks
         * through checkTerminated.
         */
        public volatile Object terminal;

        /**
         * Fusion mode granted by upstream: 0 none, 1 synchronous, 2 asynchronous.
         */
        public int sourceMode;

        public PublishSubscriber(AtomicReference<PublishSubscriber<T>> atomicReference, int prefetch) {
            upstream = new AtomicReference();
            subscribers = new AtomicReference(EMPTY);
            current = atomicReference;
            connected = new AtomicBoolean();
            this.prefetch = prefetch;
        }

        /**
         * Returns true once the stream has ended and been signalled. Completion waits until done
         * (queue empty), while an error ends at once even with items still queued. Either way it
         * detaches from current, marks the array TERMINATED and signals each inner subscriber. An
         * error with no subscribers goes to RxJavaPlugins.onError.
         */
        public boolean checkTerminated(Object obj, boolean done) {
            if (obj == null) {
                return false;
            }
            if (NotificationLite.isComplete(obj)) {
                if (!done) {
                    return false;
                }
                AtomicReference<PublishSubscriber<T>> cur = current;
                PublishSubscriber inner;
                do {
                } while (!cur.compareAndSet(inner = this, null) && cur.get() == inner);
                InnerSubscription<T>[] array = subscribers.getAndSet(TERMINATED);
                int i = 0;
                int len = array.length;

                while (i < len) {
                    array[i].downstream.onComplete();
                    i++;
                }
                return true;
            } else {
                Throwable error = NotificationLite.getError(obj);
                AtomicReference<PublishSubscriber<T>> cur = current;
                PublishSubscriber inner;
                do {
                } while (!cur.compareAndSet(inner = this, null) && cur.get() == inner);
                InnerSubscription<T>[] array = subscribers.getAndSet(TERMINATED);
                if (array.length == 0) {
                    RxJavaPlugins.onError(error);
                    return true;
                }
                int i = 0;
                int len = array.length;

                while (i < len) {
                    array[i].downstream.onError(error);
                    i++;
                }
                return true;
            }
        }

        @Override // FlowableSubscriber, Subscriber
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.setOnce(upstream, s)) {
                if (s instanceof QueueSubscription) {
                    QueueFuseable qs = (QueueSubscription) s;

                    // Requests fusion with mode 7, that is any mode plus the boundary flag.
                    int mode = qs.requestFusion(7);
                    // Synchronous fusion holds the whole source already, so it is marked complete
                    // at once and drained without requesting.
                    if (mode == 1) {
                        sourceMode = mode;
                        queue = qs;
                        terminal = NotificationLite.complete();
                        drain();
                        return;
                    }
                    // Asynchronous fusion: upstream fills the queue itself and onNext only signals
                    // a drain.
                    if (mode == 2) {
                        sourceMode = mode;
                        queue = qs;
                        s.request(prefetch);
                        return;
                    }
                }
                // Without fusion, items go into a bounded queue and prefetch items are requested
                // up front.
                queue = new SpscArrayQueue<>(prefetch);
                s.request(prefetch);
            }
        }

        public final void drain() {
            // A caller that finds drain already running only bumps the counter, which makes the
            // running loop go round once more.
            if (getAndIncrement() != 0) {
                return;
            }
            AtomicReference<InnerSubscription<T>[]> subscriberReference = subscribers;
            int missed = 1;
            InnerSubscription<T>[] inner = subscriberReference.get();
            outer:
            while (true) {
                Object term = terminal;
                SimpleQueue<T> q = queue;
                // The queue is null before onSubscribe, and that counts as empty and done.
                boolean isEmpty = q == null || q.isEmpty();
                if (checkTerminated(term, isEmpty)) {
                    return;
                }
                if (!isEmpty) {
                    int len = inner.length;
                    int cancelled = 0;
                    // Demand becomes the smallest outstanding request among live subscribers. For
                    // example, requests of 10 and 3 with 2 and 0 emitted give min(8, 3) = 3.
                    long maxRequested = 9223372036854775807L;

                    // Long.MIN_VALUE marks a cancelled inner subscription
                    for (InnerSubscription<T> inner1 : inner) {
                        long req = inner1.get();
                        if (req == Long.MIN_VALUE) {
                            cancelled++;
                        } else {
                            maxRequested = Math.min(maxRequested, req - inner1.emitted);
                        }
                    }
                    if (len != cancelled) {
                        int e = 0;
                        boolean empty = false;
                        while (e < maxRequested) {
                            term = terminal;
                            T v;
                            try {
                                // A failing poll cancels upstream and becomes an error terminal
                                // event.
                                v = q.poll();
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                upstream.get().cancel();
                                term = NotificationLite.error(ex);
                                terminal = term;
                                v = null;
                            }
                            empty = v == null;
                            if (checkTerminated(term, empty)) {
                                return;
                            }
                            if (empty) {
                                break;
                            }
                            Object value = NotificationLite.getValue(v);
                            boolean skipped = false;
                            for (InnerSubscription<T> inner1 : inner) {
                                long req = inner1.get();
                                if (req == Long.MIN_VALUE) {
                                    skipped = true;
                                } else {
                                    // Subscribers with an unbounded request are not counted, since
                                    // their demand never shrinks.
                                    if (req != Long.MAX_VALUE) {
                                        inner1.emitted = inner1.emitted + 1;
                                    }
                                    inner1.downstream.onNext((T) value);
                                }
                            }
                            e++;
                            InnerSubscription<T>[] fresh = subscriberReference.get();
                            // If a subscriber was cancelled or the array changed, consumed items
                            // are requested again and demand is recomputed with the new array.
                            if (skipped || fresh != inner) {
                                if (e != 0 && sourceMode != 1) {
                                    upstream.get().request(e);
                                }
                                inner = fresh;
                                continue outer;
                            }
                        }
                        // Asks upstream for exactly as many items as were consumed; synchronous
                        // fusion never requests.
                        if (e != 0 && sourceMode != 1) {
                            upstream.get().request(e);
                        }
                        // When demand remains and the queue did not run dry, the loop runs again;
                        // otherwise control falls through to the missed check.
                        if (maxRequested != 0 && !empty) {
                            continue;
                        }
                    } else {
                        // With every subscriber cancelled, one item is dropped and replaced by a
                        // request of 1, so upstream keeps flowing and terminal events are still
                        // noticed.
                        term = terminal;
                        T v;
                        try {
                            v = q.poll();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            upstream.get().cancel();
                            term = NotificationLite.error(ex);
                            terminal = term;
                            v = null;
                        }
                        if (checkTerminated(term, v == null)) {
                            return;
                        }
                        if (sourceMode != 1) {
                            upstream.get().request(1);
                        }
                        inner = subscriberReference.get();
                        continue;
                    }
                }
                // Subtracts the work already handled; a non-zero result means more signals
                // arrived, so the loop repeats with a fresh array.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
                inner = subscriberReference.get();
            }
        }

        @Override
        public final void dispose() {
            PublishSubscriber<T> inner;
            AtomicReference<InnerSubscription<T>[]> a = subscribers;
            // Only the first call that swaps in TERMINATED detaches from current and cancels
            // upstream; later calls do nothing.
            if (a.get() != TERMINATED && a.getAndSet(TERMINATED) != TERMINATED) {
                do {
                } while (!current.compareAndSet(inner = this, null) && current.get() == inner);
                SubscriptionHelper.cancel(upstream);
            }
        }

        public final boolean isDisposed() {
            return subscribers.get() == TERMINATED;
        }

        /**
         * Removes one entry by copy-on-write and retries if the array changed meanwhile. An empty
         * or TERMINATED array, or an absent entry, leaves everything as is. For example, removing
         * index 1 from [a, b, c] copies a and c into a new array of length 2, and removing the
         * only entry installs EMPTY.
         */
        public void remove(InnerSubscription<T> inner) {
            int i;
            InnerSubscription[] r;
            for (; ; ) {
                AtomicReference<InnerSubscription<T>[]> a = subscribers;
                InnerSubscription[] curr = (InnerSubscription[]) a.get();
                int len = curr.length;
                if (len == 0) {
                    return;
                }

                int j = -1;

                for (i = 0; i < len; i++) {
                    if (curr[i].equals(inner)) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }
                if (len == 1) {
                    r = EMPTY;
                } else {
                    r = new InnerSubscription[len - 1];
                    System.arraycopy(curr, 0, r, 0, j);
                    System.arraycopy(curr, j + 1, r, j, len - j - 1);
                }
                if (a.compareAndSet(curr, r)) {
                    return;
                }
            }
        }

        @Override // Subscriber
        public final void onComplete() {
            // Only the first terminal event is recorded; a later completion is ignored.
            if (terminal == null) {
                terminal = NotificationLite.complete();
                drain();
            }
        }

        @Override // Subscriber
        public final void onError(Throwable e) {
            if (terminal == null) {
                terminal = NotificationLite.error(e);
                drain();
            } else {
                // A second terminal event is not sent downstream but reported to
                // RxJavaPlugins.onError.
                RxJavaPlugins.onError(e);
            }
        }

        @Override // Subscriber
        public final void onNext(T t) {
            // In fused modes the value already sits in the fused queue, so the argument is ignored
            // and only a drain is triggered.
            if (sourceMode != 0) {
                drain();
                return;
            }
            if (!queue.offer(t)) {
                // A full queue means upstream sent more than was requested, so the stream ends
                // with this error.
                onError(new MissingBackpressureException("Prefetch queue is full?!"));
            } else {
                drain();
            }
        }
    }

    /**
     * Attaches each new downstream to the live PublishSubscriber, creating and installing one when
     * current is empty or disposed.
     */
    public static final class PublishSource<T>  implements OnSubscribe<T> {
        public final AtomicReference<PublishSubscriber<T>> current;

        public final int prefetch;

        public PublishSource(AtomicReference<PublishSubscriber<T>> atomicReference, int prefetch) {
            this.current = atomicReference;
            this.prefetch = prefetch;
        }

        @Override
        public final void subscribe(Subscriber<? super T> t) {
            InnerSubscription<T> inner = new InnerSubscription<>(t);
            // The downstream receives its subscription before attaching, so it may request or
            // cancel early; a cancel that comes early is handled after the attach below.
            t.onSubscribe(inner);

            while (true) {
                PublishSubscriber<T> ps = current.get();
                // a missing or disposed subscriber is replaced by a fresh one
                if (ps == null || ps.isDisposed()) {
                    PublishSubscriber<T> fresh = new PublishSubscriber<>(current, prefetch);
                    // Another thread installed a subscriber first, so the loop retries with
                    // whatever current now holds.
                    if (!current.compareAndSet(ps, fresh)) {
                        continue;
                    }
                    ps = fresh;
                }
                AtomicReference<InnerSubscription<T>[]> subs = ps.subscribers;
                while (true) {
                    InnerSubscription<T>[] inner1 = subs.get();
                    if (inner1 == PublishSubscriber.TERMINATED) {
                        // The subscriber terminated meanwhile; the outer loop sees it as disposed
                        // and replaces it.
                        break;
                    }
                    int len = inner1.length;
                    InnerSubscription<T>[] newInner = new InnerSubscription[len + 1];

                    System.arraycopy(inner1, 0, newInner, 0, len);

                    newInner[len] = inner;
                    if (subs.compareAndSet(inner1, newInner)) {
                        if (inner.get() == Long.MIN_VALUE) {
                            // The subscription was cancelled before parent was set, so cancel
                            // found no parent; it is removed here instead.
                            ps.remove(inner);
                        } else {
                            inner.parent = ps;
                        }
                        // Drains so that any items already queued reach the new subscriber.
                        ps.drain();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Holds the outstanding request count of one downstream subscriber in its AtomicLong value.
     * emitted counts the items delivered against that count and is written only inside drain.
     */
    public static final class InnerSubscription<T> extends AtomicLong implements Subscription  {
        private static final long serialVersionUID = -4453897557930727610L;

        public final Subscriber<? super T> downstream;

        /**
         * Null until PublishSource attaches this subscription.
         */
        public volatile FlowablePublish.PublishSubscriber<T> parent;

        public long emitted;

        public InnerSubscription(Subscriber<? super T> t) {
            this.downstream = t;
        }

        @Override
        public final void cancel() {
            // Only the first cancel moves the value to Long.MIN_VALUE; it then leaves the parent
            // array and drains so demand is recomputed without it.
            if (get() == Long.MIN_VALUE) {
            } else if (getAndSet(Long.MIN_VALUE) == Long.MIN_VALUE) {
            } else {
                FlowablePublish.PublishSubscriber<T> p = parent;
                if (p != null) {
                    p.remove(this);
                    p.drain();
                }
            }
        }

        @Override
        public final void request(long n) {
            // A non-positive n fails validate and adds nothing. Otherwise n is added with the sum
            // capped at Long.MAX_VALUE, so Long.MAX_VALUE - 1 plus 5 gives Long.MAX_VALUE.
            if (SubscriptionHelper.validate(n)) {
                long r;
                // Long.MIN_VALUE marks cancellation, Long.MAX_VALUE an unbounded request
                do {
                    r = get();
                } while (r != Long.MIN_VALUE
                        && r != Long.MAX_VALUE
                        && !compareAndSet(r, BackpressureHelper.addCap(r, n)));

                FlowablePublish.PublishSubscriber<T> p = parent;
                if (p != null) {
                    p.drain();
                }
            }
        }
    }
}
