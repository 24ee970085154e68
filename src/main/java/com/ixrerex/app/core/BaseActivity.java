/*
 * Base screen class that ties together the presenter lifecycle, fragment transactions, back-press
 * handling, click throttling, toasts and result intents for its subclasses. onCreate applies the
 * opening transition, runs initInjector with the app component, reads the analytics tracker,
 * builds and attaches the presenter from createPresenter and then calls initLayout. onResume
 * clears stateSaved and asks the presenter to check for updates while a session is active.
 * onSaveInstanceState sets stateSaved, and onDestroy detaches the presenter and cancels pending
 * ActivityResultHelper requests. Back presses go first to the registered listeners, then to the
 * single interceptor, and only then to the framework.
 */
package com.ixrerex.app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.FragmentTargetHelper;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.UpdateKt;
import com.ixrerex.app.ui.login.auth.AuthActivityKt;
import com.ixrerex.app.ui.reglament.ReglamentActivity;
import com.ixrerex.app.ui.result.ResultActivity;
import com.ixrerex.app.ui.update.UpdateActivityKt;
import com.ixrerex.app.ui.widget.ProgressDialogFragment;
import com.ixrerex.app.utils.ActivityResultHelper;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.utils.PermissionUtils;
import com.welravel.app.ui.base.utills.rx.ViewClickThrottle;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.dialog.Message2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseActivity extends AppCompatActivity implements LoadableView, BaseRouter {
    public static final String RESULT_KEY = "result_key";
    /**
     * Default extra key: putSerializable falls back to it for a null key, and getSerializableData
     * reads from it.
     */
    protected static final String SERIALIZABLE_DATA_KEY = "serializable_data";
    /**
     * Stays null unless a subclass overrides createPresenter; it is attached in onCreate, detached
     * in onDestroy and asked to check for updates in resumePresenter.
     */
    protected UpdateView basePresenter;
    /**
     * Created eagerly; dismissDialog rebuilds it if it becomes null, and finishScreen dismisses it
     * only while it is added.
     */
    protected ProgressDialogFragment loadingDialog = new ProgressDialogFragment();
    /**
     * Captured during construction, before onCreate; the add, replace, hide and remove helpers use
     * this field, while other helpers call getSupportFragmentManager() each time.
     */
    protected FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Time of the last accepted click in milliseconds, shared by every view that goes through
     * isClickAllowed, so an accepted click on one view blocks clicks on all others for the
     * interval; the starting 0 lets the first click pass.
     */
    protected AtomicLong lastClickTime = new AtomicLong(0L);
    /**
     * Set in onSaveInstanceState and cleared in onResume; while it is true, addFragmentToStack,
     * replaceFragmentWithAnimation, replaceFragmentWithAnimations and popLastFragment do nothing.
     */
    protected boolean stateSaved = false;
    private BackPressInterceptor backPressInterceptor;
    /**
     * Stays null until the first addBackPressListener call; onBackPressed checks for null before
     * it iterates.
     */
    private List<BackPressListener> backPressListeners;
    private Tracker tracker;
    private Serializable intentSerializable;
    private ViewClickThrottle clickHandler = new ViewClickThrottle();
    /**
     * Tab that selectDefaultTab restores; it is overwritten by setupBottomNavigation.
     */
    private int selectedTabId = R.id.home_tab;

    /**
     * A null value leaves the intent untouched with no extra at all, and a null key falls back to
     * SERIALIZABLE_DATA_KEY; the same intent is returned so callers can chain.
     */
    protected static Intent putSerializable(Intent intent, String str, Serializable serializable) {
        if (serializable == null) {
            return intent;
        }
        if (str == null) {
            str = SERIALIZABLE_DATA_KEY;
        }
        return intent.putExtra(str, serializable);
    }

    /**
     * A null view is ignored; clicks go through clickHandler, which gets the view and the action.
     */
    protected void bindClickHandler(View view, final ViewClickThrottle.ClickAction clickListener) {
        if (view != null) {
            view.setOnClickListener(clickedView -> dispatchViewClick(clickListener, clickedView));
        }
    }

    /**
     * A tag with no matching fragment yields null, which removeFragmentFromManager turns into a
     * no-op.
     */
    private void removeFragmentByTag(FragmentManager fragmentManager, String str, int i2) {
        removeFragmentFromManager(fragmentManager, fragmentManager.findFragmentByTag(str), i2);
    }

    /**
     * Clicks are throttled to one every 500 ms through the shared lastClickTime; each of the five
     * tab ids goes to its own listener, and a null listener or an unknown id does nothing.
     * Returning true in every case tells the navigation view to show the item as selected, even
     * when the click was throttled.
     */
    private boolean handleTabSelected(BottomNavigationView bottomNavigationView, final OnTabSelectedListener onTabSelectedListener, final OnTabSelectedListener onTabSelectedListener2, final OnTabSelectedListener onTabSelectedListener3, final OnTabSelectedListener onTabSelectedListener4, final OnTabSelectedListener onTabSelectedListener5, MenuItem menuItem) {
        if (isClickAllowed(bottomNavigationView, 500)) {
            if (menuItem.getItemId() == R.id.home_tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(menuItem.getItemId());
                }
            } else if (menuItem.getItemId() == R.id.mobile_tab) {
                if (onTabSelectedListener2 != null) {
                    onTabSelectedListener2.onTabSelected(menuItem.getItemId());
                }
            } else if (menuItem.getItemId() == R.id.recharge_tab) {
                if (onTabSelectedListener3 != null) {
                    onTabSelectedListener3.onTabSelected(menuItem.getItemId());
                }
            } else if (menuItem.getItemId() == R.id.payments_tab) {
                if (onTabSelectedListener4 != null) {
                    onTabSelectedListener4.onTabSelected(menuItem.getItemId());
                }
            } else if (menuItem.getItemId() == R.id.exchange_tab && onTabSelectedListener5 != null) {
                onTabSelectedListener5.onTabSelected(menuItem.getItemId());
            }
        }
        return true;
    }

    @Override
    public void hideProgress() {
    }

    // True once the instance state has been saved and fragment transactions must be avoided.
    @Override
    public boolean canGoBack() {
        return this.stateSaved;
    }

    /**
     * Each back stack entry name is used as a fragment tag, and any fragment found is removed at
     * once with no animation; popBackStack(null, 1) then pops every entry, since 1 is
     * POP_BACK_STACK_INCLUSIVE. Entries added with a null name find no fragment and are skipped.
     */
    protected void clearBackStack2() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            for (int i2 = 0; i2 < supportFragmentManager.getBackStackEntryCount(); i2++) {
                removeFragmentByTag(supportFragmentManager, supportFragmentManager.getBackStackEntryAt(i2).getName(), R.anim.no_anim);
            }
            supportFragmentManager.popBackStack(null, 1);
        }
    }

    /**
     * Called last in onCreate, after the presenter has been created and attached.
     */
    protected abstract void initLayout();

    /**
     * When false, overrideActivityTransition passes 0,0 and the screen changes with no animation.
     */
    protected boolean useCustomTransition() {
        return false;
    }

    protected void showLongToast(String str) {
        if (str != null) {
            // 1 is Toast.LENGTH_LONG; null text shows nothing.
            Toast.makeText(this, str, 1).show();
        }
    }

    @Override
    public void showLoading() {
        // Shows the no-connection title and subtitle on two lines of one long toast;
        // showErrorSnackbar also reaches this for NETWORK errors.
        showLongToast(getString(R.string.error_no_connection_title) + "\n" + getString(R.string.error_no_connection_subtitle));
    }

    /**
     * The id is stored for selectDefaultTab and selected before the new listener is installed, so
     * this first selection does not reach the five tab listeners.
     */
    protected void setupBottomNavigation(final BottomNavigationView bottomNavigationView, int selectedItemId, final OnTabSelectedListener onTabSelectedListener, final OnTabSelectedListener onTabSelectedListener2, final OnTabSelectedListener onTabSelectedListener3, final OnTabSelectedListener onTabSelectedListener4, final OnTabSelectedListener onTabSelectedListener5) {
        this.selectedTabId = selectedItemId;
        selectTab(bottomNavigationView, selectedItemId);
        bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> handleTabSelected(bottomNavigationView, onTabSelectedListener, onTabSelectedListener2, onTabSelectedListener3, onTabSelectedListener4, onTabSelectedListener5, menuItem));
    }

    public Tracker getTracker() {
        return this.tracker;
    }

    /**
     * popBackStack only queues a pop, so the entry count does not drop inside the loop and one pop
     * is queued per entry; every fragment still attached is then removed in a single transaction.
     */
    protected void clearFragments() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            for (int i2 = 0; i2 < getSupportFragmentManager().getBackStackEntryCount(); i2++) {
                getSupportFragmentManager().popBackStack();
            }
        }
        if (!getSupportFragmentManager().getFragments().isEmpty()) {
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                transaction.remove(fragment);
            }
            transaction.commit();
        }
    }

    /**
     * Returns -1 only when fragmentManager is null.
     */
    protected int getBackStackCount() {
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            return fragmentManager.getBackStackEntryCount();
        }
        return -1;
    }

    /**
     * The application must be a UApp, or the cast throws ClassCastException; logCustomEvent relies
     * on the same cast.
     */
    public void logEvent(String str, Bundle bundle) {
        ((UApp) getApplication()).logEvent(str, bundle);
    }

    public void logCustomEvent(String str, String str2, String str3) {
        ((UApp) getApplication()).logEventWithParam(str, str2, str3);
    }

    protected void popBackStackImmediate() {
        getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * The keyboard is hidden before any handler runs; the first listener that returns true
     * consumes the press, then the interceptor gets a turn, and super runs only when neither
     * consumed it.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(this);
        if (this.backPressListeners == null || !handleBackPressListeners()) {
            BackPressInterceptor backPressInterceptor3 = this.backPressInterceptor;
            if (backPressInterceptor3 == null || !backPressInterceptor3.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Forwards every result to ActivityResultHelper after the framework has dispatched it.
     */
    @Override
    protected void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        ActivityResultHelper.onActivityResult(i2, i3, intent);
    }

    /**
     * initInjector runs before createPresenter, so a subclass can build its presenter from
     * injected fields, and the presenter is attached before initLayout, so layout code can already
     * use it.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        overrideActivityTransition(R.anim.activity_in_from_down, R.anim.activity_out_scale);
        initInjector(UApp.getAppComponent());
        this.tracker = ((UApp) getApplication()).getTracker();
        UpdateView createPresenter = createPresenter();
        this.basePresenter = createPresenter;
        if (createPresenter != null) {
            createPresenter.attachView(this);
        }
        initLayout();
    }

    /**
     * Reads the extra under the default key and keeps a copy in intentSerializable.
     */
    protected Serializable getSerializableData() {
        return loadSerializableExtra(SERIALIZABLE_DATA_KEY);
    }

    @Override
    public void showMessage(@Nullable String str, @Nullable String str2, boolean z) {
        CustomDialog.builder(this).setTitleSubtitleResult(str, str2, z).show();
    }

    @Nullable
    protected Serializable getSerializableExtraByKey(String str) {
        // A missing intent or a null key gives null rather than an exception.
        if (getIntent() == null || str == null) {
            return null;
        }
        return getIntent().getSerializableExtra(str);
    }

    @org.jetbrains.annotations.Nullable
    protected Serializable getSerializableExtraOrDefault(String str, @org.jetbrains.annotations.Nullable Serializable serializable) {
        // The default is returned only when the key is absent; a key that is present with a null
        // value returns null.
        return (getIntent() == null || str == null || !getIntent().hasExtra(str)) ? serializable : getIntent().getSerializableExtra(str);
    }

    private void dispatchViewClick(ViewClickThrottle.ClickAction clickListener, View view) {
        this.clickHandler.click(view, clickListener);
    }

    protected Fragment findFragmentById(int i2) {
        return getSupportFragmentManager().findFragmentById(i2);
    }

    /**
     * Returns null whenever the back stack is empty, even when fragments are attached; otherwise
     * it returns the last element of getFragments().
     */
    @Nullable
    protected Fragment getTopFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return null;
        }
        return fragments.get(fragments.size() - 1);
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so back from the auth
     * screen does not return here; openUpdate and openReglament2 follow the same pattern.
     */
    public void navigateToAuth() {
        AuthActivityKt.Companion.start(this, false, true);
        finishAffinity();
    }

    /**
     * Hides without a back stack entry; skipped for null or while finishing.
     */
    public void hideFragment(Fragment fragment) {
        if (fragment != null && !isFinishing()) {
            this.fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }

    public void setBackPressInterceptor(BackPressInterceptor backPressInterceptor2) {
        this.backPressInterceptor = backPressInterceptor2;
    }

    protected UpdateView createPresenter() {
        return null;
    }

    protected void initInjector(AppComponent appComponent) {
    }

    /**
     * Uses a 1500 ms window instead of the 500 ms used for tabs.
     */
    protected boolean shouldHandleClick(View view) {
        return isClickAllowed(view, 1500);
    }

    // Ignores clicks within the given interval and makes the view clickable again after a second.
    protected boolean isClickAllowed(View view, Integer num) {
        Long now = Calendar.getInstance().getTimeInMillis();
        // Example: with the last accepted click at 10,000 ms and an interval of 500, a click at
        // 10,400 gives 400 <= 500 and is rejected without touching lastClickTime, while one at
        // 10,600 passes and stores 10,600.
        if (now - this.lastClickTime.get() <= ((long) num.intValue())) {
            return false;
        }
        if (view != null) {
            view.setClickable(false);
        }
        this.lastClickTime.set(now);
        // The view is made clickable again after 1000 ms whatever the interval, so with 1500 ms
        // the view accepts touches again at 1000 ms but isClickAllowed keeps rejecting them until
        // 1500 ms.
        new Handler().postDelayed(() -> restoreClickable(view), 1000L);
        return true;
    }

    public void openUpdate(UpdateKt updateKt) {
        UpdateActivityKt.Companion.start(this, updateKt);
        finishAffinity();
    }

    @Override
    public void finishScreen() {
        // Dismisses with state loss allowed, so this works after onSaveInstanceState; nothing
        // happens when the dialog is not added.
        Fragment fragment = this.loadingDialog;
        if (fragment != null && fragment.isAdded()) {
            this.loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Always adds a back stack entry.
     */
    public void addFragment(@NonNull Fragment fragment, int containerId) {
        addFragmentToStack(fragment, containerId, true);
    }

    public void addBackPressListener(BackPressListener backPressListener) {
        if (this.backPressListeners == null) {
            this.backPressListeners = new ArrayList<>();
        }
        // Listeners are called in the order they were added; the same listener can be added twice.
        this.backPressListeners.add(backPressListener);
    }

    /**
     * Silently dropped once state is saved; the fragment is tagged with its full class name so
     * findFragmentByTag can locate it, and the back stack entry has no name. While finishing, the
     * transaction is built but never committed.
     */
    public void addFragmentToStack(@NonNull Fragment fragment, int containerId, boolean addToBackStack) {
        if (!this.stateSaved) {
            androidx.fragment.app.FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            if (!isFinishing()) {
                transaction.commit();
            }
        }
    }

    /**
     * Adds the fragment on top of the container rather than replacing it, with no tag, using
     * slide-in and scale animations.
     */
    public void replaceFragmentWithAnimation(@NonNull Fragment fragment, int containerId, boolean addToBackStack) {
        if (!this.stateSaved) {
            FragmentManager fragmentManager = this.fragmentManager;
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.in_from_right, R.anim.fragment_scale_down, R.anim.fragment_scale_up, R.anim.out_to_right);
            transaction.add(containerId, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            if (!isFinishing()) {
                transaction.commit();
            }
        }
    }

    /**
     * Marks the message as retryable and opens ResultActivity with it.
     */
    @Override
    public void showErrorDialog(Message2 message2) {
        message2.setRetryable(true);
        ResultActivity.start(this, message2);
    }

    /**
     * canGoBack returns stateSaved, so the pop is queued only while state is not saved.
     */
    public void popLastFragment() {
        if (!canGoBack()) {
            this.fragmentManager.popBackStack();
        }
    }

    /**
     * Shows a fragment that hideFragment hid, with no back stack entry.
     */
    public void detachFragment(Fragment fragment) {
        if (fragment != null && !isFinishing()) {
            this.fragmentManager.beginTransaction().show(fragment).commit();
        }
    }

    public void removeFragment(Fragment fragment) {
        if (fragment != null && !isFinishing()) {
            this.fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        replaceFragmentWithTag(fragment, containerId, addToBackStack, fragment.getClass().getName());
    }

    /**
     * The string is used only as the back stack entry name; the fragment itself gets no tag.
     */
    public void replaceFragmentWithTag(Fragment fragment, int containerId, boolean addToBackStack, String backStackName) {
        if (fragment != null) {
            FragmentManager fragmentManager = this.fragmentManager;
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(backStackName);
            }
            if (!isFinishing()) {
                transaction.commit();
            }
        }
    }

    /**
     * Uses the full class name as the entry name while replaceFragmentWithAnimations tags the
     * fragment with the simple name.
     */
    public void replaceFragmentFromRight(Fragment fragment, int containerId, boolean addToBackStack) {
        replaceFragmentWithAnimations(fragment, containerId, addToBackStack, fragment.getClass().getName(), R.anim.in_from_right, R.anim.fragment_scale_down, R.anim.fragment_scale_up, R.anim.out_to_right);
    }

    /**
     * Skipped for a null fragment or once state is saved; the four resources are applied in enter,
     * exit, pop-enter, pop-exit order.
     */
    public void replaceFragmentWithAnimations(Fragment fragment, int containerId, boolean addToBackStack, String backStackName, @androidx.annotation.AnimRes @androidx.annotation.AnimatorRes int enter, @androidx.annotation.AnimRes @androidx.annotation.AnimatorRes int exit, @androidx.annotation.AnimRes @androidx.annotation.AnimatorRes int popEnter, @androidx.annotation.AnimRes @androidx.annotation.AnimatorRes int popExit) {
        if (fragment != null && !this.stateSaved) {
            androidx.fragment.app.FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.setCustomAnimations(enter, exit, popEnter, popExit);
            transaction.replace(containerId, fragment, fragment.getClass().getSimpleName());
            if (addToBackStack) {
                transaction.addToBackStack(backStackName);
            }
            if (!isFinishing()) {
                transaction.commit();
            }
        }
    }

    /**
     * Setting the id is skipped when it is already selected, so the selection listener does not
     * fire again for the same tab.
     */
    protected void selectTab(BottomNavigationView bottomNavigationView, int itemId) {
        if (bottomNavigationView != null && bottomNavigationView.getSelectedItemId() != itemId) {
            bottomNavigationView.setSelectedItemId(itemId);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission.
     */
    protected void dialNumber(@StringRes int phoneRes) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(phoneRes), null)));
    }

    public void replaceFragmentEnterFromRight(Fragment fragment, int containerId, boolean addToBackStack) {
        replaceFragmentWithAnimations(fragment, containerId, addToBackStack, fragment.getClass().getName(), R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Both result helpers report RESULT_OK and put the code under RESULT_KEY.
     */
    protected void setResultWithCode(int code) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_KEY, code);
        setResult(RESULT_OK, intent);
    }

    /**
     * A null value leaves only the code in the intent, because putSerializable returns without
     * adding an extra.
     */
    protected void setResultWithData(int code, Serializable serializable) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_KEY, code);
        putSerializable(intent, SERIALIZABLE_DATA_KEY, serializable);
        setResult(RESULT_OK, intent);
    }

    /**
     * Restores the tab saved by setupBottomNavigation; the change goes through handleTabSelected
     * and its 500 ms throttle.
     */
    protected void selectDefaultTab(BottomNavigationView bottomNavigationView) {
        if (bottomNavigationView != null && bottomNavigationView.getSelectedItemId() != this.selectedTabId) {
            bottomNavigationView.setSelectedItemId(this.selectedTabId);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and pending requests are cancelled before super.onDestroy.
        MvpPresenter mvpPresenter = this.basePresenter;
        if (mvpPresenter != null) {
            mvpPresenter.detachView(this);
        }
        ActivityResultHelper.cancelActivityRequests(this);
        overrideActivityTransition(R.anim.activity_in_scale, R.anim.activity_out_to_down);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that the getSerializable helpers read the newest extras.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int i2, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i2, strArr, iArr);
        // Only the grant results reach PermissionUtils; the request code and permission names are
        // not passed on.
        PermissionUtils.onRequestPermissionsResult(iArr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared after super.onResume, allowing fragment transactions again before the update
        // check runs.
        this.stateSaved = false;
        resumePresenter();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Set before super saves state, so code running during the save already sees the flag.
        this.stateSaved = true;
        super.onSaveInstanceState(bundle);
    }

    public static Intent createIntent(Context context, Serializable serializable, Class<?> cls) {
        return createIntentWithKey(context, null, serializable, cls);
    }

    @Override
    public void showMessageResource(@StringRes int i2, @StringRes int i3, boolean z) {
        CustomDialog.builder(this).setResultWithTitleAndBody(i2, i3, z).show();
    }

    /**
     * Returning true consumes the press; BackPressListener below follows the same contract.
     */
    public interface BackPressInterceptor {
        boolean onBackPressed();
    }

    public interface BackPressListener {
        boolean onBackPressed();
    }

    private void removeFragmentFromManager(FragmentManager fragmentManager, Fragment fragment, int i2) {
        if (fragment != null) {
            // The same animation fills all four slots; commitNow removes the fragment
            // synchronously, so clearBackStack2 finishes every removal before it pops.
            fragmentManager.beginTransaction().setCustomAnimations(i2, i2, i2, i2).remove(fragment).commitNow();
        }
    }

    protected void resumePresenter() {
        // No update check runs without an active session or a presenter.
        if (((UApp) getApplication()).isSessionActive()) {
            UpdateView presenter = this.basePresenter;
            if (presenter != null) {
                presenter.checkForUpdate();
            }
        }
    }

    private Serializable loadSerializableExtra(String str) {
        this.intentSerializable = (getIntent() == null || str == null) ? null : getIntent().getSerializableExtra(str);
        return this.intentSerializable;
    }

    public static Intent createIntentWithKey(Context context, String str, Serializable serializable, Class<?> cls) {
        return putSerializable(new Intent(context, cls), str, serializable);
    }

    private void restoreClickable(final View view) {
        if (view != null) {
            // Posts to the UI thread because the delayed call may reach it from the Handler's
            // looper.
            runOnUiThread(new Runnable() {
                public void run() {
                    view.setClickable(true);
                }
            });
        }
    }

    @Override
    public void setTargetResult(Serializable serializable) {
        // Forwards the value to FragmentTargetHelper.warnTargetResult.
        FragmentTargetHelper.warnTargetResult(this, serializable);
    }

    @Override
    public void dismissDialog() {
        // Rebuilds the dialog if it was nulled and skips showCommit only when isInLayout() is
        // true.
        if (this.loadingDialog == null) {
            this.loadingDialog = new ProgressDialogFragment();
        }
        if (!this.loadingDialog.isInLayout()) {
            this.loadingDialog.showCommit(getSupportFragmentManager());
        }
    }

    @Override
    public void showErrorSnackbar(Message2 message2) {
        // Marks the message as not retryable; only NETWORK errors produce visible output, through
        // showLoading's toast, and all other types show nothing.
        message2.setRetryable(false);
        if (message2.getErrorType() == Message2.ErrorType.NETWORK) {
            showLoading();
        }
    }

    protected void onMessageShown(String str) {
    }

    public void popBackStackSafely() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 0 && !isFinishing()) {
            // Pops every entry in one queued call; skipped when the stack is empty or the activity
            // is finishing.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    protected void showShortToast(String str) {
        if (str != null) {
            Toast.makeText(this, str, 0).show();
        }
    }

    public void openReglament2(ReglamentItem reglamentItem) {
        ReglamentActivity.start(reglamentItem, this);
        finishAffinity();
    }

    protected boolean hasMultipleBackStackEntries() {
        // True only with two or more entries, so a single remaining fragment counts as the last
        // one.
        return getSupportFragmentManager().getBackStackEntryCount() > 1;
    }

    protected boolean handleBackPressListeners() {
        // Called only when the list is non-null; the first true stops the loop.
        for (BackPressListener onBackPressed : this.backPressListeners) {
            if (onBackPressed.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    protected void overrideActivityTransition(int i2, int i3) {
        // overridePendingTransition(0, 0) turns the animation off entirely.
        if (useCustomTransition()) {
            overridePendingTransition(i2, i3);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    protected void showLongToastCentered(String str) {
        if (str != null) {
            Toast makeText = Toast.makeText(this, str, 1);
            // 17 is Gravity.CENTER; the toast is centred and moved down by the toast_y_offset
            // dimension.
            makeText.setGravity(17, 0, getResources().getDimensionPixelSize(R.dimen.toast_y_offset));
            makeText.show();
        }
    }

    protected void showShortToastCentered(String str) {
        if (str != null) {
            Toast makeText = Toast.makeText(this, str, 0);
            makeText.setGravity(17, 0, getResources().getDimensionPixelSize(R.dimen.toast_y_offset));
            makeText.show();
        }
    }
}
