/*
 * Holds seven private strings in the companion object of Constants. Each one is produced at
 * initialization by an anonymous object whose toString fills a byte array from shifted integer
 * literals and decodes it as UTF-8. Every byte is the low eight bits of a literal shifted right
 * without sign, so the text appears nowhere in the source as a string literal. The first string
 * comes from 32 bytes and the other six from 39 bytes each. Each toString runs once, while the
 * companion initializes, and only the resulting String is kept.
 */
package com.fennovo.taxi.domain

import kotlin.text.Charsets

/**
 * Constants declares no members of its own, and all its content sits in the companion object
 * below.
 */
interface Constants {

    /**
     * Companion properties are initialized in declaration order when the companion is first
     * loaded, so the seven builders below run one after another at that moment and not on each
     * read. Because every property is private, only code inside Constants and its companion can
     * read them.
     */
    companion object {

        private val encodedText1 = @Suppress("KotlinConstantConditions") object {
            // seed belongs to this one anonymous instance, starts at 0 and is overwritten inside
            // toString; being private, it cannot be observed from outside the object.
            private var seed: Int = 0
            // Overriding toString lets the object expression act as an inline builder: the
            // property initializer calls it once and keeps its result.
            override fun toString(): String {
                // The size fixes the encoded length at 32 bytes, and every index from 0 to 31 is
                // written below exactly once, so no slot keeps its default zero.
                val array = ByteArray(32)
                // Each entry shifts a 32-bit literal right with ushr, which fills with zeros even
                // for negative values, and toByte then keeps only the lowest eight bits. As a
                // made-up illustration, 0x12345678 ushr 8 gives 0x00123456, and toByte keeps 0x56.
                // A kept value of 0x80 or above becomes a negative Byte but is still the same bit
                // pattern for decoding. So each byte is bits shift through shift+7 of its literal.
                array[0] = (-318459073 ushr 7).toByte()
                array[1] = (-1400430220 ushr 13).toByte()
                array[2] = (428310686 ushr 22).toByte()
                array[3] = (1327037563 ushr 15).toByte()
                array[4] = (-312265361 ushr 11).toByte()
                array[5] = (328319632 ushr 11).toByte()
                array[6] = (-1313926434 ushr 19).toByte()
                array[7] = (1548371538 ushr 5).toByte()
                array[8] = (345929938 ushr 2).toByte()
                array[9] = (1716895127 ushr 21).toByte()
                array[10] = (255142461 ushr 16).toByte()
                array[11] = (967496545 ushr 19).toByte()
                array[12] = (-2023307652 ushr 5).toByte()
                array[13] = (-718961467 ushr 1).toByte()
                array[14] = (-1714726432 ushr 23).toByte()
                array[15] = (1286985333 ushr 22).toByte()
                array[16] = (-1669898939 ushr 23).toByte()
                array[17] = (-1517032081 ushr 18).toByte()
                array[18] = (656676866 ushr 21).toByte()
                array[19] = (-433388013 ushr 5).toByte()
                array[20] = (78853305 ushr 8).toByte()
                array[21] = (1502816933 ushr 19).toByte()
                array[22] = (475438191 ushr 7).toByte()
                array[23] = (2071130319 ushr 2).toByte()
                array[24] = (1093758174 ushr 5).toByte()
                array[25] = (594917265 ushr 20).toByte()
                array[26] = (2066788105 ushr 15).toByte()
                array[27] = (-921148042 ushr 15).toByte()
                array[28] = (-1331640431 ushr 9).toByte()
                array[29] = (1295416724 ushr 2).toByte()
                array[30] = (-1284983225 ushr 23).toByte()
                seed = -1180443771
                // The last byte is computed like all the others; a shift of 19 keeps bits 19 to 26
                // of the literal.
                array[31] = (-1180443771 ushr 19).toByte()
                // The bytes are decoded as UTF-8 into a new String. On the JVM this constructor
                // replaces any malformed sequence with the replacement character instead of
                // throwing, so a wrong literal yields altered text rather than an error at
                // startup.
                return String(array, Charsets.UTF_8)
            }

        }.toString()

        /**
         * encodedText2 follows the same scheme with a 39-byte array, so its text differs from
         * encodedText1 only through its literals and shift amounts.
         */
        private val encodedText2 = @Suppress("KotlinConstantConditions") object {
            private var seed: Int = 0
            override fun toString(): String {
                // Thirty-nine slots, indices 0 to 38, are each written once below. Adding or
                // removing a byte means changing this size together with the assignments;
                // otherwise a slot stays zero or an index throws ArrayIndexOutOfBoundsException.
                val array = ByteArray(39)
                array[0] = (825499184 ushr 12).toByte()
                array[1] = (1380481239 ushr 22).toByte()
                array[2] = (933898272 ushr 20).toByte()
                array[3] = (1795817257 ushr 19).toByte()
                array[4] = (-753196390 ushr 3).toByte()
                array[5] = (198074126 ushr 19).toByte()
                array[6] = (-1101761493 ushr 4).toByte()
                array[7] = (493783427 ushr 16).toByte()
                array[8] = (-1898947580 ushr 6).toByte()
                array[9] = (-444215729 ushr 6).toByte()
                array[10] = (1515067793 ushr 19).toByte()
                array[11] = (1377011440 ushr 12).toByte()
                array[12] = (-1293558043 ushr 1).toByte()
                array[13] = (-1296175946 ushr 5).toByte()
                array[14] = (-283524835 ushr 2).toByte()
                array[15] = (331703213 ushr 10).toByte()
                array[16] = (1592426557 ushr 11).toByte()
                array[17] = (1498267969 ushr 22).toByte()
                array[18] = (-1749020006 ushr 22).toByte()
                array[19] = (1795537310 ushr 13).toByte()
                array[20] = (-1883104556 ushr 3).toByte()
                array[21] = (-1538673049 ushr 1).toByte()
                array[22] = (1159241531 ushr 18).toByte()
                array[23] = (-155921208 ushr 10).toByte()
                array[24] = (-384587199 ushr 14).toByte()
                array[25] = (-7333757 ushr 1).toByte()
                array[26] = (1075394740 ushr 14).toByte()
                array[27] = (1038670805 ushr 10).toByte()
                array[28] = (551028866 ushr 5).toByte()
                array[29] = (1733357282 ushr 20).toByte()
                array[30] = (908405086 ushr 12).toByte()
                array[31] = (634280083 ushr 23).toByte()
                array[32] = (-2077199941 ushr 9).toByte()
                // With a shift of 24 only the top eight bits of the literal remain, so toByte
                // keeps all of them and nothing is discarded.
                array[33] = (1349660181 ushr 24).toByte()
                array[34] = (-1163001449 ushr 23).toByte()
                array[35] = (1127918709 ushr 19).toByte()
                array[36] = (-340497317 ushr 9).toByte()
                array[37] = (-1091400503 ushr 6).toByte()
                seed = -1828449216
                array[38] = (-1828449216 ushr 20).toByte()
                // As with the first builder, decoding happens once and the result is held in the
                // property for the life of the companion.
                return String(array, Charsets.UTF_8)
            }

        }.toString()

        /**
         * encodedText3 repeats the 39-byte scheme, and only its literals and shifts differ.
         */
        private val encodedText3 = @Suppress("KotlinConstantConditions") object {
            private var seed: Int = 0
            override fun toString(): String {
                val array = ByteArray(39)
                array[0] = (-110518082 ushr 7).toByte()
                array[1] = (1586286887 ushr 2).toByte()
                array[2] = (794231601 ushr 21).toByte()
                array[3] = (-1623891502 ushr 8).toByte()
                array[4] = (-1565920494 ushr 15).toByte()
                array[5] = (-1815427693 ushr 19).toByte()
                array[6] = (-1391697852 ushr 18).toByte()
                array[7] = (-1668065386 ushr 17).toByte()
                array[8] = (283058483 ushr 7).toByte()
                array[9] = (-924134718 ushr 11).toByte()
                array[10] = (175025956 ushr 5).toByte()
                array[11] = (-1579324471 ushr 10).toByte()
                array[12] = (1902318477 ushr 24).toByte()
                array[13] = (-1595773248 ushr 11).toByte()
                array[14] = (-2072956410 ushr 8).toByte()
                array[15] = (2035747033 ushr 2).toByte()
                array[16] = (51402881 ushr 20).toByte()
                array[17] = (-1793364496 ushr 18).toByte()
                array[18] = (472813399 ushr 5).toByte()
                array[19] = (-715594517 ushr 10).toByte()
                array[20] = (-979631133 ushr 15).toByte()
                array[21] = (168497990 ushr 19).toByte()
                array[22] = (32870068 ushr 10).toByte()
                array[23] = (935192423 ushr 23).toByte()
                array[24] = (-1282596355 ushr 23).toByte()
                array[25] = (1644021405 ushr 4).toByte()
                array[26] = (64832528 ushr 14).toByte()
                array[27] = (2125186727 ushr 5).toByte()
                array[28] = (895980427 ushr 12).toByte()
                array[29] = (598923811 ushr 9).toByte()
                // For a negative literal shifted by 1, ushr clears the sign bit, but toByte still
                // keeps only bits 1 through 8. The literal's sign bit, bit 31, reaches the kept
                // byte only when the shift is 24 or more, so for smaller shifts a negative and a
                // positive literal can yield the same byte.
                array[30] = (-855414540 ushr 1).toByte()
                array[31] = (1846343108 ushr 21).toByte()
                array[32] = (1749758526 ushr 8).toByte()
                array[33] = (-1610812088 ushr 4).toByte()
                array[34] = (763183060 ushr 23).toByte()
                array[35] = (961484969 ushr 7).toByte()
                array[36] = (-145729223 ushr 14).toByte()
                array[37] = (1129933715 ushr 24).toByte()
                seed = -1385780443
                array[38] = (-1385780443 ushr 21).toByte()
                return String(array, Charsets.UTF_8)
            }

        }.toString()

        /**
         * encodedText4 is another 39-byte builder. Two texts of equal byte length can still decode
         * to different character counts, since UTF-8 uses one to four bytes per character.
         */
        private val encodedText4 = @Suppress("KotlinConstantConditions") object {
            private var seed: Int = 0
            override fun toString(): String {
                val array = ByteArray(39)
                array[0] = (1747994420 ushr 21).toByte()
                array[1] = (1361555480 ushr 18).toByte()
                array[2] = (-1082496703 ushr 16).toByte()
                array[3] = (1281488171 ushr 16).toByte()
                array[4] = (-1253248188 ushr 18).toByte()
                array[5] = (-1199589476 ushr 4).toByte()
                array[6] = (-302721776 ushr 2).toByte()
                array[7] = (-729057962 ushr 11).toByte()
                array[8] = (1134402717 ushr 19).toByte()
                array[9] = (-1972755528 ushr 7).toByte()
                array[10] = (-1939502009 ushr 6).toByte()
                array[11] = (-1440523893 ushr 19).toByte()
                array[12] = (-1378839367 ushr 9).toByte()
                array[13] = (-963346970 ushr 20).toByte()
                array[14] = (879768482 ushr 17).toByte()
                array[15] = (241372785 ushr 11).toByte()
                array[16] = (229823943 ushr 11).toByte()
                array[17] = (1647610424 ushr 24).toByte()
                array[18] = (-1459948438 ushr 1).toByte()
                array[19] = (1799107521 ushr 24).toByte()
                array[20] = (1796215081 ushr 24).toByte()
                array[21] = (393337695 ushr 6).toByte()
                array[22] = (-301080669 ushr 13).toByte()
                array[23] = (1359221448 ushr 24).toByte()
                array[24] = (1194208759 ushr 8).toByte()
                array[25] = (2002022885 ushr 16).toByte()
                array[26] = (1247244630 ushr 24).toByte()
                array[27] = (1243919593 ushr 19).toByte()
                array[28] = (1052252539 ushr 6).toByte()
                array[29] = (-1296960603 ushr 15).toByte()
                array[30] = (550392224 ushr 6).toByte()
                array[31] = (-844463591 ushr 13).toByte()
                array[32] = (-1905996877 ushr 16).toByte()
                array[33] = (1391262285 ushr 22).toByte()
                array[34] = (-370236599 ushr 21).toByte()
                array[35] = (-877359408 ushr 1).toByte()
                array[36] = (491514323 ushr 13).toByte()
                array[37] = (619183587 ushr 18).toByte()
                seed = -779601265
                array[38] = (-779601265 ushr 13).toByte()
                return String(array, Charsets.UTF_8)
            }
        }.toString()

        /**
         * encodedText5 follows the same 39-byte pattern. The order of assignments inside toString
         * has no effect, because each line writes a distinct index and none reads the array.
         */
        private val encodedText5 = @Suppress("KotlinConstantConditions") object {
            private var seed: Int = 0
            override fun toString(): String {
                val array = ByteArray(39)
                array[0] = (987661044 ushr 9).toByte()
                array[1] = (1230390702 ushr 24).toByte()
                array[2] = (-83499097 ushr 4).toByte()
                array[3] = (1766103818 ushr 3).toByte()
                array[4] = (1149934206 ushr 11).toByte()
                array[5] = (1866378317 ushr 21).toByte()
                array[6] = (1348111297 ushr 22).toByte()
                array[7] = (-590866775 ushr 6).toByte()
                array[8] = (1771460462 ushr 18).toByte()
                array[9] = (189011733 ushr 19).toByte()
                array[10] = (263937125 ushr 1).toByte()
                array[11] = (1238610913 ushr 21).toByte()
                array[12] = (1636429832 ushr 19).toByte()
                array[13] = (-752471237 ushr 3).toByte()
                array[14] = (-1443810631 ushr 3).toByte()
                array[15] = (-1583459014 ushr 14).toByte()
                array[16] = (843880341 ushr 4).toByte()
                array[17] = (1250897098 ushr 2).toByte()
                array[18] = (609597320 ushr 10).toByte()
                array[19] = (-920078617 ushr 21).toByte()
                array[20] = (1853183889 ushr 21).toByte()
                array[21] = (-1102406082 ushr 16).toByte()
                array[22] = (1824793392 ushr 7).toByte()
                array[23] = (-1938743504 ushr 10).toByte()
                array[24] = (-297360307 ushr 7).toByte()
                array[25] = (396331241 ushr 20).toByte()
                array[26] = (1699664284 ushr 6).toByte()
                array[27] = (-1062905423 ushr 15).toByte()
                array[28] = (-1165725874 ushr 23).toByte()
                array[29] = (964593025 ushr 9).toByte()
                array[30] = (-945399478 ushr 20).toByte()
                array[31] = (1562718937 ushr 7).toByte()
                array[32] = (-878011956 ushr 3).toByte()
                array[33] = (-1650512496 ushr 5).toByte()
                array[34] = (1016699501 ushr 23).toByte()
                array[35] = (1497703788 ushr 16).toByte()
                array[36] = (52116660 ushr 19).toByte()
                array[37] = (1668462387 ushr 20).toByte()
                seed = 537845484
                array[38] = (537845484 ushr 9).toByte()
                return String(array, Charsets.UTF_8)
            }
        }.toString()

        /**
         * encodedText6 uses the same pattern. Each builder reads only its own literals, so the
         * builders do not depend on each other or on any other property.
         */
        private val encodedText6 = @Suppress("KotlinConstantConditions") object {
            private var seed: Int = 0
            override fun toString(): String {
                val array = ByteArray(39)
                array[0] = (-2006576097 ushr 4).toByte()
                array[1] = (-498176824 ushr 19).toByte()
                array[2] = (-431008619 ushr 13).toByte()
                array[3] = (-443600507 ushr 2).toByte()
                array[4] = (-425081967 ushr 15).toByte()
                array[5] = (1507739756 ushr 14).toByte()
                array[6] = (559079972 ushr 23).toByte()
                array[7] = (88963825 ushr 16).toByte()
                array[8] = (-1046968976 ushr 4).toByte()
                array[9] = (-122201877 ushr 1).toByte()
                array[10] = (-758356820 ushr 22).toByte()
                array[11] = (643832807 ushr 21).toByte()
                array[12] = (1643403194 ushr 12).toByte()
                array[13] = (-1516133217 ushr 23).toByte()
                array[14] = (-1922175495 ushr 22).toByte()
                array[15] = (1364612907 ushr 14).toByte()
                array[16] = (812121624 ushr 24).toByte()
                array[17] = (105885015 ushr 21).toByte()
                array[18] = (463872427 ushr 23).toByte()
                array[19] = (-143145838 ushr 1).toByte()
                array[20] = (97896001 ushr 14).toByte()
                array[21] = (759395222 ushr 11).toByte()
                array[22] = (88678325 ushr 10).toByte()
                array[23] = (-2012691980 ushr 13).toByte()
                array[24] = (-1394137692 ushr 4).toByte()
                array[25] = (932097174 ushr 1).toByte()
                array[26] = (-1601853728 ushr 12).toByte()
                array[27] = (-844471097 ushr 21).toByte()
                array[28] = (517632579 ushr 11).toByte()
                array[29] = (1534268982 ushr 11).toByte()
                array[30] = (1727556934 ushr 9).toByte()
                array[31] = (1817554306 ushr 21).toByte()
                array[32] = (1943237618 ushr 12).toByte()
                array[33] = (-368117664 ushr 13).toByte()
                array[34] = (-1848034089 ushr 18).toByte()
                array[35] = (-1287432786 ushr 11).toByte()
                array[36] = (-157034020 ushr 6).toByte()
                array[37] = (543228067 ushr 16).toByte()
                seed = 937021911
                array[38] = (937021911 ushr 14).toByte()
                return String(array, Charsets.UTF_8)
            }
        }.toString()

        /**
         * encodedText7 closes the set. Because no builder refers to another, reordering the seven
         * declarations changes only the order in which they run, not any resulting string.
         */
        private val encodedText7 = @Suppress("KotlinConstantConditions") object {
            private var seed: Int = 0
            override fun toString(): String {
                val array = ByteArray(39)
                array[0] = (-857638390 ushr 3).toByte()
                array[1] = (-382157452 ushr 21).toByte()
                array[2] = (1803278005 ushr 11).toByte()
                array[3] = (-1436393008 ushr 8).toByte()
                array[4] = (698181511 ushr 23).toByte()
                array[5] = (1329132115 ushr 21).toByte()
                array[6] = (1156532345 ushr 24).toByte()
                array[7] = (511878900 ushr 5).toByte()
                array[8] = (-2054531358 ushr 8).toByte()
                array[9] = (1011528854 ushr 7).toByte()
                array[10] = (434125954 ushr 7).toByte()
                array[11] = (-792915059 ushr 6).toByte()
                array[12] = (171426753 ushr 3).toByte()
                array[13] = (-15643422 ushr 14).toByte()
                array[14] = (1305119607 ushr 11).toByte()
                array[15] = (-747064189 ushr 4).toByte()
                array[16] = (1390950606 ushr 8).toByte()
                array[17] = (-1306645987 ushr 23).toByte()
                array[18] = (524411621 ushr 16).toByte()
                array[19] = (762580541 ushr 6).toByte()
                array[20] = (1744619159 ushr 9).toByte()
                array[21] = (-1641316622 ushr 22).toByte()
                array[22] = (910713276 ushr 23).toByte()
                array[23] = (-1942894680 ushr 16).toByte()
                array[24] = (-1318796593 ushr 10).toByte()
                array[25] = (-2094933742 ushr 6).toByte()
                array[26] = (1489713745 ushr 7).toByte()
                array[27] = (1402547638 ushr 24).toByte()
                array[28] = (-1287829140 ushr 8).toByte()
                array[29] = (1145781230 ushr 16).toByte()
                array[30] = (1661635266 ushr 3).toByte()
                array[31] = (1935394540 ushr 5).toByte()
                array[32] = (434320951 ushr 4).toByte()
                array[33] = (-1955582530 ushr 16).toByte()
                array[34] = (710497141 ushr 16).toByte()
                array[35] = (-1449109852 ushr 1).toByte()
                array[36] = (1194853215 ushr 15).toByte()
                array[37] = (-1831344931 ushr 4).toByte()
                seed = 1034874529
                array[38] = (1034874529 ushr 13).toByte()
                // This returns the seventh and last string. All seven are computed during
                // companion initialization, so an exception thrown by any builder would surface as
                // ExceptionInInitializerError on first access to the companion.
                return String(array, Charsets.UTF_8)
            }
        }.toString()

    }
}
