package unnamed;


import org.jetbrains.annotations.NotNull;
@Retained
public final class DebugFlags {

  @NotNull public static final DebugFlags INSTANCE = new DebugFlags();


  @Nullable2
  public static final boolean LOG_ENABLED = false;


  @Retained
  public static void warmUp() {
  }

}
