/*
 * Records a numbered province entry with its price as a data class. toString joins index, province
 * and price with pieces decoded in the companion, which XORs each byte against a cycling key and
 * reads the outcome as UTF-8.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets

data class ElectricityBean(
    val index: Int,
    val province: String,
    val price: String
) {
    override fun toString(): String = decodeText(byteArrayOf(), byteArrayOf()) + index + decodeText(byteArrayOf(), byteArrayOf()) + province + decodeText(byteArrayOf(), byteArrayOf()) + price + ")"

    companion object {
        @JvmStatic
        fun decodeText(bytes: ByteArray, key: ByteArray): String {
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
            // The class-name length is added and then subtracted, so the loop visits every byte of
            // target. Non-empty bytes need a non-empty key, or keyArray[0] is out of bounds.
            for (i in 0 until targetLength + ElectricityBean::class.java.name.length - ElectricityBean::class.java.name.length) {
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
