/*
 * A screen that lists regular mobile payment templates and acts as View2 for
 * RegularMobilePresenter. Row callbacks from RegularMobileAdapter lead to the schedule toggle, to
 * the editor opened through the mobile router, or to a yes/no delete dialog. Each of these ends in
 * a presenter call, and its result comes back through the show methods. The list is reloaded after
 * a toggle result, after the delete success dialog is dismissed, and whenever the editor returns
 * through setTargetResult.
 */
package com.ixrerex.app.ui.mobile.regular;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentRegularMobileTemplateBinding;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.mobile.MobileRouterBase;
import com.ixrerex.app.ui.mobile.payment.template.RegularMobileCreateFragment.RegularMode;
import com.ixrerex.app.ui.mobile.regular.adapter.RegularMobileAdapter;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.DialogUtils;
import com.ixrerex.app.view.dialog.Message2;

import java.io.Serializable;
import java.util.List;

public class RegularMobileHomeFragment extends MobileRouterBase implements RegularMobileContract.View2 {

    private FragmentRegularMobileTemplateBinding binding;
    private RegularMobileAdapter adapter;
    /**
     * A typed copy of the presenter made in createPresenter, so that methods beyond MvpPresenter
     * can be called.
     */
    private RegularMobilePresenter presenter;

    private void onEditItem(RegularMobileModel item, int position) {
        openEditor(item, RegularMode.EDIT);
    }

    private void onDeleteItem(RegularMobileModel item, int position) {
        confirmDelete(item);
    }

    /**
     * The adapter is created once and kept when the view is rebuilt. On a rebuild, the kept items
     * decide at once whether the list or the empty container is visible. The layout manager and
     * adapter are set every time because each createContentView inflates a new binding.
     */
    private void setupList() {
        if (this.adapter == null) {
            this.adapter = new RegularMobileAdapter(this::onToggleSchedule,
                    this::onEditItem,
                    this::onDeleteItem);
        } else {
            ViewUtils.toggleViews(binding.templateList, binding.templateContainer, adapter.getItemCount() > 0);
        }

        binding.templateList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.templateList.setAdapter(adapter);
    }

    /**
     * Fills the empty or error placeholder; the icon resource comes from the message's code field,
     * for example ic_empty_icon or ic_error_icon.
     */
    private void showEmptyState(Message2 message) {
        binding.templateIcon.setImageResource(message.getCode());
        binding.templateDescription.setText(message.getTitle());
        binding.templateSubtitle.setText(message.getSubtitle());
    }

    private void setupCreateButton() {
        binding.templateLayout.setOnClickListener(this::onCreateClick);
    }

    public static RegularMobileHomeFragment newInstance() {
        return new RegularMobileHomeFragment();
    }

    private void confirmDeleteTemplate(final RegularMobileModel item, DialogInterface dialog, int which) {
        presenter.deleteTemplate(item.getId());
    }

    private void onCreateClick(View v) {
        openEditor(null, RegularMode.CREATE_WITH_ACTIVE);
    }

    private void reloadTemplates() {
        presenter.load();
    }

    /**
     * Flips the flag back after a failed save, redraws so the switch shows the reverted state, and
     * asks the presenter to reload.
     */
    private void toggleSchedule(RegularMobileModel template) {
        template.setEnableSchedule(!template.isEnableSchedule());
        adapter.notifyDataSetChanged();

        presenter.load();
    }

    private void updateWallet(Wallet card) {
        adapter.setWallet(card);
    }

    private void confirmDelete(final RegularMobileModel item) {
        DialogUtils.showYesNoDialogCallback(
                getActivity(),
                getString(R.string.delete),
                getString(R.string.regular_is_delete_message),
                (dialog, which) -> confirmDeleteTemplate(item, dialog, which)
        );
    }

    /**
     * item is null only for CREATE_WITH_ACTIVE, the mode used by the create button.
     */
    private void openEditor(RegularMobileModel item, RegularMode mode) {
        getMobileRouter().showRegularMobile(this, item, mode);
    }

    /**
     * A template that already has a schedule saves the new switch state directly. One without a
     * schedule gets a start date first, and the list is redrawn before the editor opens so the row
     * shows the initialised item.
     */
    private void onToggleSchedule(RegularMobileModel item, boolean isChecked) {
        if (item.isSchedule()) {
            item.setEnableSchedule(isChecked);
            presenter.save(item);
        } else {
            // No schedule yet: the editor is opened to set one up
            item.initScheduleDate();
            adapter.notifyDataSetChanged();

            openEditor(item, RegularMode.EDIT_WITH_ACTIVE);
        }
    }

    @Override
    protected MvpPresenter createPresenter() {
        presenter = new RegularMobilePresenter();
        return presenter;
    }

    /**
     * The message is chosen from the model's flag, which still holds the value the failed save
     * tried to apply, so true gives regular_result_enable_error.
     */
    @Override
    public void showToggleError(RegularMobileModel model) {
        // The dialog action reverts the switch and reloads the list
        CustomDialog.builder(getContext())
                .message(model.isEnableSchedule() ? R.string.regular_result_enable_error : R.string.regular_result_disable_error, false)
                .setPositiveAction(() -> toggleSchedule(model))
                .show();
    }

    /**
     * Does nothing until setupList has made the adapter; an empty result also fills the
     * placeholder with the no-templates message.
     */
    @Override
    public void showTemplates(List<RegularMobileModel> templates) {
        if (adapter != null) {
            adapter.setItems(templates);
            ViewUtils.toggleViews(binding.templateList, binding.templateContainer, adapter.getItemCount() > 0);

            if (adapter.getItemCount() == 0) {
                showEmptyState(new Message2(true, R.string.not_have_regular_mobile_templates, R.string.usbTittle_empty_regular_mobile, R.drawable.ic_empty_icon));
            }
        }
    }

    /**
     * enabled is the flag the presenter read back from the template; the list reloads while the
     * success dialog is shown.
     */
    @Override
    public void showToggleResult(boolean enabled) {
        presenter.load();

        CustomDialog.builder(getContext())
                .message(enabled ? R.string.regular_result_enable_success : R.string.regular_result_disable_success, true)
                .show();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getMobileRouter().showBackTitle(R.string.regular_mob_title_list);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_regular_mobile_template, container, false);

        setupList();
        setupCreateButton();

        return binding.getRoot();
    }

    @Override
    public void showWallet(Wallet card) {
        // Runs the adapter update through runOnUiThread so that the wallet callback touches views
        // only on the main thread.
        getActivity().runOnUiThread(() -> updateWallet(card));
    }

    @Override
    public void showLoadError() {
        // A failed load changes the screen only when nothing is listed, so items from an earlier
        // successful load stay visible.
        if (adapter != null && adapter.getItemCount() == 0) {
            ViewUtils.showThenHide(binding.templateContainer, binding.templateList);
            showEmptyState(new Message2(false, R.string.dont_load_templates, R.string.result_try_later, R.drawable.ic_error_icon));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // create comes first and registers the wallet listener; load then requests the templates.
        presenter.create();
        presenter.load();
    }

    @Override
    public void setTargetResult(@NonNull Serializable result) {
        presenter.load();
    }

    @Override
    public void showDeleteSuccess() {
        // reloadTemplates runs when the success dialog is dismissed, so the deleted row disappears
        // only then.
        CustomDialog.builder(getContext())
                .setResultTitleWithDismiss(R.string.regular_result_delete_success, true, this::reloadTemplates)
                .show();
    }

    @Override
    public void showDeleteError() {
        CustomDialog.builder(getContext())
                .message(R.string.regular_result_delete_error, false)
                .show();
    }
}
