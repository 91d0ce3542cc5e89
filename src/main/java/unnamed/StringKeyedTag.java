/*
 * Holds a name, but zza returns the same fixed constant whatever the name is.
 */
package unnamed;

public final class StringKeyedTag implements TagProvider {

  public final String name;

  public StringKeyedTag(String name) {
    this.name = name;
  }

  @Override
  public final int zza() {
    return 1852994675;
  }
}
