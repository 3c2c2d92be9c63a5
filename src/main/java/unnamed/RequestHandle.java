package unnamed;

@ExperimentalApi
public interface RequestHandle {
    void setPriority(int priority);

    void setCall(@Nullable3 Call2<?> call2);

    @Nullable3
    Call2<?> getCall();

    int getPriority();
}
