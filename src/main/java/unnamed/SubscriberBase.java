package unnamed;

import java.lang.reflect.Method;

public abstract class SubscriberBase implements SubscriberSpec {
    public final Class<?> subscriberClass;
    public final boolean sticky;
    public final Class<? extends SubscriberSpec> factoryClass;

    public SubscriberBase(Class<?> subscriberClass, Class<? extends SubscriberSpec> factoryClass, boolean sticky) {
        this.subscriberClass = subscriberClass;
        this.factoryClass = factoryClass;
        this.sticky = sticky;
    }

    @Override
    public boolean isSticky() {
        return sticky;
    }

    @Override
    public Class<?> getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public SubscriberSpec createInstance() {
        // With no factory class there is nothing to build, so this returns null instead of
        // throwing.
        if (factoryClass == null) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor. Reflective failures are rethrown
            // unchecked.
            return factoryClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Defaults are POSTING mode, priority 0 and not sticky. This per-method sticky flag is
     * separate from the class-level field.
     */
    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType) {
        return createSubscriberMethod(methodName, eventType, LaunchMode.POSTING, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, LaunchMode launchMode) {
        return createSubscriberMethod(methodName, eventType, launchMode, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, LaunchMode launchMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod sees only methods declared on subscriberClass itself, not
            // inherited ones. The method must take exactly one eventType parameter.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, launchMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            // A renamed or stripped method only shows up here, at runtime.
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}
