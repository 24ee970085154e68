/*
 * Lets the user rename a card: newIntent packs the UserCard, initLayout shows its spaced number as
 * a hint and its current name for editing, and save asks the presenter to update or remove the
 * alias. The presenter calls returnResult on success, which sends back the uid and the new text
 * with RESULT_OK and closes the screen.
 */
package com.ixrerex.app.ui.main.cards.alias;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.CardAliasBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.StatusBarUtils;

public class CardAliasActivity extends BaseActivity implements CardAliasContract.View2 {
    private static final String EXTRA_CARD_ALIAS = "CARD_ALIAS";
    private CardAliasBinding binding;
    private UserCard card;
    private CardAliasContract.Presenter presenter;
    /**
     * The card travels as an extra under EXTRA_CARD_ALIAS and is read back with
     * getSerializableExtra, so UserCard must be Serializable.
     */
    public static Intent newIntent(Context context, UserCard card) {
        Intent intent = new Intent(context, CardAliasActivity.class);
        intent.putExtra(EXTRA_CARD_ALIAS, card);
        return intent;
    }

    private void onBackClick(View it) {
        onBackPressed();
    }

    /**
     * Empty text, null or zero length, removes the alias instead of saving an empty name.
     */
    private void onSaveClick(View it) {
        if (TextUtils.isEmpty(binding.aliasInput.getText())) {
            presenter.removeAlias(card.getUid());
        } else {
            presenter.updateAlias(card.getUid(), binding.aliasInput.getText().toString());
        }
    }

    @Override
    protected UpdateView createPresenter() {
        // The presenter is kept in a field so the click handlers can reach it.
        return presenter = new CardAliasPresenter();
    }

    @Override
    protected boolean useCustomTransition() {
        return true;
    }

    @Override
    protected void initLayout() {
        StatusBarUtils.setStatusBarStyle(this,false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_alias);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // The card must be in the intent, since the texts below dereference it directly.
        card = (UserCard) getIntent().getSerializableExtra(EXTRA_CARD_ALIAS);
        binding.hintText.setText(CardUtils.formatWithSpaces(card.getNumber()));
        binding.aliasInput.setText(card.getName());
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.aliasInput.requestFocus();
    }

    @Override
    public void returnResult() {
        Intent data = new Intent();
        data.putExtra("uid", card.getUid());
        // After a removal the returned alias is an empty string.
        data.putExtra("alias", binding.aliasInput.getText().toString());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
