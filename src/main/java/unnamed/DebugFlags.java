package unnamed;


import org.jetbrains.annotations.NotNull;
@androidx.annotation.Keep
public final class DebugFlags {

  @NotNull public static final DebugFlags INSTANCE = new DebugFlags();


  @Nullable2
  public static final boolean LOG_ENABLED = false;


  @androidx.annotation.Keep
  public static void warmUp() {
  }

}
