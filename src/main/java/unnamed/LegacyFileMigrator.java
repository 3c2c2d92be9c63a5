package unnamed;


import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyFileMigrator {
    private final SharedPreferences prefs;
    private final Context appContext;

    private static volatile LegacyFileMigrator instance;

    private LegacyFileMigrator(Context context) {
        this.prefs = context.getSharedPreferences(decodeString(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        this.appContext = context.getApplicationContext();
    }

    public LegacyFileMigrator(Context context, DefaultConstructorMarker defaultMarker) {
        this(context);
    }

    public static final LegacyFileMigrator getInstance() {
        return instance;
    }

    public static final void setInstance(LegacyFileMigrator legacyFileMigrator) {
        instance = legacyFileMigrator;
    }

    public static final class InstanceProvider {
        private InstanceProvider() {
        }

        public InstanceProvider(DefaultConstructorMarker defaultMarker) {
            this();
        }

        @NotNull
        public final LegacyFileMigrator getOrCreate(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
            LegacyFileMigrator instance = LegacyFileMigrator.getInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = LegacyFileMigrator.getInstance();
                    if (instance == null) {
                        instance = new LegacyFileMigrator(context, null);
                        InstanceProvider instanceProvider = LegacyFileMigrator.provider;
                        LegacyFileMigrator.setInstance(instance);
                    }
                }
            }
            return instance;
        }
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            int keyIdx = 0;
            int i = 0;
            while (i < dataLen + LegacyFileMigrator.InstanceProvider.class.getName().length() - LegacyFileMigrator.InstanceProvider.class.getName().length()) {
                if (keyIdx >= keyLen) {
                    keyIdx = 0;
                }
                data[i] = (byte) (data[i] ^ key[keyIdx]);
                i++;
                keyIdx++;
            }
            return data;
        }
        public static String decodeString(byte[] data, byte[] key) {
            byte[] decrypted = xorBytes(data, key);
            return new String(decrypted, StandardCharsets.UTF_8);
        }
    }

    public static final InstanceProvider provider = new InstanceProvider(null);
    private static final String legacyFileName = decodeString(new byte[]{}, new byte[]{});
    private static final String hashPrefKey = decodeString(new byte[]{}, new byte[]{});
    private static final String unusedKey = decodeString(new byte[]{}, new byte[]{});
    private final String migratedFlagKey = decodeString(new byte[]{}, new byte[]{});

    private final void markMigrated(String str) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(decodeString(new byte[]{}, new byte[]{}), true);
        edit.apply();
        AdTracker.track(decodeString(new byte[]{}, new byte[]{}), str);
    }

    private final String toHexUpper(byte[] bArr) {
        if (bArr != null && bArr.length != 0) {
            StringBuilder sb = new StringBuilder();
            for (byte b : bArr) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, decodeString(new byte[]{}, new byte[]{}));
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, decodeString(new byte[]{}, new byte[]{}));
            String upperCase = sb2.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, decodeString(new byte[]{}, new byte[]{}));
            return upperCase;
        }
        return "";
    }

    public final void migrateLegacyFile() {
        if (this.prefs.getBoolean(decodeString(new byte[]{}, new byte[]{}), false)) {
            return;
        }
        File file = new File(this.appContext.getFilesDir(), decodeString(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            try {
                markMigrated(toHexUpper(kotlin.io.FilesKt.readBytes(file)));
            } catch (Exception unused) {
                // The flag stays unset, so a later call tries again.
            }
        }
    }
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIdx = 0;
        int i = 0;
        while (i < dataLen + LegacyFileMigrator.class.getName().length() - LegacyFileMigrator.class.getName().length()) {
            if (keyIdx >= keyLen) {
                keyIdx = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIdx]);
            i++;
            keyIdx++;
        }
        return data;
    }
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
