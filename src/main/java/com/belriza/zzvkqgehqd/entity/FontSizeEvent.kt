/*
 * Carries a single Float font size, and equality, hashing and the string form all come from that
 * one value. The companion's decodeString XORs bytes against a cycling key and reads them as
 * UTF-8, and toString puts the decoded text before the size.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets

data class FontSizeEvent(val fontSize: Float) {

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
					j = 0
				}
				// Each byte is XORed with the key byte at the same wrapped position and written
				// back into data, so the returned array is the same object that was passed in.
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
		if (o !is FontSizeEvent) return false
		if (this.fontSize != o.fontSize) {
			return false
		}

		return true
	}

	override fun hashCode(): Int {
		return fontSize.hashCode()
	}

	override fun toString(): String {
		var result: String
		result = decodeString(byteArrayOf(), byteArrayOf())
		// The Float is appended in its default string form, for example 12.0 for a size of 12.
		result += fontSize
		result += ")"
		return result
	}
}
