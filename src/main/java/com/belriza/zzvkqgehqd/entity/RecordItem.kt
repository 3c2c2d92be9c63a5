/*
 * Holds one record as a data class whose id defaults to the creation time in milliseconds. Its
 * text form joins each field with a label that decodeText rebuilds from byte arrays by XOR-ing a
 * key against a repeating cipher.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

/**
 * 使用数据类，自动生成 copy, hashCode, equals
 */
data class RecordItem(
    val id: Long = System.currentTimeMillis(),
    val type: String,
    val unit: String,
    val date: String,
    val amount: String,
    val consumption: String
) {
    /**
     * Each field follows its own decoded label, and the closing parenthesis is a literal.
     */
    override fun toString(): String {
        return "${decodeText(byteArrayOf(), byteArrayOf())}$id${decodeText(byteArrayOf(), byteArrayOf())}$type${decodeText(byteArrayOf(), byteArrayOf())}$unit${decodeText(byteArrayOf(), byteArrayOf())}$date${decodeText(byteArrayOf(), byteArrayOf())}$amount${decodeText(byteArrayOf(), byteArrayOf())}$consumption)"
    }
    companion object {
        @JvmStatic
        fun decodeText(key: ByteArray, cipher: ByteArray): String {
            // Reads the XOR result as UTF-8, and the caller's key array is overwritten in place.
            return String(xorBytes(key, cipher), StandardCharsets.UTF_8)
        }

        /**
         * Runs once per key byte and wraps the cipher index, so a 3-byte key and a 2-byte cipher
         * pair indices 0-0, 1-1, 2-0.
         */
        private fun xorBytes(key: ByteArray, cipher: ByteArray): ByteArray {
            val keyLen = key.size
            val cipherLen = cipher.size
            var k = 0
            var c = 0
            val className = "com.belriza.zzvkqgehqd.entity.RecordItem"
            while (k < keyLen + className.length - className.length) {
                if (c >= cipherLen) c = 0
                key[k] = key[k] xor cipher[c]
                k++
                c++
            }
            return key
        }
    }
}
