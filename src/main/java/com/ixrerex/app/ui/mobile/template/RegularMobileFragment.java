/*
 * Screen that lists saved mobile payment templates and lets the user pay from one, delete it or
 * rename it. createPresenter builds the presenter, createContentView inflates the binding, calls
 * presenter.create() and prepares the list, and onViewCreated starts the first load. Results come
 * back through the View callbacks; after an update, whether it succeeded or failed, and after a
 * successful delete, dismissing the result dialog reloads the whole list. Paying sends a
 * PaymentTemplate back as the fragment result and closes the screen.
 */
package com.ixrerex.app.ui.mobile.template;

import com.ixrerex.app.view.dialog.Message2;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentMobileTemplateBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.ui.mobile.MobileRouterBase;
import com.ixrerex.app.ui.mobile.template.adapter.RegularMobileAdapter;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CustomDialog;

import java.util.List;

public class RegularMobileFragment extends MobileRouterBase implements RegularMobileContract.View {

	private FragmentMobileTemplateBinding binding;
	/**
	 * Kept with its concrete type so screen code can call the presenter's own methods.
	 */
	private MobileTemplatePresenter presenter;
	private RegularMobileAdapter adapter;

	private void setupRecycler() {
		// The adapter survives view recreation; on a later view it is reused with its old items,
		// and its count decides whether the list or the empty layout shows until the new load
		// arrives.
		if (adapter == null) {
			adapter = new RegularMobileAdapter(this::payTemplate, this::deleteTemplateAt, this::showRenameDialog);
		} else {
			ViewUtils.toggleViews(binding.templatesList, binding.emptyLayout, adapter.getItemCount() > 0);
		}
		// Set every time because each createContentView inflates a new binding.
		binding.templatesList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.templatesList.setAdapter(adapter);
	}

	private void showEmptyState(Message2 message) {
		binding.iconView.setImageResource(message.getCode());
		binding.titleText.setText(message.getTitle());
		binding.hintText.setText(message.getSubtitle());
	}

	public static RegularMobileFragment newInstance(Fragment target) {
		return BaseFragment.withTargetFragment(new RegularMobileFragment(), target);
	}

	private void renameTemplate(RegularMobileModel template, String newName) {
		// Mutates the model object that the adapter also holds, so the new name is in the list
		// before the server answers; either result then leads to a reload.
		template.setName(newName);
		presenter.updateTemplate(template);
	}

	private void reloadAfterDelete() {
		presenter.loadTemplates();
	}

	private void reloadAfterUpdateError() {
		presenter.loadTemplates();
	}

	private void reloadAfterUpdate() {
		presenter.loadTemplates();
	}

	private void deleteTemplateAt(RegularMobileModel template, int position) {
		// Only the template id is sent; the row position is ignored.
		presenter.deleteTemplate(template.getId());
	}

	private void showRenameDialog(RegularMobileModel template, int position) {
		CustomDialog.builder(getActivity())
				.setIcon(R.drawable.ic_template_icon)
				.setPositiveText(getString(R.string.save))
				.setNegativeText(getString(R.string.dialog_cancel))
				.setInputAndConfirm(template.getName(), getString(R.string.template_name), s -> renameTemplate(template, s))
				.setExtraAction(null)
				.show();
	}

	private void payTemplate(RegularMobileModel template, int position) {
		// Position and amount become strings; the amount is truncated by the int cast, so a pay
		// sum of 150.75 would be sent as "150", and position 2 as "2".
		sendResultAndClose(new PaymentTemplate(template.getSrcCardId(), position + "", template.getDstPhone(), (int) template.getPaySum() + ""));
	}

	@Override
	protected MvpPresenter<RegularMobileContract.View> createPresenter() {
		presenter = new MobileTemplatePresenter();
		return presenter;
	}

	@Override
	public void showTemplates(List<RegularMobileModel> templates) {
		// Results that arrive before the adapter exists are dropped.
		if (adapter != null) {
			adapter.setItems(templates);
			ViewUtils.toggleViews(binding.templatesList, binding.emptyLayout, adapter.getItemCount() > 0);
			if (adapter.getItemCount() == 0) {
				// The empty-state texts and icon are filled in only when the loaded list has no
				// items.
				showEmptyState(new Message2(true, R.string.not_have_templates, R.string.save_template_after_refill, R.drawable.ic_empty_icon));
			}
		}
	}

	@Override
	protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getMobileRouter().showBackTitle(R.string.mobile_title_payments);
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_template, container, false);
		// The binding must exist before setupRecycler touches its views, so inflation comes first.
		presenter.create();
		setupRecycler();
		return binding.getRoot();
	}

	@Override
	public void showUpdateSuccess() {
		CustomDialog.builder(getContext())
				.setResultTitleWithDismiss(R.string.template_update_success, true, () -> reloadAfterUpdate())
				.show();
	}

	@Override
	public void showLoadError() {
		// A load error replaces the screen with the error state only when nothing is listed; if
		// older items are shown they stay, and no message appears.
		if (adapter != null && adapter.getItemCount() == 0) {
			ViewUtils.showThenHide(binding.emptyLayout, binding.templatesList);
			getMobileRouter().showBackTitle(R.string.mobile_title_payments);
			showEmptyState(new Message2(false, R.string.dont_load_templates, R.string.result_try_later, R.drawable.ic_error_icon));
		}
	}

	@Override
	public void onDestroy() {
		// Called before super.onDestroy so the presenter is released while the fragment is still
		// fully set up.
		presenter.destroy();
		super.onDestroy();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.loadTemplates();
	}

	@Override
	public void showDeleteSuccess() {
		CustomDialog.builder(getContext())
				.setResultTitleWithDismiss(R.string.regular_result_delete_success, true, () -> reloadAfterDelete())
				.show();
	}

	@Override
	public void showDeleteError() {
		// Unlike the other results, a delete error leaves the list as it is and does not reload.
		CustomDialog.builder(getContext()).message(R.string.regular_result_delete_error, false).show();
	}

	@Override
	public void showUpdateError() {
		CustomDialog.builder(getContext())
				.setResultTitleWithDismiss(R.string.template_update_error, false, () -> reloadAfterUpdateError())
				.show();
	}
}
