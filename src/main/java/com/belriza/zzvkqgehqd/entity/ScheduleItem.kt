/*
 * Holds one scheduled entry with start, optional end and reminder times, a completion flag and the
 * time it was last notified, and renders it as labelled text. The default repeat type and category
 * come from decodeText, as the toString labels do. decodeText XORs a key array against a repeating
 * cipher array and reads the resulting bytes as UTF-8.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

/**
 * Any default that is omitted is computed again on each construction, and lastNotified starts at
 * 0.
 */
data class ScheduleItem(
    val id: Long,
    val title: String,
    val startTime: Long,
    val endTime: Long?,
    val remindTime: Long,
    val isCompleted: Boolean,
    val createdAt: Long,
    val repeatType: String = decodeText(byteArrayOf(), byteArrayOf()),
    val category: String = decodeText(byteArrayOf(), byteArrayOf()),
    val note: String = "",
    val lastNotified: Long = 0
) {
    override fun toString(): String {
        // A null endTime appears in the output as the text null.
        return "${decodeText(byteArrayOf(), byteArrayOf())}$id${decodeText(byteArrayOf(), byteArrayOf())}$title" +
               "${decodeText(byteArrayOf(), byteArrayOf())}$startTime${decodeText(byteArrayOf(), byteArrayOf())}$endTime" +
               "${decodeText(byteArrayOf(), byteArrayOf())}$remindTime${decodeText(byteArrayOf(), byteArrayOf())}$isCompleted" +
               "${decodeText(byteArrayOf(), byteArrayOf())}$createdAt${decodeText(byteArrayOf(), byteArrayOf())}$repeatType" +
               "${decodeText(byteArrayOf(), byteArrayOf())}$category${decodeText(byteArrayOf(), byteArrayOf())}$note" +
               "${decodeText(byteArrayOf(), byteArrayOf())}$lastNotified)"
    }
    companion object {
        @JvmStatic
        fun decodeText(key: ByteArray, cipher: ByteArray): String {
            return String(xorBytes(key, cipher), StandardCharsets.UTF_8)
        }

        /**
         * Modifies the key in place and returns that same array. The class-name terms cancel, so
         * the loop runs keyLen times, and a 2-byte cipher over a 4-byte key pairs indices 0-0,
         * 1-1, 2-0, 3-1.
         */
        private fun xorBytes(key: ByteArray, cipher: ByteArray): ByteArray {
            val keyLen = key.size
            val cipherLen = cipher.size
            var k = 0
            var c = 0
            val className = "com.belriza.zzvkqgehqd.entity.ScheduleItem"
            while (k < keyLen + className.length - className.length) {
                if (c >= cipherLen) c = 0
                // If the cipher is empty and the key is not, reading cipher[0] here throws an
                // index exception.
                key[k] = key[k] xor cipher[c]
                k++
                c++
            }
            return key
        }
    }
}
