/*
 * Rebuilds a Style from a list of saved values, reading each list index as a fixed field.
 * Boolean.FALSE in a slot marks a value saved as absent. Color slots turn FALSE into
 * CacheEntry3.ZERO_VALUE and convert an Integer to a long. Time slots go through the time spec's
 * transformer. Most other slots become null on FALSE or null, and otherwise go through their
 * FieldSpec's transformer. Index 5 is not read, and the Style's sixth argument is always null.
 */
package unnamed;

import java.util.List;

public final class ModelDecoder implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        // getClass() throws NullPointerException for a null input before any cast or index is
        // reached.
        obj.getClass();
        // Indices up to 13 are read, so the list needs at least 14 entries; a shorter list throws
        // IndexOutOfBoundsException.
        List list = (List) obj;
        // Boolean.FALSE in the list marks a value that was saved as absent
        Object colorRaw = list.get(0);
        int unsetKind = CacheEntry3.UNSET_KIND;
        FieldSpec colorSpec = FieldDefs.colorSpec;
        Boolean absent = Boolean.FALSE;
        ObjectUtils.areEqual(colorRaw, absent);
        CacheEntry3 color;
        if (colorRaw != null) {
            // Example: FALSE here yields CacheEntry3(ZERO_VALUE), while an Integer such as 5
            // yields CacheEntry3 of ValueConversions.convertToLong(5).
            if (ObjectUtils.areEqual(colorRaw, Boolean.FALSE)) {
                long zeroValue = CacheEntry3.ZERO_VALUE;
                color = new CacheEntry3(zeroValue);
            } else {
                // The cast requires an Integer. A Long or any other type throws
                // ClassCastException.
                long converted = ValueConversions.convertToLong((Integer) colorRaw);
                color = new CacheEntry3(converted);
            }
        } else {
            color = null;
        }
        long colorValue = color.value;

        Object timeRaw = list.get(1);
        TimeUnitValue[] units = TimeValue.units;
        // The same time transformer is reused for the second time field at index 7.
        Transformer2<Object, Object> timeRestore = FieldDefs.timeSpec.type;
        ObjectUtils.areEqual(timeRaw, absent);
        TimeValue time;
        if (timeRaw != null) {
            // Unlike the other object slots, a FALSE here is not mapped to null; it goes to the
            // transformer.
            time = (TimeValue) timeRestore.transform(timeRaw);
        } else {
            time = null;
        }
        long timeValue = time.value;

        Object pointRaw = list.get(2);
        PointValue pointDefault = PointValue.DEFAULT;
        FieldSpec pointSpec = FieldDefs.pointSpec;
        // A FALSE marker or a null gives a null point. Only other values reach the spec's
        // transformer.
        PointValue point = ObjectUtils.areEqual(pointRaw, absent) || pointRaw == null
                ? null : (PointValue) pointSpec.type.transform(pointRaw);

        Object insetRaw = list.get(3);
        FieldSpec insetSpec = FieldDefs.insetSpec;
        InsetValue inset = ObjectUtils.areEqual(insetRaw, absent) || insetRaw == null
                ? null : (InsetValue) insetSpec.type.transform(insetRaw);

        Object sizeRaw = list.get(4);
        FieldSpec sizeSpec = FieldDefs.sizeSpec;
        SizeValue size = ObjectUtils.areEqual(sizeRaw, absent) || sizeRaw == null
                ? null : (SizeValue) sizeSpec.type.transform(sizeRaw);

        // Index 6 has no FALSE check, so it must hold a String or null; anything else fails the
        // cast.
        Object textRaw = list.get(6);
        String text = textRaw != null ? (String) textRaw : null;

        Object secondTimeRaw = list.get(7);
        ObjectUtils.areEqual(secondTimeRaw, absent);
        TimeValue secondTime;
        if (secondTimeRaw != null) {
            secondTime = (TimeValue) timeRestore.transform(secondTimeRaw);
        } else {
            secondTime = null;
        }
        long secondTimeValue = secondTime.value;

        Object borderRaw = list.get(8);
        FieldSpec borderSpec = FieldDefs.borderSpec;
        BorderValue border = ObjectUtils.areEqual(borderRaw, absent) || borderRaw == null
                ? null : (BorderValue) borderSpec.type.transform(borderRaw);

        Object shadowRaw = list.get(9);
        FieldSpec shadowSpec = FieldDefs.shadowSpec;
        ShadowValue shadow;
        if (ObjectUtils.areEqual(shadowRaw, absent) || shadowRaw == null) {
            shadow = null;
        } else {
            shadow = (ShadowValue) shadowSpec.type.transform(shadowRaw);
        }

        Object gradientRaw = list.get(10);
        GradientValue gradientDefault = GradientValue.DEFAULT;
        FieldSpec gradientSpec = FieldDefs.gradientSpec;
        GradientValue gradient = ObjectUtils.areEqual(gradientRaw, absent) || gradientRaw == null
                ? null : (GradientValue) gradientSpec.type.transform(gradientRaw);

        // Index 11 follows the same rules as the color at index 0: FALSE gives ZERO_VALUE, and an
        // Integer is converted to a long.
        Object backgroundRaw = list.get(11);
        ObjectUtils.areEqual(backgroundRaw, absent);
        CacheEntry3 background;
        if (backgroundRaw != null) {
            if (ObjectUtils.areEqual(backgroundRaw, Boolean.FALSE)) {
                long zeroValue = CacheEntry3.ZERO_VALUE;
                background = new CacheEntry3(zeroValue);
            } else {
                long converted = ValueConversions.convertToLong((Integer) backgroundRaw);
                background = new CacheEntry3(converted);
            }
        } else {
            background = null;
        }
        long backgroundValue = background.value;

        Object offsetRaw = list.get(12);
        FieldSpec offsetSpec = FieldDefs.offsetSpec;
        OffsetValue offset = ObjectUtils.areEqual(offsetRaw, absent) || offsetRaw == null
                ? null : (OffsetValue) offsetSpec.type.transform(offsetRaw);

        Object radiusRaw = list.get(13);
        RadiusValue radiusDefault = RadiusValue.DEFAULT;
        FieldSpec radiusSpec = FieldDefs.radiusSpec;
        RadiusValue radius = ObjectUtils.areEqual(radiusRaw, absent) || radiusRaw == null
                ? null : (RadiusValue) radiusSpec.type.transform(radiusRaw);

        // Arguments follow Style's constructor order: color, time, point, inset, size, an
        // always-null sixth field, text, second time, border, shadow, gradient, background, offset
        // and radius, then the fixed value 49184.
        return new Style(
                colorValue, timeValue, point, inset, size, null, text, secondTimeValue, border, shadow, gradient, backgroundValue, offset, radius, 49184
        );
    }
}
