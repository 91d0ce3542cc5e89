/*
 * Two-argument callback chosen by mode. Mode 0 returns its first argument as a String and ignores
 * the second. Any other mode null-checks a Context and layout display arguments, builds class a
 * from them and calls its a method.
 */
package unnamed;

import android.content.Context;

public final class ModeBinder implements Function22 {
    public final int mode;

    public ModeBinder(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                String key = (String)first;
                String other = (String)second;
                return key;
            }
            default: {
                Context context = (Context)first;
                LayoutDisplayArgs args = (LayoutDisplayArgs)second;
                context.getClass();
                args.getClass();
                (new com.urbanairship.android.layout.ui.a(context, args)).a();
                return Unit2.INSTANCE;
            }
        }
    }
}
