/*
 * Produces Resources or a Context whose Configuration carries a requested font scale, by writing
 * that scale onto the current Configuration and building a configuration context from it.
 * getResources does this only when the scale differs and otherwise returns the Resources it was
 * given, while withFontScale always builds a new context. restartActivity rebuilds an Activity
 * through its lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.nio.charset.StandardCharsets;

public class FontScaleUtils {
    private static final String tag = decodeString(new byte[]{}, new byte[]{});
    
    /**
     * 通过与原本的资源对象进行判断，如果有着“字号”大小变化，则进行修改字号大小并创建新的资源对象
     * @param baseContext 上下文对象也就是context对象
     * @param resources 旧的资源对象
     * @param fontScale 需要调整到多大的字体大小
     * @return 字号大小修改完毕之后的资源对象
     */
    public static Resources getResources(Context baseContext, Resources resources, float fontScale) {
        Configuration configuration = resources.getConfiguration();
        decodeString(
                new byte[]{},
                new byte[]{}
        );
        new StringBuilder()
                .append(decodeString(
                        new byte[]{},
                        new byte[]{}
                ))
                .append(configuration.fontScale)
                .append(
                        decodeString(
                                new byte[]{},
                                new byte[]{}
                        )
                )
                .append(fontScale);
        // The floats are compared exactly, so 1.0f against 1.0f returns the passed object, while
        // 1.0f against 1.15f builds a new configuration context and returns its Resources.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            Context context = baseContext.createConfigurationContext(configuration);
            return context.getResources();
        }
        return resources;
    }

    public static Context withFontScale(Context baseContext, float fontScale) {
        Configuration configuration = baseContext.getResources().getConfiguration();
        decodeString(
                new byte[]{},
                new byte[]{}
        );
        new StringBuilder()
                .append(decodeString(
                        new byte[]{},
                        new byte[]{}
                )).append(configuration.fontScale)
                .append(decodeString(
                        new byte[]{},
                        new byte[]{}
                )).append(fontScale);
        // Unlike getResources there is no equality check, so a call with an unchanged scale still
        // returns a fresh configuration context.
        configuration.fontScale = fontScale;
        return baseContext.createConfigurationContext(configuration);
    }

    private static byte[] xorBytes(byte[] arrayA, byte[] arrayB) {
        int lenA = arrayA.length;
        int lenB = arrayB.length;
        // The class-name lengths cancel, so lenResult equals the length of arrayA.
        int lenResult = FontScaleUtils.class.getName().length() + lenA - FontScaleUtils.class.getName().length();

        // arrayA is rewritten in place, with each byte XORed against arrayB cycled from its start;
        // with 5 bytes and a 2-byte arrayB the key index runs 0,1,0,1,0. arrayB must be non-empty
        // whenever arrayA is non-empty.
        for (int i = 0, j = 0; j < lenResult; j++) {
            if (i >= lenB) {
                i = 0;
            }
            arrayA[j] = (byte) (arrayA[j] ^ arrayB[i]);
            i++;
        }

        return arrayA;
    }
    
    public static String decodeString(byte[] arrayA, byte[] arrayB) {
        byte[] result = xorBytes(arrayA, arrayB);
        return new String(result, StandardCharsets.UTF_8);
    }

    public static void restartActivity(Activity activity) {
        activity.recreate();
    }

}
