package com.belriza.zzvkqgehqd.entity

/**
 * The envelope of every company-info reply: status 0 is ok, 210 no data, others an error with msg
 */
data class ApiResponse<T>(
    val status: Int = 0,
    val msg: String = "",
    val result: T? = null
)
