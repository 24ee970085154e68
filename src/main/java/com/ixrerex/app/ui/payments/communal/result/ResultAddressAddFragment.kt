/*
 * Shows a result screen for a Message2 passed in the fragment arguments. The message is read in
 * onCreate before the base class runs, then read again in onActivityCreated. That second read
 * fills the title and subtitle. The isRetryable flag then picks the pay button's visibility and
 * click action, the hint colour and the icon. The presenter from createPresenter and the binding
 * from createContentView must both exist before onActivityCreated runs, because that method uses
 * both.
 */
package com.ixrerex.app.ui.payments.communal.result

import com.ixrerex.app.view.dialog.Message2
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixrerex.app.R
import com.ixrerex.app.binding.FragmentResultAddressPayBinding
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment

class ResultAddressAddFragment : BaseCommunalFragment(), ResultContract.ResultView {

    private lateinit var resultMessage: Message2
    private lateinit var binding: FragmentResultAddressPayBinding
    private lateinit var presenter: ResultContract.ResultPresenter

    /**
     * The presenter field is set only here, so showResult in onActivityCreated depends on this
     * having run first.
     */
    override fun createPresenter(): MvpPresenter<*>? {
        presenter = ResultPresenterImpl()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The non-null cast throws if the argument is absent or is not a Message2.
        resultMessage = getSerializableArg(RESULT_MESSAGE) as Message2
        // The last label becomes "resulttrue" or "resultfalse", depending on isRetryable.
        sendAnalyticsScreen("ResultAddressAdd", "GetResultAddressAdd", "result${resultMessage.isRetryable}")
        with(binding) {
            title.text = resultMessage.title
            subtitle.text = resultMessage.subtitle
            // When the message is not retryable, the button is hidden, but its text is still set
            // in the else branch below.
            payButton.visibility = if (resultMessage.isRetryable) View.VISIBLE else View.GONE
            addressText.setOnClickListener { router.onBackPressed() }
            closeIcon.setOnClickListener { router.openNotifications() }
        }
        presenter.showResult(resultMessage.isRetryable)
        if (resultMessage.isRetryable) {
            binding.hintText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.result_success_color))
            binding.payButton.text = resultMessage.actionText
            binding.payButton.setOnClickListener {
                // This closes the whole host activity, not just this fragment.
                activity?.finish()
            }
        } else {
            binding.payButton.text = resultMessage.actionText
        }
        // Both branches pick the success icon when isRetryable is true and the error icon
        // otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.icon.setImageDrawable(
                if (resultMessage.isRetryable) {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_succeed_icon)
                } else {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_error_icon)
                }
            )
        } else {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (resultMessage.isRetryable) R.drawable.ic_succeed_icon else R.drawable.ic_error_icon
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so resultMessage is set before the base class
        // runs. If arguments are null, nothing is read.
        loadArguments()
        super.onCreate(savedInstanceState)
    }

    private fun loadArguments() {
        arguments?.also {
            resultMessage = it.getSerializable(RESULT_MESSAGE) as Message2
        }
    }

    companion object {

        @LayoutRes
        private const val LAYOUT = R.layout.fragment_result_address_pay

        private const val RESULT_MESSAGE = "result_message"

        /**
         * The message is stored under RESULT_MESSAGE, the key that both loadArguments and
         * onActivityCreated read.
         */
        fun newInstance(resultMessage: Message2): ResultAddressAddFragment {
            return BaseFragment.instance(ResultAddressAddFragment(), RESULT_MESSAGE, resultMessage) as ResultAddressAddFragment
        }
    }

}
