/*
 * Hosts the lock-card screen: it reads a UserCardLite from the launching Intent, shows the card's
 * formatted number and a lock or unlock subtitle, then puts one fragment in the container. A card
 * whose isBlocked() is true gets UnlockCardFragment, any other card gets BlockCardFragment, and
 * each fragment receives only the card uid. Callers should build the Intent with newIntent,
 * because initLayout reads the card back under the same key and expects it to be there.
 */
package com.ixrerex.app.ui.lock_card;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ActivityLockCardBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.model.UserCardLite;
import com.ixrerex.app.ui.lock_card.block.BlockCardFragment;
import com.ixrerex.app.ui.lock_card.unlock.UnlockCardFragment;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.StatusBarUtils;

public class LockActivity extends BaseActivity {

    /**
     * Key shared by newIntent and initLayout; the card only comes back if both sides use this same
     * string.
     */
    private static final String EXTRA_CARD_ACTION = "cardActionExtra";

    private ActivityLockCardBinding binding;

    public static Intent newIntent(Context context, UserCardLite cardAction) {
        Intent starter = new Intent(context, LockActivity.class);
        starter.putExtra(EXTRA_CARD_ACTION, cardAction);
        return starter;
    }

    /**
     * Lets the toolbar's navigation icon act the same as the system back button.
     */
    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void initLayout() {
        StatusBarUtils.setStatusBarStyle(this, false);

        UserCardLite cardAction = (UserCardLite) getIntent().getSerializableExtra(EXTRA_CARD_ACTION);
        String cardUid = cardAction.getUid();
        // True means the card is already blocked, so this screen offers unlocking; the flag drives
        // both the subtitle and the fragment choice below.
        boolean unlock = cardAction.isBlocked();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_card);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        binding.subtitleText.setText(unlock ? R.string.main_unlock : R.string.main_lock);
        binding.titleText.setText(CardUtils.formatWithSpaces(cardAction.getNumber()));

        // A blocked card gets the unlock screen, an active one the block screen
        BaseFragment fragment = unlock
                ? UnlockCardFragment.newInstance(cardUid)
                : BlockCardFragment.newInstance(cardUid);

        replaceFragment(fragment, R.id.container, false);
    }

    @Override
    protected boolean useCustomTransition() {
        return true;
    }

}
