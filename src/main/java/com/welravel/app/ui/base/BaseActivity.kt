/*
 * Base for screens that share launch-intent building, dialogs and fragment navigation. Callers
 * create intents holding one Serializable extra, and screens read it back through the protected
 * getters. Add and replace calls all go through a FragmentManager field that subclasses can swap,
 * and nothing is committed once the activity is finishing. A presenter from createPresenter is
 * attached in onCreate and detached in onDestroy, before pending ActivityResultDispatcher requests
 * are cancelled. Activity results are forwarded to that dispatcher.
 */
package com.welravel.app.ui.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.config.R
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.ActivityResultDispatcher
import com.welravel.app.ui.custom.AlertDialogBuilder
import dmax.dialog.SpotsDialog
import java.io.Serializable

abstract class BaseActivity : AppCompatActivity(), BaseView {

    companion object IntentFactory {

        /**
         * A null serializable returns the intent unchanged. A null key falls back to
         * "serializable_data", which equals SERIALIZABLE_DATA, so intentSerializableData finds
         * values put by buildIntent.
         */
        fun putSerializableExtra(intent: Intent, key: String?, serializable: Serializable?): Intent {
            var resultIntent = intent
            if (serializable != null)
                resultIntent = resultIntent.putExtra(if (key != null) key else "serializable_data", serializable)
            return resultIntent
        }

        const val SERIALIZABLE_DATA = "serializable_data"

        const val RESULT_KEY = "result_key"

        fun buildIntent(context: Context, serializableData: Serializable, cls: Class<*>): Intent {
            return buildIntentWithKey(context, null, serializableData, cls)
        }

        fun buildIntentWithKey(
            context: Context, key: String?, serializableData: Serializable, cls: Class<*>
        ): Intent {
            return putSerializableExtra(Intent(context, cls), key, serializableData)
        }
    }

    private var serializableData: Serializable? = null

    private var progressDialog: AlertDialog? = null

    private var presenter: Presenter<BaseView>? = null

    
    /**
     * Set from supportFragmentManager when the activity is constructed; every add and replace
     * method reads this field, so setFragmentManager redirects them, and a null value makes each
     * safe call skip, committing nothing.
     */
    private var fragmentManager: FragmentManager? = supportFragmentManager

    
    /**
     * Each text is resolved in order: custom string, then resource id, then default resource; e.g.
     * customTitle null and titleResource set gives getString(titleResource). It differs from
     * showErrorDialog only in the defaults and the true passed to setContent.
     */
    override fun showSuccessDialog(
        customTitle: String?, customMessage: String?, titleResource: Int?, messageResource: Int?
    ) {
        val title = customTitle
          ?: if (titleResource != null) getString(titleResource) else getString(R.string.msb_title_success_default)
        val message = customMessage
          ?: if (messageResource != null) getString(messageResource) else getString(R.string.msb_subtitle_success_default)
        AlertDialogBuilder()
          .setContext(this)
          .setContent(title, message, true)
          .show()
    }

    
    override fun showErrorDialog(
        customTitle: String?, customMessage: String?, titleResource: Int?, messageResource: Int?
    ) {
        val title =
          customTitle ?: if (titleResource != null) getString(titleResource) else getString(R.string.msb_title_error_default)
        val message = customMessage
          ?: if (messageResource != null) getString(messageResource) else getString(R.string.msb_subtitle_error_default)
        AlertDialogBuilder()
          .setContext(this)
          .setContent(title, message, false)
          .show()
    }

    
    fun addFragment(fragment: Fragment, containerId: Int) {
        addFragmentWithTag(fragment, containerId, true)
    }

    // Adds the fragment tagged with its class name.
    fun addFragmentWithTag(fragment: Fragment, containerId: Int, addToStack: Boolean) {
        // The fragment's tag is its full class name, so
        // findFragmentByTag(SomeFragment::class.java.name) can find it later.
        val transaction = fragmentManager?.beginTransaction()
        transaction?.add(containerId, fragment, fragment.javaClass.name)
        if (addToStack) {
            transaction?.addToBackStack(null)
        }
        // Once the activity is finishing, the transaction is built but never committed, so the
        // fragment is not shown.
        if (!isFinishing) {
            transaction?.commit()
        }
    }

    
    /**
     * Unlike addFragmentWithTag, no tag is given. The four animations are enter, exit, popEnter
     * and popExit, in that order.
     */
    fun addFragmentWithScale(fragment: Fragment, containerId: Int, addToStack: Boolean) {
        val transaction = fragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(
          R.anim.in_from_right, R.anim.fragment_scale_down, R.anim.fragment_scale_up,
          R.anim.out_to_right
        )
        transaction?.add(containerId, fragment)
        if (addToStack) {
            transaction?.addToBackStack(null)
        }
        if (!isFinishing) {
            transaction?.commit()
        }
    }

    
    /**
     * The full class name becomes the back-stack entry name, while replaceFragmentWithAnims tags
     * the fragment itself with its simple name.
     */
    fun replaceFragmentWithSlide(fragment: Fragment, containerId: Int, addToStack: Boolean) {
        val currentTag = fragment.javaClass.name
        replaceFragmentWithAnims(
          fragment, containerId, addToStack, currentTag, R.anim.enter_from_right, R.anim.exit_to_left,
          R.anim.enter_from_left, R.anim.exit_to_right
        )
    }

    
    fun replaceFragmentWithScale(fragment: Fragment, containerId: Int, addToStack: Boolean) {
        val currentTag = fragment.javaClass.name
        replaceFragmentWithAnims(
          fragment, containerId, addToStack, currentTag, R.anim.in_from_right, R.anim.fragment_scale_down,
          R.anim.fragment_scale_up, R.anim.out_to_right
        )
    }

    
    fun replaceFragmentWithAnims(
        fragment: Fragment?,
        container: Int,
        addToStack: Boolean,
        tag: String,
        @AnimatorRes @AnimRes enterAnim: Int,
        @AnimatorRes @AnimRes exitAnim: Int,
        @AnimatorRes @AnimRes popEnterAnim: Int,
        @AnimatorRes @AnimRes popExitAnim: Int
    ) {
        if (fragment == null) return

        val transaction = fragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        // The tags differ, e.g. com.x.HomeFragment is tagged "HomeFragment" in the manager, but
        // its back-stack entry is named "com.x.HomeFragment".
        transaction?.replace(container, fragment, fragment.javaClass.simpleName)
        if (addToStack) {
            transaction?.addToBackStack(tag)
        }
        if (!isFinishing) {
            transaction?.commit()
        }
    }

    

