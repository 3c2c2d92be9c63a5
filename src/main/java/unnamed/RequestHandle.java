package unnamed;

@kotlinx.coroutines.ExperimentalCoroutinesApi
public interface RequestHandle {
    void setPriority(int priority);

    void setCall(@Nullable3 retrofit2.Call<?> call2);

    @Nullable3
    retrofit2.Call<?> getCall();

    int getPriority();
}
