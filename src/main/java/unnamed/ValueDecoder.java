/*
 * Abstract base whose single data field serves several roles, picked by kind: kind 2 keeps a stack
 * of tag names for tagged decoding, kind 1 holds enum constants for lookup by serialized name, and
 * kind 3 holds a string that toString returns. In tagged decoding, element methods taking a
 * descriptor and an index decode under the element's name, while argument-free methods pop the top
 * tag. g0 and t push a tag, run the nested decode, then pop the tag only if nothing popped it
 * already, which keeps the stack balanced. Subclasses supply the typed decodeTagged methods and
 * the menu and title methods.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class ValueDecoder implements Decoder, ElementDecoder {
    /**
     * kind decides what data holds; calling a method meant for another kind fails with
     * ClassCastException on data.
     */
    public final int kind;
    public Object data;
    /**
     * For kind 2, true means the last pushed tag was already popped; for kind 1, it is passed to
     * the name matcher.
     */
    public boolean flag;

    public ValueDecoder(int i) {
        this.kind = i;
        switch (i) {
            // Only kind 2 starts with an empty tag list; other kinds built through this
            // constructor leave data null.
            case 2:
                this.data = new ArrayList<>();
                return;
            default:
                return;
        }
    }

    /**
     * Prefers the SerializedName annotation name; falls back to the constant's own name.
     */
    public static String enumName(Enum e) {
        try {
            Class declaringClass = e.getDeclaringClass();
            declaringClass.getClass();
            // Each enum constant is a public static field of its class, so getField by the
            // constant's name finds it and exposes its annotation.
            SerializedName annotation = declaringClass.getField(e.name()).getAnnotation(SerializedName.class);
            if (annotation != null) {
                String name = annotation.value();
                if (name != null) {
                    return name;
                }
            }
            return e.name();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public String elementName(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return descriptor.e(i);
    }

    @Override
    public long D() {
        // Argument-free decode methods consume the innermost tag, so each pushed tag is read at
        // most once.
        return decodeTaggedLong(popValue());
    }

    @Override
    public double F0(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        // Element methods build the tag from the descriptor and leave the stack unchanged.
        return decodeTaggedDouble(nextTag(descriptor, i));
    }

    @Override
    public String G(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeTaggedString(nextTag(descriptor, i));
    }

    public String stringValue() {
        return (String) this.data;
    }

    @Override
    public byte K0() {
        return decodeTaggedByte(popValue());
    }

    public String nextTag(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        String name = elementName(descriptor, i);
        name.getClass();
        String lastTag = (String) CollectionJoiner.lastOrNull((ArrayList) this.data);
        // The tag is the bare element name.
        return name;
    }

    public ValueDecoder asDecoder() {
        return this;
    }

    @Override
    public short T() {
        return decodeTaggedShort(popValue());
    }

    public Object popValue() {
        ArrayList tags = (ArrayList) this.data;
        // Popping sets flag so that g0 and t know the tag has been consumed.
        Object obj = tags.remove(CollectionUtils.lastIndex(tags));
        this.flag = true;
        return obj;
    }

    public String currentPath() {
        ArrayList tags = (ArrayList) this.data;
        if (tags.isEmpty()) {
            // An empty stack is the root "$"; the tags ["user", "name"] join to "$.user.name".
            return "$";
        }
        return CollectionJoiner.joinToString(tags, ".", "$.", null, null, 60);
    }

    @Override
    public float W() {
        return decodeTaggedFloat(popValue());
    }

    @Override
    public float Y(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeTaggedFloat(nextTag(descriptor, i));
    }

    @Override
    public double Z() {
        return decodeTaggedDouble(popValue());
    }

    @Override
    public boolean b0() {
        return decodeTaggedBoolean(popValue());
    }

    @Override
    public char c0() {
        return decodeTaggedChar(popValue());
    }

    public Integer compareOrder(ValueDecoder other) {
        other.getClass();
        OrderMap map = DecoderOrder.ORDER;
        // The same instance ranks equal without a lookup.
        if (this == other) {
            return 0;
        }
        OrderMap order = DecoderOrder.ORDER;
        Integer integer = (Integer) order.get(this);
        Integer integer1 = (Integer) order.get(other);
        // Both decoders need a rank in DecoderOrder.ORDER and the ranks must differ: ranks 5 and 2
        // give 3, while a missing or equal rank gives null.
        if (integer != null && integer1 != null && !integer.equals(integer1)) {
            return integer.intValue() - integer1.intValue();
        }
        return null;
    }

    public Enum findEnum(String s) {
        try {
            s.getClass();
            // Constants are tried in array order and the first whose name matches wins; the result
            // is null when none match.
            Enum[] values = (Enum[]) this.data;
            int length = values.length;
            int i = 0;
            while (true) {
                String name = null;
                if (i >= length) {
                    return null;
                }
                Enum e = values[i];
                Class declaringClass = e.getDeclaringClass();
                declaringClass.getClass();
                SerializedName annotation = declaringClass.getField(e.name()).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    // SerializedName's value takes priority over the constant's own name, as in
                    // enumName.
                    name = annotation.value();
                }
                if (name == null) {
                    name = e.name();
                }
                if (StringMatching.matches(name, s, this.flag)) {
                    return e;
                }
                i++;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object g0(SerialDescriptor descriptor, int i, ValueDeserializer deserializer, Object obj) {
        descriptor.getClass();
        deserializer.getClass();
        // The tag is pushed before decoding so that argument-free decodes inside o0 can pop it.
        String tag = nextTag(descriptor, i);
        ((ArrayList) this.data).add(tag);
        deserializer.getClass();
        Object decoded = o0(deserializer);
        // When the nested decode popped the tag, as a primitive element does through its
        // argument-free method, flag is already true and the extra pop is skipped; otherwise the
        // tag is popped here.
        if (!this.flag) {
            popValue();
        }
        // Resetting flag readies it for the next element.
        this.flag = false;
        return decoded;
    }

    @Override
    public Decoder l(ElementDescriptor descriptor, int i) {
        return decodeTaggedInline(nextTag(descriptor, i), descriptor.g(i));
    }

    @Override
    public short l0(ElementDescriptor descriptor, int i) {
        return decodeTaggedShort(nextTag(descriptor, i));
    }

    @Override
    public int n(SerialDescriptor descriptor) {
        descriptor.getClass();
        return decodeTaggedEnum(popValue(), descriptor);
    }

    @Override
    public long q(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeTaggedLong(nextTag(descriptor, i));
    }

    @Override
    public String q0() {
        return decodeTaggedString(popValue());
    }

    @Override
    public char s(ElementDescriptor descriptor, int i) {
        return decodeTaggedChar(nextTag(descriptor, i));
    }

    @Override
    public Object t(SerialDescriptor descriptor, int i, ValueDeserializer deserializer, Object obj) {
        descriptor.getClass();
        deserializer.getClass();
        String tag = nextTag(descriptor, i);
        ((ArrayList) this.data).add(tag);
        // The value is decoded only when the descriptor's b() or z0() returns true; otherwise the
        // result is null, though the pushed tag is still popped below because flag stays false.
        Object decoded = !deserializer.getDescriptor().b() && !z0() ? null : o0(deserializer);
        if (!this.flag) {
            popValue();
        }
        this.flag = false;
        return decoded;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // Only kind 3 prints its stored string; other kinds use Object's default.
                return stringValue();
            default:
                return super.toString();
        }
    }

    @Override
    public byte x(ElementDescriptor descriptor, int i) {
        return decodeTaggedByte(nextTag(descriptor, i));
    }

    @Override
    public boolean x0(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeTaggedBoolean(nextTag(descriptor, i));
    }

    @Override
    public int y() {
        return decodeTaggedInt(popValue());
    }

    @Override
    public int z(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeTaggedInt(nextTag(descriptor, i));
    }

    /**
     * kind 3 keeps the string in data and flag as given.
     */
    public ValueDecoder(String data, boolean flag) {
        this.kind = 3;
        this.data = data;
        this.flag = flag;
    }

    public ValueDecoder(Enum[] data) {
        this.kind = 1;
        // A null array throws NullPointerException here; flag starts true for enum matching.
        data.getClass();
        this.data = data;
        this.flag = true;
    }

    /**
     * The decodeTagged methods receive either the popped tag or the element name computed by
     * nextTag.
     */
    public abstract short decodeTaggedShort(Object tag);

    public abstract String decodeTaggedString(Object tag);

    public abstract void finish();

    public abstract View getCustomView();

    public abstract androidx.appcompat.view.menu.f getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract boolean decodeTaggedBoolean(Object tag);

    public abstract void setTitleOptionalHint(boolean optional);

    public abstract byte decodeTaggedByte(Object tag);

    public abstract char decodeTaggedChar(Object tag);

    public abstract double decodeTaggedDouble(Object tag);

    public abstract int decodeTaggedEnum(Object tag, SerialDescriptor descriptor);

    public abstract float decodeTaggedFloat(Object tag);

    public abstract Decoder decodeTaggedInline(Object tag, SerialDescriptor descriptor);

    public abstract int decodeTaggedInt(Object tag);

    public abstract long decodeTaggedLong(Object tag);

    // Rethrows reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred as RuntimeException at each call, so reflection
        // exceptions leave unchanged without a throws clause.
        throw (T) thrown;
    }
}
