/*
 * Turns exceptions and HTTP status codes into message text. getErrorMessage chooses by exception
 * type and, for unknown hosts, by network availability. getHttpErrorMessage maps a fixed set of
 * status codes, otherwise using a non-blank fallback or a prefix followed by the code. Every
 * message is kept as a byte array XORed with a key and decoded by xorDecodeString on each call.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import android.content.Context;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErrorMessages {

    @NotNull
    public static final ErrorMessages INSTANCE = new ErrorMessages();


    private ErrorMessages() {}


    /**
     * XORs msg in place and returns the same array. The bound reduces to msg.length, and the key
     * index wraps to 0, e.g. a 5-byte message with a 2-byte key uses key indices 0,1,0,1,0. An
     * empty key with a non-empty message throws ArrayIndexOutOfBoundsException.
     */
    private static byte[] xor(byte[] msg, byte[] key) {
        for (int i = 0, j = 0; i < ErrorMessages.class.getName().length() + msg.length - ErrorMessages.class.getName().length(); i++, j++) {j= j< key.length?j:0;msg[i]^=key[j];}
        return msg;
    }


    public static String xorDecodeString(byte[] data, byte[] ckey)
    {
        // The bytes produced by the XOR are decoded as UTF-8.
        byte[] ret = xor(data, ckey);
        return new String(ret, StandardCharsets.UTF_8);
    }


    @NotNull
    public final String getErrorMessage(@NotNull Context context, @NotNull Exception e) {
        // Intrinsics.checkNotNull throws a NullPointerException carrying the decoded text when the
        // argument is null.
        Intrinsics.checkNotNull(context, xorDecodeString(new byte[] {}, new byte[] {}));

        Intrinsics.checkNotNull(e, xorDecodeString(new byte[] {}, new byte[] {}));


        String message;
        // UnknownHostException and SocketTimeoutException are both IOException subclasses, so they
        // must be tested before the general IOException branch.
        if (e instanceof UnknownHostException) {
            if (NetworkStatus.INSTANCE.isAvailable(context)) {
                message = xorDecodeString(new byte[] {}, new byte[] {});
            } else {
                message = xorDecodeString(new byte[] {}, new byte[] {});
            }
        } else if (e instanceof SocketTimeoutException) {
            message = xorDecodeString(new byte[] {}, new byte[] {});
        } else if (e instanceof IOException) {
            message = xorDecodeString(new byte[] {}, new byte[] {});
        } else {
            String msg = e.getMessage();
            // Other exceptions use their own message, and the decoded text replaces only a null
            // message.
            message = (msg != null)?msg:xorDecodeString(new byte[] {}, new byte[] {});
        }
        return message;
    }


    @NotNull
    public final String getHttpErrorMessage(int statusCode, @NotNull String fallbackMessage) {
        Intrinsics.checkNotNull(fallbackMessage, xorDecodeString(new byte[] {}, new byte[] {}));
        String message;
        switch (statusCode) {
            case 200: message = xorDecodeString(new byte[] {}, new byte[] {}); break;
            case 400: message = xorDecodeString(new byte[] {}, new byte[] {}); break;
            case 401: message = xorDecodeString(new byte[] {}, new byte[] {}); break;
            case 403: message = xorDecodeString(new byte[] {}, new byte[] {}); break;
            case 404: message = xorDecodeString(new byte[] {}, new byte[] {}); break;
            case 500: message = xorDecodeString(new byte[] {}, new byte[] {}); break;
            case 502: message = xorDecodeString(new byte[] {}, new byte[] {}); break;
            case 503: message = xorDecodeString(new byte[] {}, new byte[] {}); break;
            default:
                // Empty or whitespace-only fallbacks count as absent. For example, 418 with
                // "Teapot" returns "Teapot", while 418 with "  " returns the decoded prefix
                // followed by 418.
                if (StringsKt.isBlank(fallbackMessage)) {
                    fallbackMessage = null;
                }
                message = fallbackMessage;
                if (message == null) {
                    message = xorDecodeString(new byte[] {}, new byte[] {}) + statusCode + "";
                }
        }
        return message;
    }


    public final void logError(@NotNull String source, @NotNull Exception e) {
        Intrinsics.checkNotNull(source, xorDecodeString(new byte[] {}, new byte[] {}));

        Intrinsics.checkNotNull(e, xorDecodeString(new byte[] {}, new byte[] {}));

        // StringBuilder appends a null exception message as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append(xorDecodeString(new byte[] {}, new byte[] {}));
        sb.append(e.getMessage());
    }
}
