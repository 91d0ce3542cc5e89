/*
 * Two-argument function that gathers the theme flag, account name and an optional converted
 * position from its TextFieldState and hands them to SheetLauncher.launch. The launch also
 * receives the state's sheetState and a fresh ActionCallback tied to the same state, dispatcher
 * and context. Arguments must be a ComposeHost and a Context, or the casts throw. The return value
 * is always Unit2.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class StateBinding implements BinaryFunction {
    public final TextFieldState state;
    public final ActionScope dispatcher;

    public StateBinding(TextFieldState state, ActionScope dispatcher) {
        this.state = state;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object hostArg, Object contextArg) {
        ComposeHost host = (ComposeHost) hostArg;
        Context context = (Context) contextArg;
        TextFieldState state = this.state;
        boolean isDarkTheme = state.isDarkTheme();
        AccountInfo accountInfo = state.getAccountInfo();
        // A missing account gives a null name instead of failing.
        String accountName = accountInfo != null ? accountInfo.name : null;
        PackedPoint position = state.position;
        PackedPoint point;
        // Without a position a null point is passed on, and the converter is not used.
        if (position != null) {
            // Example: packed value 0x0000000A00000014 splits into x 10 and y 20, each converted
            // before repacking.
            long v = position.packedValue;
            DensityConverter converter = state.converter;
            // Converts both packed halves (x in the high 32 bits, y in the low 32 bits) and repacks them.
            long pointPacked = PointPacker.pack(converter.convert((int) (v >> 32)), converter.convert((int) (v & 4294967295L)));
            point = new PackedPoint(pointPacked);
        } else {
            point = null;
        }
        // A new ActionCallback is built on each invocation.
        SheetLauncher.launch(host, context, isDarkTheme, accountName, point, state.sheetState, new ActionCallback(state, this.dispatcher, context));
        return Unit2.INSTANCE;
    }
}
