/*
 * Shows a PDF full screen and lets the user open it in another app. The PDF's path arrives as the
 * intent's serializable data. onCreate sets the layout and window flags, then loads the path into
 * filePDF before setupViews runs, because the viewer and the share button both read that field.
 * Sharing passes the file as a FileProvider content URI with read permission granted, not as a raw
 * file path.
 */
package com.welravel.app.ui.main.statement_period

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton
import androidx.core.content.FileProvider
import app.config.core.R.LayoutIds
import app.config.core.R.ResourceIds
import com.github.barteksc.pdfviewer.PDFView
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.WindowUtils
import java.io.File

@Suppress("DEPRECATION")
class StatementPdfActivityMsb : BaseActivity() {

    /**
     * Assigned in loadFileFromIntent, which onCreate calls before setupViews, so the field is set
     * before anything reads it.
     */
    private lateinit var filePDF: File

    override fun createPresenter(): Presenter<BaseView> {
        return StatementPdfPresenter() as Presenter<BaseView>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.msb_activity_statement_pdf)
        WindowUtils.setFullScreen(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)
        loadFileFromIntent()
        setupViews()
    }

    private fun loadFileFromIntent() {
        val serializableData = intentSerializableData
        // The data must be a String path; any other value, including null, makes this cast throw
        // during onCreate.
        val pdfPath = serializableData as String
        filePDF = File(pdfPath)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupViews() {

        findViewById<ImageButton>(ResourceIds.back_bt).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageButton>(ResourceIds.share_bt).setOnClickListener {
            openPdfExternally(filePDF)
        }
        findViewById<PDFView>(ResourceIds.pdfView).fromFile(filePDF).load()
    }

    private fun openPdfExternally(pdfFile: File) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            pdfFile
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // When no installed app handles application/pdf, resolveActivity returns null, so tapping
        // share does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
