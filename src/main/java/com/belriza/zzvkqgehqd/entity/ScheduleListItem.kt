/*
 * Models the rows of a schedule list as a closed set of two kinds: a date header and a wrapped
 * schedule entry. Each kind reports an itemType from the outer companion, which a multi-type list
 * adapter reads to pick a layout. Each subclass builds its toString from pieces passed through its
 * own companion's decodeString, which XORs a byte array against a repeating key and reads the
 * result as UTF-8.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 日程列表项
 */
sealed class ScheduleListItem : MultiItemEntity {
    /**
     * 日期头部
     */
    data class DateHeader(
        val date: String,
        val dateKey: String
    ) : ScheduleListItem() {
        /**
         * Headers return code 1. It must differ from TYPE_SCHEDULE_ITEM, or the adapter could not
         * tell headers from entries.
         */
        override val itemType: Int = TYPE_DATE_HEADER
        override fun toString(): String {
            return decodeString(byteArrayOf(), byteArrayOf()) +
                date +
                decodeString(byteArrayOf(), byteArrayOf()) +
                dateKey +
                ")"
        }

        companion object {
            @JvmStatic
            fun decodeString(data: ByteArray, key: ByteArray): String {
                // The caller's array is changed in place. XORing it again with the same key
                // restores the original bytes.
                val decoded = xorBytes(data, key)
                return String(decoded, StandardCharsets.UTF_8)
            }

            // XORs the data in place with the repeating key
            private fun xorBytes(data: ByteArray, key: ByteArray): ByteArray {
                val length = data.size
                val keyLength = key.size
                var i = 0
                var keyIndex = 0
                // The bound reduces to data.size, because the class-name length is added and then
                // subtracted, so each data byte is visited once. For example, 3 data bytes with a
                // 2-byte key use key bytes 0, 1, 0. An empty key with non-empty data makes key[0]
                // throw.
                while (i < DateHeader::class.java.name.length + length - DateHeader::class.java.name.length) {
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

    /**
     * 日程项
     */
    data class ScheduleData(
        val scheduleItem: ScheduleItem
    ) : ScheduleListItem() {
        override val itemType: Int = TYPE_SCHEDULE_ITEM
        override fun toString(): String {
            return decodeString(byteArrayOf(), byteArrayOf()) +
                scheduleItem +
                ")"
        }

        companion object {
            @JvmStatic
            fun decodeString(data: ByteArray, key: ByteArray): String {
                val decoded = xorBytes(data, key)
                return String(decoded, StandardCharsets.UTF_8)
            }

            // XORs the data in place with the repeating key
            private fun xorBytes(data: ByteArray, key: ByteArray): ByteArray {
                val length = data.size
                val keyLength = key.size
                var i = 0
                var keyIndex = 0
                // This loop is the same as in DateHeader: the bound equals data.size, and the key
                // index wraps to 0.
                while (i < ScheduleData::class.java.name.length + length - ScheduleData::class.java.name.length) {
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

    /**
     * These are the shared type codes, and each subclass returns exactly one of them as its
     * itemType.
     */
    companion object {
        const val TYPE_DATE_HEADER = 1
        const val TYPE_SCHEDULE_ITEM = 2
    }
}
