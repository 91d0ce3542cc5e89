/*
 * Turns an object into JSON text through an encoder configured from SerializerConfig's indent and
 * separators, writing into an in-memory buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class Serializer 
{
    public final SerializerConfig config;

    public Serializer(SerializerConfig serializerConfig) {
        this.config = serializerConfig;
    }

    public final String serialize(Object obj) 
    {
        // Collects the encoded output
        StringWriter writer = new StringWriter();
        try 
        {
            SerializerConfig serializerConfig = this.config;
            // A new encoder is built per call, so the only state held between calls is config.
            JsonEncoder jsonEncoder = new JsonEncoder(writer, 
            serializerConfig.indent,
            serializerConfig.lineSeparator,
            serializerConfig.keySeparator, 
            serializerConfig.valueSeparator);

            jsonEncoder.writeValue(obj);
            jsonEncoder.finish();
            jsonEncoder.out.flush();
        } catch (IOException unused) 
        {
            // Ignored; whatever was written so far is returned
        }
        // If an IOException occurred, the output may be partial, and an empty string is returned
        // if nothing was written.
        return writer.toString();
    }
}
