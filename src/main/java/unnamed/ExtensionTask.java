/*
 * Runs one of two actions chosen by kind and returns the result as an Object. Kind 0 uses
 * reflection through the ExtensionsLoader's class loader to check whether the provider class has a
 * public getWindowExtensions whose return type is the WindowExtensions class, and returns that
 * Boolean. Any other kind compares the root's tracker version with the state's lastVersion. When
 * they differ, it flags node states for refresh, asks the root for a remeasure and returns
 * Unit2.INSTANCE.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ExtensionTask implements Supplier2 {
    public final Object target;
    public final int kind;

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0: {
                    // Checks that the provider exposes a public getWindowExtensions() returning WindowExtensions
                    ClassLoader classLoader = (ClassLoader) ((ExtensionsLoader) this.target).classLoader;
                    // A missing class or method throws instead of giving false, and the catch
                    // below rethrows it unchanged.
                    Class<?> providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class<?> extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    // Both checks must hold, so a different return type or non-public access gives
                    // false.
                    return declaredMethod.getReturnType().equals(extensionsClass)
                            && Modifier.isPublic(declaredMethod.getModifiers());
                }
                default: {
                    SubcompositionsState state = ((SubcompositionStateHolder) this.target).getState();
                    TreeNode root = state.root;
                    int version = ((NodeOwner.Impl) root.getOwnerData()).tracker.version;
                    if (state.lastVersion != version) {
                        HashSlotMap nodeStates = state.nodeStates;
                        Object[] values = nodeStates.values;
                        long[] metadata = nodeStates.metadata;
                        // Marks the state of every occupied slot for refresh
                        int lastGroup = metadata.length - 2;
                        // With fewer than two metadata words lastGroup is negative and no slot is
                        // visited.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word is skipped when each of its eight bytes has the top bit
                                // set and the lowest bit clear.
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // The unsigned shift takes the sign of ~(group - lastGroup),
                                    // which gives 8 slots while group < lastGroup and 7 on the
                                    // last group; e.g. lastGroup 1 scans 8 slots for group 0, then
                                    // 7 for group 1, then stops.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A byte below 128 selects values[group * 8 + slot]; the
                                        // shift that follows brings the next byte into the low
                                        // eight bits.
                                        if ((0xffL & word) < 128L) {
                                            ((SubcompositionsState.NodeState) values[(group << 3) + slot]).needsRefresh = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // A root with a lookaheadRoot gets a lookahead remeasure and any other
                        // root a normal one; either request is skipped while one is already
                        // pending.
                        if (root.lookaheadRoot != null) {
                            if (!root.layoutDelegate.lookaheadMeasurePending) {
                                TreeNode.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isMeasurePending()) {
                            TreeNode.requestRemeasure(root, false, 7);
                        }
                    }
                    return Unit2.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ExtensionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
