/*
 * Decides how a postponed fragment transition proceeds. If any awaiting change has a_5.g false, it
 * installs a transition-end listener on the first change's fragment with a fresh CancelSignal and
 * a TransitionCompleteTask, then cancels that signal. If the list is empty or every change has
 * a_5.g set, it runs the transition object back to its start with an AnimateToStartTask for the
 * container. Both paths return UnitResult.INSTANCE.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class FragmentTransitionRunner implements Supplier {
    public final androidx.fragment.app.b.f transition;
    public final Object extra;
    public final ViewGroup container;

    public FragmentTransitionRunner(ViewGroup viewGroup, androidx.fragment.app.b.f transition, Object obj) {
        this.transition = transition;
        this.extra = obj;
        this.container = viewGroup;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        androidx.fragment.app.b.f this_startHandlingPostponedTransition = this.transition;
        ArrayList awaitingContainerChanges = this_startHandlingPostponedTransition.c_3;
        TransitionSupport impl = this_startHandlingPostponedTransition.f;
        checkChanges:
        {
            if (awaitingContainerChanges == null || !awaitingContainerChanges.isEmpty()) {
                Iterator it = awaitingContainerChanges.iterator();
                // Falls through to the reverse path only when every change is already handled.
                do {
                    if (!it.hasNext()) {
                        break checkChanges;
                    }
                } while (((androidx.fragment.app.b.g) it.next()).a_5.g);
                FragmentManager.N(2);
                CancelSignal signal = new CancelSignal();
                // The fragment is taken from the first change in the list, not from the change
                // that stopped the scan.
                Fragment fragment = ((androidx.fragment.app.b.g) awaitingContainerChanges.get(0)).a_5.c_3;
                TransitionCompleteTask completeTask = new TransitionCompleteTask(this_startHandlingPostponedTransition);
                impl.setTransitionEndListener(fragment, this.extra, signal, completeTask);
                // The cancel runs only after setTransitionEndListener has received the signal.
                signal.cancel();
                return UnitResult.INSTANCE;
            }
        }
        FragmentManager.N(2);
        Object transition = this_startHandlingPostponedTransition.q;
        // Passes the object stored in q, together with a task holding this transition state and
        // the container.
        impl.runToStart(transition, new AnimateToStartTask(this_startHandlingPostponedTransition, this.container));
        return UnitResult.INSTANCE;
    }
}
