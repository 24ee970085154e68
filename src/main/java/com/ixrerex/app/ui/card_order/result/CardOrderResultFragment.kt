/*
 * Shows a card order's outcome. The Message2 given to newInstance is read back in onCreate, and
 * onViewCreated binds its subtitle, a bold title and one of two illustrations picked by
 * isRetryable. Both buttons close the screen through the router. The message must be read in
 * onCreate before onViewCreated touches the views.
 */
package com.ixrerex.app.ui.card_order.result

import com.ixrerex.app.view.dialog.Message2
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflateInContainer
import com.ixrerex.app.ui.card_order.BaseCardOrderFragment
import kotlinx.android.synthetic.main.fragment_card_order_result.*

class CardOrderResultFragment : BaseCardOrderFragment() {

    companion object CardOrderResultFactory {
        @LayoutRes
        private const val layoutRes = R.layout.fragment_card_order_result

        /**
         * The cast back to CardOrderResultFragment holds only if BaseFragment.instance returns the
         * fragment it was given.
         */
        fun newInstance(resultMessage: Message2): CardOrderResultFragment =
            BaseFragment.instance(CardOrderResultFragment(), resultMessage) as CardOrderResultFragment
    }

    // Reading this before readResultMessage has run throws UninitializedPropertyAccessException.
    private lateinit var resultMessage: Message2


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View = inflateInContainer(container, layoutRes)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readResultMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here and not in onCreate because the synthetic view references need the inflated
        // view.
        bindClickListeners()
        bindTexts()
        bindImage()
    }

    private fun bindClickListeners() {
        // The cancel and ok buttons do the same thing, so neither path leaves a different result
        // behind.
        cancel_bt.setOnClickListener { router.close() }
        ok.setOnClickListener { router.close() }
    }

    private fun bindTexts() {
        subtitle.text = resultMessage.subtitle
        // The span runs from 0 to the title length, so a 5-character title is bold over indices 0
        // to 5. INCLUSIVE_INCLUSIVE also makes text inserted at either edge bold.
        title.text = SpannableStringBuilder(resultMessage.title).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                resultMessage.title.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    private fun bindImage() {
        // If the fragment is detached, context is null and the image is left unset instead of
        // crashing.
        context?.let {
            val image = AppCompatResources.getDrawable(
                it,
                if (resultMessage.isRetryable) {
                    R.drawable.ic_card_order_result_illustration
                } else {
                    R.drawable.ic_fail_illustration
                }
            )

            // The qualified this is needed because the local val image hides the synthetic image
            // view.
            this@CardOrderResultFragment.image.setImageDrawable(image)
        }
    }

    // Only calls super.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readResultMessage() {
        // Runs from onCreate, so resultMessage is set before onViewCreated binds it; the cast
        // throws if the argument is not a Message2.
        resultMessage = serializableData as Message2
    }
}
