/*
 * Shows the saved P2P transfer templates in a list and lets the user use, rename or delete each
 * one. The fragment forwards every action to TemplatePresenter and receives results through the
 * TemplateContract.View callbacks. A successful delete and either outcome of an update reload the
 * list once their dialog is dismissed. Picking a template turns it into a PaymentTemplate and
 * sends it back through sendResultAndClose. The adapter is kept when the view is recreated while
 * the binding is replaced, so setupRecycler attaches the same adapter to each new RecyclerView.
 */
package com.ixrerex.app.ui.transfer.template;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.swipe.SwipeLayout;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentTransferTemplateBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.ui.transfer.TransferBaseFragment;
import com.ixrerex.app.ui.transfer.regular.RegularTransferAdapter;
import com.ixrerex.app.utils.ViewUtils;
import com.welravel.app.ui.base.utills.rx.DelayedRunner;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.dialog.Message2;

import java.util.List;

public class TemplateFragment extends TransferBaseFragment implements TemplateContract.View {
  private TemplatePresenter presenter;

  private RegularTransferAdapter adapter;
  private FragmentTransferTemplateBinding binding;

  public static TemplateFragment newInstance(Fragment target) {
    return BaseFragment.withTargetFragment(new TemplateFragment(), target);
  }

  @Override
  protected MvpPresenter<TemplateContract.View> createPresenter() {
    // Stored so the item callbacks and lifecycle methods below can reach the presenter directly.
    presenter = new TemplatePresenter();
    return presenter;
  }

