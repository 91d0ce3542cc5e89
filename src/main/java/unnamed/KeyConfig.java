/*
 * Settings holder whose toString lists keyStrength in lower case, and only when it is set. enabled
 * never appears in the output.
 */
package unnamed;

public final class KeyConfig {
    public ConcurrentMapInternals.Strength keyStrength;
    public boolean enabled;

    @Override
    public final String toString() {
        ObjectFormatter.Helper helper = ObjectFormatter.forObject(this);
        ConcurrentMapInternals.Strength keyStrength = this.keyStrength;
        if (keyStrength != null) {
            helper.add(AnnotatedTypes.lowerCase(keyStrength.toString()), "keyStrength");
        }
        return helper.toString();
    }
}
