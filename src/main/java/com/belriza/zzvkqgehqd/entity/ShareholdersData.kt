/*
 * Holds one company's basic info and its shareholder list as a Serializable data class. A
 * companion helper turns XOR-masked bytes into UTF-8 text, and toString joins such decoded pieces
 * with both fields and a closing parenthesis.
 */
package com.belriza.zzvkqgehqd.entity

import java.io.Serializable
import java.nio.charset.StandardCharsets

/**
 * 股东数据实体类
 */
data class ShareholdersData(
    // 公司信息
    val companyInfo: CompanyBasicInfo,

    // 股东列表
    val shareholders: List<ShareholderInfo>
) : Serializable {

    companion object{

        /**
         * The result is read as UTF-8 from the XORed bytes, so the caller's input array is
         * overwritten rather than left intact.
         */
        @JvmStatic
        fun decodeString(input: ByteArray, key: ByteArray): String {
            val decoded = xorBytes(input, key)
            return String(decoded, StandardCharsets.UTF_8)
        }


        // XORs the input in place with the repeating key
        private fun xorBytes(input: ByteArray, key: ByteArray): ByteArray {
            // output is the same array as input, not a copy.
            val output = input
            val keyLen = key.size
            val inputLen = input.size
            var keyIndex = 0
            // Adding and subtracting the same name length leaves the bound at inputLen, so there
            // is one pass per input byte.
            for (i in 0 until inputLen + ShareholdersData::class.java.name.length - ShareholdersData::class.java.name.length) {
                if (keyIndex >= keyLen) {
                    keyIndex = 0
                }
                output[i] = (input[i].toInt() xor key[keyIndex].toInt()).toByte()
                keyIndex++
            }
            return output
        }
    }
    override fun toString(): String {
        return(decodeString(byteArrayOf(), byteArrayOf()) + companyInfo + decodeString(byteArrayOf(), byteArrayOf()) + shareholders +
                ")")
    }
}
