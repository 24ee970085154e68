/*
 * Shows a success or error result screen for a Message2 passed in as a fragment argument.
 * newInstance stores the message under RESULT_MESSAGE. onCreate reads it back before
 * super.onCreate, and onActivityCreated renders it once the binding exists. isRetryable picks the
 * styling: when true, the title is green, the succeed icon is shown, and the visible ok button
 * finishes the activity. When false, the error icon is shown and the button is hidden. Tapping the
 * title text goes back through the router.
 */
package com.ixrerex.app.ui.payments.communal.result2

import com.ixrerex.app.view.dialog.Message2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixrerex.app.R
import com.ixrerex.app.binding.FragmentResultAddAddressBinding
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment
import com.ixrerex.app.utils.ViewUtils

class ResultAddAddressFragment : BaseCommunalFragment() {

    /**
     * Null until loadResultMessage runs in onCreate.
     */
    private var resultMessage: Message2? = null
    /**
     * Set in createContentView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentResultAddAddressBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.titleText.setOnClickListener {
            router.onBackPressed()
        }

        // Read into a local because the property is a mutable var.
        val message = resultMessage
        message?.let {
            showResult(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        loadResultMessage()
        super.onCreate(savedInstanceState)
    }

    private fun loadResultMessage() {
        // The argument must exist and be a Message2, which newInstance guarantees; otherwise the
        // cast throws.
        resultMessage = getSerializableArg(RESULT_MESSAGE) as Message2
    }

    private fun showResult(message: Message2) {
        binding.titleText.setOnClickListener { router.onBackPressed() }

        binding.title.text = message.title
        binding.subtitle.text = message.subtitle
        // The button shows only when isRetryable, so text set in the else branch sits on a hidden
        // button.
        ViewUtils.setVisible(binding.ok, message.isRetryable)
        if (message.isRetryable) {
            // Throws if the fragment is detached when this runs.
            binding.title.setTextColor(ContextCompat.getColor(context!!, R.color.btn_green))

            binding.ok.text = message.actionText
            binding.ok.setOnClickListener {
                // Ends the whole activity rather than popping this screen.
                activity?.finish()
            }
        } else {
            binding.ok.text = message.actionText
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val drawable = if (message.isRetryable) resources.getDrawable(R.drawable.ic_succeed_icon, null) else resources.getDrawable(R.drawable.ic_error_icon, null)
            binding.iconImage.setImageDrawable(drawable)
        } else {
            // Below Lollipop, AppCompatResources loads the drawable with the activity as context,
            // which also handles vector drawables on older API levels.
            val drawable = AppCompatResources.getDrawable(activity as Context, if (message.isRetryable) R.drawable.ic_succeed_icon else R.drawable.ic_error_icon)
            binding.iconImage.setImageDrawable(drawable)
        }
    }

    companion object {
        private const val LAYOUT = R.layout.fragment_result_add_address
        private const val RESULT_MESSAGE = "result_message"

        fun newInstance(resultMessage: Message2): ResultAddAddressFragment {
            // Uses the same key that loadResultMessage reads, so the two must stay in step.
            return instance(ResultAddAddressFragment(), RESULT_MESSAGE, resultMessage) as ResultAddAddressFragment
        }
    }
}
