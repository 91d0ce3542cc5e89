/*
 * Converter factory that turns request and response bodies to and from objects with a single Gson
 * instance. Each call looks up a type adapter for the given type and wraps it in a request or a
 * response converter. The annotations and client given to the response side are not read, so
 * conversion depends on the type alone.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonBodyConverterFactory extends BodyConverter.Factory {
    public final Gson gson;

    public GsonBodyConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Uses a Gson with default settings.
     */
    public static GsonBodyConverterFactory create() {
        Gson gson = new Gson();
        return new GsonBodyConverterFactory(gson);
    }

    @Override
    public final BodyConverter requestConverter(Type type) {
        TypeToken token = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(token);
        return new GsonRequestConverter<>(gson, adapter);
    }

    @Override
    public final BodyConverter<ResponseContent, ?> responseConverter(Type type, Annotation[] annotations,
            RetrofitClient client) {
        TypeToken token = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(token);
        return new GsonResponseConverter(gson, adapter);
    }
}
