// Stand-in for the app's device-info report to its server (the server can't be had here): nothing is sent.
package unnamed;

public final class ServerRequests {
    private ServerRequests() {
    }

    public static void reportDeviceInfo(Boolean force) {
    }
}
