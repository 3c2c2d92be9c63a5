/*
 * Abstract Kotlin reference to a mutable property that takes no receiver argument. The getter,
 * setter and delegate come from the reflected property, which computeReflected builds through
 * ReflectedFactory. invoke returns get(), which subclasses supply. The three constructors pass
 * through to MutablePropertyReference: with no bound object, with a bound object, or with a bound
 * object plus declaring class, name data and an int.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;

/**
 * All property queries go to the object returned by getReflected, which must implement KMutableProperty0
 * or the casts throw ClassCastException.
 */
public abstract class ReflectedWrapper extends MutablePropertyReference implements KMutableProperty0 {
  public ReflectedWrapper() {
    super();
  }

  @kotlin.SinceKotlin(
      version = "1.1"
  )
  public ReflectedWrapper(Object ref) {
    super(ref);
  }

  @Override
  public KMutableProperty0.Setter getSetter() {
    KMutableProperty0 ref = (KMutableProperty0)this.getReflected();
    return ref.getSetter();
  }

  @Override
  public KProperty0.Getter getGetter() {
    return ((KMutableProperty0)this.getReflected()).getGetter();
  }

  @kotlin.SinceKotlin(
      version = "1.4"
  )
  public ReflectedWrapper(Object ref, Class declaredIn, String fieldName, String superClassName, int initialVersion) {
    super(ref, declaredIn, fieldName, superClassName, initialVersion);
  }

  @Override
  public KCallable computeReflected() {
    return ReflectedFactory.create(this);
  }

  @Override
  public Object invoke() {
    return this.get();
  }

  @Override
  @kotlin.SinceKotlin(
      version = "1.1"
  )
  public Object getDelegate() {
    return ((KMutableProperty0)this.getReflected()).getDelegate();
  }
}
