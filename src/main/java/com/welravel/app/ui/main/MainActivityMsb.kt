/*
 * Hosts the main screen: a three-page ViewPager driven by a bottom navigation bar, a side drawer
 * with the customer's name, logo, a linked-app shortcut and logout, and a two-step tap-target
 * hint. The activity is the view and navigator for a MainContract presenter, which it builds in
 * createPresenter, starts in onCreate and calls for tag checks, logout and clearing settings. The
 * presenter calls back into the overridden methods to open screens, show customer data or finish.
 * Pager and bar are kept in sync both ways: bar clicks set the pager page, and page changes check
 * the matching bar item.
 */
package com.welravel.app.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welravel.app.ui.autentificate.LoginActivityMsb
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.crypto.PageChangeListener
import com.welravel.app.ui.base.crypto.ToastHelper
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.ActivityResultDispatcher
import com.welravel.app.ui.base.utills.WindowUtils
import com.ixrerex.app.ui.widget.DrawerOptionView
import com.ixrerex.app.ui.main.FullDrawerLayout
import com.welravel.app.ui.custom.AlertDialogBuilder
import com.welravel.app.ui.main.adapter.MainPagerAdapter
import com.welravel.app.ui.main.MainContract.MainView
import com.welravel.app.ui.main.home.transaction_details.TransactionDetailsActivityMsb
import com.welravel.app.ui.main.statement_period.StatementPdfActivityMsb
import com.welravel.app.ui.main.statement_period.StatementPeriodActivityMsb
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import app.bank.core.R
import app.account.model.AccountTransactionHistory
import auth.storage.AccountDetailData.AccountDetailItem
import java.io.File

