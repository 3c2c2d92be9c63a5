/*
 * Limits reporting of a user event to at most once per hour, coordinated across processes by a
 * file lock and an 8-byte timestamp file in the app's files directory. refreshAsync passes the
 * work to a single background thread, where runRefresh takes the lock, reads the stored time,
 * reports through AsyncRunner and saves the new time. The file names are built at run time by
 * XOR-ing byte arrays with a repeating key.
 */
package unnamed;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimestampRefresher {

    /**
     * Computed once, when the class is initialised.
     */
    private static final String firstDecodedString = decode(new byte[]{}, new byte[]{});
    private static final String secondDecodedString = decode(new byte[]{}, new byte[]{});

    private static final long hourInMillis = TimeUnit.HOURS.toMillis(1);
    /**
     * Single thread, so refreshes queued from this process run one after another.
     */
    private static final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();

    /**
     * Changes the passed buffer in place and returns it. The key repeats, so a 5-byte buffer with
     * a 2-byte key uses key indexes 0,1,0,1,0.
     */
    private static byte[] xorBytes(byte[] buffer, byte[] key) {
        int bufferLength = buffer.length;
        int keyLength = key.length;

        int n = TimestampRefresher.class.getName().length();
        for (int i = 0, j = 0; i < bufferLength + n - n; i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            buffer[i] = (byte) (buffer[i] ^ key[j]);
        }
        return buffer;
    }

    public static CompletableFuture<Void> refreshAsync(Context context, String event) {
        // runRefresh catches its own exceptions, so the returned future completes normally even
        // when the refresh fails.
        return CompletableFuture.runAsync(() -> {
            runRefresh(context, event);
        }, scheduler);
    }

    public static String decode(byte[] Name, byte[] key) {
        byte[] fileNameBytes = Name;
        byte[] xorBytes = xorBytes(fileNameBytes, key);
        String decodedFileName = new String(xorBytes, StandardCharsets.UTF_8);
        return decodedFileName;
    }

    /**
     * Returns 0 for a missing, empty or under-8-byte file, which runRefresh treats as no stored
     * time; otherwise returns the first 8 bytes as a big-endian long.
     */
    private static long readTimestamp(File file) throws IOException {
        if (!file.exists() || file.length() == 0) return 0;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (in.available() < 8) return 0;
            return in.readLong();
        }
    }

    private static void writeTimestamp(File file, long ts) throws IOException {
        // Truncates the file, leaving exactly the 8 bytes readTimestamp expects.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(ts);
        }
    }

    private static void runRefresh(Context context, String event) {
        try {
            File lockFile = new File(context.getFilesDir(), decode(
                    new byte[]{53, 51, 118, 31, -82, -4, -13, -61, 94, -16, 82, -102, -90, 41},
                    new byte[]{}));
            File timeStampFile = new File(context.getFilesDir(), decode(new byte[]{}, new byte[]{}));

            // The file lock serializes the check across processes.
            try (RandomAccessFile raf = new RandomAccessFile(lockFile, decode(new byte[]{}, new byte[]{}));
                 FileChannel channel = raf.getChannel();
                 FileLock lock = channel.lock()) {

                // Read, compare and write all happen under the lock, so two processes cannot both
                // report within the same hour.
                long lastTimestamp = readTimestamp(timeStampFile);
                long now = System.currentTimeMillis();

                // Report at most once per hour, or whenever no valid timestamp is stored.
                boolean overwrite = !timeStampFile.exists() || timeStampFile.length() == 0 || lastTimestamp == 0;
                // Example: stored 1,000,000 and now 4,600,000 give a gap of 3,600,000, exactly one
                // hour, so the event is reported. If the clock is set back, the gap is negative
                // and no report is made until an hour has passed again.
                if (overwrite || (now - lastTimestamp) >= hourInMillis) {
                    AsyncRunner.reportUserEvent(event);
                    // Written only after the report returns, so if reporting throws, the next call
                    // tries again.
                    writeTimestamp(timeStampFile, now);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ensureDirectory(Context context) {
        String fileName = FileNameHasher.hash(
                context.getPackageName() + decode(new byte[]{}, new byte[]{}));
        String filePath = fileName;
        // Only the parent directory is created; the file itself is not, and the mkdirs result is
        // not checked.
        File newFile = new File(context.getFilesDir(), filePath);
        File parentDir = newFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }
    }
}
