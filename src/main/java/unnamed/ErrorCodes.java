/*
 * An exception that carries a status code. NoData and UnknownResult are shared instances for fixed
 * cases. The Factory, exposed as unknownError, builds the rest from a status and message, from a
 * caught exception (status -1, kept as the cause), or from an HTTP code.
 */
package unnamed;

/** The failures of a company-info call: no data (status 210), a reply without a body, an error status, HTTP code or exception. */
public class ErrorCodes extends Exception {
    public static final Factory unknownError = new Factory();

    public final int status;

    public ErrorCodes(int status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    /**
     * As a single shared instance, its stack trace records where the class was initialised, not
     * where it is thrown.
     */
    public static final class NoData extends ErrorCodes {
        public static final NoData INSTANCE = new NoData();

        private NoData() {
            super(210, null, null);
        }
    }

    public static final class UnknownResult extends ErrorCodes {
        public static final UnknownResult INSTANCE = new UnknownResult();

        private UnknownResult() {
            super(-1, null, null);
        }
    }

    public static final class Factory {
        public ErrorCodes create(int status, String message) {
            return new ErrorCodes(status, message, null);
        }

        public ErrorCodes toException(Exception e) {
            // The original exception's message is reused and the exception is kept as the cause,
            // so its stack trace is not lost.
            return new ErrorCodes(-1, e.getMessage(), e);
        }

        /**
         * Example: 404 gives status 404 with the message "HTTP 404".
         */
        public ErrorCodes toResult(int httpCode) {
            return new ErrorCodes(httpCode, "HTTP " + httpCode, null);
        }
    }
}
