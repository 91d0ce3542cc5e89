/*
 * Two small dispatchers pick their behavior from an int fixed at construction and cast their
 * stored objects to match it. ActionFunction's kind 0 runs a ScopeAction on the given scope and
 * then calls proceed, kind 1 wraps a TextFieldState in a new DisposableAdapter, and any other kind
 * writes the stored string into the given ActionKeys. BoundAction's type 0 runs one prepared SQL
 * statement with bound text parameters, type 1 swaps a button's icon between a loading spinner and
 * a given drawable, and any other type records adapter positions from a layout state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import com.google.android.material.button.MaterialButton;
import java.util.List;

/**
 * kind selects the branch in invoke and target is cast for that branch, so a mismatched pair fails
 * with ClassCastException on the first call.
 */
public final class ActionFunction implements UnaryFunction {
    public final int kind;
    public final Object target;

    public ActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ScopeAction action = (ScopeAction) obj2;
                ContentScope scope = (ContentScope) obj;
                action.invoke(scope);
                // proceed runs only after the action returns, and not at all if the action throws.
                scope.proceed();
                return UnitValue.INSTANCE;
            case 1:
                TextFieldState state = (TextFieldState) obj2;
                return new DisposableAdapter(state);
            default:
                String str = (String) obj2;
                // Every kind other than 0 and 1 lands here, so target must be a String for those
                // kinds.
                ActionKeysExt.set((ActionKeys) obj, str);
                return UnitValue.INSTANCE;
        }
    }

    public static final class BoundAction implements Transformer2 {
        public final int type;
        public final Object arg1;
        public final Object arg2;

        public BoundAction(int type, Object arg1, Object arg2) {
            this.type = type;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public final Object transform(Object paramObject) {
            // All branches run inside this try, so checked exceptions from the SQL calls leave
            // transform through rethrow unchanged.
            try {
            int kind = type;
            Object first = arg1;
            Object second = arg2;
            switch (kind) {
                case 0: {
                String str = (String) first;
                List<String> list = (List<String>) second;
                SqlConnection statement = (SqlConnection) paramObject;
                SqlStatement statement1 = statement.prepare(str);
                try {
                    // SQL parameter indices are 1-based: for the list ["a", "b"], "a" is bound to
                    // index 1 and "b" to index 2.
                    int index = 1;
                    for (String string : (List<String>) list) {
                        statement1.bindText(index,string);
                        index = index + 1;
                    };
                    // step is called once, and no result rows are read back.
                    statement1.step();
                    return Unit2.INSTANCE;
                } finally {
                    // finally closes the statement both on success and when binding or stepping
                    // throws.
                    statement1.close();
                }
                }case 1: {
                MaterialButton button = (MaterialButton) first;
                Drawable drawable = (Drawable) second;
                Boolean isLoading = (Boolean) paramObject;
                boolean cond = isLoading;
                // Clickable is the inverse of isLoading, so taps are ignored while the spinner
                // shows.
                button.setClickable(cond ^ true);
                if (cond) {
                    LoaderSpec params = new LoaderSpec(button.getContext());
                    params.size = button.getResources().getDimensionPixelSize(Dimens.button_loader_size);
                    params.thickness = button.getResources().getDimensionPixelSize(Dimens.button_loader_thickness);
                    // The spinner takes the icon tint's default color, or the current text color
                    // when no tint is set.
                    int color = (button.getIconTint() == null) ? button.getCurrentTextColor() :
                            button.getIconTint().getDefaultColor();
                    params.colors = new int[]{color};
                    Context context = button.getContext();
                    int variant = LoaderDrawable.VARIANT;
                    LoaderDrawingDelegate drawingDelegate = new LoaderDrawingDelegate(params);
                    // animatorType 1 selects the alternate animator; any other value selects the
                    // default one.
                    LoaderDrawable indeterminateDrawable = new LoaderDrawable<>(context, params, drawingDelegate,
                            params.animatorType == 1 ? new AlternateAnimatorDelegate(context, params)
                                    : new DefaultAnimatorDelegate(params));
                    Resources res = context.getResources();
                    int iconRes = Drawables.ic_mtrl_arrow_circle;
                    VectorIcon delegate = new VectorIcon();
                    ThreadLocal<TypedValue> typedValuetl = ResourceCache.TYPED_VALUE;
                    delegate.drawable = res.getDrawable(iconRes, null);
                    new VectorIcon.StateHolder(delegate.drawable.getConstantState());
                    indeterminateDrawable.iconDrawable = delegate;
                    // Only the local is replaced; when isLoading is false, the drawable captured
                    // at construction goes back on the button.
                    drawable = indeterminateDrawable;
                }
                button.setIcon(drawable);
                return Unit2.INSTANCE;
            }
            default: {
                    IntRef firstAdapterPosition = (IntRef) first;
                    IntRef lastAdapterPosition = (IntRef) second;
                    LayoutState state = (LayoutState) paramObject;
                    // -1 marks first as unset, so it keeps the first range start ever seen while
                    // last is overwritten on each call and made exclusive. Example: ranges 3..7
                    // then 8..12 leave first at 3 and last at 13.
                    if (firstAdapterPosition.value == -1) {
                        firstAdapterPosition.value = state.range().first;
                    }

                    lastAdapterPosition.value = state.range().last + 1;
                    return "";
                }
            }
            } catch (Throwable thrown) {
                // The type parameter is inferred as RuntimeException here, so any Throwable is
                // rethrown as is without a throws clause; the method never returns normally.
                throw rethrow(thrown);
            }
        };

        // Rethrows checked exceptions from the statement without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
