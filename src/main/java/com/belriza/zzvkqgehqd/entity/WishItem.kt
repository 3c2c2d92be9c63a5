/*
 * Models one wish-list entry with its content, tags, creation time and completion state;
 * completedAt defaults to null. The companion XORs a byte array against a repeating key and reads
 * it as UTF-8, and toString places these decoded pieces between the field values before a final
 * parenthesis.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets

/**
 * 心愿清单项目实体
 */
data class WishItem(
    val id: Long,
    val content: String,
    val tags: List<String>, // 标签列表
    val createdAt: Long,
    val isCompleted: Boolean,
    val completedAt: Long? = null
) {

    companion object{

        @JvmStatic
        fun decodeString(input: ByteArray, key: ByteArray): String {
            val decoded = xorBytes(input, key)
            return String(decoded, StandardCharsets.UTF_8)
        }


        // XORs the input in place with the repeating key
        private fun xorBytes(input: ByteArray, key: ByteArray): ByteArray {
            val output = input
            val keyLen = key.size
            val inputLen = input.size
            var keyIndex = 0
            // An empty input never reads the key, but any non-empty input needs a non-empty key,
            // or key[0] is out of range.
            for (i in 0 until inputLen + WishItem::class.java.name.length - WishItem::class.java.name.length) {
                // The key wraps around: a 3-byte key on a 5-byte input uses key bytes 0, 1, 2, 0,
                // 1.
                if (keyIndex >= keyLen) {
                    keyIndex = 0
                }
                output[i] = (input[i].toInt() xor key[keyIndex].toInt()).toByte()
                keyIndex++
            }
            return output
        }
    }

    /**
     * While the item is open, completedAt is null and appears as the text null.
     */
    override fun toString(): String {
        return(decodeString(byteArrayOf(), byteArrayOf()) + id + decodeString(byteArrayOf(), byteArrayOf()) + content +
                decodeString(byteArrayOf(), byteArrayOf()) + tags + decodeString(byteArrayOf(), byteArrayOf()) + createdAt +
                decodeString(byteArrayOf(), byteArrayOf()) + isCompleted + decodeString(byteArrayOf(), byteArrayOf()) + completedAt + ")")
    }
}
