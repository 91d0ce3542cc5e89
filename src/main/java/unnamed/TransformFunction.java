/*
 * Holds one of three input transforms, chosen by kind. Kind 0 unwraps a ContextWrapper to its base
 * context and returns null for any other context. Kind 1 parses a JsonValue through
 * JsonEnums.Kind.PARSER. Any other kind builds a command that deletes the code point or emoji just
 * before the cursor, or returns null when the cursor is at the start.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.urbanairship.json.JsonValue;

public final class TransformFunction implements Transformer2 {
    /**
     * Only 0 and 1 have their own branches; every other value uses the text-deletion branch.
     */
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override  // Transformer2
    public final Object transform(Object input) {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) input;
                    // getClass throws a NullPointerException on null input before any unwrapping.
                    context.getClass();
                    Context baseContext = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                    return baseContext;
                }
            case 1:
                {
                    JsonValue jsonValue = (JsonValue) input;
                    // As in the context branch, a null input fails here with a
                    // NullPointerException.
                    jsonValue.getClass();
                    return JsonEnums.Kind.PARSER.parse(jsonValue.m());
                }
            default:
                {
                    TextSelectionState selectionState = (TextFieldSelectionState) input;
                    String s = selectionState.originalText.text;
                    long j = (long) selectionState.selection;
                    int rangeFlag = qyf.c;
                    // Cursor position is stored in the lower 32 bits of the selection
                    int i = (int) (j & 0xFFFFFFFFL);
                    int offsetByCodePoints;
                    // A cursor at 0 has nothing before it, so the result is null.
                    if (0 >= i) {
                        offsetByCodePoints = -1;
                    } else {
                        // When EmojiCompat is loaded, getEmojiStart finds the start of the emoji
                        // that holds the character before the cursor. A negative result means no
                        // emoji is there, and the code falls back to stepping back one code point.
                        androidx.emoji2.text.EmojiCompat emojiCompat = EmojiHelpers.loadedEmojiCompat();
                        if (emojiCompat == null) {
                            if (i > 0) {
                                // Steps back one full code point, so a surrogate pair counts as
                                // one; e.g. "ab" plus an emoji stored as a surrogate pair, with
                                // the cursor at 4, gives 2.
                                offsetByCodePoints = Character.offsetByCodePoints(s, i, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        } else {
                            offsetByCodePoints = emojiCompat.getEmojiStart(s, i - 1);
                            if (offsetByCodePoints < 0) {
                                if (i > 0) {
                                    offsetByCodePoints = Character.offsetByCodePoints(s, i, -1);
                                } else {
                                    offsetByCodePoints = -1;
                                }
                            }
                        }
                    }
                    if (offsetByCodePoints != -1) {
                        int i2 = (int) (((long) selectionState.selection) & 0xFFFFFFFFL);
                        // Reads the same lower 32 bits as before. Continuing the example, 4 - 2 =
                        // 2 characters are deleted before the cursor and none after.
                        return new DeleteSurroundingTextCommand(i2 - offsetByCodePoints, 0);
                    } else {
                        return null;
                    }
                }
        }
    }
}
