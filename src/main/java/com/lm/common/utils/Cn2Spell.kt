/*
 * Maps a name to the upper-case initial used to group it in an indexed list.
 */
package com.lm.common.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * 汉字转拼音
 */
object Cn2Spell {

    /**
     * 首字母（大写，与 SideBar 的字母一致）：汉字取拼音首字母，英文字母直接大写，其它为 "#"
     */
    @JvmStatic
    fun getPinYinFirstLetter(name: String?): String {
        if (name.isNullOrEmpty()) return "#"
        val c = name[0]
        val format = HanyuPinyinOutputFormat()
        format.caseType = HanyuPinyinCaseType.UPPERCASE
        format.toneType = HanyuPinyinToneType.WITHOUT_TONE
        // Only the first character counts; for a Chinese character with several readings, the
        // first reading's initial is used.
        val letter = try {
            // null for a character that is not Chinese
            PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: c
        // A non-Chinese character falls through unchanged: 'b' gives "B", '1' gives "#".
        return if (letter.uppercaseChar() in 'A'..'Z') letter.uppercaseChar().toString() else "#"
    }
}
