/*
 * Shows an update screen for an UpdateKt passed in through the launching intent. onCreate reads
 * the model first, then inflates the layout, fills the change list and wires the buttons, so
 * setupList and setupButtons rely on updateModel already being set. The update button opens this
 * app's store page. The skip button goes to the auth screen, or is passed to ViewUtils.hideView
 * when the update is hard.
 */
package com.ixrerex.app.ui.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.model.UpdateChangesKt
import com.ixrerex.app.model.UpdateKt
import com.ixrerex.app.ui.login.auth.AuthActivityKt
import com.ixrerex.app.ui.update.adapter.UpdateListAdapter
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.utils.ViewUtils

class UpdateActivityKt: BaseActivity() {

    /**
     * Set once in readUpdateModel, before any setup method reads it.
     */
    var updateModel: UpdateKt? = null

    override fun initLayout() {
        setFullscreen()
    }

    companion object{

        @LayoutRes
        const val LAYOUT = R.layout.activity_update_kt
        /**
         * Both prefixes are completed by appending the running app's packageName in openPlayStore.
         */
        const val GOOGLE_PLAY_APP_URL = "market://details?id="
        const val GOOGLE_PLAY_BROWSER_URL = "http://play.google.com/store/apps/details?id="

        fun start(context: Context, updateModel: UpdateKt){
            context.startActivity(BaseActivity.createIntent(context, updateModel, UpdateActivityKt::class.java))
        }
    }

    private fun readUpdateModel(){
        // The cast is to a non-null type, so the extra must be an UpdateKt, such as the one given
        // to start; null or any other type throws here.
        updateModel = super.getSerializableData() as UpdateKt
    }

    private fun setupButtons(){
        findViewById<Button>(R.id.update_bt).setOnClickListener {
            openPlayStore()
        }

        // With a null model the skip button keeps its layout state and gets no listener.
        updateModel?.let { model ->
            if (model.isHardUpdate){
                ViewUtils.hideView(findViewById<Button>(R.id.skip_bt))
            }else{
                findViewById<Button>(R.id.skip_bt).setOnClickListener {
                    navigateToAuth()
                }
            }
        }
    }

    private fun setupList(){
        updateModel?.let { model ->
            val changes = model.updateList
            val recyclerView = findViewById<RecyclerView>(R.id.list)
            // For example, three changes where one has empty title and description give an adapter
            // of two rows.
            changes?.let {
                // Only entries with a title or a description are shown
                val nonEmptyChanges = ArrayList<UpdateChangesKt>()
                for (change in it) {
                    if (!change.description.isNullOrEmpty() || !change.title.isNullOrEmpty()){
                        nonEmptyChanges.add(change)
                    }
                }
                recyclerView.adapter = UpdateListAdapter(nonEmptyChanges)
            } ?: let {
                // Reached only when updateList is null, so the adapter receives null.
                recyclerView.adapter = UpdateListAdapter(model.updateList)
            }
        }
    }

    private fun setFullscreen(){
        StatusBarUtils.setWindowFlags(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)
    }

    private fun openPlayStore() {
        // The market URI needs an app that handles it; if startActivity throws, the catch falls
        // back to the web URL.
        try {
            val appPackageName = packageName
            val uri = Uri.parse(GOOGLE_PLAY_APP_URL + appPackageName) // play url
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        catch (anfe: Exception) {
            val appPackageName = packageName
            val uri = Uri.parse(GOOGLE_PLAY_BROWSER_URL + appPackageName) // browser url
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * The 300 ms delay runs the scroll after onCreate has returned. scrollTo uses the scroll
     * view's own top offset, which is not always 0.
     */
    private fun scrollToTop(){
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            findViewById<ImageView>(R.id.top_view).requestFocus()
            findViewById<NestedScrollView>(R.id.skrol_view).scrollTo(0, findViewById<NestedScrollView>(R.id.skrol_view).top)
        }, 300)

    }

    override fun navigateToAuth(){
        AuthActivityKt.start(this)
        // finish removes this screen, so Back from auth does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readUpdateModel()
        setContentView(R.layout.activity_update_kt)
        setupList()
        setupButtons()
        scrollToTop()

    }
}
