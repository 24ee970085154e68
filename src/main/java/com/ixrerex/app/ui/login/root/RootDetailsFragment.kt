/*
 * Lists which root indicators the RootBeer library finds on the device, one line per positive
 * check. onCreate builds the RootBeer instance and onViewCreated then runs the checks and writes
 * the result into the subtitle view, so this work needs the fragment lifecycle to call onCreate
 * before onViewCreated. The checks fall into two groups divided by a blank line.
 */
package com.ixrerex.app.ui.login.root

import com.ixrerex.app.view.dialog.Message2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.scottyab.rootbeer.RootBeer
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

class RootDetailsFragment : BaseFragment(), ViewInflater
{

    companion object Factory
    {
        @LayoutRes
        private val LAYOUT_ID: Int = R.layout.fragment_root_details

        // Hands the message to withSerializable and casts its result back to RootDetailsFragment.
        fun newInstance(resultMessage: Message2): RootDetailsFragment {
            return BaseFragment.withSerializable(RootDetailsFragment(), resultMessage) as RootDetailsFragment
        }
    }

    var rootBeer: RootBeer? = null


    // Each check that returns true appends one fixed Ukrainian line. For example, if only
    // checkSuExists and checkForBinary("busybox") pass, the text is the SuperUser line, a blank
    // line, then the BusyBox line. If rootBeer is null the subtitle is set to an empty string; if
    // no check passes it holds only the separator newline.
    private fun showRootStatus()
    {
        var txtStr = ""

        if (rootBeer != null)
        {
            if (rootBeer!!.checkForRootNative())
                txtStr += "- Native Root;\n"
            if (rootBeer!!.detectRootManagementApps())
                txtStr += "- виявлені встановлені додатки для отримання Root;\n"
            if (rootBeer!!.checkSuExists())
                txtStr += "- виявлено SuperUser;\n"
            if (rootBeer!!.checkForBinary("su"))
                txtStr += "- виявлені виконавчі файли SU;\n"
            if (rootBeer!!.checkForRWPaths())
                txtStr += "- виявлена можливість змінити властивості для загальних системних каталогів;\n"
            if (rootBeer!!.detectTestKeys())
                txtStr += "- програма встановлена з невідомого джерела;\n"

            // The separator is added even when no check in either group passes.
            txtStr += "\n"

            if (rootBeer!!.detectPotentiallyDangerousApps())
                txtStr += "- виявлені встановлені додатки, яким потрібно root;\n"
            if (rootBeer!!.checkForDangerousProps())
                txtStr += "- виявлено наявність небезпечних властивостей системи;\n"
            if (rootBeer!!.checkForBinary("busybox"))
                txtStr += "- виявлені виконавчі файли BusyBox;\n"
            if (rootBeer!!.checkForMagiskBinary())
                txtStr += "- виявлені виконавчі файли magisk;\n"
        }

        // If the view or the subtitle is missing, nothing is shown and no exception is thrown.
        view?.findViewById<AppCompatTextView>(R.id.subtitle).let {
            it?.text = txtStr
        }
    }

    private fun createRootBeer() {
        rootBeer = RootBeer(context)
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from LAYOUT_ID in the companion object.
        return inflateInContainer(container, LAYOUT_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, because showRootStatus skips every check while
        // rootBeer is null.
        createRootBeer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showRootStatus()
    }
}
