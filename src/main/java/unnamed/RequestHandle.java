/*
 * Tracks a request's integer priority and its optional Retrofit call, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

@kotlinx.coroutines.ExperimentalCoroutinesApi
public interface RequestHandle {
    void setPriority(int priority);

    void setCall(@Nullable retrofit2.Call<?> call2);

    @Nullable
    retrofit2.Call<?> getCall();

    int getPriority();
}
