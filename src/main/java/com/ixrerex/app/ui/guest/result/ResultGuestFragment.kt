/*
 * Shows the result screen of a guest flow, built from a Message2 passed in as a fragment argument.
 * newInstance stores the message under RESULT_MESSAGE. createContentView reads it back and
 * inflates the data-bound layout, so both lateinit fields are set before onActivityCreated uses
 * them. The message's isRetryable flag picks the colour of the title text, the icon, and whether
 * the action button proceeds or closes.
 */
package com.ixrerex.app.ui.guest.result

import com.ixrerex.app.view.dialog.Message2
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixrerex.app.R
import com.ixrerex.app.binding.ResultGuestFragmentBinding
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.ui.guest.GuestFragment

class ResultGuestFragment : GuestFragment() {

    companion object {

        private const val RESULT_MESSAGE = "result_message"

        fun newInstance(resultMessage: Message2): ResultGuestFragment {
            // The cast throws at runtime unless BaseFragment.instance returns a
            // ResultGuestFragment.
            return BaseFragment.instance(ResultGuestFragment(), RESULT_MESSAGE, resultMessage) as ResultGuestFragment
        }
    }

    private lateinit var resultMessage: Message2

    private lateinit var binding: ResultGuestFragmentBinding

    private fun loadResultMessage() {
        // Throws if the argument is missing or is not a Message2, since the cast target is
        // non-nullable.
        resultMessage = getSerializableArg(RESULT_MESSAGE) as Message2
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        // This must run before onActivityCreated, which reads resultMessage; reading a lateinit
        // field before it is set throws UninitializedPropertyAccessException.
        loadResultMessage()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_guest, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tapping titleText always closes the router, whatever the message says.
        binding.titleText.setOnClickListener{ router.close() }

        binding.priceText.text = resultMessage.title
        binding.subtitleText.text = resultMessage.subtitle

        // Both branches set the same action text. Only the colour of priceText and the button's
        // router call differ: a retryable message proceeds, any other message closes.
        if(resultMessage.isRetryable) {
            binding.priceText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_spinner_color))
            binding.actionButton.text = resultMessage.actionText
            binding.actionButton.setOnClickListener { router.proceed() }

        } else {
            binding.priceText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.statement_debit_color))
            binding.actionButton.text = resultMessage.actionText
            binding.actionButton.setOnClickListener{ router.close() }
        }

        // On this branch ContextCompat loads the icon straight from the view's context. The older
        // branch uses activity!!, which throws if the fragment has no activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val icon: Drawable?
            if (resultMessage.isRetryable) {
                icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_succeed_icon)
            }
            else {
                icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_error_icon)
            }
            binding.icon.setImageDrawable(icon)
        } else {
            // Vector drawables on older platforms need AppCompat's loader.
            val context = activity!!
            val icon: Drawable?
            if (resultMessage.isRetryable) {
                icon = AppCompatResources.getDrawable(context, R.drawable.ic_succeed_icon)
                binding.icon.setImageDrawable(icon)
            }
            else {
                icon = AppCompatResources.getDrawable(context, R.drawable.ic_error_icon)
                binding.icon.setImageDrawable(icon)
            }
        }
    }
}
