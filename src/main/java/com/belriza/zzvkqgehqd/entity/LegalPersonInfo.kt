package com.belriza.zzvkqgehqd.entity

/**
 * A legal person and the companies found under the name
 */
data class LegalPersonInfo(
    val name: String = "",
    val photo: String? = null,
    val companyCount: Int = 0,
    val companies: List<CompanyItem> = emptyList()
)
