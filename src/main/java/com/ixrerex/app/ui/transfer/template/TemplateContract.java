/*
 * Pairs the template list's presenter with its view: the presenter loads, renames and deletes
 * templates, and the view shows each outcome.
 */
package com.ixrerex.app.ui.transfer.template;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.RegularTransferModel;

import java.util.List;

public interface TemplateContract {
  interface Presenter extends MvpPresenter<View> {
    void updateTemplate(RegularTransferModel model);

    void loadTemplates();

    void deleteTemplate(long id);

    /**
     * TemplateFragment calls create from onViewCreated and destroy from onDestroy, so the two
     * bracket the fragment's life.
     */
    void create();

    void destroy();
  }

  interface View extends LoadableView {
    void showDeleteSuccess();

    void resetSwipeAfterDelay();

    void showUpdateSuccess();

    void showLoadError();

    void showTemplates(List<RegularTransferModel> value);

    void showUpdateError();

    void showDeleteError();
  }
}
