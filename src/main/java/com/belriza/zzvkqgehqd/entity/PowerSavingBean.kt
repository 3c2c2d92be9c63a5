package com.belriza.zzvkqgehqd.entity

/** A power-saving tip, as MainContentAdapter shows it. */
data class PowerSavingBean(val title: String, val content: String)
