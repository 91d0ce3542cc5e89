/*
 * Each get starts a new login coroutine in the stored scope and returns Unit at once. The
 * coroutine is a LoginJob built from the context, result callback, input state and input string.
 * Nothing here waits for the job or keeps a handle to it.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class LoginActions implements Supplier2 {
    public final CoroutineScope scope;
    public final Context context;
    public final FiveArgFunction onResult;
    public final InputState state;
    public final String input;

    public LoginActions(CoroutineScope coroutineScope, Context context, FiveArgFunction fiveArgFunction, InputState inputState, String str) {
        this.scope = coroutineScope;
        this.context = context;
        this.onResult = fiveArgFunction;
        this.state = inputState;
        this.input = str;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        FiveArgFunction fiveArgFunction = this.onResult;
        InputState inputState = this.state;
        String str = this.input;
        CoroutineScope coroutineScope = this.scope;
        LoginScreen.LoginJob loginJob = new LoginScreen.LoginJob(context, fiveArgFunction, inputState, str, null);
        // The mask 3 has bits 0 and 1 set, which in Kotlin's default-argument convention marks the
        // first two optional arguments, passed here as null, as omitted so their defaults apply.
        CoroutineBuilders.launch(coroutineScope, null, null, loginJob, 3);
        return Unit.INSTANCE;
    }
}
