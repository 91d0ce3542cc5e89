/*
 * Composable content lambda that emits one layout node using a top-start box policy. Its modifier
 * chain applies window insets padding, then a GraphicsLayerBlock driven by four animated floats,
 * then a pointer-input DismissOnDragDownHandler. Each remembered object is rebuilt only when one
 * of its inputs reports a change or its slot holds the empty marker; otherwise the stored one is
 * reused. After setting the node's properties, it passes the callback a remembered
 * SupplierCallback wrapping supplier, and the callback's content is emitted inside the node.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.WeakHashMap;

public final class AnimatedBackgroundContent implements PairFunction {
    public final AnimatedFloatHolder animatedFloat1;
    public final AnimatedFloatHolder animatedFloat2;
    public final AnimatedFloatHolder animatedFloat3;
    public final AnimatedFloatHolder animatedFloat4;
    public final DensityConverter2 densityConverter;
    public final float offsetLimit;
    public final Supplier2 supplier;
    public final LaunchScope scope;
    public final AnimatedFloatHolder animatedFloat5;
    public final Callback3 callback;

    public AnimatedBackgroundContent(AnimatedFloatHolder animatedFloat, AnimatedFloatHolder animatedFloat2, AnimatedFloatHolder animatedFloat3, AnimatedFloatHolder animatedFloat4, DensityConverter2 densityConverter2, float f, Supplier2 supplier2, LaunchScope launchScope, AnimatedFloatHolder animatedFloat5, Callback3 callback3) {
        this.animatedFloat1 = animatedFloat;
        this.animatedFloat2 = animatedFloat2;
        this.animatedFloat3 = animatedFloat3;
        this.animatedFloat4 = animatedFloat4;
        this.densityConverter = densityConverter2;
        this.offsetLimit = f;
        this.supplier = supplier2;
        this.scope = launchScope;
        this.animatedFloat5 = animatedFloat5;
        this.callback = callback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // aVar.q gets the low bit of changed and whether the low two bits differ from 2. When it
        // returns false, nothing is emitted and the else branch calls aVar.C().
        if (aVar.q(changed & 1, (changed & 3) != 2)) {
            WeakHashMap<View, WindowRecomposerHolder> weakHashMap = WindowRecomposerHolder.instances;
            InsetsValue insetsValue = WindowRecomposerHolder.Companion.current(aVar).insets;
            Modifier2 modifier2 = InsetsPadding.applyInsets(Modifier2.Companion.empty, insetsValue);
            AnimatedFloatHolder animatedFloatHolder = this.animatedFloat1;
            // The non-short-circuit | runs every aVar.w call on every pass, even after an earlier
            // one has returned true, so the same inputs are checked in the same order each time.
            boolean w = aVar.w(animatedFloatHolder);
            AnimatedFloatHolder animatedFloatHolder2 = this.animatedFloat2;
            boolean w2 = w | aVar.w(animatedFloatHolder2);
            AnimatedFloatHolder animatedFloatHolder3 = this.animatedFloat3;
            boolean w3 = w2 | aVar.w(animatedFloatHolder3);
            AnimatedFloatHolder animatedFloatHolder4 = this.animatedFloat4;
            boolean w4 = w3 | aVar.w(animatedFloatHolder4);
            Object v = aVar.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The block is rebuilt when any of the four floats changed or when the stored value is
            // the empty marker. Otherwise the stored block is reused.
            if (w4 || v == empty) {
                v = new GraphicsLayerBlock(animatedFloatHolder, animatedFloatHolder2, animatedFloatHolder3, animatedFloatHolder4);
                aVar.r(v);
            }
            Modifier2 applyBlock = GraphicsLayerKt.applyBlock(modifier2, (Transformer2) v);
            // The drag handler depends on more inputs than the layer block: offsetLimit is checked
            // through aVar.c, and supplier and densityConverter through aVar.J. A change in any of
            // them rebuilds the handler.
            boolean w5 = aVar.w(animatedFloatHolder2) | aVar.c(this.offsetLimit);
            Supplier2 supplier2 = this.supplier;
            DensityConverter2 densityConverter2 = this.densityConverter;
            boolean J = w5 | aVar.J(supplier2) | aVar.w(this.scope) | aVar.w(animatedFloatHolder) | aVar.w(animatedFloatHolder3) | aVar.w(this.animatedFloat5) | aVar.w(animatedFloatHolder4) | aVar.J(densityConverter2);
            Object v2 = aVar.v();
            if (J || v2 == empty) {
                DismissOnDragDownHandler dismissOnDragDownHandler = new DismissOnDragDownHandler(animatedFloatHolder2, this.offsetLimit, supplier2, this.scope, animatedFloatHolder, animatedFloatHolder3, this.animatedFloat5, animatedFloatHolder4, densityConverter2);
                aVar.r(dismissOnDragDownHandler);
                v2 = dismissOnDragDownHandler;
            }
            // densityConverter2 is passed as the pointer-input key, beside the remembered handler.
            Modifier2 pointerInputWithKey = PointerInputModifiersKt.pointerInputWithKey(applyBlock, densityConverter2, (PointerInputEventHandler) v2);
            LayoutPolicy measurePolicy = BoxLayouts.boxPolicy(BoxAlignment.Presets.topStart, false);
            int keyHash = Long.hashCode(aVar.l());
            BindingBuilderFactory locals = aVar.n();
            Modifier2 materialized = ModifierMaterializer.materialize(pointerInputWithKey, aVar);
            // If aVar.k() returns null, invalidApplier is called and then null is thrown, so no
            // node is emitted without it.
            if (aVar.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            aVar.A();
            // aVar.g() chooses between creating a fresh node through UiNodeFactory.CONSTRUCTOR and
            // calling aVar.p().
            if (aVar.g()) {
                aVar.x(UiNodeFactory.CONSTRUCTOR);
            } else {
                aVar.p();
            }
            // updateIfChanged is applied to the measure policy, locals, key hash and materialized
            // modifier, in that order, with insertUnit called before the modifier.
            NoopCodec.updateIfChanged(UiNode.Setters.measurePolicy, aVar, measurePolicy);
            NoopCodec.updateIfChanged(UiNode.Setters.locals, aVar, locals);
            Integer integer = keyHash;
            NoopCodec.updateIfChanged(UiNode.Setters.keyHash, aVar, integer);
            NoopCodec.insertUnit(aVar);
            NoopCodec.updateIfChanged(UiNode.Setters.modifier, aVar, materialized);
            boolean J2 = aVar.J(supplier2);
            Object v3 = aVar.v();
            // SupplierCallback is rebuilt only when supplier changes or the slot is empty.
            if (J2 || v3 == empty) {
                v3 = new SupplierCallback(supplier2);
                aVar.r(v3);
            }
            Supplier2 resolvedSupplier = (Supplier2) v3;
            // Zero is passed to the callback as its changed flags.
            Integer integer1 = 0;
            callback.invoke(resolvedSupplier, aVar, integer1);
            // aVar.s() runs after the callback, so the callback's content is emitted between
            // aVar.A() and this call.
            aVar.s();
        } else {
            aVar.C();
        }
        return UnitResult.INSTANCE;
    }
}
