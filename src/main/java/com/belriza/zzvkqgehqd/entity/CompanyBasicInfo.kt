/*
 * Holds one company's basic registration and contact details, with Gson filling each field from
 * the lowercase JSON key in its @SerializedName. Every field is a nullable String that defaults to
 * null, so a key missing from the JSON leaves that field null. The companion object decodes text
 * by passing bytes and a key to xorBytes, then reading the result as UTF-8. toString builds its
 * text by putting one such decoded piece before each field and closing with ")".
 */
package com.belriza.zzvkqgehqd.entity

import java.io.Serializable
import java.nio.charset.StandardCharsets

import com.google.gson.annotations.SerializedName

/**
 * 企业基本信息实体
 */
data class CompanyBasicInfo(
    
    // ====================企业基本信息====================
    @SerializedName("name") val companyName: String? = null,                       // 企业名称
    @SerializedName("legalperson") val legalPerson: String? = null,                // 法定代表人
    @SerializedName("regcapital") val registerCapital: String? = null,             // 注册资本
    @SerializedName("regdate") val establishDate: String? = null,                  // 成立日期
    @SerializedName("status") val companyStatus: String? = null,                   // 公司状态
    @SerializedName("creditno") val unifiedSocialCreditCode: String? = null,       // 统一社会信用代码
    @SerializedName("scope") val businessScope: String? = null,                    // 经营范围
    @SerializedName("regno") val registrationNumber: String? = null,               // 注册号
    @SerializedName("orgno") val organizationCode: String? = null,                 // 组织机构代码
    @SerializedName("regaddress") val address: String? = null,                     // 地址
    @SerializedName("phone") val phone: String? = null,                            // 电话
    @SerializedName("email") val email: String? = null,                            // 电子邮件
    @SerializedName("type") val companyType: String? = null,                       // 公司类型
    @SerializedName("regionid") val regionId: String? = null,                      // 区域ID
    @SerializedName("nicid") val industryId: String? = null,                       // 行业ID
    @SerializedName("reccap") val paidCapital: String? = null,                     // 实缴资本
    @SerializedName("islisted") val isListed: String? = null,                      // 是否上市
    @SerializedName("employeenum") val employeeNumber: String? = null,             // 员工数
    @SerializedName("regcapitalcn") val registerCapitalChinese: String? = null,    // 注册资本（中文）
    @SerializedName("nicname") val industryName: String? = null                    // 所属行业

) : Serializable {

    /**
     * 用于异或运算的
     */
    companion object {

        /**
         * Because xorBytes works in place, the caller's byteData array is overwritten with the
         * decoded bytes, so pass a copy if the original bytes are still needed. Byte sequences
         * that are not valid UTF-8 come out as replacement characters rather than an exception.
         */
        @JvmStatic
        fun decodeXorString(byteData: ByteArray, byteKey: ByteArray): String {
            // 直接使用异或方法得到解码后的字节数组
            val decodedBytes = xorBytes(byteData, byteKey)
            // 将字节数组转换为字符串（使用UTF-8编码）
            return String(decodedBytes, StandardCharsets.UTF_8)
        }

        @JvmStatic
        private fun xorBytes(data: ByteArray, key: ByteArray): ByteArray {
            val dataLen = data.size
            val keyLen = key.size
            // Walks the key cyclically, so a key shorter than the data repeats from its start.
            var keyIndex = 0
            // The two class-name lengths cancel, so the loop visits every index from 0 to
            // data.size - 1.
            for (i in 0 until dataLen + CompanyBasicInfo::class.java.name.length - CompanyBasicInfo::class.java.name.length) {
                // With an empty key and non-empty data, this resets to 0 and key[0] then throws
                // ArrayIndexOutOfBoundsException.
                if (keyIndex >= keyLen) keyIndex = 0
                // For example, data [0x0F, 0xF0, 0x33] with key [0xFF, 0x00] uses key indexes 0,
                // 1, 0 and gives [0xF0, 0xF0, 0xCC].
                data[i] = (data[i].toInt() xor key[keyIndex++].toInt()).toByte()
            }
            // Returns the same array it was given, now changed, not a new copy.
            return data
        }
    }

    override fun toString(): String {
        // Fields appear in declaration order, each after its own decoded piece, and a null field
        // prints as the text "null" through string concatenation.
        return "" +
                decodeXorString(byteArrayOf(), byteArrayOf()) + companyName +
                decodeXorString(byteArrayOf(), byteArrayOf()) + legalPerson +
                decodeXorString(byteArrayOf(), byteArrayOf()) + registerCapital +
                decodeXorString(byteArrayOf(), byteArrayOf()) + establishDate +
                decodeXorString(byteArrayOf(), byteArrayOf()) + companyStatus +
                decodeXorString(byteArrayOf(), byteArrayOf()) + unifiedSocialCreditCode +
                decodeXorString(byteArrayOf(), byteArrayOf()) + businessScope +
                decodeXorString(byteArrayOf(), byteArrayOf()) + registrationNumber +
                decodeXorString(byteArrayOf(), byteArrayOf()) + organizationCode +
                decodeXorString(byteArrayOf(), byteArrayOf()) + address +
                decodeXorString(byteArrayOf(), byteArrayOf()) + phone +
                decodeXorString(byteArrayOf(), byteArrayOf()) + email +
                decodeXorString(byteArrayOf(), byteArrayOf()) + companyType +
                decodeXorString(byteArrayOf(), byteArrayOf()) + regionId +
                decodeXorString(byteArrayOf(), byteArrayOf()) + industryId +
                decodeXorString(byteArrayOf(), byteArrayOf()) + paidCapital +
                decodeXorString(byteArrayOf(), byteArrayOf()) + isListed +
                decodeXorString(byteArrayOf(), byteArrayOf()) + employeeNumber +
                decodeXorString(byteArrayOf(), byteArrayOf()) + registerCapitalChinese +
                decodeXorString(byteArrayOf(), byteArrayOf()) + industryName +
                ")"
    }
}
