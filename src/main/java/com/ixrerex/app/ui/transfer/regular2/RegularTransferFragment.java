/*
 * Lists the user's regular P2P transfer templates and lets them add, edit, delete or switch the
 * schedule of one. The view builds its list in createContentView, asks the presenter for templates
 * and wallet updates in onViewCreated, and redraws as the presenter calls back. The adapter lives
 * in a field that outlives the view, so a recreated view reuses the items it already holds. Row
 * actions go either to the presenter (delete, or a schedule change on an already scheduled
 * template) or to the editor opened through the router, and a result delivered to setTargetResult
 * triggers a reload. The list and the placeholder container are swapped by item count.
 */
package com.ixrerex.app.ui.transfer.regular2;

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
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.transfer.TransferBaseFragment;
import com.ixrerex.app.ui.transfer.regular.adapter.RegularTransferAdapter;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.dialog.Message2;

import java.io.Serializable;
import java.util.List;

public class RegularTransferFragment extends TransferBaseFragment implements RegularTransferContract.View2 {

    private FragmentRegularMobileTemplateBinding binding;
    private RegularTransferPresenter presenter;
    private RegularTransferAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        presenter = new RegularTransferPresenter();
        return presenter;
    }

    @Override
    protected View createContentView(final LayoutInflater inflater,
                                     @Nullable final ViewGroup container,
                                     @Nullable final Bundle savedInstanceState) {
        // The title is pushed through the router each time the view is created, before the layout
        // is inflated.
        getRouter().showMessage(getString(R.string.regular_payment_p2p_tittle));
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_regular_mobile_template,
                container,
                false);
        binding.templateTitle.setText(R.string.regular_new_transfer_template);
        setupList();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void showWallet(final Wallet wallet) {
        // Posts to the UI thread so the adapter is changed there, whatever thread the wallet
        // listener calls from.
        getActivity().runOnUiThread(() -> updateWallet(wallet));
    }

    @Override
    public void showTemplates(final List<RegularTransferModel> templates) {
        if (adapter != null) {
            adapter.setItems(templates);
            // An empty list gives a count of 0, so the container is shown instead of the list and
            // filled with the empty-state placeholder below.
            ViewUtils.toggleViews(binding.templateList, binding.templateContainer, adapter.getItemCount() > 0);
            if (adapter.getItemCount() == 0) {

                showPlaceholder(new Message2(true, R.string.not_have_regular_temlates,
                        R.string.usbTittle_empty_regular_transfer, R.drawable.ic_empty_icon));
            }
        }
    }

    @Override
    public void showScheduleToggled(final boolean enabled) {
        // Reloads from the server so the rows show the stored schedule; the dialog text follows
        // the requested state.
        presenter.loadTemplates();

        CustomDialog.builder(getContext())
                .message(enabled ? R.string.regular_result_enable_success : R.string.regular_result_disable_success, true)
                .show();
    }

    @Override
    public void showToggleError(final boolean enabled) {
        // Redraws rows from the models, whose flag onScheduleToggled has already changed;
        // dismissing the dialog reloads the templates from the server.
        adapter.notifyDataSetChanged();
        CustomDialog.builder(getContext())
                .message(enabled ? R.string.regular_result_enable_error : R.string.regular_result_disable_error, false)
                .setDismissListener(this::retryLoad)
                .show();
    }

    @Override
    public void showLoadError() {
        // When items are already on screen, a failed reload leaves the list as it is; only an
        // empty list gets the error placeholder.
        if (adapter != null && adapter.getItemCount() == 0) {
            ViewUtils.showThenHide(binding.templateContainer, binding.templateList);
            showPlaceholder(new Message2(false, R.string.dont_load_templates, R.string.result_try_later, R.drawable.ic_error_icon));
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is skipped when isClickAllowed on the root returns false, but the wallet
        // listener is registered either way.
        if (isClickAllowed(binding.getRoot()))
            presenter.loadTemplates();
        presenter.registerWalletListener();
    }

    @Override
    public void setTargetResult(@NonNull final Serializable value) {
        // Any result reloads the list; the value itself is not read.
        if (isClickAllowed(binding.getRoot()))
            presenter.loadTemplates();
    }

    @Override
    public void showDeleteSuccess() {
        CustomDialog.builder(getContext())
                .message(R.string.regular_result_delete_success, true)
                .show();
    }

    @Override
    public void showDeleteError() {
        CustomDialog.builder(getContext())
                .message(R.string.regular_result_delete_error, false)
                .show();
    }

    private void updateWallet(final Wallet wallet) {
        adapter.setWallet(wallet);
    }

    private void setupList() {
        // The first creation builds the adapter with the three row callbacks; on a recreated view
        // the kept adapter already has items, so the list or placeholder is chosen right away.
        if (adapter == null) {
            adapter = new RegularTransferAdapter(
                    this::onScheduleToggled,
                    this::onEditClicked,
                    this::onDeleteClicked);
        } else {
            ViewUtils.toggleViews(binding.templateList, binding.templateContainer, adapter.getItemCount() > 0);
        }
        // A new binding means a new RecyclerView, so the layout manager and adapter are attached
        // on every call.
        binding.templateList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.templateList.setAdapter(adapter);
    }

    private void setupListeners() {
        binding.templateLayout.setOnClickListener(this::onAddClicked);
    }

    private void showPlaceholder(final Message2 message) {
        // The message's code is used as the icon resource, and its title and subtitle as the two
        // texts.
        binding.templateIcon.setImageResource(message.getCode());
        binding.templateDescription.setText(message.getTitle());
        binding.templateSubtitle.setText(message.getSubtitle());
    }

    private void onAddClicked(final View v) {
        // A null model opens the editor for a new template.
        openEditor(null);
    }

    private void onEditClicked(final RegularTransferModel model, final int position) {
        openEditor(model);
    }

    private void onDeleteClicked(final RegularTransferModel model, final int position) {
        // Only the template id is sent; the row position is not used.
        presenter.deleteTemplate(model.getId());
    }

    private void onScheduleToggled(final RegularTransferModel model, final boolean enabled) {
        // An already scheduled template saves the new flag straight to the server, and the
        // presenter answers with showScheduleToggled or showToggleError.
        if (model.isSchedule()) {
            model.setEnableSchedule(enabled);
            presenter.updateSchedule(model);
        } else {
            // Templates without a schedule are opened in the editor to set one up
            model.initScheduleDate();
            // After the model is prepared, the flag is set, the row redrawn and the same object
            // handed to the editor; nothing is sent to the server on this path.
            model.setEnableSchedule(enabled);
            adapter.notifyDataSetChanged();
            openEditor(model);
        }
    }

    private void retryLoad() {
        presenter.loadTemplates();
    }

    private void openEditor(final RegularTransferModel template) {
        getRouter().openFragmentWithModel(this, template);
    }

    public static RegularTransferFragment newInstance() {
        // Takes no arguments; all data comes from the presenter.
        final RegularTransferFragment fragment = new RegularTransferFragment();
        return fragment;
    }
}
