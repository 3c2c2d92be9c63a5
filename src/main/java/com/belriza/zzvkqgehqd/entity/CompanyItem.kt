package com.belriza.zzvkqgehqd.entity

/**
 * One company of a legal person
 */
data class CompanyItem(
    val companyName: String,
    val status: String,
    val registerCapital: String,
    val legalPerson: String
)