class MainActivityMsb : BaseActivity(), MainContract.MainNavigator, MainView {
    /**
     * Assigned only in createPresenter; every use below needs that call to have happened first, or
     * the lateinit read throws.
     */
    private lateinit var presenter: MainContract.MainPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.msb_activity_main)
        WindowUtils.setWindowFlags(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)
        // Reads the lateinit presenter, so createPresenter must already have run by this point;
        // the view setup only comes after the presenter is started.
        presenter.create()

        // Wires the pager and bar only after setContentView, since every lookup goes through
        // findViewById.
        setupViews()
    }

    /**
     * Returns false when it had to close an open drawer and true when the drawer was already
     * closed, so a caller can tell whether this call did anything.
     */
    @SuppressLint("WrongConstant")
    override fun closeDrawer(): Boolean {
        if (findViewById<FullDrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<FullDrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            return false
        }
        return true
    }

    /**
     * Opens the start-side drawer with animation, and does nothing if it is already open.
     */
    @SuppressLint("WrongConstant")
    override fun openDrawer() {
        if (!findViewById<FullDrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
            findViewById<FullDrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, true)
    }

    /**
     * Shows the hint only when both the passed view and the drawer shortcut's icon exist and
     * presenter.activateTag returns false for the hint tag; the passed view becomes the first
     * target and the drawer icon the second.
     */
    override fun showTapTarget(view: View?) {
        val drawerOptionIcon: ImageView? = findViewById<DrawerOptionView>(R.id.go_to_ugb).iconView
        if (view != null && drawerOptionIcon != null) {
            if (!presenter.activateTag(AccountDetailItem.UGB_TAP_TARGET_HINT)) {
                showTapTargetTutorial(view, drawerOptionIcon)
            }
        }
    }

    override fun openTransactionDetails(item: AccountTransactionHistory.StatementItem) {
        startActivity(buildIntent(this, item, TransactionDetailsActivityMsb::class.java))
    }

    /**
     * Either view may be absent, and then its part is skipped; the adapter and page listener are
     * set before the bar's click listener.
     */
    private fun setupViews() {
        val viewPager: ViewPager? = findViewById<ViewPager?>(R.id.main_view_pager)
        setupNavigation(viewPager, findViewById(R.id.bottom_navigation))

        setupBottomNavigation(findViewById(R.id.bottom_navigation), findViewById<ViewPager?>(R.id.main_view_pager))
    }

    //region Tap target
    private fun showTapTargetTutorial(drawerIcon: View, menuItemIcon: View) {
        // Two targets are shown in order; the parameter names aside, the first highlights the
        // caller's view and the second the drawer shortcut icon.
        val targets = ArrayList<TapTarget>()

        targets.add(
            TapTarget.forView(
                drawerIcon, "Спробуйте швидкий\n" +
                        "перехід в додаток\n" +
                        "Example", "Легко та швидко переходьте\n" +
                        "між додатками Example"
            )
                .tintTarget(true)
                .outerCircleColor(R.color.white_msb)
                .dimColor(android.R.color.black)
                .targetCircleColor(R.color.tap_target_green_msb)
                .titleTextSize(24)
                .titleTextColor(R.color.tap_target_title_msb)
                .descriptionTextSize(18)
                .descriptionTextColor(R.color.tap_target_description_msb)
                .drawShadow(true)
                .targetRadius(18)
        )

        // With empty texts and an invisible outer circle only the green ring shows, so this step
        // just points at the icon inside the open drawer.
        targets.add(
            TapTarget.forView(menuItemIcon, "", "")
                .outerCircleColor(R.color.white_msb)
                .outerCircleAlpha(0f)
                .targetCircleColor(R.color.tap_target_green_msb)
                .drawShadow(false)
                .targetRadius(32)
        )

        TapTargetSequence(this)
            .targets(targets[0], targets[1])
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceCanceled(lastTarget: TapTarget) {
                    logEvent("TapTarget Canceled")
                }

                // Only long clicks act here: on the first target the drawer opens so the second
                // target's icon is on screen, and on the second it closes again.
                override fun onSequenceStep(lastTarget: TapTarget, longClick: Boolean) {
                    if (longClick) {
                        if (lastTarget == targets[0]) {
                            openDrawer()
                        } else if (lastTarget == targets[1]) {
                            closeDrawer()
                            logEvent("GoTo Example")
                        }
                    }
                }

                override fun onSequenceFinish() {

                }
            })
            .start()
    }
    //endregion

    private fun applyBlur() {
        // Blurs what is drawn under the window's content view with radius 10, clearing each frame
        // with the window background; bindDrawerUser reruns this on each call.
        val decorView = window.decorView
        //ViewGroup you want to start blur from.
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        //Set drawable to draw in the beginning of each blurred frame (Optional).
        val windowBackground = decorView.getBackground()
        val blurRect = findViewById<BlurView>(R.id.blurView)

        blurRect.setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(this))
            .setBlurRadius(10f)
    }

    /**
     * Runs on the UI thread via showCustomerInfo; a null name shows an empty text, and both drawer
     * click listeners are set again each time, replacing the earlier ones.
     */
    private fun bindDrawerUser(fullClientName: String?) {
        applyBlur()

        val userName = findViewById<TextView>(R.id.user_name)
        userName.text = fullClientName

        // The shortcut closes the drawer first and then tries to hand over to the linked app.
        findViewById<DrawerOptionView>(R.id.go_to_ugb)
            .setOnClickListener(View.OnClickListener { view: View? ->
                closeDrawer()
                launchLinkedApp()
            })

        // Logout goes straight to the presenter without asking for confirmation.
        findViewById<DrawerOptionView>(R.id.exit)
            .setOnClickListener(View.OnClickListener { view: View? ->
                closeDrawer()
                presenter.logOut()
            })
    }

    private fun setupBottomNavigation(bottomNavigationView: BottomNavigationView?, viewPager: ViewPager?) {
        if (bottomNavigationView != null) {
            bottomNavigationView
                .setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
                    override fun onNavigationItemSelected(item: MenuItem): Boolean {
                        // Returning false, for an unknown id or a missing pager, tells the bar not
                        // to mark the tapped item as selected.
                        var result = false
                        // Item ids map to pager indices 0 to 2, which must match the page order
                        // of MainPagerAdapter and the indices in addPageChangeListener.
                        if (item.getItemId() == R.id.navigation_home) {
                            result = selectPage(viewPager, 0)
                        } else if (item.getItemId() == R.id.navigation_statement) {
                            result = selectPage(viewPager, 1)
                        } else if (item.getItemId() == R.id.navigation_payments) {
                            result = selectPage(viewPager, 2)
                        }
                        return result
                    }
                })
        }
    }

    private fun setupNavigation(viewPager: ViewPager?, contentNavigationView: BottomNavigationView?) {
        setPagerAdapter(viewPager)
        addPageChangeListener(viewPager, contentNavigationView)
    }

    private fun setPagerAdapter(viewPager: ViewPager?) {
        if (viewPager != null) {
            // Pages come from MainPagerAdapter on the support fragment manager, so their order
            // must match the indices 0 to 2 used by both listeners.
            val adapter: MainPagerAdapter? = MainPagerAdapter(getSupportFragmentManager())
            viewPager.setAdapter(adapter)
            // All three pages keep their views, as the two first did: the home page's loads end in its views.
            viewPager.offscreenPageLimit = 2
        }
    }

    /**
     * This keeps the bottom bar in step with swipes. With setupBottomNavigation it forms a two-way
     * sync, and any position other than 0 to 2 changes nothing.
     */
    private fun addPageChangeListener(viewPager: ViewPager?, navigationView: BottomNavigationView?) {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(object : PageChangeListener {
                override fun onPageSelected(position: Int) {
                    // MenuItem.setChecked only changes the bar's highlight and does not go back
                    // through the selection listener, so the two-way sync does not loop.
                    when (position) {
                        0 -> checkMenuItemById(
                            navigationView,
                            R.id.navigation_home
                        )

                        1 -> checkMenuItemById(
                            navigationView,
                            R.id.navigation_statement
                        )

                        2 -> checkMenuItemById(
                            navigationView,
                            R.id.navigation_payments
                        )
                    }
                }
            })
        }
    }

    private fun showLogoutDialog() {
        AlertDialogBuilder()
            .setContext(this@MainActivityMsb)
            .setTitle("Вихід")
            .setMessage("Бажаете вийти зі свого аккаунта?")
            .setPositiveButton("Вийти з акаунту", object : AlertDialogBuilder.DialogActionListener {
                override fun onAction() {
                    presenter.logOut()
                }
            })
            .show()
    }

    /**
     * Only the PNG data URI prefix is removed; a plain base64 string passes unchanged, while any
     * other prefix stays in and Base64.decode throws IllegalArgumentException on such bad input.
     */
    private fun loadLogo(logo: String) {
        val decodedString: ByteArray = Base64.decode(logo.replace("data:image/png;base64,", ""), Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not an image, and then the logo view
        // keeps what it had.
        val decodedByte: Bitmap? = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        if (decodedByte != null) {
            // Glide crops the bitmap to a circle before putting it into the drawer logo view.
            Glide.with(this).load(decodedByte).transform(CircleCrop())
                .into(findViewById<ImageView>(R.id.logo_user))
        }
    }

    // region UI Helpers
    private fun selectPage(viewPager: ViewPager?, item: Int): Boolean {
        // Returns true whenever a pager exists, whatever the index; the bar uses this result to
        // decide whether to highlight the item.
        if (viewPager != null) {
            viewPager.setCurrentItem(item)
            return true
        }
        return false
    }

    private fun checkMenuItemById(bottomNavigationView: BottomNavigationView?, itemId: Int) {
        if (bottomNavigationView != null) {
            // findItem gives null for an id not in the bar's menu, and then nothing is checked.
            val menuItem = bottomNavigationView.menu.findItem(itemId)
            if (menuItem != null) {
                menuItem.setChecked(true)
            }
        }
    }

    /**
     * Hands the intent and callback to ActivityResultDispatcher, which starts the period picker
     * for a result.
     */
    override fun openStatementPeriod(callback: ActivityResultDispatcher.ResultCallback?) {
        ActivityResultDispatcher.startActivityForResult(
            this,
            Intent(this, StatementPeriodActivityMsb::class.java),
            callback
        )
    }

    override fun showUserName(name: String) {
        ToastHelper.toast(this, getString(R.string.msb_success_mask, name))
    }

    override fun showCustomerInfo(fullClientName: String?, logo: String?) {
        // Posts to the main thread because views are touched; a null or empty logo leaves the logo
        // view as it was while the name and listeners are still bound.
        runOnUiThread(Runnable {
            bindDrawerUser(fullClientName)
            if (logo != null && !logo.isEmpty()) {
                loadLogo(logo)
            }
        })
    }

    override fun showLoading() {
        ToastHelper.toast(this, getString(R.string.error))
    }

    override fun finishActivity() {
        finish()
    }

    override fun dismiss() {
        finishActivity()
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * Only the file's absolute path goes into the intent, so the file must still exist when the
     * PDF screen opens.
     */
    override fun openStatementPdf(file: File) {
        startActivity(
            buildIntent(
                this,
                file.getAbsolutePath(),
                StatementPdfActivityMsb::class.java
            )
        )
    }

    override fun showLoggedOut() {
        // The login screen is started before this one finishes, so the main screen is not left on
        // the back stack behind it.
        LoginActivityMsb.start(this)
        finishActivity()
    }

    private fun launchLinkedApp() {
        try {
            // The target class is resolved by name at run time; if it is absent, the exception
            // comes before clearSettings, so settings stay and only the drawer closes.
            val intent = Intent(this, Class.forName("com.ixrerex.app.ui.login.start.StartActivityKt"))
            presenter.clearSettings()
            startActivity(intent)
            // Finishing after the start leaves no main screen behind the linked app.
            finishActivity()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            closeDrawer()
        }
    }

    override fun createPresenter(): Presenter<BaseView> {
        // The same instance is kept in the lateinit field and returned with an unchecked cast to
        // the base presenter type.
        presenter = MainPresenterImpl()
        return presenter as Presenter<BaseView>
    }

    private fun logEvent(event: String?) {
    }

    companion object Starter {
        /**
         * Builds a plain explicit intent with no extras; start launches it from the given context.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivityMsb::class.java)
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
