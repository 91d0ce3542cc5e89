package unnamed;

import android.util.JsonReader;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Optional;
import java.util.function.Function;

/**
 * Reads a file as text and parses it into a JsonRecord, returning the record wrapped in an
 * Optional. Read failures and malformed JSON, whose IllegalStateException is rethrown as
 * IOException, both give Optional.empty().
 */
public final class JsonFileParser implements Function {
    @Override
    public final Object apply(Object object) {
        File file = (File) object;
        try {
            JsonRecordParser parser = JsonFileStore.PARSER;
            String string = JsonFileStore.readText(file);

            // Throws NullPointerException if PARSER is null, even though the parse call below is
            // static.
            parser.getClass();
            JsonRecord jsonelement;
            try (JsonReader reader = new JsonReader(new StringReader(string))) {
                jsonelement = JsonRecordParser.parse(reader);
            } catch (IllegalStateException e) {
                throw new IOException(e);
            }
            return Optional.of(jsonelement);
        } catch (IOException e) {
            return Optional.empty();
        }
    }
}
