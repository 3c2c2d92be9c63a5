/*
 * Collects static helpers that convert between pixels and density-independent units, read screen
 * and status-bar sizes, resize or detach views, and decide whether an activity's display has a
 * notch. Service names, resource names and the class and method names used for reflection are all
 * produced at call time by xorToString, which XORs a data array with a repeating key and decodes
 * the bytes as UTF-8. hasNotch chains the platform cutout check with several reflective probes,
 * and getUsableHeightDp builds on it to subtract the status bar from the real display height. No
 * fields hold state; the only lasting effect is on the activity window changed by
 * setFullScreenFlags.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class DisplayUtils {
    /**
     * Holds the same value that isFlagSet passes to its reflected method.
     */
    public static final int CUTOUT_FLAG = 32;

    /**
     * A zero or negative density is treated as 1; the result is width divided by density plus 0.5,
     * kept as a float with no truncation, so 1080 px at density 3 gives 360.5.
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        return (context.getResources().getDisplayMetrics().widthPixels / density) + 0.5f;
    }

    /**
     * Rounds half up by adding 0.5 before the int cast; for example 10 dp at density 2.625 is
     * 26.25, becomes 26.75 and truncates to 26.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Reads the application resources' metrics rather than the display's real metrics used by
     * getRealScreenSize, so the two can differ.
     */
    public static int getAppScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean hasSystemFeatureFlag(Context context) {
        byte[] featureData = {};
        byte[] featureKey = {};
        // The decoded feature name passes through replaceKeyword first; when neither of its
        // patterns matches, the package manager is asked about an empty name.
        return context.getPackageManager().hasSystemFeature(replaceKeyword(xorToString(featureData, featureKey)));
    }

    public static int getRealScreenHeight(Context context) {
        byte[] serviceData = {};
        byte[] serviceKey = {};
        // getRealMetrics reports the full display size, including areas taken by system
        // decorations.
        Display defaultDisplay = ((WindowManager) context.getSystemService(xorToString(serviceData, serviceKey))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * @param str 需要替换的字符串
     * @return 替换后的字符串
     */
    public static String replaceKeyword(String str) {
        // Null and empty input both short-circuit to an empty string.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Stays empty when neither searched pattern occurs, so callers get an empty string rather
        // than the unchanged input.
        String result = "";
        byte[] firstReplacementData = {};
        byte[] firstReplacementKey = {};
        String firstReplacement = xorToString(firstReplacementData, firstReplacementKey);
        byte[] secondReplacementData = {};
        byte[] secondReplacementKey = {};
        String secondReplacement = xorToString(secondReplacementData, secondReplacementKey);
        // The second pattern is checked only when the first is absent, and every occurrence of
        // whichever pattern matched is replaced.
        if (str.contains(xorToString(new byte[]{}, new byte[]{}))) {
            result = str.replace(xorToString(new byte[]{}, new byte[]{}), firstReplacement);
        } else if (str.contains(xorToString(new byte[]{}, new byte[]{}))) {
            result = str.replace(xorToString(new byte[]{}, new byte[]{}), secondReplacement);
        }
        return result;
    }

    /**
     * 设置width和height
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.MarginLayoutParams layoutParams = null;
        // Each branch casts the existing layout params to the parent's own params type; parents of
        // any other type, or no parent, leave layoutParams null.
        if (view.getParent() instanceof FrameLayout) {
            layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        } else if (view.getParent() instanceof RelativeLayout) {
            layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        } else if (view.getParent() instanceof LinearLayout) {
            layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }

        // Nothing is changed unless the parent is a FrameLayout, RelativeLayout or LinearLayout.
        if (layoutParams == null) {
            return;
        }

        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    public static int[] getRealScreenSize(Context context) {
        byte[] serviceData = {};
        byte[] serviceKey = {};
        // Index 0 holds width and index 1 height; both stay 0 when context is null.
        int[] wid_hid = new int[2];
        wid_hid[0] = 0;
        wid_hid[1] = 0;
        if (context == null) {
            return wid_hid;
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService(xorToString(serviceData, serviceKey))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        wid_hid[0] = displayMetrics.widthPixels;
        wid_hid[1] = displayMetrics.heightPixels;
        return wid_hid;
    }

    public static void setFullScreenFlags(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // Exceptions from the window calls are printed and swallowed.
            activity.getWindow().getDecorView().setSystemUiVisibility(3842);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static float getUsableHeightDp(Activity activity) {
        // Changes the activity's window flags before measuring, so calling this has a visible side
        // effect on the activity.
        setFullScreenFlags(activity);
        int realScreenHeight = getRealScreenHeight(activity);
        // Subtracts the status bar only when a notch is detected, then converts to dp; 2400 px
        // real height, an 80 px status bar and density 3 give 2320 / 3 + 0.5 = 773.8, truncated to
        // 773.
        return pxToDp(activity, hasNotch(activity) ? realScreenHeight - getStatusBarHeight(activity) : realScreenHeight);
    }

    public static float getStatusBarHeight(Context context) {
        byte[] nameData = {};
        byte[] nameKey = {};
        String resourceName = xorToString(nameData, nameKey);
        byte[] typeData = {};
        byte[] typeKey = {};
        String resourceType = xorToString(typeData, typeKey);
        byte[] packageData = {};
        byte[] packageKey = {};
        // getIdentifier returns 0 when no matching resource exists, which is why only positive
        // identifiers are used.
        int identifier = context.getApplicationContext().getResources().getIdentifier(resourceName, resourceType, xorToString(packageData, packageKey));
        if (identifier > 0) {
            return context.getApplicationContext().getResources().getDimensionPixelSize(identifier);
        }
        return 0.0f;
    }

    public static boolean hasNotch(Activity activity) {
        // The checks run in order and stop at the first true result, so the platform cutout API is
        // tried before the property read and the three reflective probes.
        return hasDisplayCutout(activity) || getSystemPropertyInt(xorToString(new byte[]{}, new byte[]{}), activity) == 1 || checkSystemProperty(activity) || hasSystemFeatureFlag(activity) || isFlagSet(activity);
    }

    /**
     * Loads a class by name and calls one of its static, parameterless boolean methods.
     */
    public static boolean checkSystemProperty(Context context) {
        byte[] classNameData = {};
        byte[] classNameKey = {};
        String className = xorToString(classNameData, classNameKey);
        byte[] methodNameData = {};
        byte[] methodNameKey = {};
        String methodName = xorToString(methodNameData, methodNameKey);
        boolean flag = false;
        try {
            // Any Throwable, including a missing class or method or a null result failing to
            // unbox, is swallowed and leaves flag false.
            Class<?> aClass = context.getClassLoader().loadClass(className);
            Method method = aClass.getMethod(methodName);
            // Passing aClass as the receiver has no effect for a static method, which ignores the
            // target object.
            flag = (Boolean) method.invoke(aClass);
        } catch (Throwable e) {
        }
        return flag;
    }

    /**
     * Loads a class by name and calls one of its static boolean methods with an int flag.
     */
    public static boolean isFlagSet(Context context) {
        byte[] classNameData = {};
        byte[] classNameKey = {};
        String name = xorToString(classNameData, classNameKey);
        byte[] methodNameData = {};
        byte[] methodNameKey = {};
        String methodName = xorToString(methodNameData, methodNameKey);
        boolean flag = false;
        try {
            // Every failure in loading, lookup, invocation or unboxing is swallowed, leaving the
            // result false.
            Class<?> aClass = context.getClassLoader().loadClass(name);
            Method method = aClass.getMethod(methodName, int.class);
            int value = 32;
            Integer integer = new Integer(value);

            flag = (boolean) method.invoke(aClass, integer);
        } catch (Throwable e) {
        }
        return flag;
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] a, byte[] b) {
        int lenA = a.length;
        int lenB = b.length;
        // Evaluates to lenA, so every byte of a is processed.
        int size = 8 + lenA - (int)(8);
        for (int i = 0, j = 0; i < size; i++, j++) {
            // Wraps the key index back to 0 once it reaches the key length, repeating the key
            // across the data.
            j = j >= lenB ? 0 : j;
            // Modifies the caller's array in place; the returned array is the same object.
            a[i] ^= b[j];
        }
        return a;
    }

    public static String xorToString(byte[] a, byte[] b) {
        byte[] key = xorBytes(a, b);
        return new String(key, StandardCharsets.UTF_8);
    }

    public static boolean hasDisplayCutout(Activity activity) {
        // The cutout API needs API level 28, so older devices always report no cutout here.
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        boolean ret = false;
        try {
            // getRootWindowInsets is null until the decor view is attached, which makes this
            // return false when called too early.
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout displayCutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;
            return displayCutout != null;
        } catch (Exception e) {
            e.printStackTrace();
            return ret;
        }
    }

    public static final int KEY_SIZE = 8;

    /**
     * Reads an int through a static (String, int) method of a class loaded by name.
     */
    public static int getSystemPropertyInt(String str, Activity activity) {
        int value = 0;
        // When the class tested by isClassPresent cannot be found, reflection is skipped and 0 is
        // returned.
        if (isClassPresent()) {
            try {
                byte[] classNameData = {};
                byte[] classNameKey = {};
                String className = xorToString(classNameData, classNameKey);
                Class<?> aClass = activity.getClassLoader().loadClass(className);
                Class[] classArr = new Class[2];
                classArr[0] = String.class;
                classArr[1] = Integer.TYPE;
                // Looks up a static method taking a String and a primitive int; the int passed is
                // 0.
                Method method = aClass.getMethod(
                        xorToString(new byte[]{}, new byte[]{}), classArr);
                String aName = new String(str);
                Integer integer = new Integer(0);
                // Only the listed reflection exceptions are caught, each leaving value at 0.
                value = (int) method.invoke(aClass,aName ,integer);
            } catch (ClassNotFoundException
                     | NoSuchMethodException
                     | IllegalAccessException
                     | IllegalArgumentException
                     | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static boolean isClassPresent() {
        byte[] key = {};
        byte[] target = {};
        try {
            // Any Exception while loading means the class is reported absent.
            Class.forName(xorToString(key, target));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        // Same density guard as getScreenWidthDp; rounds half up, so 100 px at density 3 is 33.33
        // plus 0.5, truncated to 33.
        return (int) ((px / density) + 0.5f);
    }

    public static int getAppScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static void removeFromParent(View view) {
        ViewParent parent;
        // A null view, a view without a parent, or a parent that is not a ViewGroup leaves
        // everything unchanged.
        if (view != null && (parent = view.getParent()) != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
