/*
 * One-argument function whose kind, fixed at construction, picks one of two jobs over three
 * captured objects. Kind 0 walks a context menu's components in order and adds each one to the
 * given column scope. Any other kind looks for the fragment among its navigator's pending
 * operations and, when none matches, hands the fragment's view lifecycle an observer for a back
 * stack entry. Both return the unit value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public final class ContentItemsHandler implements Transformer2 {
    // 0: fills a context menu from its components, otherwise: observes a fragment's view lifecycle owner
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Callers must pass first, second and third in the order and types that the chosen kind casts
     * them to.
     */
    public ContentItemsHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    ContextMenuData menuData = (ContextMenuData) first;
                    Context context = (Context) second;
                    MenuSession session = (MenuSession) third;
                    MenuColumnScope scope = (MenuColumnScope) obj;
                    List<MenuComponent> components = menuData.components;
                    int size = components.size();
                    for (int index = 0; index < size; index++) {
                        MenuComponent component = components.get(index);
                        if (component instanceof ContextMenuItem) {
                            ContextMenuItem item = (ContextMenuItem) component;
                            ItemLabel label = new ItemLabel(item);
                            ComposableLambdaHolder icon;
                            // An icon id of 0 means no icon, so the item is added with a null icon
                            // slot.
                            if (item.iconId == 0) {
                                icon = null;
                            } else {
                                ItemIconContent iconContent = new ItemIconContent(item);
                                icon = new ComposableLambdaHolder(-1930700965, iconContent, true);
                            }
                            // Each item gets its own click handler, and every handler is bound to
                            // the same menu session.
                            MenuColumnScope.addItem(scope, label, icon, new ItemClick(item, session), 6);
                        } else if (component instanceof ClassifierItem) {
                            // Classifier items are added only on API 28 or higher; on older
                            // platforms they are skipped.
                            if (Build.VERSION.SDK_INT >= 28) {
                                ClassifierItems.addTo(scope, context, (ClassifierItem) component);
                            }
                        } else if (component instanceof SeparatorItem) {
                            // Every separator reuses one shared separator entry, and components of
                            // any other type add nothing.
                            scope.entries.add(MenuContent.separator);
                        }
                    }
                    return Unit2.INSTANCE;
                }
            default:
                {
                    FragmentNavigator navigator = (FragmentNavigator) first;
                    Fragment fragment = (Fragment) second;
                    BackStackEntry entry = (BackStackEntry) third;
                    LifecycleOwnerRef owner = (LifecycleOwnerRef) obj;
                    ArrayList pendingOps = navigator.g;
                    // a pending operation for this fragment's tag means it is being navigated away from
                    boolean isPending = false;
                    // Each element of navigator.g is cast to a ValuePair, and its first value is
                    // compared with the fragment's tag.
                    for (Object op : pendingOps) {
                        if (Equality.areEqual(((ValuePair) op).first, fragment.getTag())) {
                            isPending = true;
                            break;
                        }
                    }
                    // A null owner or a pending match skips the observer entirely.
                    if (owner != null && !isPending) {
                        LifecycleHandle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                        // The observer comes from applying navigator.i to the back stack entry,
                        // and it is added only when the view lifecycle has reached at least
                        // CREATED.
                        if (lifecycle.currentState().isAtLeast(LifecycleHandle.State.CREATED)) {
                            lifecycle.addObserver((LifecycleListener) navigator.i.invoke(entry));
                        }
                    }
                    return Unit2.INSTANCE;
                }
        }
    }
}
