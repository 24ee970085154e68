/*
 * Renders a PIN change result screen from one Message2. newInstance stores the message as the
 * fragment argument, onCreate reads it back into resultMessage, and onViewCreated then binds the
 * click handlers, the title and subtitle, and the illustration. The order matters because
 * resultMessage is lateinit and every binding method reads it. The back and OK buttons do no work
 * of their own: each forwards to changePinHost(), calling onBackPressed or onResultConfirmed.
 */
package com.ixrerex.app.ui.change_pin.result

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
import com.ixrerex.app.ViewIds
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflateInContainer
import com.ixrerex.app.ui.change_pin.ChangePinBaseFragment

/**
 * Shows the outcome of a PIN change from a Message2 passed as the fragment argument.
 */
internal class ChangePinResultFragment : ChangePinBaseFragment() {

    /**
     * Set once in readArguments; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultMessage: Message2

    companion object {

        @LayoutRes
        private const val LAYOUT = R.layout.fragment_change_pin_result

        /**
         * The message handed in here is what readArguments later casts back out of
         * serializableData.
         */
        fun newInstance(resultMessage: Message2): ChangePinResultFragment =
            BaseFragment.instance(ChangePinResultFragment(), resultMessage) as ChangePinResultFragment

    }

    private fun readArguments() {
        // The cast throws if the stored argument is not a Message2.
        resultMessage = serializableData as Message2
    }

    private fun bindClickListeners() {
        requireView().findViewById<ImageButton>(ViewIds.back_bt_result_pin)
            .setOnClickListener {
                changePinHost().onBackPressed()
            }

        requireView().findViewById<Button>(ViewIds.ok).setOnClickListener {
            changePinHost().onResultConfirmed()
        }
    }

    private fun bindTexts() {
        requireView().findViewById<AppCompatTextView>(ViewIds.subtitle)
            .text = resultMessage.subtitle

        // The bold StyleSpan covers the whole title, from 0 to its length, so a 12-character title
        // gets a span from 0 to 12. INCLUSIVE_INCLUSIVE also bolds text later inserted at either
        // end. An empty title gives a zero-length span.
        val title = SpannableStringBuilder(resultMessage.title)
        title.setSpan(
            StyleSpan(Typeface.BOLD), 0, resultMessage.title.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )


        requireView().findViewById<AppCompatTextView>(ViewIds.title)
            .text = title
    }

    private fun bindImage() {
        // If the fragment has no context, the image view keeps whatever drawable the layout gave
        // it. The illustration is picked only from isRetryable.
        context?.let { context ->
            val image = if (resultMessage.isRetryable)
                R.drawable.ic_illustration_change_pin_success
            else
                R.drawable.ic_illustration_change_pin_fail

            requireView().findViewById<ImageView>(ViewIds.image).setImageDrawable(
                AppCompatResources.getDrawable(context, image))
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, LAYOUT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        bindTexts()
        bindImage()
    }
}
