package unnamed;

@kotlinx.coroutines.ExperimentalCoroutinesApi
public interface SelfBoundThrowable<T extends Throwable & SelfBoundThrowable<T>> {


    @Nullable3
    T toThrowable();
}
