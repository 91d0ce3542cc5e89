/*
 * Applies one of three fixed actions selected by index: invalidating a StateNode, formatting a
 * TaggedValue, or setting five options on a JsonConfigBuilder. The density constructor always
 * selects the formatting case.
 */
package unnamed;

public final class StateUpdateFunction2 implements wo6 {
    public final int index;

    public StateUpdateFunction2(DensityWithConverter density) {
        this.index = 1;
    }

    @Override // unnamed.wo6
    public final Object k(Object obj) {
        switch (this.index) {
            case 0:
                ((StateNode) obj).invalidate();
                return Unit2.INSTANCE;
            case 1:
                TaggedValue taggedValue = (TaggedValue) obj;
                // A tag "id" with value 5 gives the string 'id' 5.
                return "'" + taggedValue.getTag() + "' " + taggedValue.getValue();
            // Any index other than 0 and 1, including negative ones, ends up here.
            default:
                JsonConfigBuilder builder = (JsonConfigBuilder) obj;
                builder.getClass();
                builder.encodeDefaults = true;
                builder.ignoreUnknownKeys = true;
                builder.explicitNulls = false;
                builder.isLenient = true;
                builder.coerceInputValues = true;
                return Unit2.INSTANCE;
        }
    }

    public StateUpdateFunction2(int i) {
        this.index = i;
    }
}
