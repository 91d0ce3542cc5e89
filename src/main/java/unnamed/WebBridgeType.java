/*
 * An enum of three bridge kinds whose toString returns the lowercase string given to each constant
 * rather than its name.
 */
package unnamed;

public enum WebBridgeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String typeString;

    WebBridgeType(String name) {
        this.typeString = name;
    }

    @Override
    public String toString() {
        return this.typeString;
    }
}
