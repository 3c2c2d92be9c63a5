/*
 * fastjson serializer that writes any value as the JSON string of its toString(), shared through
 * INSTANCE.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class ToStringAdapter implements ObjectSerializer {
    public static final ToStringAdapter INSTANCE = new ToStringAdapter();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        // null is written as JSON null rather than calling toString on it.
        if (object == null) {
            out.writeNull();
        } else {
            out.writeString(object.toString());
        }
    }
}
