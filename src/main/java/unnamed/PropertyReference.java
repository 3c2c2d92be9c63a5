/*
 * Property reference with no bound receiver whose getter, setter and delegate calls all pass
 * through to the reflected object from getReflected. computeReflected supplies that object through
 * Kotlin's Reflection.property. invoke runs the callable directly with both receivers.
 */
package unnamed;




import kotlin.reflect.KCallable;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;
public abstract class PropertyReference extends CallableReference implements Property {
    public PropertyReference() {
        super();
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyReference(Class owner, String name, String signature, int flags) {
        // NO_RECEIVER marks the reference as unbound, so invoke and getDelegate must be given
        // their receivers.
        super(NoReceiver.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Property.Getter getGetter() {
        // The reflected object is cast to Property, so it must implement Property or this throws
        // ClassCastException; getSetter and getDelegate rely on the same cast.
        return ((Property) this.getReflected()).getGetter();
    }

    @Override
    public Accessor.Setter getSetter() {
        return ((Property) this.getReflected()).getSetter();
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.property(this);
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public Object getDelegate(Object receiver1, Object receiver2) {
        return ((Property) this.getReflected()).getDelegate(receiver1, receiver2);
    }

    @Override
    public Object invoke(Object receiver1, Object receiver2) {
        // callWithArgs passes both receivers, so this form suits a property that needs two
        // receivers.
        return this.callWithArgs(receiver1, receiver2);
    }
}
