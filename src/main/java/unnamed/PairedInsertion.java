/*
 * Transition step holding two optional targets, each with its own view list. accept dispatches
 * this step to the visitor. applyTo adds each non-null target, with its views, through the helper,
 * first target before second.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedInsertion extends TransitionBase {
    public final TransitionHelper helper;
    public final Object first;
    /**
     * Views paired with first; they are passed on only when first is non-null.
     */
    public final ArrayList firstViews;
    public final Object second;
    public final ArrayList secondViews;

    public PairedInsertion(TransitionHelper transitionHelper, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.helper = transitionHelper;
        this.first = obj;
        this.firstViews = arrayList;
        this.second = obj2;
        this.secondViews = arrayList2;
    }

    @Override // unnamed.TransitionBase
    public final void accept(TransitionVisitor transitionVisitor) {
        transitionVisitor.visit(this);
    }

    @Override // unnamed.TransitionBase
    public final void applyTo(TransitionVisitor transitionVisitor) {
        TransitionHelper transitionHelper = this.helper;
        Object obj = this.first;
        // A null first target is skipped without affecting the second, so either target can be
        // absent.
        if (obj != null) {
            transitionHelper.addTarget(obj, this.firstViews, null);
        }
        Object obj2 = this.second;
        if (obj2 != null) {
            transitionHelper.addTarget(obj2, this.secondViews, null);
        }
    }
}
