/*
 * Lets the user pick a date range on a month calendar and sends a statement for one card over that
 * range to an email the user enters. Selection lives in the startDate and endDate fields. Day
 * taps, the two date chips and the four preset buttons all change it through updateStartDateView
 * and updateEndDateView, which also refresh the chip texts. After any change the calendar is told
 * to rebind, and each day is styled from the current pair. On save, both dates become epoch
 * milliseconds and go to the presenter together with the card uid, the typed email text and the
 * loaded user's phone.
 */
package com.ixrerex.app.ui.statement_period.send

import com.ixrerex.app.view.dialog.Message2
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.children
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.ixrerex.app.R
import com.ixrerex.app.UApp
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflateInContainer
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.main.base.EmailDialogs
import com.ixrerex.app.ui.statement_period.StatementPeriodBaseFragment
import com.ixrerex.app.utils.CheckableButton
import com.ixrerex.app.utils.DateUtils
import com.ixrerex.app.view.CustomDialog
import com.ixrerex.app.ui.statement_period.sample.getDaysOfWeek
import com.ixrerex.app.ui.statement_period.sample.getDrawable
import com.ixrerex.app.ui.statement_period.sample.hideView
import com.ixrerex.app.ui.statement_period.sample.setRoundedCorners
import com.ixrerex.app.ui.statement_period.sample.setTextColorRes
import com.ixrerex.app.ui.statement_period.sample.showView
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Acts as the SendView for SendStatementPresenter. The presenter reports the loaded user and the
 * result of a send back through onUserLoaded, showError and showSuccess.
 */
class StatementPeriodFragment : StatementPeriodBaseFragment(), SendStatementContract.SendView {

    companion object {

        /**
         * The card uid is handed to BaseFragment.instance. readCardUid later casts
         * serializableData to String, so a non-String payload throws ClassCastException in
         * onCreate.
         */
        fun newInstance(cardUid: String): StatementPeriodFragment {
            return BaseFragment.instance(StatementPeriodFragment(), cardUid) as StatementPeriodFragment
        }

        @LayoutRes
        private val LAYOUT = R.layout.fragment_statement_period

        /**
         * Ukrainian locale, used for both the weekday legend and the month header titles.
         */
        private val LOCALE_UA: Locale = Locale("uk", "UA")
    }

    /**
     * Assigned in createPresenter. onViewCreated calls presenter.create(), so createPresenter must
     * have run before the view is created.
     */
    private lateinit var presenter: SendStatementContract.SendPresenter

    /**
     * Set only by onUserLoaded. requestStatement reads it when the email is confirmed, and reading
     * it before a user arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User

    private lateinit var cardUid: String

    /**
     * Either, both or neither may be null. The day binder, the save button state and the chip
     * texts are all derived from this pair.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    /**
     * Captured once at construction, so future-day disabling and the today marker use this date
     * for the fragment's whole life. The preset buttons call LocalDate.now() afresh instead.
     */
    private val today: LocalDate = LocalDate.now()
    private val headerDateFormatter = DateTimeFormatter.ofPattern("d MMMM YYYY")

    /**
     * One shared drawable instance is assigned to every range-start cell. setupRangeBackgrounds
     * mutates its corner radii after layout, and that change reaches every view using it.
     */
    private val startBackground: GradientDrawable by lazy {
        getDrawable(
            requireContext(),
            R.drawable.example_4_continuous_selected_bg_start
        ) as GradientDrawable
    }

    private val endBackground: GradientDrawable by lazy {
        getDrawable(
            requireContext(),
            R.drawable.example_4_continuous_selected_bg_end
        ) as GradientDrawable
    }

    /**
     * Keeps a typed reference to the presenter for the sendStatement call and returns the same
     * object to the base class.
     */
    override fun createPresenter(): MvpPresenter<*> {
        presenter = SendStatementPresenter()
        return presenter
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return this.inflateInContainer(container, LAYOUT)
    }

    override fun onUserLoaded(user: User) {
        this.user = user
    }

    /**
     * Shows the title, subtitle and retry flag from the presenter's message in a dialog.
     * showSuccess builds the identical dialog.
     */
    override fun showError(result: Message2) {
        CustomDialog.builder(context)
            .setTitleSubtitleResult(result.title, result.subtitle, result.isRetryable)
            .show()
    }

