// Stand-in for the ad SDK's start-up settings that SdkInitializer fills (not served by any registry here).
package unnamed;

public final class SdkConfig {
    private boolean debugEnabled;
    private boolean reportEnabled;

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }
}
