package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ErrorCallbackLambda extends nmnNmmnnnNnNmmm
        implements Function2<mmMnmmMmMnnnnmn, mmMmnnmmMnmMnmMmM<? super l1lLllLlLl1lL1l>, Object> {
   int label;
   final Function0<l1lLllLlLl1lL1l> $onComplete;

   @Override
   @llL1llLllL1lLlLl
   public final Object invoke(@l1llllLlLlLlL1lLlLlL mmMnmmMmMnnnnmn scope,
         @llL1llLllL1lLlLl mmMmnnmmMnmMnmMmM<? super l1lLllLlLl1lL1l> completion) {
      return ((ErrorCallbackLambda) (Object) this.create(scope, completion)).invokeSuspend(l1lLllLlLl1lL1l.mnmMmMmMmMmmMnmMmn);
   }

   public ErrorCallbackLambda(Function0<l1lLllLlLl1lL1l> onComplete,
         mmMmnnmmMnmMnmMmM<? super ErrorCallbackLambda> completion) {
      super(2, (mmMmnnmmMnmMnmMmM) completion);
      this.$onComplete = onComplete;
   }

   private static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int i = 0;
      int k = 0;
      while (i < ErrorCallbackLambda.class.getName().length() + length
            - ErrorCallbackLambda.class.getName().length()) {
         if (k >= keyLength) {
            k = 0;
         }
         data[i] ^= key[k];
         i++;
         k++;
      }
      return data;
   }

   public static String decodeString(byte[] data, byte[] key) {
      byte[] decoded = xorBytes(data, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }

   @Override
   @l1llllLlLlLlL1lLlLlL
   public final mmMmnnmmMnmMnmMmM<l1lLllLlLl1lL1l> create(@llL1llLllL1lLlLl Object value,
         @l1llllLlLlLlL1lLlLlL mmMmnnmmMnmMnmMmM<?> completion) {
      return (mmMmnnmmMnmMnmMmM<l1lLllLlLl1lL1l>) (mmMmnnmmMnmMnmMmM) new ErrorCallbackLambda(this.$onComplete,
            (mmMmnnmmMnmMnmMmM) completion);
   }

   @Override
   @llL1llLllL1lLlLl
   public final Object invokeSuspend(@l1llllLlLlLlL1lLlLlL Object result) {
      llLllLlLlLlLllL1l1.mnmMnnmMmMnmMmMnm();
      if (this.label != 0) {
         throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
      }
      i1iii1iiI1iiiI1.l1ll1l111llLl(result);
      Function0<l1lLllLlLl1lL1l> callback = this.$onComplete;
      l1lLllLlLl1lL1l unit;
      if (callback != null) {
         callback.invoke();
         unit = l1lLllLlLl1lL1l.mnmMmMmMmMmmMnmMmn;
      } else {
         unit = null;
      }
      return unit;
   }
}
