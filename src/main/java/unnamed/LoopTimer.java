/*
 * Runs a repeating timer on the main looper that reports eventSource and eventInfo through
 * EventReporter once per tick, taking the repeat count and interval from the "loop" and "duration"
 * params.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LoopTimer extends BaseWidget implements WeakCallbackHandler.MessageCallback {
    public int loopCount;
    public int durationMs = 0;
    private static final int MSG_LOOP = 1001;
    public Handler handler = new WeakCallbackHandler(Looper.getMainLooper(), this);
    /**
     * Counts ticks still to fire; -1 marks endless repeating and only ever decreases from there.
     */
    public int remainingLoops = 0;

    public LoopTimer(Context context) {
        super(context);
    }

    @Override
    public boolean applyParams(Object... extras) {
        if (params != null) {
            loopCount = IntParser.parse(params.get("loop"), 0);
            // a non-positive loop count means repeat indefinitely
            remainingLoops = loopCount <= 0 ? -1 : loopCount;
            durationMs = IntParser.parse(params.get("duration"), 0);
        }
        // The first tick is scheduled even when params is null, in which case durationMs is 0 and
        // it fires at once.
        handler.sendEmptyMessageDelayed(MSG_LOOP, durationMs);
        return true;
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what != MSG_LOOP) {
            return;
        }
        EventReporter.report(eventSource, eventInfo, ReportExtras.create());
        remainingLoops--;
        // Endless mode keeps rescheduling; loop 3 counts 3 to 2 to 1 to 0, giving three reports,
        // and a zero duration stops after one report.
        if (remainingLoops < 0 && durationMs != 0) {
            handler.sendEmptyMessageDelayed(MSG_LOOP, durationMs);
        } else if (remainingLoops > 0 && durationMs != 0) {
            handler.sendEmptyMessageDelayed(MSG_LOOP, durationMs);
        } else {
            handler.removeMessages(MSG_LOOP);
        }
    }
}
