// Stand-in for the Kuaishou ad SDK's commercial-logger LogConfig (not served by any registry here).
package com.kwai.adclient.kscommerciallogger.api;

/**
 * Configuration handed to the commercial logger; the callers only pass it around.
 */
public interface LogConfig {
}
