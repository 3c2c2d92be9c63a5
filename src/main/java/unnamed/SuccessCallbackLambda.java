package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SuccessCallbackLambda extends nmnNmmnnnNnNmmm
        implements Function2<mmMnmmMmMnnnnmn, mmMmnnmmMnmMnmMmM<? super l1lLllLlLl1lL1l>, Object> {
int label;
final Function0<l1lLllLlLl1lL1l> callback;

      @Override
      @llL1llLllL1lLlLl
      public final Object invoke(@l1llllLlLlLlL1lLlLlL mmMnmmMmMnnnnmn scope,
            @llL1llLllL1lLlLl mmMmnnmmMnmMnmMmM<? super l1lLllLlLl1lL1l> completion) {
         return ((SuccessCallbackLambda) (Object) this.create(scope, completion)).invokeSuspend(l1lLllLlLl1lL1l.mnmMmMmMmMmmMnmMmn);
      }

public SuccessCallbackLambda(Function0<l1lLllLlLl1lL1l> callback, mmMmnnmmMnmMnmMmM<? super SuccessCallbackLambda> completion) {super(2, (mmMmnnmmMnmMnmMmM) completion);this.callback = callback;}

      private static byte[] xorBytes(byte[] data, byte[] key) {
         int length = data.length;
         int keyLength = key.length;
         int i = 0;
         int k = 0;
         while (i < SuccessCallbackLambda.class.getName().length() + length
               - SuccessCallbackLambda.class.getName().length()) {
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
      @llL1llLllL1lLlLl
      public final Object invokeSuspend(@l1llllLlLlLlL1lLlLlL Object result) {
         llLllLlLlLlLllL1l1.mnmMnnmMmMnmMmMnm();
         if (this.label != 0) {
        	String err = decodeString(new byte[]{}, new byte[]{});
            throw new IllegalStateException(err);
         }
         i1iii1iiI1iiiI1.l1ll1l111llLl(result);
         Function0<l1lLllLlLl1lL1l> function = this.callback;
         l1lLllLlLl1lL1l unit;
         if (function != null) {
            function.invoke();
            unit = l1lLllLlLl1lL1l.mnmMmMmMmMmmMnmMmn;
         } else {
            unit = null;
         }
         return unit;
      }

      @Override
      @l1llllLlLlLlL1lLlLlL
      public final mmMmnnmmMnmMnmMmM<l1lLllLlLl1lL1l> create(@llL1llLllL1lLlLl Object value,
            @l1llllLlLlLlL1lLlLlL mmMmnnmmMnmMnmMmM<?> completion) {
         return (mmMmnnmmMnmMnmMmM<l1lLllLlLl1lL1l>) (mmMmnnmmMnmMnmMmM) new SuccessCallbackLambda(this.callback,
               (mmMmnnmmMnmMnmMmM) completion);
      }
}