    override fun showSuccess(result: Message2) {
        CustomDialog.builder(context)
            .setTitleSubtitleResult(result.title, result.subtitle, result.isRetryable)
            .show()
    }

    /**
     * The card uid is read here, before any view exists, so it is available to the save flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readCardUid()
    }

    /**
     * Order matters: the date-chip and preset-button listeners are registered in setupListeners
     * before selectLast30Days, which works by simulating a click on the day_30 button. That click
     * does nothing if no listener is attached yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.create()

        // Only posts a callback, so the corner radii are applied after the calendar has been
        // measured.
        setupRangeBackgrounds()
        val daysOfWeek = getDaysOfWeek()
        val firstDayOfWeek: DayOfWeek = daysOfWeek.first()
        setupWeekDayLabels(daysOfWeek, LOCALE_UA)
        val currentMonth: YearMonth = YearMonth.now()
        setupCalendarRange(firstDayOfWeek, currentMonth)
        // The calendar's binder re-runs for each visible cell on every notifyCalendarChanged call,
        // which makes the binder the only place where selection colours are applied.
        view.findViewById<CalendarView>(R.id.calendarView).dayBinder = object : DayBinder<DayViewHolder> {
            override fun create(view: View): DayViewHolder = DayViewHolder(view)
            override fun bind(container: DayViewHolder, day: CalendarDay) {
                val textView = container.dayText
                val roundBgView = container.roundBgView
                val selectedStartDate = this@StatementPeriodFragment.startDate
                val selectedEndDate = this@StatementPeriodFragment.endDate

                container.day = day
                // Cells are recycled, so text, background and round marker are reset first.
                // Otherwise a reused cell would keep the previous day's styling.
                clearDateView(textView, roundBgView)

                if (day.isCurrentMonthDay) {
                    setDayText(textView, day)
                    // The first match wins. A future day stays disabled even if it lies in the
                    // selection, and today only gets its marker when it is not part of the
                    // selection. With start on the 10th and no end, the 10th matches isRangeEdge
                    // and is drawn as a single selected circle.
                    when {
                        day.isDayAfterToday(today) -> styleDisabledDay(textView)
                        day.isRangeEdge(selectedStartDate, selectedEndDate) -> {
                            styleSingleSelected(textView, roundBgView)
                        }
                        day.isRangeStart(selectedStartDate, selectedEndDate) -> {
                            styleRangeStart(textView)
                        }
                        day.isInsideRange(selectedStartDate, selectedEndDate) -> {
                            styleRangeMiddle(textView)
                        }
                        day.isRangeEnd(selectedStartDate, selectedEndDate) -> {
                            styleRangeEnd(textView)
                        }
                        day.isDayEqualTo(today) -> styleTodayDay(textView, roundBgView)
                        else -> styleNormalDay(textView)
                    }
                } else if (selectedStartDate != null && selectedEndDate != null
                    // Days of neighbouring months shown in this month's grid that lie inside the selected range
                    && ((day.owner == DayOwner.PREVIOUS_MONTH
                            && selectedStartDate.monthValue == day.date.monthValue
                            && selectedEndDate.monthValue != day.date.monthValue)
                            || (day.owner == DayOwner.NEXT_MONTH
                            && selectedStartDate.monthValue != day.date.monthValue
                            && selectedEndDate.monthValue == day.date.monthValue)
                            || (selectedStartDate < day.date && selectedEndDate > day.date
                            && selectedStartDate.monthValue != day.date.monthValue
                            && selectedEndDate.monthValue != day.date.monthValue))
                    && selectedStartDate.year >= day.date.year
                    && selectedEndDate.year <= day.date.year) {

                    UApp.log("else -> makeInterimDay")
                    // Neighbour-month cells get no text. They are tinted as range middle only when
                    // both dates are set and the start year is not after the day's year while the
                    // end year is not before it. For a range from the 28th of one month to the 3rd
                    // of the next, within one year, the earlier month's trailing cells in the
                    // later month's grid match the PREVIOUS_MONTH clause.
                    styleRangeMiddle(textView)
                }
            }
        }
        setupMonthHeader()
        restoreSelection()
        // Registers the close, date-chip, preset and save listeners. This must happen before
        // selectLast30Days triggers the day_30 listener.
        setupListeners()
        selectLast30Days()
    }

    /**
     * Declared inner so its click handler can read and change the fragment's startDate and
     * endDate.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay  // Will be set when this container is bound.
        val dayText: TextView = view.findViewById(R.id.exFourDayText)
        val roundBgView: View = view.findViewById(R.id.exFourRoundBgView)
        init {
            view.setOnClickListener {
                // Taps are handled only for days of the displayed month that are not after today.
                // Neighbour-month cells and future days ignore clicks.
                if (day.owner == DayOwner.THIS_MONTH) {
                    if (day.isDayEqualTo(today) || day.isBeforeToday(today)) {
                        val clickedDate = day.date
                        val selectedStartDate = startDate
                        val selectedEndDate = endDate

                        // With no selection or a complete selection, a tap starts a new range at
                        // the tapped day.
                        when {
                            selectedStartDate == null && selectedEndDate == null -> {
                                updateStartDateView(clickedDate)
                                clearEndDate()
                            }
                            selectedStartDate != null && selectedEndDate != null -> {
                                updateStartDateView(clickedDate)
                                clearEndDate()
                            }
                            selectedStartDate != null && selectedEndDate == null -> {
                                // With only a start set, tapping an earlier day swaps the roles.
                                // For example, with start on the 10th, tapping the 5th makes the
                                // 5th the start and the 10th the end. Tapping the start again
                                // clears it, and tapping a later day sets the end.
                                if (clickedDate < selectedStartDate) {
                                    updateStartDateView(clickedDate)
                                    updateEndDateView(selectedStartDate)
                                } else if (clickedDate == selectedStartDate) {
                                    clearStartDate()
                                } else if (clickedDate == selectedEndDate) {
                                    clearEndDate()
                                } else {
                                    updateEndDateView(clickedDate)
                                }
                            }
                            // This state arises after the start chip clears the start. An earlier
                            // tap becomes the start, tapping the end clears it, and a later tap
                            // moves the end.
                            selectedStartDate == null && selectedEndDate != null -> {
                                if (clickedDate < selectedEndDate) {
                                    updateStartDateView(clickedDate)
                                } else if (clickedDate == selectedEndDate) {
                                    clearEndDate()
                                } else {
                                    updateEndDateView(clickedDate)
                                }
                            }
                            else -> {
                                updateStartDateView(clickedDate)
                                clearEndDate()
                            }
                        }

                        // Rebinds all visible days so the new selection is drawn.
                        requireView().findViewById<CalendarView>(R.id.calendarView).notifyCalendarChanged()

                        // A manual pick no longer matches any preset, so all four preset buttons
                        // are unchecked.
                        uncheckButtons(
                            requireView().findViewById<CheckableButton>(R.id.day_30),
                            requireView().findViewById<CheckableButton>(R.id.day_60),
                            requireView().findViewById<CheckableButton>(R.id.day_90),
                            requireView().findViewById<CheckableButton>(R.id.day_365)
                        )
                        // Rewrites both chips from the fields and re-evaluates whether save is
                        // enabled.
                        restoreSelection()
                    }
                }
            }
        }

        private fun clearEndDate() { updateEndDateView(null) }
        private fun clearStartDate() { updateStartDateView(null) }
    }

    class HeaderViewHolder(view: View) : ViewContainer(view) {
        val textView: TextView = view.findViewById(R.id.exFourHeaderText)
    }

    /**
     * True when exactly one bound is set and this day equals it, for example start on the 10th
     * with no end. Such a day is drawn as a lone circle rather than half of a range.
     */
    private fun CalendarDay.isRangeEdge(selectedDateStart: LocalDate?, selectedDateEnd: LocalDate?): Boolean {
        return (selectedDateStart == date && selectedDateEnd == null) || (selectedDateEnd == date && selectedDateStart == null)
    }

