/*
 * Null-tolerant hash that returns the value's hashCode(), or 0 when the value is null.
 */
package unnamed;

public final class ObjectUtils {
   @kotlin.internal.InlineOnly
   @kotlin.SinceKotlin(
      version = "1.3"
   )
   public static final int hash(Object value) {
      return value != null ? value.hashCode() : 0;
   }
}
