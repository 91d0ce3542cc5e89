/*
 * Copies the objects reported in a change set into the owner's pendingInvalidations set, then
 * wakes a waiting continuation if there is one. This only happens while the owner's state is at or
 * past Idle in enum order. All set updates run under stateLock, and the continuation is resumed
 * after the lock is released.
 */
package unnamed;

import java.util.Set;

public final class ActiveSetNotifier implements Function22 {
    
    public final CompositionScheduler owner;
    
    public ActiveSetNotifier(CompositionScheduler owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object _activeSet, Object _scope) {
        CompositionScheduler owner = this.owner;
        Set activeSet = (Set)_activeSet;
        SnapshotScope scope = (SnapshotScope)_scope;
        PendingContinuation d = null;
        synchronized(owner.stateLock) {
            if(((CompositionScheduler.State) owner.stateFlow.getValue()).compareTo(CompositionScheduler.State.Idle) >= 0) {
                HashedSet activeSet2 = owner.pendingInvalidations;
                // A SetWrapper's backing hash table is scanned directly. Any other Set is iterated
                // normally.
                if(activeSet instanceof SetWrapper) {
                    HashedSet backing = ((SetWrapper)activeSet).backing;
                    Object[] keys = backing.elements;
                    long[] metadata = backing.metadata;
                    final int lastIndex = metadata.length - 2;
                    if(lastIndex >= 0) {
                        int index = 0;
                        while(true) {
                            long value = metadata[index];
                            // Each long packs eight one-byte slot markers. A group is skipped only
                            // when every byte has its high bit set and its low bit clear, so any
                            // group holding an occupied slot is scanned.
                            if(((~value << 7) & value & 0x8080808080808080L) != 0x8080808080808080L) {
                                // This is 8 for every group except the last, where index equals
                                // lastIndex and it is 7. For example, metadata.length 3 gives
                                // lastIndex 1, so slots 0 to 7 and then 8 to 14 are read.
                                final int bitLimit = 8 - (~(index - lastIndex) >>> 31);
                                for(int bitIndex = 0; bitIndex < bitLimit; ++bitIndex) {
                                    // A byte below 128 marks an occupied slot, whose key is at
                                    // index*8 + bitIndex.
                                    if((value & 0xFFL) < 128L) {
                                        final Object key = keys[(index << 3) + bitIndex];
                                        // Plain objects are always kept. TrackedState keys are
                                        // kept only when read flag 1 is set.
                                        if(!(key instanceof TrackedState) || ((TrackedState)key).hasReadFlag(1)) {
                                            activeSet2.add(key);
                                        }
                                    }
                                    value >>= 8;
                                }
                                if(bitLimit != 8) {
                                    break;
                                }
                            }
                            if(index == lastIndex) {
                                break;
                            }
                            ++index;
                        }
                    }
                }
                else {
                    for(final Object next2 : activeSet) {
                        if(!(next2 instanceof TrackedState) || ((TrackedState)next2).hasReadFlag(1)) {
                            activeSet2.add(next2);
                        }
                    }
                }
                d = owner.pendingContinuation();
            }
        }
        // Resuming outside the synchronized block keeps the continuation's code from running while
        // stateLock is held.
        if(d != null) {
            final Unit2 unit = Unit2.INSTANCE;
            ((ContinuationResult)d).resumeWith(unit);
        }
        return Unit2.INSTANCE;
    }
}
