/*
 * Callback contract with one method that accepts a single string value.
 */
package unnamed;

public interface MessageSink {

    void log(String value);
}
