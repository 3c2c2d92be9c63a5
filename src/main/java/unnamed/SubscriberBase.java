/*
 * Supplies EventBus's SubscriberInfo for one subscriber class by looking up its handler methods by
 * name through reflection. The sticky constructor flag decides whether the superclass is also
 * checked. The super-subscriber info is a new instance of factoryClass on each call, or null when
 * no factory was given. The shorter createSubscriberMethod overloads fill in POSTING mode,
 * priority 0 and non-sticky before the reflective lookup.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;

public abstract class SubscriberBase implements SubscriberInfo {
    public final Class<?> subscriberClass;
    public final boolean sticky;
    public final Class<? extends SubscriberInfo> factoryClass;

    public SubscriberBase(Class<?> subscriberClass, Class<? extends SubscriberInfo> factoryClass, boolean sticky) {
        this.subscriberClass = subscriberClass;
        this.factoryClass = factoryClass;
        this.sticky = sticky;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        // The class-level sticky field controls the superclass check. It is separate from the
        // per-method sticky passed to createSubscriberMethod.
        return sticky;
    }

    @Override
    public Class<?> getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        if (factoryClass == null) {
            return null;
        }
        try {
            // This needs an accessible no-argument constructor. Both reflective failures are
            // rethrown unchecked, wrapped in RuntimeException.
            return factoryClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType) {
        return createSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode launchMode) {
        return createSubscriberMethod(methodName, eventType, launchMode, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode launchMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod finds only methods declared directly on subscriberClass, not
            // inherited ones, and only with exactly one parameter of type eventType.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, launchMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            // A handler that is absent under this name, for example after code shrinking renamed
            // it, surfaces as an EventBusException that keeps the original cause.
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}