  @Override
  protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    getRouter().setTitle(R.string.main_payments);

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_template, container, false);

    setupRecycler();

    return binding.getRoot();
  }

  private void setupRecycler() {
    // The adapter survives when only the view is rebuilt, and its old items are still in it. In
    // that case the list or the empty layout is chosen from its current count straight away,
    // rather than waiting for the next load.
    if (adapter == null) {
      adapter = new RegularTransferAdapter(
              this::useTemplate,
              this::deleteItem,
              this::showRenameDialog
      );
    } else {
      ViewUtils.toggleViews(binding.itemList, binding.contentLayout, adapter.getItemCount() > 0);
    }

    // Set on every call because each inflation produces a new RecyclerView.
    binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.itemList.setAdapter(adapter);
  }


  private void deleteItem(RegularTransferModel model, int position) {
    // The presenter deletes by template id and answers through showDeleteSuccess or
    // showDeleteError.
    presenter.deleteTemplate(model.getId());
  }

  private void showRenameDialog(RegularTransferModel model, int position) {
    CustomDialog.builder(getActivity())
            .setIcon(R.drawable.ic_template_icon)
            .setPositiveText(getString(R.string.save))
            .setNegativeText(getString(R.string.dialog_cancel))
            .setInputAndConfirm(model.getName(), getString(R.string.template_name), newName -> renameTemplate(model, newName))
            .setExtraAction(null)
            .show();

  }

  /**
   * The adapter's own model object is renamed before the server confirms. The reload started by
   * either update dialog then replaces the list with what the repository returns.
   */
  private void renameTemplate(RegularTransferModel model, String newName) {
    model.setName(newName);
    presenter.updateTemplate(model);
  }

  /**
   * A whole sum is passed without a fraction: 150.0 becomes "150", 150.75 stays "150.75".
   */
  private void useTemplate(RegularTransferModel model, int position) {
    // A sum beyond the int range fails the whole-number test because the cast saturates: 3.0E9
    // casts to 2147483647, so it keeps float text such as "3.0E9".
    final float sum = model.getPaySum();
    PaymentTemplate paymentTemplate = new PaymentTemplate(
            model.getSrcCardId(),
            model.getSrcCardId(),
            model.getDstCardId(),
            model.getDstCardNum(),
            sum == (int) sum ? String.valueOf((int) sum) : String.valueOf(sum)
    );
    sendResultAndClose(paymentTemplate);
  }

  @Override
  public void showTemplates(List<RegularTransferModel> templates) {
    // Nothing happens while the adapter is null, that is before setupRecycler has run. The list
    // arrives already reversed by the presenter, and an empty one gets the no-templates message.
    if (adapter != null) {
      adapter.setItems(templates);
      ViewUtils.toggleViews(binding.itemList, binding.contentLayout, adapter.getItemCount() > 0);
      if (adapter.getItemCount() == 0) {
        bindEmptyState(new Message2(
                true,
                R.string.not_have_templates,
                R.string.save_template_after_transfer,
                R.drawable.ic_empty_icon
        ));
      }
    }
  }

  private void bindEmptyState(Message2 value) {
    // Message2's code is used as the drawable id, its title fills actionText and its subtitle
    // fills titleText.
    binding.iconView.setImageResource(value.getCode());
    binding.actionText.setText(value.getTitle());
    binding.titleText.setText(value.getSubtitle());
  }

  @Override
  public void showLoadError() {
    // Only an empty list is replaced by the error state; if earlier templates are shown, a failed
    // reload leaves them visible.
    if (adapter != null && adapter.getItemCount() == 0) {
      ViewUtils.showThenHide(binding.contentLayout, binding.itemList);
      bindEmptyState(new Message2(
              false,
              R.string.dont_load_templates,
              R.string.result_try_later,
              R.drawable.ic_error_icon));
    }
  }

  @Override
  public void onDestroy() {
    // destroy passes the presenter to CardRepository.saveCard, pairing with the create call in
    // onViewCreated.
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Loading on every resume refreshes the list after returning from another screen.
    presenter.loadTemplates();
  }

  @Override
  public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // create passes the presenter to CardRepository.updateCard. On first creation it runs once the
    // view exists, before the first load in onResume.
    presenter.create();
  }

  @Override
  public void showDeleteSuccess() {
    CustomDialog.builder(getContext())
            .setResultTitleWithDismiss(R.string.regular_result_delete_success, true, this::reloadAfterDelete)
            .show();
  }

  @Override
  public void showDeleteError() {
    // No reload follows a failed delete, so the shown list stays as it was.
    CustomDialog.builder(getContext())
            .message(R.string.regular_result_delete_error, false)
            .show();
  }

  @Override
  public void showUpdateSuccess() {
    CustomDialog.builder(getContext())
            .setResultTitleWithDismiss(R.string.template_update_success, true, this::reloadAfterUpdate)
            .show();
  }

  @Override
  public void showUpdateError() {
    CustomDialog.builder(getContext())
            .setResultTitleWithDismiss(R.string.template_update_error, false, this::reloadAfterUpdateError)
            .show();
  }

  private void reloadAfterUpdate() {
    presenter.loadTemplates();
  }

  private void reloadAfterUpdateError() {
    presenter.loadTemplates();
  }

  private void reloadAfterDelete() {
    presenter.loadTemplates();
  }

  @Override
  public void resetSwipeAfterDelay() {
    // Swipe hint: after 2000 ms the first visible row is swiped open from the left edge, and
    // closeSwipe closes it 1000 ms later. The no-argument Handler is bound to the looper of the
    // calling thread.
    new Handler().postDelayed(
            this::closeSwipeAndReset,
            2000
    );
  }

  private void closeSwipeAndReset() {
    // An empty list has no child row, so the hint is skipped.
    if (binding.itemList.getChildCount() > 0) {
      SwipeLayout swipeLayout = binding.itemList.getChildAt(0).findViewById(R.id.swipe);
      swipeLayout.open(SwipeLayout.DragEdge.Left);
      DelayedRunner.create().scheduleAfter(1000, this::closeSwipe);
    }
  }

  private void closeSwipe() {
    SwipeLayout swipeLayout = binding.itemList.getChildAt(0).findViewById(R.id.swipe);
    swipeLayout.close();
  }
}
