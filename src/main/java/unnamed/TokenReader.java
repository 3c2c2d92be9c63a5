/*
 * Contract for a character-level token reader that uses fastjson's Feature and SymbolTable types.
 * It moves a cursor over input (peek, next, advance, rewind, skip, setIndex), reads typed values
 * such as numbers in several widths, quoted and keyed strings, enums and bytes, and holds settings
 * for features, time zone and locale.
 */
package unnamed;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.SymbolTable;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;

public interface TokenReader {
    /**
     * The five state codes are the consecutive ints 1 to 5, so each one differs from every other
     * and can be compared with ==.
     */
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;
    public static final int STATE_FOURTH = 4;
    public static final int STATE_FIFTH = 5;

    /**
     * These three result codes are distinct, and NONE is 0, so callers must test for NOT_FOUND
     * (-1) and INVALID (-2) explicitly rather than for any negative value.
     */
    public static final int NOT_FOUND = -1;
    public static final int NONE = 0;
    public static final int INVALID = -2;
    public static final char EOF_CHAR = '\u001a';

    boolean test(Feature marker);

    boolean isEof();

    char peek();

    char next();

    void skipValue();

    boolean isEnabled(int flag);

    void advance();

    void rewind();

    void skip(int amount);

    boolean hasNext();

    void flush();

    void setMarker(Feature marker, boolean val);

    byte[] readBytes();

    String readQuoted(char quoteChar);

    BigDecimal readDecimal(char radix);

    long readLong(char radix);

    float readFloat(char radix);

    double readDouble(char radix);

    BigDecimal readBigDecimal();

    void setLimit(int limit);

    int indexOf(char c);

    void setIndex(int index);

    boolean accept(char expected);

    int readInt();

    long readLong();

    /**
     * Two readNumber overloads exist, and this one takes a flag selecting BigDecimal.
     */
    Number readNumber(boolean bigDecimal);

    Number readNumber();

    /**
     * The enum is read using the given symbol table and stops at the separator character.
     */
    Enum<?> readEnum(Class<?> enumClass, SymbolTable fieldKey, char separator);

    String readLine();

    String readName();

    String readToken();

    String readText();


    String readNamed(SymbolTable key);


    String readKeyed(SymbolTable key);

    void setTimeZone(TimeZone tz);

    TimeZone getTimeZone();

    void setLocale(Locale loc);

    Locale getLocale();

    void collectStrings(Collection<String> out, char separator);

    String readKeyedString(SymbolTable key);

    void reset();

    float readFloatValue();

    void close();

    int position();

    String readStringAt(SymbolTable key, char separator);

    String readStringField(SymbolTable key, char separator);

    int count();

    void clearBuffer();

    int readInteger();
}
