/*
 * sum adds four ints and wraps on overflow by Java int rules. missingValue checks its message and
 * then returns a new KotlinNothingValueException without the message.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class ValueHelpersKt {
    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static final KotlinNothingValueException missingValue(String message) {
        ParameterChecks.checkParameterIsNotNull(message);
        return new KotlinNothingValueException();
    }
}
