/*
 * Builds today's weekday label from the device calendar.
 */
package com.mibetec.cocosandroid.utils;

import java.util.Calendar;

public class DataString {
    /**
     * Today's weekday, such as 星期一.
     */
    public static String StringData2() {
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Saturday picks week[6].
        return "星期" + week[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
