/*
 * Holds one page of search results as read by Gson: the total count, the keyword searched and a
 * generic list of items. Each has a constructor default of zero, empty text or an empty list.
 * toString joins the fields with pieces decoded by the companion's XOR helper.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets

import com.google.gson.annotations.SerializedName

data class SearchResponse<T>(
    @field:SerializedName("total")
    val total: Int = 0,

    @field:SerializedName("keyword")
    val keyword: String = "",

    @field:SerializedName("list")
    val list: List<T> = emptyList()
) {
    override fun toString(): String {
        return decodeString(byteArrayOf(), byteArrayOf()) +
            total +
            decodeString(byteArrayOf(), byteArrayOf()) +
            keyword +
            decodeString(byteArrayOf(), byteArrayOf()) +
            list +
            ")"
    }

    companion object {
        @JvmStatic
        fun decodeString(data: ByteArray, key: ByteArray): String {
            val decoded = xorBytes(data, key)
            return String(decoded, StandardCharsets.UTF_8)
        }

        // XORs the data in place with the repeating key
        private fun xorBytes(data: ByteArray, key: ByteArray): ByteArray {
            val length = data.size
            val keyLength = key.size
            var i = 0
            var keyIndex = 0
            // The bound reduces to data.size, and the key index wraps to 0 at key.size. So 5 data
            // bytes with a 2-byte key use key bytes 0, 1, 0, 1, 0.
            while (i < SearchResponse::class.java.name.length + length - SearchResponse::class.java.name.length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0
                }
                data[i] = (data[i].toInt() xor key[keyIndex].toInt()).toByte()
                i++
                keyIndex++
            }
            return data
        }
    }
}
