/*
 * Formats strings for display: masks the middle of an 11-character phone number and spells an int
 * in Chinese numerals.
 */
package com.fentelor.cabinet.util;

import android.text.TextUtils;

public class StringUtils {


	/**
	 * 获取隐藏中间4位的字符串 规则：修改手机号：1-3位  后4位手机号正常显示，中间用*代替<br>
	 */
	public static String getAsteriskPhone(String phone) {
		if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
			// Only matches 11 digits; for example 13812345678 becomes 138****5678, while non-digit
			// input is returned unchanged.
			return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
		} else {
			return phone;
		}
	}

	/**
	 * 数字转汉字(注:单位只支持到千亿)
	 */
	public static String number2Hanzi(int x) {
		String[] NumStr = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
		String[] Unit = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

		StringBuilder result = new StringBuilder();
		// Widening to long before abs keeps Integer.MIN_VALUE positive.
		String s = String.valueOf(Math.abs((long) x));
		int lenstr = s.length();
		if (x < 0) {
			result.append("负");
		}
		if(x==0){
			return NumStr[0];
		}
		for (int i = 0; i < lenstr; i++) {
			int num = Integer.parseInt(String.valueOf(s.charAt(i)));
			if (num == 0) {
				if ((lenstr - 1 - i) % 4 == 0 && i > 0 && Integer.parseInt(s.substring(Math.max(0, i - 3), i)) != 0)
					result.append(Unit[lenstr - 1 - i]);
				if (i + 1 < lenstr && Integer.parseInt(String.valueOf(s.charAt(i + 1))) != 0)
					result.append(NumStr[0]);
				continue;
			} else {
				// A 1 in the tens place is written as the unit alone, so 12 gives 十二; 105 gives
				// 一百零五.
				if (lenstr - 1 - i == 1 && num == 1) { //数字 1
					result.append(Unit[lenstr - 1 - i]);
				} else {
					result.append(NumStr[num]);
					result.append(Unit[lenstr - 1 - i]);
				}
			}
		}
		return result.toString();
	}

}
