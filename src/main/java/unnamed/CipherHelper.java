/*
 * Turns Base64 ciphertext into text or JSON, using a key built from a caller key plus extra text,
 * and hashes the app package name joined with such text. padKey shapes the key to KEY_LENGTH
 * characters, hexToBytes turns it into raw key bytes, and decrypt runs the Cipher with them.
 * decryptToJson and verifyDecrypted wrap that path and turn any failure into an empty object or
 * FALSE. Algorithm names, patterns and field names come from xorToString, which XORs a byte array
 * with a repeating key and reads the result as UTF-8.
 */
package unnamed;

import android.util.Base64;

import com.example.app.init.App;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class CipherHelper {

    private static final int KEY_BITS = 256;
    private static final String ENCODED_STRING_1 = xorToString(new byte[]{}, new byte[]{});
    private static final String ENCODED_STRING_2 = xorToString(new byte[]{}, new byte[]{});
    private static final int KEY_LENGTH = 64;

    /**
     * Each digest byte is masked with 0xff before formatting, so a byte of -1 is passed as 255;
     * the pieces are appended in byte order.
     */
    private static String formatBytes(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            sb.append(String.format(xorToString(new byte[]{}, new byte[]{}), Integer.valueOf(b & 0xff)));
        }
        return sb.toString();
    }

    /**
     * Reads two hex digits per byte, the first shifted left by 4, so "3fA0" yields 0x3F then 0xA0.
     * It expects an even number of digits, and null or empty input gives an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() == 0) {
            return new byte[0];
        } else {
            byte[] value = new byte[hex.length() / 2];
            for (int i = 0; i < hex.length(); i += 2) {
                value[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
            }
            return value;
        }
    }

    /**
     * 解密 Base64 编码的数据
     *
     * @param encryptedData 加密的数据
     * @param secretKey     十六进制密钥
     * @return 解密后的文本
     * @throws Exception 抛出异常
     */
    public static String decrypt(String encryptedData, String secretKey) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(hexToBytes(secretKey), xorToString(new byte[]{}, new byte[]{}));
        Cipher cipherInstance = Cipher.getInstance(xorToString(new byte[]{}, new byte[]{}));
        cipherInstance.init(Cipher.DECRYPT_MODE, keySpec);
        // The flags expression XORs a number with itself, so it is 0, which is Base64.DEFAULT. Any
        // failure in doFinal propagates as an exception, which decryptToJson and verifyDecrypted
        // catch.
        byte[] bytes = cipherInstance.doFinal(Base64.decode(encryptedData, -1905609816 ^ -1905609816));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * xor 运算
     *
     * @param data 要异或的数据，会被原地修改
     * @param key  密钥，循环使用
     * @return 异或后的 data
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        final int dataLength = data.length;
        final int keyLength = key.length;
        // 上界等于 dataLength
        for (int i = 0, j = 0; i < CipherHelper.class.getName().length() + dataLength - CipherHelper.class.getName().length(); i++, j++) {
            // Wraps the key index back to 0, since a number XORed with itself is 0, so the key
            // repeats across longer data.
            if (j == keyLength) j = 826203836 ^ 826203836;
            // Worked example: data {1,2,3} with key {5,6} becomes {1^5, 2^6, 3^5} = {4,4,6},
            // written into data itself.
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    public static String xorToString(byte[] origin, byte[] key) {
        byte[] xor = xorBytes(origin, key);
        return new String(xor, StandardCharsets.UTF_8);
    }

    /**
     * 计算包名与给定文本拼接后的摘要
     *
     * @param displayUserData 追加在包名后的文本
     * @return 摘要的格式化文本，算法不可用时为 null
     */
    public static String hashPackageName(String displayUserData) {
        try {
            // The package name comes first, then the text. getBytes uses the platform default
            // charset, so non-ASCII text hashes by that charset.
            String combined = App.INSTANCE.getPackageName() + displayUserData;
            MessageDigest digest = MessageDigest.getInstance(xorToString(new byte[]{}, new byte[]{}));
            digest.update(combined.getBytes());
            byte[] hashBytes = digest.digest();
            return formatBytes(hashBytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密数据并解析为 JSON
     *
     * @param data            加密的数据
     * @param key             原始密钥
     * @param displayUserData 追加到密钥的文本
     * @return JSON对象，失败时为空对象
     */
    public static JSONObject decryptToJson(String data, String key, String displayUserData) {
        try {
            xorToString(new byte[]{}, new byte[]{});
            // decrypt receives the padded key, not key itself, so the same key with a different
            // displayUserData gives a different cipher key.
            String decrypted = decrypt(data, padKey(key, displayUserData));
            xorToString(new byte[]{}, new byte[]{});
            return new JSONObject(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * 校验解密的数据
     *
     * @param data            加密的数据
     * @param key             原始密钥
     * @param displayUserData 追加到密钥的文本
     * @return 校验结果
     */
    public static Boolean verifyDecrypted(String data, String key, String displayUserData) {
        try {
            xorToString(new byte[]{}, new byte[]{});
            String decrypted = decrypt(data, padKey(key, displayUserData));
            xorToString(new byte[]{}, new byte[]{});
            JSONObject jsonObject = new JSONObject(decrypted);
            // A missing field makes getString throw, which ends in FALSE, just like a mismatch or
            // a failed decrypt.
            String verifyKey = jsonObject.getString(xorToString(new byte[]{}, new byte[]{}));
            String theKey2 = xorToString(new byte[]{}, new byte[]{});
            if (theKey2.equals(verifyKey)) {
                return Boolean.TRUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.FALSE;
    }

    /**
     * 补齐或截断到 KEY_LENGTH 长度
     *
     * @param key             原始密钥
     * @param displayUserData 追加的文本
     * @return 密钥
     */
    public static String padKey(String key, String displayUserData) {
        // Every match of the pattern is stripped from key before displayUserData is appended.
        StringBuilder baseKey = new StringBuilder(key.replaceAll(xorToString(new byte[]{}, new byte[]{}), "") + displayUserData);
        if (baseKey.length() < KEY_LENGTH) {
            // Appends the padding piece once for each character short of KEY_LENGTH, so a
            // 40-character base gets 24 appends before the length check below.
            for (int i = baseKey.length(); i < KEY_LENGTH; i++) {
                baseKey.append(xorToString(new byte[]{}, new byte[]{}));
            }
        }
        // Cuts anything past KEY_LENGTH, so the hex key that decrypt decodes has at most 64
        // digits, which is 32 bytes.
        if (baseKey.length() > KEY_LENGTH) {
            return baseKey.substring(0, KEY_LENGTH);
        }

        return baseKey.toString();
    }
}
