package unnamed;





import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
/**
 * Its resolve never suspends and always completes at once with Unit, whatever the key.
 */
public final class DefaultHandler implements ActionHandler {
  public static final DefaultHandler INSTANCE = new DefaultHandler();

  @Override
  @Nullable
  public Object resolve(@NotNull Key<?> key, @NotNull Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
