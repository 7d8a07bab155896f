/*
 * Converts byte arrays to hexadecimal text. toHex selects the lowercase digit table and passes it
 * to encodeWith, which allocates an output twice the input length; encodeHexInto then fills it
 * with two characters per byte, high nibble first. The lowercase table is derived from HEX_DIGITS,
 * so HEX_DIGITS must be initialised first, which its earlier declaration ensures.
 */
package com.fennovo.taxi.data.utils

class BytesUtils {
    companion object {

        private val EMPTY_CHARS = charArrayOf()

        private fun encodeHexInto(
            data: ByteArray, off: Int, len: Int, digits: CharArray, out: CharArray, resultOffset: Int) {
            var offset = resultOffset
            // Infix and/ushr share precedence and run left to right, so the high nibble is masked
            // before shifting; masking also drops the sign bits that toInt() extends, e.g. byte
            // 0xAF gives indices 10 and 15, "af".
            for (i in off until off + len) {
                val c: Int = data[i].toInt()
                out[offset++] = digits[0xf0 and c ushr 4]
                out[offset++] = digits[0x0f and c]
            }
        }

        private fun encodeHex(data: ByteArray, lower: Boolean): CharArray =
            encodeWith(data, if (lower) HEX_DIGITS_LOWER else  HEX_DIGITS)

        private fun encodeWith(data: ByteArray, digits: CharArray): CharArray {
            val dl: Int = data.size
            // Two characters per byte, e.g. 3 bytes give 6 characters.
            val out = CharArray(dl shl 1)
            encodeHexInto(data, 0, dl, digits, out, 0)
            return out
        }

        private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        private val HEX_DIGITS_LOWER = HEX_DIGITS.concatToString().lowercase().toCharArray()

        fun toHex(data: ByteArray) = encodeHex(data, true)
    }

}
