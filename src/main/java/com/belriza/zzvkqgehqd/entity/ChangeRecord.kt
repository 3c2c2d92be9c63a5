/*
 * Holds one change entry read from JSON, where the SerializedName annotations map the keys
 * changedate, name, beforecontent and aftercontent onto the four string properties, each
 * defaulting to an empty string. toString builds its text from segments made by the companion's
 * decodeString, which XORs a byte array with a repeating key and reads the result as UTF-8.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class ChangeRecord(

    // 变更日期

    @SerializedName("changedate")
    val changeDate: String = "",

    // 变更项目

    @SerializedName("name")
    val changeType: String = "",

    // 变更前

    @SerializedName("beforecontent")
    val beforeChange: String = "",

    // 变更后

    @SerializedName("aftercontent")
    val afterChange: String = ""
) {
    /**
     * Places each field, in declaration order, after its own decoded segment, and ends with a
     * closing parenthesis.
     */
    override fun toString(): String {
        return "${decodeString(byteArrayOf(), byteArrayOf())}$changeDate${decodeString(byteArrayOf(), byteArrayOf())}$changeType${decodeString(byteArrayOf(), byteArrayOf())}$beforeChange${decodeString(byteArrayOf(), byteArrayOf())}$afterChange)"
    }

    companion object {
        @JvmStatic
        fun decodeString(bytes: ByteArray, key: ByteArray): String {
            // The input array itself is overwritten by the XOR, so decoding the same array twice
            // does not give the same text.
            val resultBytes = xorBytes(bytes, key)
            return String(resultBytes, StandardCharsets.UTF_8)
        }

        // XORs the bytes in place with the repeating key
        private fun xorBytes(bytes: ByteArray, key: ByteArray): ByteArray {
            val result = bytes
            val bytesLength = bytes.size
            val keyLength = key.size
            var index = 0
            var lastFieldStartIdx = 0
            // The class-name length is added and then subtracted, so the loop runs exactly
            // bytesLength times. lastFieldStartIdx goes back to 0 when it reaches keyLength, so a
            // 5-byte input with a 2-byte key uses key indices 0, 1, 0, 1, 0.
            while (index < bytesLength + ChangeRecord::class.java.name.length - ChangeRecord::class.java.name.length) {
                if (lastFieldStartIdx >= keyLength) lastFieldStartIdx = 0
                result[index] = (bytes[index].toInt() xor key[lastFieldStartIdx].toInt()).toByte()
                index++
                lastFieldStartIdx++
            }
            return result
        }
    }
}
