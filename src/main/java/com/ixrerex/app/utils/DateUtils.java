/*
 * Formats, parses and shifts dates for the app, mostly through shared SimpleDateFormat instances
 * built for the "uk" locale, with Joda-Time and Calendar helpers and month names read from
 * string-array resources. The parse helpers differ in what they return on bad input: null, the
 * current time, or the current month. The clamp methods (clampDay, clampWeek, clampMonth, reached
 * through roundDate and clampByPeriod) move a time by at most one unit so it lands near the
 * present, each using a five-minute margin before now. Their Date overloads copy into a Calendar
 * and write the result back into the same Date object. Except where a zone is passed or UTC is
 * used, all work happens in the device's default time zone.
 */
package com.ixrerex.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.ixrerex.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class DateUtils {
    /**
     * Public patterns for callers of formatDate, formatCalendar, parseDate and reformatDate; they
     * are plain strings, so each of those calls builds its own formatter from them.
     */
    public static final String TIME_PATTERN = "HH:mm";
    public static final String WEEKDAY_TIME_PATTERN = "EEEE HH:mm";
    public static final String DAY_MONTH_TIME_PATTERN = "d MMMM HH:mm";
    /**
     * Two spaces sit between the year and the time, so formatAtDateTime output keeps that double
     * gap.
     */
    public static final String DAY_MON_YEAR_TIME_PATTERN = "d MMM yyyy  HH:mm";
    public static final String DAY_MON_YEAR_NEWLINE_TIME_PATTERN = "d MMM yyyy\n HH:mm";
    public static final String DAY_MONTH_PATTERN = "d MMMM";
    /**
     * Cyrillic letters are not SimpleDateFormat pattern letters, since only ASCII A to Z and a to
     * z are reserved, so the Cyrillic text here and in the next pattern prints literally.
     */
    public static final String DAY_MONTH_UK_TIME_PATTERN = "d MMMM о HH:mm";
    public static final String DAY_DASH_TIME_PATTERN_UK = "d-го HH:mm";
    public static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DOT_DATE_PATTERN = "dd.MM.yyyy";

    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000, still below the int maximum of about 2.147 billion,
     * so the int product does not overflow; clampWeek widens it to long when adding it to the
     * current time.
     */
    private static final int MILLIS_PER_WEEK = 7 * 24 * 60 * 60 * 1000;
    private static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * Period codes accepted by roundDate and clampByPeriod; any other int falls back to the month
     * clamp.
     */
    private static final int PERIOD_DAY = 3;
    private static final int PERIOD_MONTH = 1;
    private static final int PERIOD_WEEK = 2;
    /**
     * Subtracted from a time before it is compared with now in every clamp method, so a time less
     * than five minutes ahead already counts as passed.
     */
    private static final long FIVE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(5);
    private static final String DATE_TIME_AT_PATTERN = "yyyy-MM-dd@HH:mm:ss";
    private static final String DATE_TIME_SPACED_PATTERN = "yyyy MMM dd  HH:mm";

    /**
     * Language "uk" with region "UK"; month and weekday names from the shared formatters below
     * come from this locale's data.
     */
    private static Locale UK_LOCALE = new Locale("uk", "UK");
    /**
     * Each formatter is created once when the class loads and is reused by every call; it keeps
     * the default time zone that was in effect when it was constructed.
     */
    private static SimpleDateFormat DAY_MONTH_FORMAT =
            new SimpleDateFormat("dd MMMM", UK_LOCALE);
    private static SimpleDateFormat DAY_MONTH_YEAR_FORMAT =
            new SimpleDateFormat("dd MMMM yyyy", UK_LOCALE);
    private static SimpleDateFormat DAY_MON_FORMAT =
            new SimpleDateFormat("dd MMM", UK_LOCALE);
    private static SimpleDateFormat DAY_FORMAT =
            new SimpleDateFormat("dd", UK_LOCALE);
    private static SimpleDateFormat MONTH_SHORT_FORMAT =
            new SimpleDateFormat("MMM", UK_LOCALE);
    private static SimpleDateFormat SLASH_DATE_TIME_FORMAT =
            new SimpleDateFormat("dd/MM/yyyy  HH:mm", UK_LOCALE);
    private static SimpleDateFormat YEAR_MONTH_FORMAT =
            new SimpleDateFormat("yyyy-MM", UK_LOCALE);
    /**
     * Parsing needs the three-digit milliseconds after the seconds, so text that ends at the
     * seconds fails in parseIsoMillis, getMonthIndexFromIso and parseIsoMillisOrNow.
     */
    private static SimpleDateFormat ISO_MILLIS_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", UK_LOCALE);
    private static SimpleDateFormat SLASH_DATE_FORMAT =
            new SimpleDateFormat("dd/MM/yyyy", UK_LOCALE);
    private static SimpleDateFormat ISO_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd", UK_LOCALE);
    private static SimpleDateFormat WEEKDAY_DAY_MONTH_FORMAT =
            new SimpleDateFormat("EEEE d MMMM", UK_LOCALE);
    private static SimpleDateFormat DAY_MON_TIME_FORMAT =
            new SimpleDateFormat("dd MMM HH:mm", UK_LOCALE);
    private static SimpleDateFormat AT_DATE_TIME_FORMAT =
            new SimpleDateFormat(DATE_TIME_AT_PATTERN, UK_LOCALE);
    private static SimpleDateFormat SPACED_DATE_TIME_FORMAT =
            new SimpleDateFormat("yyyy MMM dd HH:mm", UK_LOCALE);

    /**
     * Public UTC zone for callers, for example as the zone argument of the three-argument
     * formatDate.
     */
    public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

    public static String formatMonthShort(Date date) {
        return MONTH_SHORT_FORMAT.format(date);
    }

    public static String formatMonthYear(Context context, Date date) {
        return formatMonthYear(context, date, ", ");
    }

    public static String formatMonthYear(Context context,
                                         Date date,
                                         String separator) {
        // getMonth is zero-based and indexes the month resource array directly; getYear counts
        // from 1900, so 1900 is added back to print the full year. Both read the default time
        // zone.
        return getMonthName(context, date.getMonth()) + separator + (date.getYear() + 1900);
    }

    /**
     * Same month gives one month name, same year gives "from - till", and different years give
     * both ends with their years; within one year the year is printed only when it is not the
     * current one.
     */
    public static String formatDateRange(Context context, Date dateFrom, Date dateTill) {
        String range = "";
        if (dateFrom.getYear() == dateTill.getYear()) {
            // Only dateFrom is checked against the current year; both dates share a year in this
            // branch, so this covers dateTill as well.
            boolean containsCurrentYear = dateFrom.getYear()
                    == new Date(System.currentTimeMillis()).getYear();

            // For month index 4 in the current year this prints month[4] alone; in another year it
            // prints month[4], ", " and the year.
            if (dateFrom.getMonth() == dateTill.getMonth()) {
                range = containsCurrentYear
                        ? formatMonthName(context, dateFrom)
                        : formatMonthYear(context, dateFrom);
            } else {
                // Different months within one year: when needed, the year is printed once, after
                // dateTill.
                range = containsCurrentYear
                        ? formatMonthName(context, dateFrom) + " - " + formatMonthName(context,
                        dateTill)
                        : formatMonthName(context, dateFrom) + " - " + formatMonthYear(context,
                        dateTill);
            }
        } else {
            // Different years always print both years, whether or not either is the current year.
            range = formatMonthYear(context, dateFrom) + " - " + formatMonthYear(context, dateTill);
        }
        return range;
    }

    public static String formatIsoDate(Date date) {
        return ISO_DATE_FORMAT.format(date);
    }

    public static String formatSlashDateTime(Date date) {
        return SLASH_DATE_TIME_FORMAT.format(date);
    }

    public static String formatWeekdayDayMonth(Date date) {
        // A null date yields null rather than an exception; a non-null result is passed through
        // StringUtils.capitalize.
        return date == null ? null : StringUtils.capitalize(
                WEEKDAY_DAY_MONTH_FORMAT.format(date));
    }

    public static Date parseIsoMillis(String isoDate) {
        try {
            // Text that does not parse gives null, with nothing logged.
            return ISO_MILLIS_FORMAT.parse(isoDate);
        } catch (ParseException ignored) {
        }
        return null;
    }

    /**
     * Mutates the Date passed in and returns that same instance; period picks the clamp, and
     * unknown codes are treated as months.
     */
    public static Date roundDate(int period, Date date) {
        switch (period) {
            case PERIOD_MONTH:
                clampMonth(date);
                break;
            case PERIOD_WEEK:
                clampWeek(date);
                break;
            case PERIOD_DAY:
                clampDay(date);
                break;
            default:
                clampMonth(date);
        }
        return date;
    }

    public static Date endOfDay(Date date) {
        // Joda-Time in the default zone keeps the calendar day and sets 23:59:59.999, returning a
        // new Date and leaving the input untouched.
        return new DateTime(date).withTime(23, 59, 59, 999).toDate();
    }

    /**
     * month is zero-based. Setting midnight on the first of the next month and stepping back one
     * second gives the last second of the given month; Calendar's lenient default rolls month 12
     * into January of the next year, so month 11 yields 31 December 23:59:59 of the same year.
     */
    public static Date lastSecondOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month + 1, 1, 0, 0, 0);
        // set with year through second keeps the milliseconds of the current instant, so they are
        // zeroed to land exactly on the boundary.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.SECOND, -1);
        return calendar.getTime();
    }

    public static String getGenitiveMonth(Context context, int month) {
        // month is a zero-based index into the genitive_month array; a value outside the array
        // throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.genitive_month)[month];
    }

    public static String getGenitiveMonthFromString(Context context, String yearMonth) {
        // Reads the month from "yyyy-MM" text; on bad text the current month is used, as
        // parseMonthIndex explains.
        int month = getMonthIndexFromYearMonth(yearMonth);
        return context.getResources().getStringArray(R.array.genitive_month)[month];
    }

    public static String getMonthName(Context context, int month) {
        return context.getResources().getStringArray(R.array.month)[month];
    }

    public static int getMonthIndexFromYearMonth(String yyyyMMDate) {
        return parseMonthIndex(yyyyMMDate, YEAR_MONTH_FORMAT);
    }

    public static int getMonthIndexFromIso(String isoDateTime) {
        return parseMonthIndex(isoDateTime, ISO_MILLIS_FORMAT);
    }

    private static int parseMonthIndex(String yyyyMMDate, SimpleDateFormat yearMonthFormat) {
        // The calendar starts at now, so when parsing fails (stack trace printed) the result is
        // the current month; on success it is the zero-based month of the text, so a month field
        // of 03 gives 2.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(yearMonthFormat.parse(yyyyMMDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.get(Calendar.MONTH);
    }

    public static String[] getMonthNames(Context context) {
        return context.getResources().getStringArray(R.array.month);
    }

    // Now plus one month, at the calendar's hour and minute, less five minutes
    private static long getReferenceMillis(Calendar cal) {
        Calendar test = Calendar.getInstance();
        // Only hour and minute are copied from cal; seconds and milliseconds stay those of the
        // current instant.
        test.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
        test.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
        addToCalendar(Calendar.MONTH, test);
        test.setTimeInMillis(test.getTimeInMillis() - FIVE_MINUTES_MILLIS);
        return test.getTimeInMillis();
    }

    public static Date startOfMonth(Date date) {
        // Midnight on day 1 of the date's month in the default zone, as a new Date; the input is
        // left untouched.
        return new DateTime(date).withDayOfMonth(1).withTimeAtStartOfDay().toDate();
    }

    public static Date getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Midnight on day 1 of the zero-based month; the next line clears the leftover
        // milliseconds of the current instant.
        calendar.set(year, month, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Both dates are read in the default zone; year and day-of-year must both match, so the same
     * calendar day in different years gives false.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        Calendar firstCalendar = Calendar.getInstance();
        Calendar secondCalendar = Calendar.getInstance();
        firstCalendar.setTime(date1);
        secondCalendar.setTime(date2);
        boolean sameYear = firstCalendar.get(Calendar.YEAR) ==
                secondCalendar.get(Calendar.YEAR);
        boolean sameDay = firstCalendar.get(Calendar.DAY_OF_YEAR) ==
                secondCalendar.get(Calendar.DAY_OF_YEAR);
        return sameYear && sameDay;
    }

    public static boolean isSameMonth(Date date1, Date date2) {
        Calendar firstCalendar = Calendar.getInstance();
        Calendar secondCalendar = Calendar.getInstance();
        firstCalendar.setTime(date1);
        secondCalendar.setTime(date2);
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
                && firstCalendar.get(Calendar.MONTH) ==
                secondCalendar.get(Calendar.MONTH);
    }

    private static boolean isCurrentYear(DateTime date) {
        // Both values are floored to the first instant of their year in the default zone, so any
        // two times in the same year compare equal.
        return date.year().roundFloorCopy().withTimeAtStartOfDay().equals(DateTime.now().year().roundFloorCopy().withTimeAtStartOfDay());
    }

    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    public static Date parseIsoDate(String isoDate) {
        try {
            // Reads only "yyyy-MM-dd"; bad text prints a stack trace and returns null.
            return ISO_DATE_FORMAT.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Calendar counterpart of roundDate; it changes the calendar in place and returns nothing.
     */
    public static void clampByPeriod(int period, Calendar calendar) {
        switch (period) {
            case PERIOD_MONTH:
                clampMonth(calendar);
                break;
            case PERIOD_WEEK:
                clampWeek(calendar);
                break;
            case PERIOD_DAY:
                clampDay(calendar);
                break;
            default:
                clampMonth(calendar);
        }
    }

    private static void addToCalendar(int field, Calendar calendar) {
        calendar.add(field, 1);
    }

    /**
     * A time already past, once the five-minute margin is taken off, moves forward one day; one
     * more than a day ahead moves back one day; anything between is unchanged. Only one step is
     * taken, so a time three days old is still in the past afterwards. Example: a time two minutes
     * ahead gives millis three minutes ago, so one day is added.
     */
    public static void clampDay(Calendar cal) {
        long millis = cal.getTimeInMillis() - FIVE_MINUTES_MILLIS;

        // Each comparison reads the clock again, and the else-if keeps at most one branch.
        if (millis < System.currentTimeMillis()) {
            addToCalendar(Calendar.DAY_OF_MONTH, cal);
        } else if (millis > System.currentTimeMillis() + MILLIS_PER_DAY) {
            subtractFromCalendar(Calendar.DAY_OF_MONTH, cal);
        }
    }

    private static void subtractFromCalendar(int dateUnit, Calendar calendar) {
        calendar.add(dateUnit, -1);
    }

    public static void clampDay(Date date) {
        // The time is copied into a default-zone Calendar, clamped there and written back into the
        // same Date, so callers see their object changed.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());
        clampDay(cal);
        date.setTime(cal.getTimeInMillis());
    }

    public static long parseIsoMillisOrNow(String isoDate) {
        try {
            // Unlike parseIsoMillis this never yields null: text that fails to parse gives the
            // current time in milliseconds.
            return ISO_MILLIS_FORMAT.parse(isoDate).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    public static void clampMonth(Calendar calendar) {
        // millis is taken once, before either step, so the subtract check still sees the original
        // time after a month has been added. A time less than five minutes ahead or already past
        // moves forward a month, and one further ahead than about a month moves back a month;
        // these ranges do not overlap, so at most one step happens.
        long millis = calendar.getTimeInMillis() - FIVE_MINUTES_MILLIS;
        addMonthIfBefore(millis, calendar);
        subtractMonthIfAfter(millis, calendar);
    }

    public static void clampMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());
        clampMonth(cal);
        date.setTime(cal.getTimeInMillis());
    }

    private static boolean addMonthIfBefore(long millis, Calendar calendar) {
        // The boolean tells whether the month moved; clampMonth ignores it.
        if (millis < System.currentTimeMillis()) {
            addToCalendar(Calendar.MONTH, calendar);
            return true;
        }
        return false;
    }

    private static boolean subtractMonthIfAfter(long millis, Calendar cal) {
        // The cut-off is now plus one month at cal's own hour and minute, less five minutes, so it
        // depends on the time of day already in cal.
        long referenceMillis = getReferenceMillis(cal);
        if (millis > referenceMillis) {
            subtractFromCalendar(Calendar.MONTH, cal);
            return true;
        }
        return false;
    }

    public static void clampWeek(Calendar cal) {
        // Works like clampDay with a week: adding to WEEK_OF_MONTH moves seven days. The two ifs
        // cannot both fire, since the second needs millis more than a week after now. Example: a
        // time one minute ago moves seven days ahead.
        long millis = cal.getTimeInMillis() - FIVE_MINUTES_MILLIS;

        if (millis < System.currentTimeMillis()) {
            addToCalendar(Calendar.WEEK_OF_MONTH, cal);
        }

        if (millis > System.currentTimeMillis() + MILLIS_PER_WEEK) {
            subtractFromCalendar(Calendar.WEEK_OF_MONTH, cal);
        }
    }

    public static void clampWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());
        clampWeek(cal);
        date.setTime(cal.getTimeInMillis());
    }

    public static Date parseDate(@Nullable String strDate, String format) {
        // Null or empty text, and text that fails to parse (stack trace printed), both give the
        // current time, never null; each call builds a fresh formatter in the "uk" locale and
        // default zone.
        if (isNotEmpty(strDate)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, UK_LOCALE);
            try {
                return dateFormat.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new Date();
    }

    public static String reformatDate(@Nullable String date, String from, String to) {
        String result = "";
        // Empty input gives "", but text that fails to parse gives the current time formatted with
        // "to", because parseDate falls back to now.
        if (isNotEmpty(date)) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(to, UK_LOCALE);
            result = simpleDateFormat.format(parseDate(date, from));
        }
        return result;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatCalendar(Calendar calendar, String pattern) {
        // Uses the default locale rather than the "uk" one, and the calendar's own time zone
        // instead of the default zone; a null calendar or pattern gives null.
        if (calendar != null && pattern != null) {
            final SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setTimeZone(calendar.getTimeZone());
            return format.format(calendar.getTime());
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date, String format) {
        // Uses the "uk" locale and the default zone; a null date or format gives null.
        if (date != null && format != null) {
            final SimpleDateFormat dateFormat = new SimpleDateFormat(format, UK_LOCALE);
            return dateFormat.format(date);
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date, String format, TimeZone timeZone) {
        SimpleDateFormat sdf;
        if (date != null && format != null) {
            sdf = new SimpleDateFormat(format, UK_LOCALE);
            // A null zone keeps the default zone instead of failing.
            if (timeZone != null)
                sdf.setTimeZone(timeZone);
            return sdf.format(date);
        }
        return null;
    }

    public static String formatAtDateTime(@Nullable String isoDate) {
        // "yyyy-MM-dd@HH:mm:ss" text becomes day, short month name, year, two spaces and
        // hours:minutes, with the seconds dropped; empty input gives "".
        return reformatDate(isoDate, DATE_TIME_AT_PATTERN, DAY_MON_YEAR_TIME_PATTERN);
    }

    public static String trimSeconds(String value) {
        if (value == null) {
            return "";
        }
        // Colons are counted by the length difference: "12:30:45" has two, so everything from the
        // last colon is dropped, giving "12:30"; "12:30", with one colon, or text with three
        // colons comes back unchanged.
        int count = value.length() - value.replace(":", "").length();
        return count == 2 ? value.substring(0, value.lastIndexOf(':')) : value;
    }

    public static boolean isAfterDay(Date first, Date second) {
        final DateTime date1 = new DateTime(first);
        final DateTime date2 = new DateTime(second);
        // Compares calendar days in the default zone: a later time on the same day gives false,
        // and any time on a later day gives true.
        return date1.withTimeAtStartOfDay().isAfter(date2.withTimeAtStartOfDay());
    }

    public static String formatIso8601Local(Date date) {
        // Gson's ISO8601Utils writes milliseconds and the default zone's offset at that instant.
        return ISO8601Utils.format(date, true, TimeZone.getDefault());
    }

    public static String formatIso8601(Date date) {
        if (date == null) {
            // A null date gives "" rather than null; other dates are written by Gson in UTC with
            // milliseconds.
            return "";
        }

        return ISO8601Utils.format(date, true);
    }

    public static String formatDayMonth(Date date) {
        final DateTime dateTime = new DateTime(date);
        // Dates in the current year drop the year, as "dd MMMM"; others get "dd MMMM yyyy".
        if (isCurrentYear(dateTime)) {
            return DAY_MONTH_FORMAT.format(date);
        }

        return DAY_MONTH_YEAR_FORMAT.format(date);
    }

    public static String formatDay(Date date) {
        return DAY_FORMAT.format(date);
    }

    public static String formatDayMon(Date date) {
        return DAY_MON_FORMAT.format(date);
    }

    public static String formatDayMonTime(Date date) {
        return DAY_MON_TIME_FORMAT.format(date);
    }

    public static String formatSlashDate(Date date) {
        return SLASH_DATE_FORMAT.format(date);
    }

    public static String formatMonthName(Context context, Date date) {
        return getMonthName(context, date.getMonth());
    }

    public static String formatMonthNameOrYear(Context context, Date date) {
        // getYear is compared with the current year in the default zone: the current year gives
        // the month name alone, any other year gives name, ", " and year.
        boolean isCurrentYear = date.getYear() == new Date(System.currentTimeMillis()).getYear();

        return isCurrentYear
                ? formatMonthName(context, date)
                : formatMonthYear(context, date);
    }
}
