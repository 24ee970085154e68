/*
 * Loads the user's P2P transfer templates, matches them with the cards of the current wallet and
 * passes the result to the view. It also runs the delete and rename requests whose outcome the
 * view reports. create hands the presenter to CardRepository.updateCard and destroy hands it to
 * saveCard. The wallet field is set only through onWalletLoaded, and buildTemplates reads it each
 * time a response arrives. A template is shown only if its source card is in that wallet and
 * either its destination card is too or it is an external transfer; the view gets the list in
 * reverse repository order.
 */
package com.ixrerex.app.ui.transfer.template;

import com.ixrerex.app.api.response.RegularTransferTemplatesResponse;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.core.network.SecureClientConfigurator.TemplateType;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TemplatePresenter extends BasePresenter<TemplateContract.View> implements TemplateContract.Presenter, WalletErrorListener {
  @Inject
  TemplatesRepository templateRepository;
  @Inject
  CardRepository eventBus;
  @Inject
  UserRepository featureFlags;

  /**
   * Stays null until onWalletLoaded runs; while it is null no card is indexed, so every load
   * yields an empty list.
   */
  Wallet wallet;

  @Override
  public void onWalletLoaded(Wallet data) {
    wallet = data;
  }

  @Override
  protected void injectDependencies(AppComponent component) {
    component.inject(this);
  }

  @Override
  public void loadTemplates() {
    // The filtered list is built inside flatMap, so an exception thrown by buildTemplates reaches
    // onLoadError just like a failed request.
    addSubscription(
            templateRepository.getTemplatesP2p()
                    .compose(RxUtils.flowableTransformer(getView()))
                    .flatMap(this::buildTemplates)
                    .subscribe(
                            this::onTemplatesLoaded,
                            this::onLoadError
                    )
    );
  }

  private Publisher<List<RegularTransferModel>> buildTemplates(RegularTransferTemplatesResponse item) throws Exception {
    List<RegularTransferModel> model = item.getTemplates();
    List<RegularTransferModel> resultList = new ArrayList<>();
    // Indexed afresh for every response, so a wallet that arrives after one load is used by the
    // next.
    Map<String, UserCard> indexedWallet = indexCardsByUid(wallet);

    List<RegularTransferModel> templates = resolveTemplates(indexedWallet, model, resultList);
    return Flowable.just(templates);
  }

  @Override
  public void create() {
    eventBus.updateCard(this);
  }

  private void onTemplatesLoaded(List<RegularTransferModel> templates) throws Exception {
    if (isViewActive()) {
      // The incoming list is copied before reversing, so the list built in buildTemplates stays
      // unchanged; for example [A, B, C] is shown as [C, B, A].
      ArrayList<RegularTransferModel> reverseList = new ArrayList<>(templates);
      Collections.reverse(reverseList);
      if (isViewActive()) {
        getView().showTemplates(reverseList);
      }
    }
  }

  private void onLoadError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    if (isViewActive()) {
      getView().showLoadError();
    }
  }

  @Override
  public void deleteTemplate(long id) {
    // Completion only notifies the view; the list is refreshed by the view, which reloads after
    // the success dialog.
    addSubscription(
            templateRepository.deleteTemplate(id)
                    .compose(RxUtils.completableTransformer(getView()))
                    .subscribe(
                            this::onDeleteTemplateSuccess,
                            this::onDeleteTemplateError
                    )
    );
  }

  private void onDeleteTemplateSuccess() throws Exception {
    if (isViewActive()) {
      getView().showDeleteSuccess();
    }
  }

  private void onDeleteTemplateError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    if (isViewActive()) {
      getView().showDeleteError();
    }
  }

  // Runs the swipe hint only while the flag has not been recorded yet
  private void showFictureHintOnce() {
    if (!featureFlags.isSettingEnabled(TemplateType.FICTURE_TEMPLATE)) {
      featureFlags.removeSetting(TemplateType.FICTURE_TEMPLATE);
      if (isViewActive()) {
        getView().resetSwipeAfterDelay();
      }
    }
  }

  @Override
  public void destroy() {
    eventBus.saveCard(this);
  }

  @Override
  public void updateTemplate(RegularTransferModel model) {
    // The model arrives already renamed by the fragment; both success and failure end in a reload
    // started from the view's dialog.
    addSubscription(templateRepository.updateP2pTemplate(model)
        .compose(RxUtils.completableTransformer(getView()))
        .subscribe(
            this::onUpdateSuccess,
            this::onUpdateError
        ));
  }

  private void onUpdateSuccess() throws Exception {
    if (isViewActive()) {
      getView().showUpdateSuccess();
    }
  }

  private void onUpdateError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    if (isViewActive()) {
      getView().showUpdateError();
    }
  }

  @Override
  public void onWalletError(Throwable err) {

  }

  private List<RegularTransferModel> resolveTemplates(Map<String, UserCard> walletCards, List<RegularTransferModel> templates, List<RegularTransferModel> resultList) {
    // A null template list yields an empty result rather than an error.
    if (templates != null) {
      for (RegularTransferModel template : templates) {
        resolveTransfer(walletCards, template, resultList);
      }
    }
    return resultList;
  }

  private Map<String, UserCard> indexCardsByUid(Wallet wallet) {
    Map<String, UserCard> walletCards = new HashMap<>();
    if (wallet != null) {
      // If two cards share a uid, the later one wins because put replaces the earlier entry.
      for (UserCard userCard : wallet.getCards()) {
        walletCards.put(userCard.getUid(), userCard);
      }
    }
    return walletCards;
  }

  private void resolveTransfer(Map<String, UserCard> walletCards, RegularTransferModel transfer, List<RegularTransferModel> resultList) {
    // Null entries in the response are skipped.
    if (transfer != null) {
      UserCard srcCard = walletCards.get(transfer.getSrcCardId());
      UserCard dstCard = walletCards.get(transfer.getDstCardId());
      fillCardNumbers(transfer, resultList, srcCard, dstCard);
      addExternalTransfer(transfer, resultList, srcCard);
    }
  }

  private void fillCardNumbers(RegularTransferModel transfer, List<RegularTransferModel> resultList, UserCard srcCard, UserCard dstCard) {
    // Card numbers are copied from the wallet whenever a card is found, even when the template is
    // not added.
    if (srcCard != null) {
      transfer.setSrcCardNum(srcCard.getNumber());
    }
    if (dstCard != null) {
      transfer.setDstCardNum(dstCard.getNumber());
    }

    if (srcCard != null && dstCard != null) {
      resultList.add(transfer);
    }
  }

  private void addExternalTransfer(RegularTransferModel transfer, List<RegularTransferModel> resultList, UserCard srcCard) {
    // Worked case: an external template has its source uid in the wallet but not its destination.
    // fillCardNumbers gives it the source number and does not add it. This method then sets its
    // destination number to its destination id and adds it.
    if (transfer.isExternalTransfer()) {
      if (transfer.getDstCardNum() != transfer.getDstCardId()) {
        transfer.setDstCardNum(transfer.getDstCardId());
      }
      if (srcCard != null) {
        resultList.add(transfer);
      }
    }
  }
}
