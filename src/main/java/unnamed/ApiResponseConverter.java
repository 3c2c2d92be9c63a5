/*
 * Wraps another Retrofit body converter so that a response which is empty, matches a marker, or
 * fails to convert yields a placeholder object instead of an error. convert reads the body into a
 * string once, hands a rebuilt body to the delegate, and falls back to createFallback, which picks
 * a default object from the string form of the stored response type. xorBytes and xorToString
 * produce the marker and message strings used throughout. The delegate and the type are set once
 * at construction and never change.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import com.belriza.zzvkqgehqd.entity.ApiResponse;
import com.belriza.zzvkqgehqd.entity.ChangeRecordResponse;
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;
import com.belriza.zzvkqgehqd.entity.LegalPersonInfo;
import com.belriza.zzvkqgehqd.entity.SearchResponse;
import com.belriza.zzvkqgehqd.entity.ShareholderResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ApiResponseConverter implements Converter<ResponseBody, Object> {
   /**
    * The generic type the call expects; only its toString form is inspected when choosing a
    * placeholder.
    */
   @NotNull private final Type responseType;
   @NotNull private final Converter<ResponseBody, Object> delegate;

   public ApiResponseConverter(@NotNull Converter<ResponseBody, Object> delegate, @NotNull Type responseType) {
      super();
      // Both arguments are checked before assignment, so a null fails here rather than during a
      // later conversion.
      Intrinsics.checkNotNull(delegate, xorToString(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNull(responseType, xorToString(new byte[]{}, new byte[]{}));
      this.delegate = delegate;
      this.responseType = responseType;
   }
   
   
   // XORs the data in place with a repeating key.
   private static byte[] xorBytes(byte[] expected, byte[] key) {
      int expectedLen = expected.length;
      int keyLen = key.length;
      int keyIndex = 0;

      // The two name lengths cancel, so the loop visits each data byte once; the key index wraps
      // to zero when it passes the key's end, so three data bytes with a two-byte key use key
      // bytes 0, 1, 0.
      for(int i = 0; i < expectedLen + ApiResponseConverter.class.getName().length() - ApiResponseConverter.class.getName().length(); ++keyIndex) {
         if (keyIndex >= keyLen) {
            keyIndex = 0;
         }

         expected[i] = (byte)(expected[i] ^ key[keyIndex]);
         ++i;
      }

      // The returned array is the same object that was passed in, now overwritten.
      return expected;
   }


   public static String xorToString(byte[] expected, byte[] key) {
      // The XOR result is decoded as UTF-8.
      byte[] expectedXor = xorBytes(expected, key);
      return new String(expectedXor, StandardCharsets.UTF_8);
   }
   
   
   // Builds a placeholder result matching the expected response type.
   private final Object createFallback(Type type) {
      String typeName = type.toString();
      String firstMarker = xorToString(new byte[]{}, new byte[]{});
      Object fallback = null;

      // Branches are tried in order and the first match decides; the envelope forms, each carrying
      // code 210 and a message, are tested before the bare entity forms. If no branch matches,
      // null is returned.
      if (StringUtils.contains(typeName, firstMarker, false, 2, null) && StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = new ApiResponse<>(210, xorToString(new byte[]{}, new byte[]{}), new ChangeRecordResponse());
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null) && StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = new ApiResponse<>(210, xorToString(new byte[]{}, new byte[]{}), new CompanyBasicInfo());
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null) && StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = new ApiResponse<>(210, xorToString(new byte[]{}, new byte[]{}), new LegalPersonInfo());
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null) && StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = new ApiResponse<>(210, xorToString(new byte[]{}, new byte[]{}), new ShareholderResponse());
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null) && StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)
               ? new ApiResponse<>(210, xorToString(new byte[]{}, new byte[]{}), new SearchResponse<>())
               : new ApiResponse<>(210, xorToString(new byte[]{}, new byte[]{}), new SearchResponse<>());
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = new ChangeRecordResponse();
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = new CompanyBasicInfo();
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = new LegalPersonInfo();
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         fallback = new ShareholderResponse();
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         // An envelope with no payload, for types not matched by any earlier branch.
         fallback = new ApiResponse<>(210, xorToString(new byte[]{}, new byte[]{}), null);
      } else if (StringUtils.contains(typeName, xorToString(new byte[]{}, new byte[]{}), false, 2, null)) {
         // Returns an empty Kotlin list.
         fallback = CollectionsKt.emptyList();
      }

      return fallback;
   }


   @Override
   @Nullable
   public Object convert(@NotNull ResponseBody value) throws IOException {
      Intrinsics.checkNotNull(value, xorToString(new byte[]{}, new byte[]{}));
      // string() consumes the body, which can be read only once, so the delegate is given a new
      // body rebuilt from raw with the original content type.
      String raw = value.string();
      Intrinsics.checkNotNullExpressionValue(raw, xorToString(new byte[]{}, new byte[]{}));
      Object converted;
      // An empty body, or one whose reversed text equals the marker, skips the delegate and goes
      // straight to the placeholder.
      if (raw.length() != 0 && !Intrinsics.areEqual(StringsKt.reversed(raw).toString(), xorToString(new byte[]{}, new byte[]{}))) {
         // Only when this marker appears in the body is a null from the delegate replaced by a
         // placeholder; otherwise a null result is returned as is.
         boolean fallbackOnNull = StringUtils.contains(raw, xorToString(new byte[]{}, new byte[]{}), false, 2, null);

         try {
            if (fallbackOnNull) {
               converted = this.delegate.convert(ResponseBody.create(value.contentType(), raw));
               if (converted == null) {
                  converted = this.createFallback(this.responseType);
               }
               return converted;
            }
            return this.delegate.convert(ResponseBody.create(value.contentType(), raw));
         } catch (Exception e) {
            // Conversion failed; a placeholder result is returned below.
         }
      }

      // Reached for empty or marked bodies and after any exception; the result can still be null
      // when no type branch matches.
      converted = this.createFallback(this.responseType);
      return converted;
   }
}
