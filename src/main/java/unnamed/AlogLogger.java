/*
 * Declares the logging operations of an API labelled "alog" through the ATSApi annotation,
 * covering setup, executor, flushing, level, per-level messages and shutdown. Each method carries
 * its own ATSMethod number, from 1 to 17, with no number used twice.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.ats.ATSApi;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

@ATSApi("alog")
public interface AlogLogger {

    @ATSMethod(1)
    void init(Context context, JSONObject config);

    @ATSMethod(2)
    void setExecutor(ScheduledExecutorService executorService);

    @ATSMethod(3)
    void flushLogs();

    @ATSMethod(4)
    void setLogLevel(int level);

    @ATSMethod(5)
    void debugInContext(Context context, String tag, String message);

    @ATSMethod(6)
    void debug(String message);

    @ATSMethod(7)
    void stopLogging();

    /**
     * debug has four overloads, and each carries a separate ATSMethod number (6, 8, 12, 13) while
     * sharing one Java name.
     */
    @ATSMethod(8)
    void debug(String tag, String message);

    @ATSMethod(9)
    void info(String tag, String message);

    @ATSMethod(10)
    void verbose(String tag, String message);

    @ATSMethod(11)
    void warn(String tag, String message);

    @ATSMethod(12)
    void debug(String tag, Throwable t);

    @ATSMethod(13)
    void debug(String tag, String message, Throwable t);

    @ATSMethod(14)
    void logWtf(String tag, String message);

    @ATSMethod(15)
    void info(String tag, String message, Throwable t);

    @ATSMethod(16)
    void error(String tag, Throwable t);

    @ATSMethod(17)
    void shutdown();

}
