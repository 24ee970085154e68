/*
 * Shows a result screen built from a Message2 passed to newInstance, which stores it as the
 * fragment's serializable argument. onCreate reads the argument back into resultMessage, and
 * onViewCreated then fills the view from it. Both buttons close the router, the subtitle is set as
 * given, the whole title is shown in bold, and the illustration is chosen by the message's
 * isRetryable flag. resultMessage is lateinit, so every view binder depends on onCreate having run
 * first.
 */
package com.ixrerex.app.ui.statement_period.result

import com.ixrerex.app.view.dialog.Message2
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflateContentHavingButtons
import com.ixrerex.app.ui.card_order.BaseCardOrderFragment

class ResultFragment : BaseCardOrderFragment() {

    /**
     * Every binder below reads this field, so it must not be read before readResultMessage assigns
     * it.
     */
    private lateinit var resultMessage: Message2

    companion object {
        @LayoutRes
        private const val LAYOUT_ID = R.layout.fragment_card_order_result

        fun newInstance(resultMessage: Message2): ResultFragment =
            BaseFragment.withSerializable(ResultFragment(), resultMessage) as ResultFragment
    }

    /**
     * The views looked up later (cancel_bt, ok, title, subtitle, image) must exist in this layout,
     * or the calls on the found views fail with a null pointer.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateContentHavingButtons(container, LAYOUT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The message is read here, before any view callback, so onViewCreated can rely on
        // resultMessage being set.
        readResultMessage()
    }

    /**
     * The argument must be the Message2 stored by newInstance, or the cast fails.
     */
    private fun readResultMessage() {
        resultMessage = getSerializableData() as Message2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindButtons()
        bindText()
        loadIllustration()
    }

    private fun bindButtons() {
        requireView().run {
            // Cancel and OK do the same thing: each closes the router without a separate result.
            findViewById<ImageButton>(R.id.cancel_bt).setOnClickListener { router.close() }
            findViewById<Button>(R.id.ok).setOnClickListener { router.close() }
        }
    }

    private fun bindText() {
        requireView()
            .findViewById<AppCompatTextView>(R.id.subtitle).setText(resultMessage.subtitle)

        // The span runs from 0 to title.length, so the whole title is bold; a 12-character title
        // is spanned from 0 to 12.
        val spannable = SpannableStringBuilder(resultMessage.title)
            .apply { setSpan(StyleSpan(Typeface.BOLD), 0, resultMessage.title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        requireView()
            .findViewById<AppCompatTextView>(R.id.title).setText(spannable)
    }

    private fun loadIllustration() {
        // Without an attached context the illustration is skipped silently, and the image keeps
        // whatever the layout gives it.
        val context = context ?: return
        val ilustration =
            AppCompatResources.getDrawable(
                context,
                if (resultMessage.isRetryable) R.drawable.ic_card_order_result_illustration else R.drawable.ic_fail_illustration
            )
        requireView().findViewById<ImageView>(R.id.image).setImageDrawable(ilustration)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
