/*
 * Describes one guide entry (a title, an image resource id, a tag and a url) as a data class. Its
 * toString places the four fields between pieces of text decoded by the companion. There, xorBytes
 * flips each byte against a cycling key and decodeText turns the result into a UTF-8 string.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets

data class ElecGuideItem(
    val title: String,
    val imageResId: Int,
    val tag: String,
    val url: String
) {
    override fun toString(): String = decodeText(byteArrayOf(), byteArrayOf()) + title + decodeText(byteArrayOf(), byteArrayOf()) + imageResId + decodeText(byteArrayOf(), byteArrayOf()) + tag + decodeText(byteArrayOf(), byteArrayOf()) + url + ")"

    companion object {
        @JvmStatic
        fun decodeText(bytes: ByteArray, key: ByteArray): String {
            // xorBytes overwrites the caller's array, so a second call on the same array and key
            // yields the original bytes again.
            val xoredBytes = xorBytes(bytes, key)
            return String(xoredBytes, StandardCharsets.UTF_8)
        }

        // XORs the bytes in place with the repeating key
        private fun xorBytes(bytes: ByteArray, key: ByteArray): ByteArray {
            val target = bytes
            val keyArray = key
            val targetLength = target.size
            val keyLength = keyArray.size

            var keyIndex = 0
            for (i in 0 until targetLength + ElecGuideItem::class.java.name.length - ElecGuideItem::class.java.name.length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0
                }
                target[i] = (target[i].toInt() xor keyArray[keyIndex].toInt()).toByte()
                keyIndex++
            }
            return target
        }
    }
}