    private fun CalendarDay.isBeforeToday(today: LocalDate): Boolean {
        return date.isBefore(today)
    }

    /**
     * Strictly between the bounds. The endpoints themselves are styled by isRangeStart and
     * isRangeEnd.
     */
    private fun CalendarDay.isInsideRange(startDate: LocalDate?, endDate: LocalDate?): Boolean {
        return startDate != null && endDate != null && (date > startDate && date < endDate)
    }

    /**
     * Grey text plus the round today marker behind the cell.
     */
    private fun styleTodayDay(textView: TextView, roundBgView: View) {
        styleNormalDay(textView)
        roundBgView.showView()
        roundBgView.setBackgroundResource(R.drawable.example_4_today_bg)
    }

    private fun styleNormalDay(textView: TextView) {
        textView.setTextColorRes(R.color.example_4_grey)
    }

    private fun CalendarDay.isDayEqualTo(date: LocalDate): Boolean {
        return this.date == date
    }

    private fun CalendarDay.isDayAfterToday(today: LocalDate): Boolean {
        return this.date.isAfter(today)
    }

    /**
     * Uses the round marker view, not the text background, so the cell keeps its shape when only
     * one bound is chosen.
     */
    private fun styleSingleSelected(textView: TextView, roundBgView: View) {
        textView.setTextColorRes(R.color.white)
        roundBgView.showView()
        roundBgView.setBackgroundResource(R.drawable.example_4_single_selected_bg)
    }

