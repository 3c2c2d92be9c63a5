/*
 * Holds a fixed false logging switch and a singleton instance.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
@androidx.annotation.Keep
public final class DebugFlags {

  @NotNull public static final DebugFlags INSTANCE = new DebugFlags();


  @Nullable
  public static final boolean LOG_ENABLED = false;


  /**
   * Calling this static method triggers class initialization, which creates INSTANCE.
   */
  @androidx.annotation.Keep
  public static void warmUp() {
  }

}
