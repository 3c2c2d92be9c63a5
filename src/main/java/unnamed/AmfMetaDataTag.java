/*
 * Reads a script-data payload and keeps only its duration. parseData expects a string value naming
 * onMetaData, then an ECMA array of named values, and stores any positive duration in
 * microseconds. The static readers take bytes from the reader strictly in sequence. readValue
 * switches on a one-byte type marker and recurses through readObject, readEcmaArray and
 * readStrictArray for nested containers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class AmfMetaDataTag
extends TagPayloadParser {

    public static final String KEY_ON_META_DATA = "onMetaData";



    public static final String KEY_DURATION = "duration";



    /**
     * Type markers are matched against the single unsigned byte returned by readType, and
     * readValue switches on them to pick a decoder.
     */
    public static final int TYPE_BOOLEAN = 0x01;



    public static final int TYPE_STRING = 0x02;



    public static final int TYPE_OBJECT = 0x03;



    public static final int TYPE_OBJECT_END = 0x09;



    public static final int TYPE_STRICT_ARRAY = 0x0A;



    public static final int TYPE_DATE = 0x0B;



    public static final int TYPE_ECMA_ARRAY = 0x08;



    public static final int TYPE_NUMBER = 0x00;



    /**
     * Microseconds. It keeps the constructor's sentinel until parseData finds a positive duration.
     */
    public long duration;



    public AmfMetaDataTag() {
        super(null);
        // Unset until the metadata provides a duration.
        duration = -9223372036854775807L;
    }



    public long getDuration() {
        return duration;
    }



    /**
     * Nothing is cleared here, so duration keeps whatever the last parseData call stored.
     */
    @Override
    public void reset() {
        // do nothing.
    }



    @Override
    public boolean canParse(final AmfReader reader) {
        // Every payload is accepted; parseData itself decides whether the content is usable.
        return true;
    }



    @Override
    public void parseData(final AmfReader reader, final long size) throws UnsupportedFormatException {
        // Verify metadata ID.
        if (readType(reader) != TYPE_STRING) {
            // Only a non-string first value is an error; a different name or a non-ECMA container
            // returns quietly and leaves duration unchanged.
            throw new UnsupportedFormatException();
        }
        if (!KEY_ON_META_DATA.equals(readString(reader))) {
            // We only require KEY_ON_META_DATA
            return;
        }
        // Check metadata list is in ECMA array format.
        if (readType(reader) != TYPE_ECMA_ARRAY) {
            return;
        }
        final Map<String, Object> metadata = readEcmaArray(reader);
        if (metadata.containsKey(KEY_DURATION)) {
            // AMF numbers come back from readValue as Double, which this cast relies on.
            final double durationSeconds = (Double) metadata.get(KEY_DURATION);
            if (durationSeconds > 0.0) {
                // Seconds become microseconds with the fraction dropped, e.g. 12.5 gives 12500000.
                // A zero or negative duration leaves the sentinel.
                this.duration = (long) (durationSeconds * 1E06);
            }
        }
    }



    public static HashMap<String, Object> readEcmaArray(final AmfReader reader) {
        final int count = reader.readUnsignedIntToInt();
        final HashMap<String, Object> array = new HashMap<>(initialCapacity(reader, count));
        for (int i = 0; i < count; i++) {
            // Each entry is a key string, a type byte and a value. A repeated key overwrites the
            // earlier value in the map.
            final String key = readString(reader);
            final int valueType = readType(reader);
            array.put(key, readValue(reader, valueType));
        }
        return array;
    }



    /**
     * Objects carry no count, so name/value pairs are read until a key is followed by the end
     * marker; that last key is read and discarded.
     */
    public static HashMap<String, Object> readObject(final AmfReader reader)
    {
        final HashMap<String, Object> children = new HashMap<>();
        while (true) {
            final String key = readString(reader);
            final int type = readType(reader);
            // The end marker is tested before readValue, so no value bytes are consumed for it.
            if (type == TYPE_OBJECT_END) {
                break;
            }
            final Object value = readValue(reader, type);
            children.put(key, value);
        }
        return children;
    }



    public static Object readValue(final AmfReader reader, final int type)
    {
        switch (type) {
            case TYPE_NUMBER:
                return readDouble(reader);
            case TYPE_BOOLEAN:
                return readBoolean(reader);
            case TYPE_STRING:
                return readString(reader);
            case TYPE_OBJECT:
                return readObject(reader);
            case TYPE_ECMA_ARRAY:
                return readEcmaArray(reader);
            case TYPE_STRICT_ARRAY:
                return readStrictArray(reader);
            case TYPE_DATE:
                return readDate(reader);
            default:
                // An unknown marker yields null and consumes nothing past the marker byte.
                return null;
        }
    }



    public static Date readDate(final AmfReader reader)
    {
        // The double is taken as milliseconds for Date and truncated to a long.
        final Date date = new Date((long) readDouble(reader).doubleValue());
        reader.skipBytes(2); // Skip the two bytes that follow the date value.
        return date;
    }



    public static ArrayList<Object> readStrictArray(final AmfReader reader)
    {
        final int count = reader.readUnsignedIntToInt();
        final ArrayList<Object> array = new ArrayList<>(initialCapacity(reader, count));
        for (int i = 0; i < count; i++) {
            // Strict-array elements have no keys, only a type byte and a value each.
            array.add(readValue(reader, readType(reader)));
        }
        return array;
    }



    private static int initialCapacity(final AmfReader reader, final int count)
    {
        // Every element takes at least one byte, so the remaining data bounds the element count.
        final int remaining = Math.max(0, reader.data.length - reader.getPosition());
        // For example, a count of 1000000 with 40 bytes left gives capacity 40, and a negative
        // count is clamped to 0.
        return Math.max(0, Math.min(count, remaining));
    }



    public static int readType(final AmfReader reader)
    {
        // The result is one byte, so it is always in the range 0 to 255.
        return reader.readUnsignedByte();
    }



    public static String readString(final AmfReader reader)
    {
        // A 16-bit length prefix limits strings to 65535 bytes. The offset is saved before
        // skipping so the String is built from exactly the skipped bytes.
        final int size = reader.readUnsignedShort();
        final int offset = reader.getPosition();
        reader.skipBytes(size);
        return new String(reader.data, offset, size);
    }



    public static Boolean readBoolean(final AmfReader reader)
    {
        // Only a byte equal to 1 is true; 0 and any other value are false.
        return reader.readUnsignedByte() == 1;
    }



    public static Double readDouble(final AmfReader reader)
    {
        // The eight bytes read as a long are reinterpreted as the IEEE 754 bit pattern of a
        // double.
        return Double.longBitsToDouble(reader.readLong());
    }



}