    /**
     * Uses the shared endBackground, whose right-hand corners are rounded by
     * setupRangeBackgrounds.
     */
    private fun styleRangeEnd(textView: TextView) {
        textView.setTextColorRes(R.color.white)
        textView.background = endBackground
    }

    private fun styleDisabledDay(textView: TextView) {
        textView.setTextColorRes(R.color.example_4_grey_past)
    }

    /**
     * Fills the cell with the middle range drawable so consecutive days form one continuous band.
     */
    private fun styleRangeMiddle(textView: TextView) {
        textView.setTextColorRes(R.color.white)
        textView.setBackgroundResource(R.drawable.example_4_continuous_selected_bg_middle)
    }

    private fun styleRangeStart(textView: TextView) {
        textView.setTextColorRes(R.color.white)
        textView.background = startBackground
    }

    private fun setDayText(textView: TextView, day: CalendarDay) {
        textView.text = day.day.toString()
    }

    /**
     * Matches only when an end exists too. A start with no end is handled earlier by isRangeEdge.
     */
    private fun CalendarDay.isRangeStart(selectedDateStart: LocalDate?, selectedDateEnd: LocalDate?): Boolean {
        return selectedDateStart == date && selectedDateEnd != null
    }

    private fun CalendarDay.isRangeEnd(selectedDateStart: LocalDate?, selectedDateEnd: LocalDate?): Boolean {
        return date == selectedDateEnd && selectedDateStart != null
    }

    /**
     * Cells of the neighbouring months in the grid are owned by PREVIOUS_MONTH or NEXT_MONTH, and
     * only THIS_MONTH cells get text and full styling.
     */
    private val CalendarDay.isCurrentMonthDay: Boolean get() = owner == DayOwner.THIS_MONTH

    /**
     * Re-sets the fields to their current values only to refresh the chip texts and checked
     * states, then re-evaluates the save button.
     */
    private fun restoreSelection() {
        updateStartDateView(startDate)
        updateEndDateView(endDate)
        updateSaveButton()
    }

    /**
     * Save is enabled only when both dates are set. A range with a single date cannot be sent.
     */
    private fun updateSaveButton() {
        requireView().findViewById<Button>(R.id.exFourSaveButton).isEnabled = startDate != null && endDate != null
    }

    private fun uncheckButtons(vararg buttons: CheckableButton) {
        buttons.forEach {
            it.isChecked = false
        }
    }

    /**
     * Hides the round marker as well, because it is a separate view that the text background does
     * not cover.
     */
    private fun clearDateView(textView: TextView, roundBgView: View) {
        textView.text = null
        textView.background = null
        roundBgView.hideView()
    }

    private fun readCardUid() { cardUid = this.serializableData as String }

