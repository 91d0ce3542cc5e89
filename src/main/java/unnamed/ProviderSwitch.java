/*
 * Supplier that dispatches on kind: 0 returns the result of b.u applied to the target, and any
 * other kind creates a file through a FileFactory and accepts it only if it matches the required
 * preferences extension.
 */
package unnamed;

import java.io.File;

public final class ProviderSwitch implements Supplier2 {

    public final int kind;
    public final Object target;

    public ProviderSwitch(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Supplier2
    public final Object compute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return be.pellatix.advertising.banner.nativerenderer.b.u((be.pellatix.advertising.banner.nativerenderer.b) obj);
            default:
                File file = (File) ((FileFactory) obj).create();
                String name = file.getName();
                File absoluteFile;
                // The value that m0 takes from the file name must equal "preferences_pb";
                // otherwise StateErrors.fail receives the file and a message, and null is returned
                // if that call returns.
                if (aaf.m0('.', name, "").equals("preferences_pb")) {
                    absoluteFile = file.getAbsoluteFile();
                } else {
                    StateErrors.fail(file, "File extension for file: ", " does not match required extension for Preferences file: preferences_pb");
                    absoluteFile = null;
                }
                return absoluteFile;
        }
    }
}
