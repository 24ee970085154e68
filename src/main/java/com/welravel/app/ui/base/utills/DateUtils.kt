/*
 * Returns dates at midnight for the current day, week, month and quarter and their neighbours.
 * Each call starts from a fresh Calendar.getInstance() in the default time zone and locale, so
 * callers may change the result.
 */
package com.welravel.app.ui.base.utills

import java.util.Calendar

object DateUtils {

    fun currentCalendar(): Calendar = Calendar.getInstance()

    fun today(): Calendar = startOfDay(currentCalendar())

    fun yesterday(): Calendar = today().apply { add(Calendar.DAY_OF_MONTH, -1) }

    fun startOfThisWeek(): Calendar = today().apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }

    /**
     * Day 1 is set before any month change, so stepping months never overflows into a shorter
     * month.
     */
    fun startOfThisMonth(): Calendar = today().apply { set(Calendar.DAY_OF_MONTH, 1) }

    fun startOfPreviousMonth(): Calendar = startOfThisMonth().apply { add(Calendar.MONTH, -1) }

    fun endOfPreviousMonth(): Calendar = startOfThisMonth().apply { add(Calendar.DAY_OF_MONTH, -1) }

    /**
     * May is MONTH 4, and 4 / 3 * 3 = 3, which is April, so May's quarter starts on 1 April.
     */
    fun startOfThisQuarter(): Calendar = startOfThisMonth().apply { set(Calendar.MONTH, get(Calendar.MONTH) / 3 * 3) }

    fun endOfThisQuarter(): Calendar = startOfThisQuarter().apply {
        // From 1 April, adding three months gives 1 July, and subtracting one day gives 30 June.
        add(Calendar.MONTH, 3)
        add(Calendar.DAY_OF_MONTH, -1)
    }

    fun startOfPreviousQuarter(): Calendar = startOfThisQuarter().apply { add(Calendar.MONTH, -3) }

    fun endOfPreviousQuarter(): Calendar = startOfThisQuarter().apply { add(Calendar.DAY_OF_MONTH, -1) }

    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