    /**
     * The close button hands navigation back to the router. The remaining listeners are grouped in
     * their own setup methods.
     */
    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.close_bt).setOnClickListener {
            this.router.close()
        }
        setupDateViews()
        setupRangeButtons()
        setupSaveButton()
    }

    /**
     * Each preset checks its own button, unchecks the other three and then applies its range. The
     * preset helpers write the date fields, redraw the calendar, scroll it and update save.
     */
    private fun setupRangeButtons() {
        requireView().findViewById<CheckableButton>(R.id.day_30).setOnClickListener {
            checkButtonIfNeeded(it as CheckableButton)

            uncheckButtons(
                requireView().findViewById<CheckableButton>(R.id.day_60),
                requireView().findViewById<CheckableButton>(R.id.day_90),
                requireView().findViewById<CheckableButton>(R.id.day_365)
            )

            // The day_30 button selects from the 1st of the current month through today.
            selectCurrentMonth()
        }
        requireView().findViewById<CheckableButton>(R.id.day_60).setOnClickListener {
            checkButtonIfNeeded(it as CheckableButton)

            uncheckButtons(
                requireView().findViewById<CheckableButton>(R.id.day_30),
                requireView().findViewById<CheckableButton>(R.id.day_90),
                requireView().findViewById<CheckableButton>(R.id.day_365)
            )

            // The day_60 button selects the whole previous calendar month.
            selectPreviousMonth()
        }
        requireView().findViewById<CheckableButton>(R.id.day_90).setOnClickListener {
            checkButtonIfNeeded(it as CheckableButton)

            uncheckButtons(
                requireView().findViewById<CheckableButton>(R.id.day_30),
                requireView().findViewById<CheckableButton>(R.id.day_60),
                requireView().findViewById<CheckableButton>(R.id.day_365)
            )

            // The day_90 button selects from January 1st of the current year through today.
            selectCurrentYear()
        }
        requireView().findViewById<CheckableButton>(R.id.day_365).setOnClickListener {
            checkButtonIfNeeded(it as CheckableButton)

            uncheckButtons(
                requireView().findViewById<CheckableButton>(R.id.day_30),
                requireView().findViewById<CheckableButton>(R.id.day_60),
                requireView().findViewById<CheckableButton>(R.id.day_90)
            )
            // The day_365 button selects the whole previous calendar year.
            selectLastYear()
        }
    }

    /**
     * The range starts on the 1st of the previous month and ends one day before the current month
     * begins. On the 15th of any month, this runs from the 1st to the last day of the month
     * before, whatever its length.
     */
    private fun selectPreviousMonth() {
        val now = LocalDate.now()
        val monthStart = LocalDate.of(now.year, now.month, 1)
        val startDate = monthStart.minusMonths(1)
        val endDate = monthStart.minusDays(1)

        updateStartDateView(startDate)
        updateEndDateView(endDate)
        requireView().findViewById<CalendarView>(R.id.calendarView).apply {
            notifyCalendarChanged()
            scrollToDate(startDate)
        }
        updateSaveButton()
    }

    /**
     * Never unchecks: repeated taps on a preset leave it checked.
     */
    private fun checkButtonIfNeeded(button: CheckableButton) {
        if (!button.isChecked) { button.isChecked = true }
    }

    /**
     * From the 1st of this month to today. On the 1st itself, both bounds are the same day, which
     * still enables save.
     */
    private fun selectCurrentMonth() {
        val now = LocalDate.now()
        LocalDate.of(now.year, now.month, 1).apply {
            updateStartDateView(this)
            updateEndDateView(now)
            requireView().findViewById<CalendarView>(R.id.calendarView).apply {
                notifyCalendarChanged()
                scrollToDate(now)
            }
        }
        updateSaveButton()
    }

    /**
     * Start is January 1st of the current year and the calendar scrolls there. For a long span
     * this moves the view away from the current month.
     */
    private fun selectCurrentYear() {
        val now = LocalDate.now()
        val startDate = LocalDate.of(now.year, 1, 1)
        updateStartDateView(startDate)
        updateEndDateView(now)
        requireView().findViewById<CalendarView>(R.id.calendarView).apply {
            notifyCalendarChanged()
            scrollToDate(startDate)
        }
        updateSaveButton()
    }

    /**
     * The safe call returns early only when the button is absent. Otherwise, the day_30 listener
     * applies the current-month range and checks that button.
     */
    private fun selectLast30Days() {
        requireView().findViewById<CheckableButton>(R.id.day_30)?.callOnClick()
        updateSaveButton()
    }

    /**
     * Takes the year of the date one year back and spans its January 1st to December 31st, so the
     * result is always a full calendar year.
     */
    private fun selectLastYear() {
        val yearAgo = LocalDate.now().minusYears(1)

        val startDate = LocalDate.of(yearAgo.year, 1, 1)
        val endDate = LocalDate.of(startDate.year, 12, 31)
        updateStartDateView(startDate)
        updateEndDateView(endDate)
        requireView().findViewById<CalendarView>(R.id.calendarView).apply {
            notifyCalendarChanged()
            scrollToDate(startDate)
        }
        updateSaveButton()
    }

    /**
     * A null bound would reach the presenter as -1 through toMillis. The save button is disabled
     * in that state by updateSaveButton.
     */
    private fun setupSaveButton() {
        requireView().findViewById<Button>(R.id.exFourSaveButton).setOnClickListener {
            val startMills = startDate.toMillis()
            val endMills = endDate.toMillis()
            requestStatement(startMills, endMills)
        }
    }

    /**
     * Sending is deferred until the user confirms text in the email dialog. The millisecond bounds
     * are captured now, so later calendar changes do not affect a dialog that is already open.
     */
    private fun requestStatement(startMills: Long, endMills: Long) {
        val messageListener = object : CustomDialog.TextConfirmListener {
            override fun onTextConfirm(text: String) {
                // The confirmed dialog text is passed in the position following the card uid,
                // together with the user's phone.
                presenter.sendStatement(cardUid, text, user.phone, startMills, endMills)
            }
        }
        EmailDialogs.showSendEmailDialog(requireActivity(), user, messageListener)
    }

    /**
     * Sets the range from one month before today to today, without scrolling or touching the
     * preset buttons.
     */
    private fun selectDefaultRange() {
        val rangeStart = LocalDate.now().minusMonths(1)
        val rangeEnd = LocalDate.now()
        updateStartDateView(rangeStart)
        updateEndDateView(rangeEnd)
        requireView().findViewById<CalendarView>(R.id.calendarView).notifyCalendarChanged()
        updateSaveButton()
    }

    /**
     * This is the only writer of startDate apart from field initialisation. Callers must still
     * call notifyCalendarChanged themselves to redraw the days.
     */
    private fun updateStartDateView(date: LocalDate?) {
        startDate = date
        if (date == null) {
            // Null resets the chip to its placeholder text and unchecks it, which also makes the
            // chip's tap handler ignore later taps.
            requireView().findViewById<CheckableButton>(R.id.startDateView).text = "Дата початку"
            requireView().findViewById<CheckableButton>(R.id.startDateView).isChecked = false
        } else {
            // Builds day, month name and year. The 1-based month is turned into a zero-based
            // index, so March (3) is passed to getGenitiveMonth as 2.
            requireView().findViewById<CheckableButton>(R.id.startDateView).text = (
                    (date.dayOfMonth .toString() + " "
                            + DateUtils.getGenitiveMonth(context, date.monthValue - 1)) + " "
                            + date.year)
            requireView().findViewById<CheckableButton>(R.id.startDateView).isChecked = true
        }
    }

    /**
     * Mirror of updateStartDateView for endDate and the end chip, with its own placeholder.
     */
    private fun updateEndDateView(date: LocalDate?) {
        endDate = date
        if (date == null) {
            requireView().findViewById<CheckableButton>(R.id.endDateView).text = "Дата закінчення"
            requireView().findViewById<CheckableButton>(R.id.endDateView).isChecked = false
        } else {
            requireView().findViewById<CheckableButton>(R.id.endDateView).text = (
                    (date.dayOfMonth .toString() + " "
                            + DateUtils.getGenitiveMonth(context, date.monthValue - 1)) + " "
                            + date.year)
            requireView().findViewById<CheckableButton>(R.id.endDateView).isChecked = true
        }
    }

    /**
     * Tapping a checked chip clears that bound and redraws the days. Tapping an unchecked chip
     * does nothing, because it has no date to clear.
     */
    private fun setupDateViews() {
        requireView().findViewById<CheckableButton>(R.id.startDateView).setOnClickListener {
            if (requireView().findViewById<CheckableButton>(R.id.startDateView).isChecked) {
                updateStartDateView(null)
                requireView().findViewById<CalendarView>(R.id.calendarView).notifyCalendarChanged()

                updateSaveButton()
            }
        }
        requireView().findViewById<CheckableButton>(R.id.endDateView).setOnClickListener {
            if (requireView().findViewById<CheckableButton>(R.id.endDateView).isChecked) {
                updateEndDateView(null)
                requireView().findViewById<CalendarView>(R.id.calendarView).notifyCalendarChanged()

                updateSaveButton()
            }
        }
    }

    /**
     * The calendar spans every month from January 1970 through the current month, so no later
     * month can be scrolled to or selected.
     */
    private fun setupCalendarRange(firstDayOfWeek: DayOfWeek, currentMonth: YearMonth) {
        val startMonth: YearMonth = YearMonth.of(1970, 1)
        requireView().findViewById<CalendarView>(R.id.calendarView).apply {
            setup(startMonth, currentMonth, firstDayOfWeek)
            scrollToMonth(currentMonth)
        }
    }

    /**
     * Same as setupCalendarRange but starts toStartMounts months before the current month.
     * toEndMounts is not read.
     */
    private fun setupCalendarMonths(firstDayOfWeek: DayOfWeek, currentMonth: YearMonth, toStartMounts: Long, toEndMounts: Long) {
        val startMonth: YearMonth = currentMonth.minusMonths(toStartMounts)
        requireView().findViewById<CalendarView>(R.id.calendarView).apply {
            setup(startMonth, currentMonth, firstDayOfWeek)
            scrollToMonth(currentMonth)
        }
    }

    /**
     * Children are matched to days by position. The legend layout must hold only TextViews and no
     * more of them than daysOfWeek has entries, or the cast or the array index fails.
     */
    private fun setupWeekDayLabels(daysOfWeek: Array<DayOfWeek>, locale: Locale) {
        requireView().findViewById<LinearLayout>(R.id.legendLayout).children.forEachIndexed { index, view ->
            val textView = view as TextView
            // Short weekday names in the given locale, with the first letter raised to upper case.
            textView.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, locale).capitalize()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
    }

    /**
     * Month headers show the standalone full month name in Ukrainian, followed by the year.
     */
    private fun setupMonthHeader() {
        requireView().findViewById<CalendarView>(R.id.calendarView).monthHeaderBinder = object : MonthHeaderFooterBinder<HeaderViewHolder> {
            override fun create(view: View) = HeaderViewHolder(view)
            override fun bind(container: HeaderViewHolder, month: CalendarMonth) {
                container.textView.text = (month.yearMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, LOCALE_UA)
                    + " " + month.year)
            }
        }
    }

    /**
     * Corner radius is half of one day column's width so range ends look like half-circles. With a
     * 700 px calendar, each column is 100 px and the radius is 50, using integer division before
     * the float conversion.
     */
    private fun setupRangeBackgrounds() {
        requireView().findViewById<CalendarView>(R.id.calendarView).post {
            val calendarViewWidth = requireView().findViewById<CalendarView>(R.id.calendarView).width
            val roundSize = ((calendarViewWidth / 7) / 2).toFloat()

            startBackground.setRoundedCorners(topLeft = roundSize, bottomLeft = roundSize)
            endBackground.setRoundedCorners(topRight = roundSize, bottomRight = roundSize)
        }
    }

    /**
     * Whole days since the epoch times 86,400 seconds times 1000. Day 1 gives 86,400,000, which is
     * midnight at UTC offset zero. A null date yields -1.
     */
    private fun LocalDate?.toMillis(): Long {
        return if (this != null) { this.toEpochDay() * 86400 * 1000 } else { -1 }
    }

    /**
     * Same epoch-day scaling as toMillis but in seconds, again with -1 for null.
     */
    private fun LocalDate?.toEpochSeconds(): Long {
        return if (this != null) { this.toEpochDay() * 86400 } else { -1 }
    }

}
