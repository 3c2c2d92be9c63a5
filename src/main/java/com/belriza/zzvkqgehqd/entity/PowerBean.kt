package com.belriza.zzvkqgehqd.entity

/** An appliance and its power, as PowerAdapter shows them. */
data class PowerBean(val appliance: String, val power: String)
