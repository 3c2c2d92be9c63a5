package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Reads and calls hidden members (ViewUtils); a member that can't be had gives null, a failed read the default. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Field getPrivateField(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static Method getPrivateMethod(Class<?> type, String name, Class<?>[] parameterTypes) {
        try {
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public static Object getFieldValue(Object target, Object defaultValue, Field field) {
        if (field == null) {
            return defaultValue;
        }
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            return defaultValue;
        }
    }

    public static void setFieldValue(Object target, Field field, Object value) {
        if (field != null) {
            try {
                field.set(target, value);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public static Object invoke(Object target, Object defaultValue, Method method, Object[] args) {
        if (method == null) {
            return defaultValue;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
