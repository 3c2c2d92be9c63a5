/*
 * Wraps a list of change records that a response may send under any of four JSON keys:
 * changerecord, list, records or data. getAllChangeRecords returns the first of these that is
 * present, so callers need not know which key was used. toString and the companion
 * decodeString/xorBytes pair repeat the XOR-then-UTF-8 scheme that ChangeRecord carries.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class ChangeRecordResponse(

    @SerializedName("changerecord")
    val changeRecords: List<ChangeRecord>? = null,
    @SerializedName("list")
    val list: List<ChangeRecord>? = null,
    @SerializedName("records")
    val records: List<ChangeRecord>? = null,
    @SerializedName("data")
    val data: List<ChangeRecord>? = null
) {
    /**
     * Prints all four candidate lists, including any that are null, each after a decoded segment.
     */
    override fun toString(): String {
        return "${decodeString(byteArrayOf(), byteArrayOf())}$changeRecords${decodeString(byteArrayOf(), byteArrayOf())}$list${decodeString(byteArrayOf(), byteArrayOf())}$records${decodeString(byteArrayOf(), byteArrayOf())}$data)"
    }

    /**
     * 获取实际的变更记录列表（兼容不同的字段名）
     */
    fun getAllChangeRecords(): List<ChangeRecord> {
        // Precedence follows declaration order. If both changerecord and data are present, only
        // changerecord is returned. When all four are null, the result is an empty list, never
        // null.
        return changeRecords ?: list ?: records ?: data ?: emptyList()
    }

    companion object {
        @JvmStatic
        fun decodeString(bytes: ByteArray, key: ByteArray): String {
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
            // Runs once per input byte, because the class-name lengths cancel out. The key index
            // restarts at 0 after the key's last byte, so the key repeats across longer inputs.
            while (index < bytesLength + ChangeRecordResponse::class.java.name.length - ChangeRecordResponse::class.java.name.length) {
                if (lastFieldStartIdx >= keyLength) lastFieldStartIdx = 0
                result[index] = (bytes[index].toInt() xor key[lastFieldStartIdx].toInt()).toByte()
                index++
                lastFieldStartIdx++
            }
            return result
        }
    }
}
