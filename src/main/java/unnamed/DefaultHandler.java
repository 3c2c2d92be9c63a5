package unnamed;





import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
/**
 * Its emit never suspends and always completes at once with Unit, whatever the key.
 */
public final class DefaultHandler implements kotlinx.coroutines.flow.FlowCollector<Object> {
  public static final DefaultHandler INSTANCE = new DefaultHandler();

  @Override
  @Nullable
  public Object emit(@Nullable Object key, @NotNull Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
