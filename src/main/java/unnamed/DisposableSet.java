/*
 * Holds disposable handles in a lazily created open-addressing hash set and disposes them as a
 * group. A volatile disposed flag gives a lock-free fast path, and every change to the set happens
 * under this object's monitor. Once disposed, the container stays disposed and disposes any handle
 * offered to it. Removal either only detaches a handle (delete) or detaches and disposes it
 * (remove).
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

public final class DisposableSet implements DisposableHandle, DisposableContainer {
    public OpenHashSet<DisposableHandle> set;
    public volatile boolean disposed;

    /**
     * Disposes every entry even when some throw. Fatal errors propagate at once, a single failure
     * is rethrown through wrapOrThrow, and two or more come out together as a CompositeException.
     * A null set does nothing.
     */
    public static void disposeAll(OpenHashSet openHashSet) {
        if (openHashSet != null) {
            Object[] objArr = openHashSet.keys;
            List list = null;
            // The key table has empty slots, which fail the instanceof test and are skipped.
            for (Object obj : objArr) {
                if (obj instanceof DisposableHandle) {
                    try {
                        ((DisposableHandle) obj).dispose();
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(e);
                    }
                }
            }
            if (list != null) {
                if (list.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }

    @Override
    public final boolean add(DisposableHandle disposableHandle) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet openHashSet = this.set;
                    if (openHashSet == null) {
                        openHashSet = new OpenHashSet<>();
                        // 16 slots at a 0.75 load factor
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, giving mask
                        // 15 and threshold 12.
                        openHashSet.mask = capacity - 1;
                        openHashSet.threshold = (int) (0.75F * capacity);
                        openHashSet.keys = new Object[capacity];
                        this.set = openHashSet;
                    }
                    openHashSet.add(disposableHandle);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the handle is disposed right away
        // and not stored.
        disposableHandle.dispose();
        return false;
    }

    @Override
    public final boolean delete(DisposableHandle disposableHandle) {
        SplineMath.checkNotNull(disposableHandle, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                OpenHashSet<DisposableHandle> openHashSet = this.set;
                if (openHashSet != null) {
                    Object[] objArr = openHashSet.keys;
                    int mask = openHashSet.mask;
                    // The probe finds a handle only if OpenHashSet.add places keys with this same
                    // scheme. It scrambles the hash with the constant, folds the high 16 bits into
                    // the low ones, then masks to a slot.
                    int hash = disposableHandle.hashCode() * -1640531527;
                    int index = (hash ^ hash >>> 16) & mask;
                    Object obj = objArr[index];
                    if (obj != null) {
                        if (!obj.equals(disposableHandle)) {
                            Object candidate;
                            do {
                                // Linear probing wraps around through the mask; an empty slot
                                // means the handle is not present.
                                index = index + 1 & mask;
                                candidate = objArr[index];
                                if (candidate == null) {
                                    return false;
                                }
                            } while (!candidate.equals(disposableHandle));
                            openHashSet.removeEntry(objArr, index, mask);
                        } else {
                            openHashSet.removeEntry(objArr, index, mask);
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean remove(DisposableHandle disposableHandle) {
        if (!delete(disposableHandle)) {
            return false;
        }
        // Only a handle that was found and removed is disposed, so a handle never added is left
        // alone.
        disposableHandle.dispose();
        return true;
    }

    public final void clear() {
        if (this.disposed) {
            return;
        }
        OpenHashSet openHashSet = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            openHashSet = this.set;
            this.set = null;
        }
        // The set is detached under the lock but disposed outside it, so handle dispose code runs
        // without holding this monitor. Unlike dispose, clear leaves the container open for new
        // handles.
        disposeAll(openHashSet);
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet openHashSet = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            openHashSet = this.set;
            this.set = null;
        }
        disposeAll(openHashSet);
    }
}
