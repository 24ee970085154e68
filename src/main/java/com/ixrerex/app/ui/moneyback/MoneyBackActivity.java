/*
 * Hosts the cashback screens in one container. initLayout starts with the wallet fragment. The
 * Router methods, called by the fragments, either swap the fragment in the container or start the
 * partners activity with a map flag. Back pops one fragment while more than one is stacked, and
 * otherwise closes the screen.
 */
package com.ixrerex.app.ui.moneyback;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ActivityMoneyBackBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.ui.moneyback.cards.MoneyBackCardsFragment;
import com.ixrerex.app.ui.moneyback.partnersContaineerActivity.MoneyBackPartnerContainerActivity;
import com.ixrerex.app.ui.moneyback.terms.TermsFragment;
import com.ixrerex.app.ui.moneyback.wallet.WalletMoneyBackFragment;

/**
 * Cashback (money back) program: the wallet of collected and paid cashback first, and from it the
 * cards with cashback, the program terms and the partners (list or map).
 */
public class MoneyBackActivity extends BaseActivity implements MoneyBackBaseFragment.Router {

    /** Boolean extra of MoneyBackPartnerContainerActivity: open on the partners map. */
    public static final String OPEN_MONEY_BACK_PARTNER_MAP_EXTRA = "open_money_back_partner_map";

    private ActivityMoneyBackBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MoneyBackActivity.class));
    }

    @Override
    protected void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_back);
        // The subtitle view serves as the back control.
        binding.subtitle.setOnClickListener(v -> onBackPressed());
        // onBackPressed never pops the last stacked entry, so back does not remove this first
        // fragment.
        replaceFragment(WalletMoneyBackFragment.newInstance(), R.id.container, true);
    }

    private void openPartnersScreen(boolean map) {
        startActivity(new Intent(this, MoneyBackPartnerContainerActivity.class)
                .putExtra(OPEN_MONEY_BACK_PARTNER_MAP_EXTRA, map));
    }

    @Override
    public void openPartners(Fragment target) {
        // The partners screen opens on its list here, while showActivity opens the same screen on
        // the map.
        openPartnersScreen(false);
    }

    @Override
    public void openWithdraw(Fragment target) {
        replaceFragment(MoneyBackCardsFragment.newInstance(target), R.id.container, true);
    }

    @Override
    public void openHistory(Fragment target) {
        replaceFragment(TermsFragment.newInstance(target), R.id.container, true);
    }

    @Override
    public void showActivity() {
        openPartnersScreen(true);
    }

    @Override
    public void refresh() {
        // A fresh wallet fragment replaces the current one with the flag false, unlike the other
        // screen changes.
        replaceFragment(WalletMoneyBackFragment.newInstance(), R.id.container, false);
    }

    @Override
    public void setToolbarTitle(int title) {
        binding.title.setText(title);
    }

    @Override
    public void onBackPressed() {
        // With two or more entries, back pops to the previous screen; with one or none, the
        // activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected boolean useCustomTransition() {
        return true;
    }
}
