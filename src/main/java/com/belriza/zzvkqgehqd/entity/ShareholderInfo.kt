/*
 * Holds one shareholder record that Gson fills from JSON, each @SerializedName mapping a short key
 * such as "subcapital" onto a readable property. toString joins the field values with separators
 * obtained from decodeString, which XORs a byte array against a repeating key in place and reads
 * the result as UTF-8.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

/**
 * All nine properties are strings that default to empty, so amounts, ratios and dates stay as text
 * and the class can be built with no arguments.
 */
data class ShareholderInfo(
    @SerializedName("name")
    val name: String = "", // 股东名称
    @SerializedName("position")
    val shareholderType: String = "", // 股东类型
    @SerializedName("subcapital")
    val subscribeAmount: String = "", // 认缴出资金额
    @SerializedName("subratio")
    val subscribeRatio: String = "", // 认缴出资比例
    @SerializedName("paidcapitaltype")
    val paidcapitaltype: String = "", // 认缴出资方式
    @SerializedName("cardtype")
    val cardType: String = "", // 证件类型
    @SerializedName("cardno")
    val cardNo: String = "", // 证件号码
    @SerializedName("paidcapitaldate")
    val paidcapitaldate: String = "", // 认缴出资日期
    @SerializedName("type")
    val type: String = "",
) {
    /**
     * Each separator uses a fresh byteArrayOf, so the in-place XOR never changes data shared
     * between calls.
     */
    override fun toString(): String {
        return "${decodeString(byteArrayOf(), byteArrayOf())}$name${decodeString(byteArrayOf(), byteArrayOf())}$shareholderType${decodeString(byteArrayOf(), byteArrayOf())}$subscribeAmount${decodeString(byteArrayOf(), byteArrayOf())}$subscribeRatio${decodeString(byteArrayOf(), byteArrayOf())}$paidcapitaltype${decodeString(byteArrayOf(), byteArrayOf())}$cardType${decodeString(byteArrayOf(), byteArrayOf())}$cardNo${decodeString(byteArrayOf(), byteArrayOf())}$paidcapitaldate${decodeString(byteArrayOf(), byteArrayOf())}$type)"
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
            // Adding and then subtracting the class-name length leaves data.size as the bound. For
            // example, 4 bytes with a 3-byte key use key indices 0, 1, 2, 0.
            while (i < ShareholderInfo::class.java.name.length + length - ShareholderInfo::class.java.name.length) {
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
