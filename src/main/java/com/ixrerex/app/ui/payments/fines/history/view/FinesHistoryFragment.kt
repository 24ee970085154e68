/*
 * Shows one list of fines in a RecyclerView, or an empty-state title when the list is empty. The
 * empty-state text comes in as the fragment's argument through Factory.create and is read in
 * onCreate. Fines are pushed in from outside through updateHistory, which stores them and draws
 * them only when a view exists. onViewCreated then replays any stored list, so fines handed over
 * before the view was created are not lost. Item clicks go to the listener that setAdapterListener
 * installs on the adapter.
 */
package com.ixrerex.app.ui.payments.fines.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflateInContainer
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.FineSadKt
import com.ixrerex.app.ui.payments.fines.BaseFinesFragment
import com.ixrerex.app.ui.payments.fines.history.adapter.FinesHistoryAdapter
import com.ixrerex.app.utils.input.hideAndShow
import kotlinx.android.synthetic.main.fragment_fines_history_list.*

class FinesHistoryFragment : BaseFinesFragment(), HistoryContract.View {

    //region Properties

    private val adapter: FinesHistoryAdapter = FinesHistoryAdapter(mutableListOf())

    // Assigned inside createPresenter. onViewCreated calls create on it, so createPresenter must
    // have run first, or the lateinit access throws.
    private lateinit var presenter: HistoryContract.Presenter
    private lateinit var emptyStateString: String
    // The parent screen may hand the fines over before the pager has created this page; they are
    // kept and shown once its view exists.
    private var fines: List<FineSadKt>? = null

    //endregion

    //region Methods

    private fun initRecyclerView() {
        history_list.adapter = adapter
    }

    private fun setupViews() {
        initRecyclerView()
    }

    private fun showFines(fines: List<FineSadKt>) {
        empty_view_group.hideAndShow(history_list)

        adapter.setItems(fines)
    }

    private fun showEmptyState() {
        history_list.hideAndShow(empty_view_group)

        title.text = emptyStateString
    }

    private fun readArguments() {
        // Factory.create passes a String as the argument, so this cast holds. An instance built
        // another way would throw ClassCastException here.
        emptyStateString = serializableData as String
    }

    fun setAdapterListener(listener: FinesHistoryAdapter.Listener) {
        adapter.setListener(listener)
    }

    fun updateHistory(fines: List<FineSadKt>) {
        this.fines = fines
        // The synthetic view references need an inflated layout. Until then the list is only kept
        // in fines.
        if (view == null) return
        if (!fines.isEmpty()) {
            showFines(fines)
        } else {
            showEmptyState()
        }
    }

    //endregion

    //region Overridden methods: Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments()
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) =
        inflateInContainer(parent, R.layout.fragment_fines_history_list)

    override fun createPresenter(): MvpPresenter<*>? =
        HistoryPresenter().apply {
            this@FinesHistoryFragment.presenter = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // Replays fines handed over before the view existed. The view is now set, so the null
        // check in updateHistory passes.
        fines?.let { updateHistory(it) }

        presenter.create()

        sendAnalyticsScreen(
            "CommunalOpen",
            "GetCommunal",
            "OpenCommunal"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion

    //region Overridden methods: HistoryContract.View

    override fun onHistoryClicked(mobBankId: String, historyId: Long?) {
    }

    //endregion

    //region Factory

    companion object Factory {
        @LayoutRes
        private val layoutId: Int = R.layout.fragment_fines_history_list

        fun create(emptyStateString: String): FinesHistoryFragment =
            BaseFragment.instance(FinesHistoryFragment(), emptyStateString) as FinesHistoryFragment
    }

    //endregion
}
