package unnamed;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Error holder containing exception types and error code. Use appropriate convert methods
 * to access a specific value.
 */
public final class TypedException extends Exception {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExceptionKind {}

    /** Exception type used when holding an {@link IOException}. */
    public static final int KIND_IO = 0;

    /** Exception type used when holding a generic {@link Exception}. */
    public static final int KIND_EXCEPTION = 1;

    /** Exception type used when holding a {@link RuntimeException}. */
    public static final int KIND_RUNTIME = 2;

    /** Specific exception type passed to the constructor. */
    public final @ExceptionKind int kind;

    /** Error code if holding an {@link Exception}, or {@code -1}. */
    public final int code;

    public TypedException(@ExceptionKind int kind, String message, Throwable cause, int exitCode) {
        super(message, cause);
        this.kind = kind;
        code = exitCode;
    }

    public static TypedException ofRuntime(RuntimeException cause) {
        return new TypedException(KIND_RUNTIME, null, cause, -1);
    }

    public static TypedException ofIo(IOException cause) {
        return new TypedException(KIND_IO, null, cause, -1);
    }

    public static TypedException ofException(Exception cause, int exitCode) {
        return new TypedException(KIND_EXCEPTION, null, cause, exitCode);
    }

    /** Returns the stored exception as a {@code RuntimeException}. */
    public RuntimeException getRuntimeException() {
        androidx.core.util.Preconditions.checkState(kind == KIND_RUNTIME);
        return (RuntimeException) getCause();
    }

    /** Returns the stored exception as an {@code Exception}. */
    public Exception getException() {
        androidx.core.util.Preconditions.checkState(kind == KIND_EXCEPTION);
        return (Exception) getCause();
    }

    /** Returns the stored exception as an {@code IOException}. */
    public IOException getIoException() {
        androidx.core.util.Preconditions.checkState(kind == KIND_IO);
        return (IOException) getCause();
    }
}
