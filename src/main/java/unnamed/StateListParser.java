/*
 * Reads the item children of a state-list XML element into parallel arrays, pairing each set of
 * view states with an optional width change. The parser must sit on the parent element when parse
 * is called. Items are appended in document order, and the default item is kept separately.
 * Checked parser exceptions escape unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

public final class StateListParser {
    /**
     * Number of filled slots; stateSpecs and items may be longer, with trailing nulls.
     */
    public  int count;
    public   Item defaultItem;
    public   int[][] stateSpecs = new int[0][];
    public   Item[] items = new Item[0];

    public final void parse(Context context, XmlResourceParser resourceParser, AttributeSet attrs, Resources.Theme theme) {
        try {
            // Items are direct children, one level below the parent element's depth.
            int innerDepth = resourceParser.getDepth() + 1;
            while (true) {
                int next = resourceParser.next();
                // XmlPullParser event 1 is END_DOCUMENT and 3 is END_TAG; an end tag above the
                // child depth closes the parent element.
                if (next == 1) {
                    return;
                }
                int depth = resourceParser.getDepth();
                if (depth < innerDepth && next == 3) {
                    break;
                }
                // Event 2 is START_TAG; elements nested deeper than a direct child are skipped.
                if (next == 2 && depth <= innerDepth && resourceParser.getName().equals("item")) {
                    Resources resources = context.getResources();
                    TypedArray obtainAttributes;
                    // Without a theme, attributes are resolved against resources only, so theme
                    // attribute references stay unresolved.
                    if (theme == null) {
                        obtainAttributes = resources.obtainAttributes(attrs, StyleableIds.StateListSizeChange);
                    } else {
                        obtainAttributes = theme.obtainStyledAttributes(attrs, StyleableIds.StateListSizeChange, 0, 0);
                    }
                    TypedValue peekValue = obtainAttributes.peekValue(StyleableIds.StateListSizeChange_widthChange);
                    Dimension widthChange;
                    if (peekValue != null) {
                        int type = peekValue.type;
                        // A dimension (type 5) becomes whole pixels for the current display. A
                        // fraction (type 6) keeps its raw value, so 50% gives 0.5. Other types
                        // mean no width change.
                        if (type == 5) {
                            widthChange = new Dimension(Unit.PIXELS,
                                    TypedValue.complexToDimensionPixelSize(peekValue.data,
                                    obtainAttributes.getResources().getDisplayMetrics()));
                        } else if (type == 6) {
                            widthChange = new Dimension(Unit.PERCENT, peekValue.getFraction(1.0f, 1.0f));
                        } else {
                            widthChange = null;
                        }
                    } else {
                        widthChange = null;
                    }
                    obtainAttributes.recycle();
                    int attributeCount = attrs.getAttributeCount();
                    int[] stateSpec = new int[attributeCount];
                    int stateCount = 0;
                    for (int index = 0; index < attributeCount; index++) {
                        int nameResource = attrs.getAttributeNameResource(index);
                        // Every attribute except widthChange is a state. For state_pressed="true"
                        // and state_enabled="false", the spec becomes [pressed, -enabled] after
                        // trimming.
                        if (nameResource != AttrIds.widthChange) {
                            int nextCount = stateCount + 1;
                            // states set to false are stored negated
                            if (!attrs.getAttributeBooleanValue(index, false)) {
                                nameResource = -nameResource;
                            }
                            stateSpec[stateCount] = nameResource;
                            stateCount = nextCount;
                        }
                    }
                    int[] targetStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                    Item item = new Item();
                    item.value = widthChange;
                    int size = this.count;
                    // The first item becomes the default, and any later item with an empty spec
                    // replaces it, so the last such item wins.
                    if (size == 0 || targetStateSpec.length == 0) {
                        this.defaultItem = item;
                    }
                    int[][] currentSpecs = this.stateSpecs;
                    if (size >= currentSpecs.length) {
                        // Arrays grow by 10 slots when full: the first item grows them from 0 to
                        // 10, and the eleventh grows them to 20.
                        int newLength = size + 10;
                        int[][] grownSpecs = new int[newLength][];
                        System.arraycopy(currentSpecs, 0, grownSpecs, 0, size);
                        this.stateSpecs = grownSpecs;
                        Item[] grownItems = new Item[newLength];
                        System.arraycopy(this.items, 0, grownItems, 0, size);
                        this.items = grownItems;
                    }
                    int slot = this.count;
                    this.stateSpecs[slot] = targetStateSpec;
                    this.items[slot] = item;
                    this.count = slot + 1;
                }
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception passes out
     * unchanged. The return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable obj) throws T {
        throw (T) obj;
    }

    public static final class Item {
        public   Dimension value;
    }

    public static final class Dimension {
        public final Unit unit;
        public final float amount;

        public Dimension(Unit unit, float amount) {
            this.unit = unit;
            this.amount = amount;
        }
    }

    public enum Unit {
        PERCENT,
        PIXELS
    }
}
