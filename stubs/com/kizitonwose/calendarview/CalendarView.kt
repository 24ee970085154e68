// Stand-in for CalendarView 0.x (com.github.kizitonwose:CalendarView, ThreeTenBP based), which no
// registry here serves. A horizontal, paged RecyclerView of months between setup()'s start and end:
// each month is its header (app:cv_monthHeaderResource) over rows of seven days
// (app:cv_dayViewResource) starting on the given first day of the week, the first row filled with the
// previous month's days and the last with the next month's, as the library's defaults do.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val dayViewResource: Int =
        attrs?.getAttributeResourceValue(APP_NS, "cv_dayViewResource", 0) ?: 0
    private val monthHeaderResource: Int =
        attrs?.getAttributeResourceValue(APP_NS, "cv_monthHeaderResource", 0) ?: 0

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    private var months: List<CalendarMonth> = emptyList()
    private val monthAdapter = MonthAdapter()

    init {
        // This view is always horizontal and paged because cv_orientation, cv_scrollMode and the
        // in-date and out-date style attributes are never read, whereas the library takes all of
        // them from the layout.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = monthAdapter
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val count = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt()
        months = (0..maxOf(count, 0)).map { makeMonth(startMonth.plusMonths(it.toLong()), firstDayOfWeek) }
        monthAdapter.notifyDataSetChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    fun scrollToDate(date: LocalDate) {
        scrollToMonth(YearMonth.from(date))
    }

    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }

    private fun makeMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(lead.toLong())
        val weeks = mutableListOf<List<CalendarDay>>()
        while (true) {
            val week = (0 until 7).map {
                val day = date.plusDays(it.toLong())
                val owner = when {
                    day < first -> DayOwner.PREVIOUS_MONTH
                    YearMonth.from(day) == yearMonth -> DayOwner.THIS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                CalendarDay(day, owner)
            }
            weeks.add(week)
            date = date.plusDays(7)
            if (YearMonth.from(date) != yearMonth) break
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private class MonthHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return MonthHolder(root)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val inflater = LayoutInflater.from(holder.root.context)
            holder.root.removeAllViews()
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (monthHeaderResource != 0) {
                val headerView = inflater.inflate(monthHeaderResource, holder.root, false)
                holder.root.addView(headerView)
                if (headerBinder != null) {
                    headerBinder.bind(headerBinder.create(headerView), month)
                }
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            for (week in month.weekDays) {
                val row = LinearLayout(holder.root.context)
                row.orientation = LinearLayout.HORIZONTAL
                for (day in week) {
                    // Without cv_dayViewResource each day gets an empty View here, whereas the
                    // library throws when that attribute is missing.
                    val dayView = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false)
                    else View(holder.root.context)
                    row.addView(dayView, LinearLayout.LayoutParams(0, dayView.layoutParams?.height
                        ?: ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    // A new container is created on every bind, whereas the library creates one
                    // container per day view and reuses it.
                    if (binder != null) binder.bind(binder.create(dayView), day)
                }
                holder.root.addView(row, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
    }

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
