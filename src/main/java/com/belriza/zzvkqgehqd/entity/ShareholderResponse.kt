/*
 * Wraps the shareholder and executive lists of one Gson-parsed response, each defaulting to an
 * empty list. Its toString embeds both lists through their own toString methods, separated by
 * strings from the same XOR-then-UTF-8 decoding that ShareholderInfo uses.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

/**
 * Response entity for shareholder and executive information
 */
data class ShareholderResponse(
    @SerializedName("shareholder")
    val shareholders: List<ShareholderInfo> = emptyList(), // 股东信息列表
    @SerializedName("executive")
    val executives: List<ExecutiveInfo> = emptyList() // 主要人员信息列表
) {
    override fun toString(): String {
        return "${decodeString(byteArrayOf(), byteArrayOf())}$shareholders${decodeString(byteArrayOf(), byteArrayOf())}$executives)"
    }

    companion object {
        @JvmStatic
        fun decodeString(data: ByteArray, key: ByteArray): String {
            val decoded = xorWithKey(data, key)
            return String(decoded, StandardCharsets.UTF_8)
        }

        // XORs the data in place with the repeating key
        private fun xorWithKey(data: ByteArray, key: ByteArray): ByteArray {
            val length = data.size
            val keyLength = key.size
            var i = 0
            var keyIndex = 0
            // Adding and then subtracting the class-name length leaves data.size as the bound, so
            // every byte is XORed once while keyIndex wraps to 0 at the key's end.
            while (i < ShareholderResponse::class.java.name.length + length - ShareholderResponse::class.java.name.length) {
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
