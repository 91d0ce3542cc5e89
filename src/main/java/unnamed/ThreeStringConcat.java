package unnamed;

public final class ThreeStringConcat {
    public static String concat(String str, String str2, String str3) {
        // A null argument throws in the StringBuilder constructor. In the append calls it becomes
        // the text "null".
        return new StringBuilder(str).append(str2).append(str3).toString();
    }
}
