/*
 * Base for app screens built as fragments: it wires an optional presenter, carries serializable
 * arguments through static factory helpers, shows toasts, dialogs and a loading dialog, and passes
 * results back to a target fragment. onCreateView injects dependencies, creates the presenter once
 * and attaches this fragment as its view, then asks the subclass for its content view; onDestroy
 * disposes Rx subscriptions and detaches the presenter. Arguments are written through
 * putSerializable2, and the default one is cached in serializableData from onCreate. Results sent
 * to a target arrive in its onActivityResult, and those with REQUEST_CODE reach setTargetResult.
 */
package com.ixrerex.app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.Tracker;
import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.FragmentTargetHelper;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.result.ResultActivity;
import com.ixrerex.app.ui.widget.ProgressDialogFragment;
import com.ixrerex.app.utils.ActivityResultHelper;
import com.welravel.app.ui.base.utills.rx.ViewClickThrottle;
import com.welravel.app.ui.base.utills.rx.ViewClickThrottle.ClickAction;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.dialog.Message2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

import org.seltetia.moneytextview.MoneyTextView;

public abstract class BaseFragment extends Fragment implements LoadableView, BaseRouter {

    /**
     * Intent extra key under which a target result travels, used both when sending and when
     * reading it.
     */
    protected static final String TARGET_RESULT_KEY = "target_result";
    /**
     * Request code set by withTargetFragment; only results with this code are unpacked in
     * handleActivityResult.
     */
    protected static final int REQUEST_CODE = 1212;
    /**
     * Argument key used whenever a helper gets a null key.
     */
    protected static final String DEFAULT_KEY = "serializable_data";
    /**
     * Fallback in milliseconds for the child's hold animation when the parent's own animation
     * can't be read.
     */
    private static final int ANIM_DURATION = 600;
    /**
     * Cache of the DEFAULT_KEY argument, filled in onCreate or lazily by getSerializableData.
     */
    private Serializable serializableData;
    /**
     * True from onSaveInstanceState until the next onResume; canGoBack reads it.
     */
    private boolean stateSaved = false;
    /**
     * Built once by createPresenter and kept across view recreation; stays null when the subclass
     * supplies none.
     */
    private MvpPresenter presenter;
    /**
     * Replaced by a fresh instance whenever it is null or not attached to a fragment manager.
     */
    private ProgressDialogFragment loadingDialog = new ProgressDialogFragment();
    /**
     * Holds this fragment's Rx subscriptions; clearDisposables swaps in a new container.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ViewClickThrottle clickHandler = new ViewClickThrottle();
    /**
     * Time of the last click accepted by isClickAllowed, shared by every view of this fragment.
     */
    private AtomicLong lastClickTime = new AtomicLong(0L);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shared helper sees every result first, then this fragment unpacks a target result
        // from it.
        ActivityResultHelper.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, data);
    }

    private void handleActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            // Only results sent with REQUEST_CODE carry a target result; a result without the
            // extra is skipped.
            case REQUEST_CODE:
                Serializable targetResult = data.getSerializableExtra(TARGET_RESULT_KEY);
                if (targetResult != null)
                    setTargetResult(targetResult);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Caches the DEFAULT_KEY argument, so a subclass can read getSerializableData as soon as
        // its own super.onCreate call returns.
        loadSerializable(DEFAULT_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parent = getParentFragment();
        // When this child leaves only because its parent is being removed, it plays a fully opaque
        // alpha animation as long as the parent's, so it stays visible until the parent's exit
        // ends instead of vanishing first.
        if (!enter && parent != null && parent.isRemoving()) {
            final AlphaAnimation a = new AlphaAnimation(1f, 1f);
            a.setDuration(getNextAnimationDuration(parent, ANIM_DURATION));
            return a;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    /**
     * Retrieves the router from activity
     *
     * @return router
     */
    private BaseRouter getRouter() {
        // Returns null when getActivity() is null, and throws when it is not a BaseRouter.
        if (getActivity() != null) {
            if (!(getActivity() instanceof BaseRouter))
                throw new IllegalArgumentException("Activity must implements BaseRouter");
            return (BaseRouter) getActivity();
        }
        return null;
    }

    /**
     * The activity hosting this fragment, or null while it is detached.
     */
    @Nullable
    protected androidx.fragment.app.FragmentActivity hostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs on every view creation and before createPresenter, so the presenter can
        // be built from injected fields.
        injectComponent(UApp.getAppComponent());

        // The presenter outlives onDestroyView, so only the first view creation builds it.
        if (presenter == null) {
            presenter = createPresenter();
        }

        // When the view is recreated the presenter is usually still attached, since detaching
        // happens in onDestroy; this guard stops a second attach.
        if (presenter != null && (!presenter.isViewAttached())) {
            presenter.attachView(this);
        }

        return createContentView(inflater, container, savedInstanceState);
    }

    /**
     * Reads the parent's pending animation through reflection to get its duration.
     *
     * @return duration, or defValue if it can't be loaded
     */
    private static long getNextAnimationDuration(Fragment fragment, long defValue) {
        try {
            Field nextAnimField = Fragment.class.getDeclaredField("mNextAnim");
            nextAnimField.setAccessible(true);
            int nextAnimResource = nextAnimField.getInt(fragment);
            // The private mNextAnim field holds the parent's pending animation resource id; 0
            // means none is set, so the default applies.
            if (nextAnimResource == 0) {
                return defValue;
            }

            // The loaded animation supplies the duration; for example a 300 ms parent exit makes
            // the child hold for 300 ms instead of 600.
            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);

            return (nextAnim == null) ? defValue : nextAnim.getDuration();
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException e) {
            Log.w("BaseFragment", "Unable to load next animation from parent.", e);
            return defValue;
        }
    }

    private Serializable loadSerializable(String key) {
        // The cache is overwritten even with null, so a later getSerializableData reads the
        // arguments again.
        this.serializableData = getSerializableArg(key);
        return this.serializableData;
    }

    public static <F extends BaseFragment> F withSerializable(F fragment, Serializable serializable) {
        return withSerializableKey(fragment, null, serializable);
    }

    public static <F extends BaseFragment> F withSerializableKey(F fragment, String key, Serializable serializable) {
        // A null key maps to DEFAULT_KEY, which is where getSerializableData looks.
        final String k = (key == null) ? BaseFragment.DEFAULT_KEY : key;
        // putSerializable2 ignores a null value and any write after state is saved; the fragment
        // is returned either way, so calls can be chained.
        fragment.putSerializable2(k, serializable);
        return fragment;
    }

    /**
     * Alias of withSerializable.
     */
    public static <F extends BaseFragment> F instance(F fragment, Serializable serializable) {
        return withSerializable(fragment, serializable);
    }

    /**
     * Alias of withSerializableKey.
     */
    public static <F extends BaseFragment> F instance(F fragment, String key, Serializable serializable) {
        return withSerializableKey(fragment, key, serializable);
    }

    public static <F extends BaseFragment> F newInstance(F fragment, Serializable serializable) {
        return withSerializable(fragment, serializable);
    }

    public static <F extends BaseFragment> F withSerializableData(F fragment, Serializable serializable) {
        return withSerializable(fragment, serializable);
    }

    /**
     * The Integer is stored as a Serializable under the given key, or under DEFAULT_KEY when key
     * is null; a null value is not stored.
     */
    public static <F extends BaseFragment> F withIntegerExtra(F fragment, String key, Integer integer) {
        String k = (key == null) ? BaseFragment.DEFAULT_KEY : key;
        fragment.putSerializable2(k, integer);
        return fragment;
    }

    /**
     * Same as withIntegerExtra, for a Long.
     */
    public static <F extends BaseFragment> F withLongExtra(F fragment, String key, Long longObj) {
        String k = (key == null) ? BaseFragment.DEFAULT_KEY : key;
        fragment.putSerializable2(k, longObj);
        return fragment;
    }

    public static <F extends BaseFragment> F withTargetFragment(F fragment, Fragment targetFragment) {
        // Uses REQUEST_CODE, so a BaseFragment target unpacks the result in handleActivityResult.
        return withTargetFragmentCode(fragment, targetFragment, REQUEST_CODE);
    }

    public static <F extends BaseFragment> F withTargetFragmentCode(F fragment, Fragment targetFragment, int requestCode) {
        // The target later receives sendResultAndClose or sendEmptyResult through onActivityResult
        // with this code.
        fragment.setTargetFragment(targetFragment, requestCode);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset here and set again in onSaveInstanceState.
        stateSaved = false;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed and the presenter detached before the base class tears the
        // fragment down; pending helper requests are cancelled last.
        clearDisposables();
        detachPresenter();
        super.onDestroy();
        ActivityResultHelper.cancelFragmentRequests(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Click throttling and the loading dialog belong to the view, so both are released with
        // it.
        releaseClickHandler();
        finishScreen();
    }

    protected void releaseClickHandler(){
        clickHandler.cancel();
    }

    protected void addDisposable(Disposable disposable) {
        // Null subscriptions are ignored.
        if (disposables != null && disposable != null)
            disposables.add(disposable);
    }

    protected void clearDisposables() {
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            // A new container is needed because a disposed CompositeDisposable would at once
            // dispose anything added later.
            disposables = new CompositeDisposable();

        }
    }

    /**
     * Create presenter
     */
    protected MvpPresenter createPresenter() {
        // The default gives no presenter; an override returns one, which onCreateView then
        // attaches.
        return null;
    }

    /**
     * Injects dependencies from the app component.
     */
    protected void injectComponent(AppComponent appComponent) {
    }

    protected void detachPresenter() {
        if (presenter != null) {
            // Only detaches the view; the presenter field is kept.
            presenter.detachView(this);
        }
    }

    @Override
    public void showLoading() {
        showToast(getString(R.string.error_no_connection_title) + "\n" + getString(R.string.error_no_connection_subtitle));
    }

    @Override
    public void dismissDialog() {
        // Shows the loading dialog itself: screens override showProgress with their own meaning.
        showLoadingDialog();
    }

    public void showProgress() {
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        // A dialog that is null or has no fragment manager is not showing, so a new one is created
        // before show.
        if (loadingDialog == null || loadingDialog.getFragmentManager() == null) {
            loadingDialog = new ProgressDialogFragment();
        }
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void showMessage(@Nullable String title, @Nullable String message, boolean isSuccess) {
        // Builds a new CustomDialog from the current context on each call.
        CustomDialog.builder(getContext()).setMessage(title, message, isSuccess).show();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorDialog(Message2 error) {
        // Full-screen errors are marked retryable and open ResultActivity from the host activity.
        error.setRetryable(true);
        ResultActivity.start(getActivity(), error);
    }

    @Override
    public void showErrorSnackbar(Message2 error) {

        // Errors shown this way are not retryable; NETWORK errors go to showLoading's toast and
        // the rest to a CustomDialog.
        error.setRetryable(false);

        if (error.getErrorType() == Message2.ErrorType.NETWORK)
            showLoading();
        else
            CustomDialog.builder(getContext()).setFromOption(error).show();


    }

    @Override
    public void showMessageResource(@StringRes int titleRes, @StringRes int textRes, boolean isSuccess) {
        CustomDialog.builder(getContext()).setResultWithTitleAndBody(titleRes, textRes, isSuccess).show();
    }

    public void sendAnalyticsScreen(String context, String subcontext, String extras) {
        // The host must be a BaseActivity; nothing is logged while detached.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).logCustomEvent(context, subcontext, extras);
    }

    public void sendAnalyticsEvent(String eventType, Bundle params) {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).logEvent(eventType, params);
    }

    protected int dpToPx(int dp) {
        // Uses the system display density and truncates: 10 dp at density 2.75 gives 27.5,
        // returned as 27.
        float px = dp * Resources.getSystem().getDisplayMetrics().density;
        return (int) px;
    }

    @Override
    public boolean canGoBack() {

        final BaseRouter router = getRouter();

        // Without a hosting activity, back navigation is allowed.
        if (router == null)
            return true;

        return !(!getRouter().canGoBack() || !stateSaved);
    }

    protected Serializable getSerializableData() {
        // Reads the arguments again while the cache is null, so data set after onCreate is still
        // found.
        return (this.serializableData == null) ? loadSerializable(BaseFragment.DEFAULT_KEY) : this.serializableData;
    }

    @Nullable
    protected Serializable getSerializableArg(String key) {
        return getSerializableArg(key, null);
    }

    protected Serializable getSerializableArg(String key, Serializable def) {
        // def comes back only when there are no arguments or the key is null; if the arguments
        // exist but lack the key, Bundle returns null rather than def.
        return (getArguments() == null || key == null) ? def : getArguments().getSerializable(key);
    }

    @Nullable
    protected <T extends Parcelable> ArrayList<T> getParcelableListArg(String key) {
        return getParcelableListArg(key, null);
    }

    protected <T extends Parcelable> ArrayList<T> getParcelableListArg(String key, ArrayList<T> def) {
        // Same rule as getSerializableArg: a key absent from existing arguments gives null, not
        // def.
        return (getArguments() == null || key == null) ? def : getArguments().getParcelableArrayList(key);
    }

    protected void showToast(String message) {
        // Null messages are skipped; the toast uses the long duration.
        if (message != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    protected void showToastCenter(String message) {
        // The toast is built before the null check but shown only for a non-null message, centered
        // and shifted by the toast_y_offset dimension.
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0,
                getResources().getDimensionPixelSize(R.dimen.toast_y_offset));
        if (message != null)
            toast.show();
    }

    protected void showShortToast(String message) {
        if (message != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToastCenter(String message) {
        if (message != null) {
            // Short-duration variant of showToastCenter, built only for a non-null message.
            Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0,
                    getResources().getDimensionPixelSize(R.dimen.toast_y_offset));
            toast.show();
        }
    }

    protected Serializable getTargetResult(Intent intent) {
        // A null intent yields null rather than an exception.
        if (intent == null)
            return null;
        return intent.getSerializableExtra(TARGET_RESULT_KEY);
    }

    protected void bindCard(TextView cardNameView, MoneyTextView balanceView, UserCard card) {
        // Each view is optional; the name is set for any non-null card, but the balance and symbol
        // only when the card has a balance object.
        if (card != null) {
            if (cardNameView != null)
                cardNameView.setText(card.generateCardName());
            if (balanceView != null) {
                if(card.getBalance() != null) {
                    balanceView.setAmount((float) card.getBalance().getBalance());
                    balanceView.setSymbol(card.getCurrency());
                }
            }
        }
    }

    public Tracker getTracker() {
        // Casts the host to BaseActivity and asks it for the analytics tracker.
        Tracker mTracker = ((BaseActivity) getActivity()).getTracker();
        return mTracker;
    }

    protected boolean isClickAllowed(View view) {
        Long now = Calendar.getInstance().getTimeInMillis();
        // Accepts a click only when more than 1500 ms have passed since the last accepted one.
        // Example: accepted at 0 ms, a click at 1200 ms is refused and one at 1600 ms is accepted.
        if (now - lastClickTime.get() > 1500L) {
            view.setClickable(false);
            lastClickTime.set(now);
            // The view stays unclickable for 1000 ms; the Handler posts to the looper of the
            // calling thread.
            new Handler().postDelayed(() -> enableClickAgain(view), 1000L);
            return true;
        }
        return false;
    }

    private void enableClickAgain(View view) {
        // Re-enabling is skipped once getActivity() returns null.
        if (view != null && getActivity() != null)
            getActivity().runOnUiThread(() -> view.setClickable(true));
    }

    protected void sendEmptyResult() {
        Intent result = new Intent();
        // The target gets the fixed string "EmptyTargetResult", so reading TARGET_RESULT_KEY finds
        // a non-null value.
        result.putExtra(TARGET_RESULT_KEY, "EmptyTargetResult");
        Fragment targetFragment = getTargetFragment();

        // Nothing is sent when no target fragment is set.
        if (targetFragment != null)
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);
    }

    protected void sendResultAndClose(Serializable targetResult) {

        Intent result = new Intent();
        // A null result is sent as an intent without the extra.
        if (targetResult != null)
            result.putExtra(TARGET_RESULT_KEY, targetResult);
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            Activity a = targetFragment.getActivity();
            if (a != null) {
                // The target's activity handles back first, then the target receives the result
                // with RESULT_OK and its request code.
                a.onBackPressed();
            }

            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);
        }
    }

    protected void callPhoneRes(@StringRes int phoneRes) {
        // Resolves the number from resources and hands it to dialPhone.
        dialPhone(getString(phoneRes));
    }

    protected void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer prefilled with a tel: URI; the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    @Override
    public void finishScreen() {
        // Dismisses, allowing state loss, only when this fragment and the dialog both have a
        // fragment manager; otherwise the reference is dropped and the next showLoadingDialog
        // builds a new one.
        if (getFragmentManager() != null && loadingDialog != null && loadingDialog.getFragmentManager() != null) {
            loadingDialog.dismissAllowingStateLoss();
        } else {
            loadingDialog = null;
        }
    }

    protected void setSerializableData(Serializable data) {
        // The cache is updated even when putSerializable2 skips the write after state is saved, so
        // the two can then differ.
        putSerializable2(BaseFragment.DEFAULT_KEY, data);
        this.serializableData = data;
    }

    /**
     * Allow to put a serializable to fragment arguments
     */
    public void putSerializable2(String key, Serializable object) {

        // Null keys or values, and writes after the fragment's state is saved, are ignored without
        // notice.
        if (key != null && object != null) {
            if (!isStateSaved()) {
                final Bundle args = ensureArguments();
                args.putSerializable(key, object);
                // ensureArguments may return a new Bundle, so it is set back as the arguments.
                setArguments(args);
            }
        }
    }

    protected void setClickAction(View view, ClickAction clickListener) {
        if (view != null) {
            // Clicks pass through the shared clickHandler, which onDestroyView cancels via
            // releaseClickHandler.
            view.setOnClickListener(view1 -> dispatchClick(clickListener, view1));
        }
    }

    private void dispatchClick(ClickAction clickListener, View view) {
        clickHandler.click(view, clickListener);
    }

    protected void selectSpinnerItem(Spinner spinner, int index) {
        if (spinner != null && spinner.getAdapter() != null && spinner.getAdapter()
                .getCount() > 0) {
            // An out-of-range index selects the first item: with 3 items both 5 and -1 select 0.
            // With no adapter or no items nothing changes.
            if (index >= 0 && spinner.getAdapter()
                    .getCount() > 0 && index < spinner.getAdapter()
                    .getCount())
                spinner.setSelection(index);
            else
                spinner.setSelection(0);
        }
    }

    /**
     * Gets the arguments or creates a new one if null and returns it.
     *
     * @return new or existing arguments
     */
    protected Bundle ensureArguments() {
        final Bundle args = getArguments();
        // A new Bundle is not attached here; the caller must pass it to setArguments.
        return (args == null) ? new Bundle() : args;
    }

    /**
     * Assigns a target result.
     *
     * @param targetResult serializable object to pass to target fragment
     */
    @Override
    public void setTargetResult(Serializable targetResult) {
        // Subclasses override this to act on a result delivered through handleActivityResult.
        FragmentTargetHelper.warnTargetResult(this, targetResult);
    }

    /**
     * Called from onCreateView after the presenter is attached; returns the screen's root view.
     */
    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Empty hook for subclasses.
     */
    protected void onPlaceholder(String message) {

    }
}
