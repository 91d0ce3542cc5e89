/*
 * Appends an Integer (null appends "null") and a suffix to the builder, changing it, and returns
 * its whole contents.
 */
package unnamed;

final public class StringBuilderUtils2 {

    public static String appendAndBuild(StringBuilder stringBuilder, Integer valueInt, String endString) {
        stringBuilder.append(valueInt).append(endString);
        return stringBuilder.toString();
    }

}
