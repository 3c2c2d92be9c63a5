/*
 * Logging contract with two message overloads and one exception-logging method.
 */
package unnamed;

public interface Logger {

    void dk(String message);

    void dk(String message, Throwable throwable);

    void logException(String message, Throwable throwable);

}
