/*
 * Wraps the company's basic information found under the JSON key basic. The class implements
 * Serializable, so instances can be passed where Java serialization is expected. toString puts a
 * segment from the same XOR-then-UTF-8 decodeString helper in front of the value.
 */
package com.belriza.zzvkqgehqd.entity

import java.io.Serializable
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class CompanyBasicResponse(

    @SerializedName("basic")
    val basic: CompanyBasicInfo
) : Serializable {
    override fun toString(): String {
        // The basic object's own toString supplies everything after the decoded prefix.
        return "${decodeString(byteArrayOf(), byteArrayOf())}$basic)"
    }

    companion object {
        @JvmStatic
        fun decodeString(bytes: ByteArray, key: ByteArray): String {
            // The text is built from the input array after the XOR has changed it.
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
            // The loop bound reduces to bytesLength. Each output byte is the input byte XORed with
            // key[index modulo keyLength]. For example, index 3 with a 2-byte key uses key[1].
            while (index < bytesLength + CompanyBasicResponse::class.java.name.length - CompanyBasicResponse::class.java.name.length) {
                if (lastFieldStartIdx >= keyLength) lastFieldStartIdx = 0
                result[index] = (bytes[index].toInt() xor key[lastFieldStartIdx].toInt()).toByte()
                index++
                lastFieldStartIdx++
            }
            return result
        }
    }
}
