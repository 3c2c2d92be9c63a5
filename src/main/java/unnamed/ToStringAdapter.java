package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class ToStringAdapter implements Deserializer {
    public static final ToStringAdapter INSTANCE = new ToStringAdapter();

    @Override
    public void write(CharParser serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = serializer.writer;
        if (object == null) {
            out.writeNull();
        } else {
            out.writeString(object.toString());
        }
    }
}
