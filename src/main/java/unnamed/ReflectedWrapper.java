package unnamed;

/**
 * All Reflected queries go to the object returned by getReflected, which must implement Reflected
 * or the casts throw ClassCastException.
 */
public abstract class ReflectedWrapper extends ReflectedBase implements Reflected {
  public ReflectedWrapper() {
    super();
  }

  @SinceVersion(
      version = "1.1"
  )
  public ReflectedWrapper(Object ref) {
    super(ref);
  }

  @Override
  public Reflected.State getReflectedState() {
    Reflected ref = (Reflected)this.getReflected();
    return ref.getReflectedState();
  }

  @Override
  public ReflectedMember.Data getReflectedMeta() {
    return ((Reflected)this.getReflected()).getReflectedMeta();
  }

  @SinceVersion(
      version = "1.4"
  )
  public ReflectedWrapper(Object ref, Class declaredIn, String fieldName, String superClassName, int initialVersion) {
    super(ref, declaredIn, fieldName, superClassName, initialVersion);
  }

  @Override
  public ReflectedData computeReflected() {
    return ReflectedFactory.create(this);
  }

  @Override
  public Object invoke() {
    // Invoking the wrapper is the same as reading it through get.
    return this.get();
  }

  @Override
  @SinceVersion(
      version = "1.1"
  )
  public Object getReflectedExtra() {
    return ((Reflected)this.getReflected()).getReflectedExtra();
  }
}
