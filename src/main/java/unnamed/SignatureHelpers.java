/*
 * Holds JVM and Kotlin name helpers: building method descriptors to find a declared Java method
 * reflectively, escaping and joining names, and rendering a pair of mutable and read-only type
 * strings as one flexible type. It also implements ValueFunction, extracting a timestamped value
 * as a Long, and zzhpb, building a zzhvs-based object. The static helpers share no state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhpb;
import com.google.android.gms.internal.ads.zzhvs;
import com.google.android.gms.internal.ads.zzhvt;
import com.google.android.gms.internal.ads.zzhvu;
import com.google.android.gms.internal.ads.zzhvv;
import com.google.android.gms.internal.ads.zzhvw;
import com.google.android.gms.internal.ads.zzhvx;
import com.google.android.gms.internal.ads.zzhxi;

import java.lang.reflect.Method;
import java.util.List;

public final class SignatureHelpers implements ValueFunction, zzhpb {
    public static final SignatureHelpers INSTANCE = new SignatureHelpers();
    public static final SignatureHelpers SECONDARY_INSTANCE = new SignatureHelpers();

    // Appends the JVM type descriptor of the given class.
    public static final void appendDescriptor(StringBuilder sb, Class cls) {
        // Each array dimension adds one "[" before the element type is written, so int[][] becomes
        // "[[I".
        while (cls.isArray()) {
            sb.append("[");
            Class componentType = cls.getComponentType();
            componentType.getClass();
            cls = componentType;
        }
        if (cls.equals(Void.TYPE)) {
            sb.append("V");
            return;
        }
        if (cls.equals(Integer.TYPE)) {
            sb.append("I");
            return;
        }
        if (cls.equals(Long.TYPE)) {
            sb.append("J");
            return;
        }
        if (cls.equals(Short.TYPE)) {
            sb.append("S");
            return;
        }
        if (cls.equals(Byte.TYPE)) {
            sb.append("B");
            return;
        }
        if (cls.equals(Boolean.TYPE)) {
            sb.append("Z");
            return;
        }
        if (cls.equals(Character.TYPE)) {
            sb.append("C");
            return;
        }
        if (cls.equals(Float.TYPE)) {
            sb.append("F");
            return;
        }
        if (cls.equals(Double.TYPE)) {
            sb.append("D");
            return;
        }
        // Any reference type becomes L plus its binary name with slashes and a semicolon; for
        // example, String becomes "Ljava/lang/String;".
        sb.append("L");
        String name = cls.getName();
        name.getClass();
        String replace = name.replace('.', '/');
        replace.getClass();
        sb.append(replace);
        sb.append(";");
    }

    /**
     * Looks up a method by its full descriptor string, such as "foo(I)V" for void foo(int). Only
     * owners that are ClassHolder are searched, and only among declared methods. It returns null
     * when nothing matches.
     */
    public static final Method findDeclaredMethod(ReflectionOwner reflectionOwner, String str) {
        str.getClass();
        if (reflectionOwner instanceof ClassHolder) {
            String substringBefore = SubstringUtils.substringBefore(str, '(');
            // Descriptors naming "<init>" are rejected with an exception rather than searched.
            if (substringBefore.equals("<init>")) {
                throw new UnsupportedOperationException("Generic Java constructors are not supported: " + reflectionOwner + "/" + str);
            }
            Method[] declaredMethods = ((ClassHolder) reflectionOwner).getJavaClass().getDeclaredMethods();
            declaredMethods.getClass();
            for (Method method : declaredMethods) {
                // A name match alone is not enough: a descriptor is rebuilt for each overload and
                // compared in full to str.
                if (RuntimeChecks.equalsNullable(method.getName(), substringBefore)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(method.getName());
                    sb.append("(");
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    parameterTypes.getClass();
                    for (Class<?> cls : parameterTypes) {
                        cls.getClass();
                        appendDescriptor(sb, cls);
                    }
                    sb.append(")");
                    Class<?> returnType = method.getReturnType();
                    returnType.getClass();
                    appendDescriptor(sb, returnType);
                    if (sb.toString().equals(str)) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        // Returns the TimestampedValue's value boxed as a Long; any other argument type fails the
        // cast.
        return Long.valueOf(((TimestampedValue) obj).getValue());
    }

    @Override
    public Object zza_4() {
        zzhvx unused = zzhxi.zza;
        zzhvs builder = new zzhvs(0);
        builder.zzc(zzhvu.zzc);
        builder.zzb(zzhvt.zzc);
        builder.zza(zzhvv.zza);
        builder.zzd(zzhvw.zza);
        return builder.zze();
    }

    // Wraps the name in backticks when it is a keyword or not a plain identifier.
    public static String quoteIfNeeded(NameEntry nameEntry) {
        nameEntry.getClass();
        String name = nameEntry.getName();
        name.getClass();
        // A name in KEYWORDS is always quoted, whatever its characters.
        if (!JavaKeywords.KEYWORDS.contains(name)) {
            int i = 0;
            while (true) {
                if (i >= name.length()) {
                    // An empty name is quoted and returned as a pair of backticks. For example,
                    // "_x" is returned as is, while "1a" and "my-name" are quoted.
                    if (name.length() == 0 || !Character.isJavaIdentifierStart(name.codePointAt(0))) {
                        break;
                    }
                    return name;
                }
                char c = name.charAt(i);
                // Only letters, digits and underscore are allowed; any other character, such as
                // "-" or "$", forces quoting.
                if (!Character.isLetterOrDigit(c) && c != '_') {
                    break;
                }
                i++;
            }
        }
        return "`".concat(name).concat("`");
    }

    /**
     * Tries three prefix pairs in order: collections with the "Mutable" prefix,
     * MutableMap.MutableEntry against Map.Entry, and Array< against Array<out . Each pair is built
     * from the supplier values and passed to matchMappedNames. The first pair that matches gives
     * the combined name; if none matches, the result is null.
     */
    public static final String mapPlatformType(String str, String str2, Supplier2 supplier2, Supplier2 supplier22, Transformer2 transformer2) {
        str.getClass();
        str2.getClass();
        String str3 = (String) supplier2.get();
        String matchMappedNames = matchMappedNames(str, CursorHasRowsAction.concatStrings(str3, "Mutable"), str2, str3, CursorHasRowsAction.concatStrings(str3, "(Mutable)"));
        if (matchMappedNames != null) {
            return matchMappedNames;
        }
        String matchMappedNames2 = matchMappedNames(str, str3.concat("MutableMap.MutableEntry"), str2, str3.concat("Map.Entry"), str3.concat("(Mutable)Map.(Mutable)Entry"));
        if (matchMappedNames2 != null) {
            return matchMappedNames2;
        }
        String str4 = (String) supplier22.get();
        String matchMappedNames3 = matchMappedNames(str, StringBuilderFactory.create(str4).append((String) transformer2.transform("Array<")).toString(), str2, StringBuilderFactory.create(str4).append((String) transformer2.transform("Array<out ")).toString(), StringBuilderFactory.create(str4).append((String) transformer2.transform("Array<(out) ")).toString());
        if (matchMappedNames3 != null) {
            return matchMappedNames3;
        }
        return null;
    }

    /**
     * Joins the names with dots, quoting each one as needed. For example, "a" and "class" give
     * "a.`class`" when "class" is a keyword.
     */
    public static final String joinNames(List list) {
        StringBuilder sb = new StringBuilder();
        for (NameEntry nameEntry : (List<NameEntry>) list) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(quoteIfNeeded(nameEntry));
        }
        return sb.toString();
    }

    /**
     * Both str and str3 must start with their own prefix. The rest of each string is compared, and
     * when the two match, str5 is placed in front of the remainder. For example, "pMutableList<X>"
     * with prefix "pMutable" and "pList<X>" with prefix "p" give "p(Mutable)List<X>" when str5 is
     * "p(Mutable)".
     */
    public static final String matchMappedNames(String str, String str2, String str3, String str4, String str5) {
        str.getClass();
        str3.getClass();
        str4.getClass();
        if (!TextMatching.startsWith(str, str2, false) || !TextMatching.startsWith(str3, str4, false)) {
            return null;
        }
        String substring = str.substring(str2.length());
        String substring2 = str3.substring(str4.length());
        String concat = str5.concat(substring);
        if (substring.equals(substring2)) {
            return concat;
        }
        // When the remainders differ only in nullability, the result gets a trailing "!".
        if (isNullableOf(substring, substring2)) {
            return concat.concat("!");
        }
        return null;
    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; for any other throwable it
     * returns normally.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    public static final boolean isNullableOf(String str, String str2) {
        str.getClass();
        str2.getClass();
        // True when str equals str2 with every "?" removed, or str2 is str followed by "?", or
        // str2 is "(" + str + ")?". For example, "String" and "(String)?" match.
        return str.equals(TextMatching.replaceAll(str2, "?", "")) || (TextMatching.endsWith(str2, "?", false) && (str + "?").equals(str2)) || ("(" + str + ")?").equals(str2);
    }
}
