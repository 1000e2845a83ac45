// Stand-in for firebase-encoders' JsonValueObjectEncoderContext: writes values as JSON; an object is handed to the encoder registered for its class (a BiConsumer of the value and this context).
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.BiConsumer;

public class JsonEncoderContext {
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) value) {
                add(item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Object item = ((Map.Entry) entry).getValue();
                if (item == null && ignoreNullValues) {
                    continue;
                }
                // The library throws on non-string keys instead.
                writer.name(String.valueOf(((Map.Entry) entry).getKey()));
                add(item);
            }
            writer.endObject();
        } else {
            // Unlike the library, value encoders are tried before object encoders, and their
            // output is wrapped in a JSON object too; the library writes a value encoder's output
            // bare.
            Object encoder = valueEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = objectEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (!(encoder instanceof BiConsumer)) {
                throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            writer.beginObject();
            ((BiConsumer) encoder).accept(value, this);
            writer.endObject();
        }
        return this;
    }

    public void close() throws IOException {
        writer.flush();
    }
}
