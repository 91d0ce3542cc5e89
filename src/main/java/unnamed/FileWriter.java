/*
 * Contract for writing a value of type T to a File under given LoadOptions, with a boolean result.
 */
package unnamed;

import java.io.File;

public interface FileWriter<T> {
    boolean write(T data, File file, LoadOptions loadOptions);
}
