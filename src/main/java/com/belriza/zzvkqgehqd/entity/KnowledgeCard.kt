/*
 * Describes one card by its title, an Int icon resource, an Int background type and optional
 * content text that defaults to empty. Equality and hashing cover all four values in declaration
 * order. toString interleaves decoded text from the companion's XOR-based decodeString with those
 * values and ends with a closing parenthesis.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets

data class KnowledgeCard(
	val title: String,
	val iconRes: Int,
	val backgroundType: Int,
	val content: String = ""
){
	companion object {
		// XORs data in place with the key, repeating the key as needed
		@JvmStatic
		private fun xorBytes(data: ByteArray, seed: ByteArray): ByteArray {
			val d = data.size
			val s = seed.size
			var i = 0
			var j = 0
			while (i < d) {
				if (j >= s) {
					// Resetting j keeps the key cycling: with a 3-byte key, data index 3 pairs
					// with key byte 0 again.
					j = 0
				}
				data[i] = (data[i].toInt() xor seed[j].toInt()).toByte()
				i++
				j++
			}
			return data
		}

		@JvmStatic
		fun decodeString(encoded: ByteArray, key: ByteArray): String {
			val decoded = xorBytes(encoded, key)
			return String(decoded, StandardCharsets.UTF_8)
		}
	}

	override fun equals(o: Any?): Boolean {
		if (this === o) return true
		if (o !is KnowledgeCard) return false
		if (!(this.title == o.title)) {
			return false
		}
		if (!(this.iconRes == o.iconRes)) {
			return false
		}
		if (!(this.backgroundType == o.backgroundType)) {
			return false
		}
		if (!(this.content == o.content)) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = title.hashCode()
		// For an Int, hashCode is the value itself, so with a title hash h and iconRes 2 the
		// running value becomes 31*h+2.
		result = 31 * result + iconRes.hashCode()
		result = 31 * result + backgroundType.hashCode()
		result = 31 * result + content.hashCode()
		return result
	}

	override fun toString(): String {
		var result: String
		result = decodeString(byteArrayOf(), byteArrayOf())
		result += title
		result += decodeString(byteArrayOf(), byteArrayOf())
		// The Int fields are appended as decimal text through String plus.
		result += iconRes
		result += decodeString(byteArrayOf(), byteArrayOf())
		result += backgroundType
		result += decodeString(byteArrayOf(), byteArrayOf())
		result += content
		result += ")"
		return result
	}
}
