/*
 * A process-wide logger that forwards LogEvent objects to a LogSink. Callers get the single
 * instance through getInstance, configure it with init, then call log. When a LogConfig is set,
 * each event is prepared and its message and extra data are checked by LogUtils. The event then
 * goes to the sink as its tag plus its toString text. Nothing reaches a sink until init supplies
 * one.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.api.LogConfig;
import com.kwai.adclient.kscommerciallogger.api.LogSink;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class EventReporter {

    private boolean isDebug = false;

    private boolean enabled = false;

    private LogConfig reporter;

    private LogSink sink;

    private JSONObject extras;

    /**
     * Private, so instances come only from Holder.getInstance.
     */
    private EventReporter() {
    }

    /**
     * Each call overwrites all five fields, so a later init replaces the earlier configuration;
     * extras may be null.
     */
    public final void init(@NonNull LogConfig reporter, @NonNull LogSink sink, @Nullable JSONObject extras, boolean isDebug, boolean enabled) {
        this.reporter = reporter;
        this.sink = sink;
        this.extras = extras;
        this.isDebug = isDebug;
        this.enabled = enabled;
    }

    public final JSONObject getExtras() {
        return extras;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isDebug() {
        return isDebug;
    }

    public final void log(LogEvent event) {
        if (event == null) {
            return;
        }

        // Preparation runs first, so the text handed to the sink is built after event.prepare()
        // when a LogConfig is set.
        prepareEvent(event);

        // With no sink the event is still prepared, then dropped.
        if (sink != null) {
            sink.log(event.getTag(), event.toString());
        }
    }

    public static final class Holder {
        private static EventReporter instance;

        public static EventReporter getInstance() {
            // Created on the first request and returned unchanged by every later one.
            if (Holder.instance == null) {
                Holder.instance = new EventReporter();
            }

            return Holder.instance;
        }
    }

    public static EventReporter getInstance() {
        return Holder.getInstance();
    }

    private void prepareEvent(@NonNull LogEvent event) {
        // Without a LogConfig, prepare and validation are skipped, yet log still passes the event
        // to the sink.
        if (reporter == null) {
            return;
        }

        if (event.getLevel() != null) {
            String value = event.getLevel().value;
        }

        if (event.getType() != null) {
            event.getType().getValue();
        }

        event.prepare();
        // The checks run after prepare, so they see whatever prepare set.
        LogUtils.validate(event.getMessage());
        LogUtils.validate(event.getExtraData());
    }

}
