/*
 * Maps view state sets to CornerValue entries, the way a selector maps states to drawables.
 * Parallel arrays of state sets and values grow together in steps of 10; addState appends to them,
 * and matchState walks them in insertion order. inflate reads the item children of a selector XML
 * element, turning each item's cornerSize into the value and its other boolean attributes into the
 * state set. singleState wraps one value as a wildcard entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

public final class StateListBuilder {
    public CornerValue defaultValue;
    /**
     * values[k] belongs to stateSets[k] for every k below stateCount, and both arrays always have
     * the same length.
     */
    public CornerValue[] values = new CornerValue[10];
    public int stateCount = 0;
    public int[][] stateSets = new int[10][];

    public static StateListBuilder singleState(CornerValue value) {
        StateListBuilder stateListBuilder = new StateListBuilder();
        stateListBuilder.addState(StateSet.WILD_CARD, value);
        return stateListBuilder;
    }

    public final void addState(int[] iArr, CornerValue value) {
        int i = this.stateCount;
        // The first entry always becomes the default, and any later entry with an empty state set
        // replaces it: adding {pressed}→A and then {}→B leaves B as the default.
        if (i == 0 || iArr.length == 0) {
            this.defaultValue = value;
        }
        int[][] iArr2 = this.stateSets;
        if (i >= iArr2.length) {
            // Both arrays grow by 10 at once; for example, the eleventh add copies 10 entries into
            // arrays of length 20.
            int i2 = i + 10;
            int[][] iArr3 = new int[i2][];
            System.arraycopy(iArr2, 0, iArr3, 0, i);
            this.stateSets = iArr3;
            CornerValue[] newValues = new CornerValue[i2];
            System.arraycopy(this.values, 0, newValues, 0, i);
            this.values = newValues;
        }
        int[][] iArr4 = this.stateSets;
        int i3 = this.stateCount;
        iArr4[i3] = iArr;
        this.values[i3] = value;
        this.stateCount = i3 + 1;
    }

    public final CornerValue matchState(int[] iArr) {
        int[][] iArr2 = this.stateSets;
        int match;
        int i = 0;
        // The first match wins, so entries added earlier take priority over later ones.
        while (true) {
            match = -1;
            if (i >= this.stateCount) {
                i = -1;
                break;
            } else if (StateSet.stateSetMatches(iArr2[i], iArr)) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            match = i;
        } else {
            // Fall back to the first wildcard entry
            int[] iArr3 = StateSet.WILD_CARD;
            int[][] iArr4 = this.stateSets;
            int i2 = 0;
            while (true) {
                if (i2 >= this.stateCount) {
                    break;
                } else if (StateSet.stateSetMatches(iArr4[i2], iArr3)) {
                    match = i2;
                    break;
                } else {
                    i2++;
                }
            }
        }
        // The default is used only when neither pass matched; with no entries it is null.
        if (match < 0) {
            return this.defaultValue;
        }
        return this.values[match];
    }

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) {
        try {
            int[] iArr;
            CornerValue cornerValue;
            // Items are direct children, one level below the element the parser is on when inflate
            // starts.
            int depth = xmlResourceParser.getDepth() + 1;
            while (true) {
                int next = xmlResourceParser.next();
                if (next != 1) {
                    int depth2 = xmlResourceParser.getDepth();
                    // END_TAG (3) above child depth closes the parent element, and END_DOCUMENT
                    // (1) ends the input; both stop parsing.
                    if (depth2 < depth && next == 3) {
                        return;
                    }
                    // Only START_TAG (2) elements named item at child depth count; deeper elements
                    // are read past.
                    if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                        // Without a theme, the attributes are read from resources without theme
                        // resolution.
                        TypedArray obtainStyledAttributes = theme == null ? context.getResources().obtainAttributes(attributeSet, StyleableIds.ShapeAppearance) : theme.obtainStyledAttributes(attributeSet, StyleableIds.ShapeAppearance, 0, 0);
                        // An item without cornerSize gets an absolute corner of 0.
                        cornerValue = ShapeAttrs.getCornerValue(obtainStyledAttributes, StyleableIds.ShapeAppearance_cornerSize, new AbsoluteCorner(0.0f));
                        obtainStyledAttributes.recycle();
                        int attributeCount = attributeSet.getAttributeCount();
                        int[] iArr2 = new int[attributeCount];
                        int i = 0;
                        for (int i2 = 0; i2 < attributeCount; i2++) {
                            int attributeNameResource = attributeSet.getAttributeNameResource(i2);
                            // Every attribute except cornerSize becomes a state: positive when its
                            // boolean value is true, negated otherwise. Example:
                            // state_pressed="true" and state_enabled="false" give {pressed,
                            // -enabled} with i = 2.
                            if (attributeNameResource != AttrIds.cornerSize) {
                                int i3 = i + 1;
                                if (!attributeSet.getAttributeBooleanValue(i2, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                iArr2[i] = attributeNameResource;
                                i = i3;
                            }
                        }
                        // trimStateSet cuts the array down to the i states actually filled.
                        iArr = StateSet.trimStateSet(iArr2, i);
                        addState(iArr, cornerValue);
                    }
                } else {
                    return;
                }
            }
        } catch (Throwable th) {
            // Checked parser and IO exceptions leave unchanged without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked parser exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
