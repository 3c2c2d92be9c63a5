// Stand-in for the Kuaishou ad SDK's commercial-logger LogSink (not served by any registry here).
package com.kwai.adclient.kscommerciallogger.api;

/**
 * Where the commercial logger writes its finished log lines.
 */
public interface LogSink {
    void log(String tag, String message);
}
