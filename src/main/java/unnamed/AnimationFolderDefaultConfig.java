/*
 * Sets up a Lottie view from the single-argument invoke, a Kotlin Function1 of arity 1. The
 * argument is cast and passed to configureView, which decodes an animation name and an
 * image-assets folder with a repeating-key XOR, loops the animation forever by restarting it, and
 * keeps unit scale.
 */
package unnamed;



import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import com.airbnb.lottie.LottieAnimationView;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnimationFolderDefaultConfig extends Lambda implements Function1 {
   public static final AnimationFolderDefaultConfig INSTANCE = new AnimationFolderDefaultConfig();

   public AnimationFolderDefaultConfig() {
      super(1);
   }

   public static String xorDecode(byte[] encoded, byte[] key) {
      // The bytes xorBytes returns are read as UTF-8 to build the name.
      byte[] decoded = xorBytes(encoded, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }

   // XORs the data in place with the repeating key
   private static byte[] xorBytes(byte[] encoded, byte[] key) {
      int len = encoded.length;
      int klen = key.length;
      int decodedIdx = 0;
      for (int i = 0; i < len + AnimationFolderDefaultConfig.class.getName().length() - AnimationFolderDefaultConfig.class.getName().length(); i++) {
         // The key index wraps back to zero once it reaches the key length, e.g. with a 3-byte
         // key, data bytes 0 to 4 use key bytes 0,1,2,0,1.
         if (decodedIdx >= klen) {
            decodedIdx = 0;
         }
         encoded[i] = (byte) (encoded[i] ^ key[decodedIdx]);
         decodedIdx++;
      }
      return encoded;
   }

   @Override
   public Object invoke(Object p1) {
      // A non-LottieAnimationView argument fails here with ClassCastException; Unit.INSTANCE is
      // returned because Function1 must yield an object.
      configureView((LottieAnimationView) p1);
      return Unit.INSTANCE;
   }

   public final void configureView(@NotNull LottieAnimationView view) {
      view.setAnimation(xorDecode(new byte[] {}, new byte[] {}));
      view.setImageAssetsFolder(xorDecode(new byte[] {}, new byte[] {}));
      view.setRepeatMode(1);
      view.setRepeatCount(-1);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }
}
