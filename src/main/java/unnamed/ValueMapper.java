/*
 * Applies one of two mappings, chosen by kind, to a target given at construction. Kind 0 passes a
 * list to a graphics layer config, and any other kind runs a calculation.
 */
package unnamed;

import java.util.List;

public final class ValueMapper implements Transformer2 {
    // Selects which of the two mappings this instance performs.
    public final int kind;
    public final Object target;

    public ValueMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerConfig config = (GraphicsLayerConfig) this.target;
                List list = (List) obj;
                // A null config is skipped, and Unit2.INSTANCE is returned either way.
                if (config != null) {
                    config.setValue(list);
                }
                return Unit2.INSTANCE;
            default:
                CalculationHolder holder = (CalculationHolder) this.target;
                CalculationParams params = (CalculationParams) obj;
                Marker3 marker = (Marker3) holder.state.marker.getValue();
                // When the holder's state has no marker, Marker3.DEFAULT is used.
                Marker3 baseMarker = marker == null ? Marker3.DEFAULT : marker;

                CalculationParams calculationParams = holder.params.d();
                // The holder's parameters must be present; if they are not, an error is logged
                // before throwUnreachable is called.
                if (calculationParams != null) {
                    return Calculator.calculate(baseMarker, calculationParams, params);
                }
                Log2.error("Required value was null.");
                ThrowHelpers.throwUnreachable();
                return null;
        }
    }
}