    fun replaceFragmentNamed(fragment: Fragment, container: Int, addToStack: Boolean) {
        replaceFragmentWithTag(
          fragment,
          container,
          addToStack,
          fragment.javaClass.name
        )
    }

    

    /**
     * Here the fragment itself gets no tag; only the back-stack entry carries the given name.
     */
    fun replaceFragmentWithTag(fragment: Fragment?, container: Int, addToStack: Boolean, tag: String) {
        if (fragment == null) return

        val transaction = fragmentManager?.beginTransaction()
        transaction?.replace(container, fragment)
        if (addToStack) {
            transaction?.addToBackStack(tag)
        }
        if (!isFinishing) {
            transaction?.commit()
        }
    }

    
    /**
     * At most one progress dialog is kept. Calls made while one is referenced do nothing, so a
     * single dismissProgress closes it however many times showProgress ran.
     */
    override fun showProgress() {
        if (progressDialog == null) {
            progressDialog = SpotsDialog.Builder()
              .setContext(this)
              .build()
            progressDialog?.show()
        }
    }

    
    override fun dismissProgress() {
        progressDialog?.dismiss()
        // Clearing the reference lets the next showProgress build and show a fresh dialog.
        progressDialog = null
    }

    

    

    /**
     * Reads supportFragmentManager directly, not the swappable field. A null name with
     * POP_BACK_STACK_INCLUSIVE pops every entry, returning to the state before the first
     * addToBackStack.
     */
    fun popBackStack() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0 && !isFinishing) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * The result code is always RESULT_OK. The caller's value travels as an extra under
     * RESULT_KEY, as in setResultData.
     */
    protected fun setResultCode(result: Int) {
        val intent = Intent()
        intent.putExtra(RESULT_KEY, result)
        setResult(Activity.RESULT_OK, intent)
    }

    protected fun setResultData(result: Serializable) {
        val intent = Intent()
        intent.putExtra(RESULT_KEY, result)
        setResult(Activity.RESULT_OK, intent)
    }

    

    

    /**
     * Each access re-reads the intent and also overwrites the cached serializableData field.
     */
    protected val intentSerializableData: Serializable?
        get() = readSerializableExtra(SERIALIZABLE_DATA)

    protected fun getSerializableExtraOrNull(key: String?): Serializable? {
        var serializable: Serializable? = null
        if (intent != null && key != null) {
            serializable = intent.getSerializableExtra(key)
        }
        return serializable
    }

    /**
     * The default is returned only when the key is null or the extra is absent. A present extra
     * wins even if it yields null.
     */
    protected fun getSerializableExtraOrDefault(key: String?, defaultObject: Serializable): Serializable? {
        var serializable: Serializable? = defaultObject
        if (intent != null && key != null) {
            if (intent.hasExtra(key)) {
                serializable = intent.getSerializableExtra(key)
            }
        }
        return serializable
    }

    /**
     * Stores the result, including null, in serializableData before returning it.
     */
    private fun readSerializableExtra(key: String?): Serializable? {
        var serializable: Serializable? = null
        if (intent != null && key != null) {
            serializable = intent.getSerializableExtra(key)
        }
        serializableData = serializable
        return serializableData
    }

    protected fun getCurrentFragmentManager(): FragmentManager? {
        return fragmentManager
    }

    protected fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    protected fun getPresenter(): Presenter<BaseView>? {
        return presenter
    }

    protected fun setPresenter(presenter: Presenter<BaseView>?) {
        this.presenter = presenter
    }

    

    

    /**
     * A null result is allowed. The presenter is then never attached or detached.
     */
    protected abstract fun createPresenter(): Presenter<BaseView>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created after super.onCreate, then attached with this activity as its view.
        presenter = createPresenter()
        if (presenter != null && presenter != null) {
            presenter!!.attachView(this)
        }
    }

    override fun onDestroy() {
        if (presenter != null) {
            // The presenter is detached before dispatcher requests are cancelled and before
            // super.onDestroy runs.
            presenter!!.detachView(this)
        }
        ActivityResultDispatcher.cancelActivityRequests(this)
        super.onDestroy()
    }

    /**
     * Forwards activity results to the dispatcher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code, after the framework's own handling
        // in super.
        ActivityResultDispatcher.onActivityResult(requestCode, resultCode, data)
    }
}
