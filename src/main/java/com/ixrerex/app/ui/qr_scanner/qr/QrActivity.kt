/*
 * Runs a full-screen QR scanner: it obtains camera permission, then binds a back-camera preview
 * and an image analysis step whose analyzer is supplied by the presenter. The presenter is created
 * in createPresenter and is read in onCreate, so createPresenter must run first. The presenter
 * reports back through the QrView methods: blinkErrorText flashes an error label for two seconds,
 * openRequisites leaves for the requisites screen with a scanned template, and restartApp
 * relaunches from the splash screen. Each of these exits, and onDestroy, calls presenter.destroy.
 */
package com.ixrerex.app.ui.qr_scanner.qr

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.TextureView
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.Toast
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixrerex.app.R
import com.ixrerex.app.SplashActivity
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.RequisitesPaymentHistoryItem
import com.ixrerex.app.ui.payments.requisites.RequisitesActivityKt
import com.ixrerex.app.utils.StatusBarUtils
import com.ixrerex.app.utils.ViewUtils

class QrActivity : BaseActivity(), QrContract.QrView {

    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 10

        fun createIntent(context: Context): Intent {
            return Intent(context, QrActivity::class.java)
        }
    }

    /**
     * Assigned only in createPresenter; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: QrScannerPresenter
    /**
     * Holds the running blink timer, or null when no blink is in progress.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            baseContext,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both use cases are bound to this activity's lifecycle, so CameraX starts and stops them
     * along with the activity.
     */
    private fun startCamera() {
        val previewConfig = PreviewConfig.Builder().apply {
            setLensFacing(CameraX.LensFacing.BACK)
        }.build()

        val preview = Preview(previewConfig)

        // The texture view is re-attached so that it picks up the new surface texture.
        preview.setOnPreviewOutputUpdateListener { previewOutput ->
            val parent = findViewById<TextureView>(R.id.texture_view).parent as ViewGroup
            parent.removeView(findViewById<TextureView>(R.id.texture_view))
            findViewById<TextureView>(R.id.texture_view).surfaceTexture =
                previewOutput.surfaceTexture
            parent.addView(findViewById<TextureView>(R.id.texture_view), 0)
        }

        val imageAnalysisConfig = ImageAnalysisConfig.Builder().build()

        val imageAnalysis = ImageAnalysis(imageAnalysisConfig).apply {
            // Every analysed frame goes to the presenter's use case, so scan results reach this
            // activity only through the presenter.
            analyzer = presenter.getUseCase()
        }

        CameraX.bindToLifecycle(this, preview, imageAnalysis)
    }

    override fun createPresenter(): UpdateView<*> {
        presenter = QrScannerPresenter()
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setWindowFlags(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)
        setContentView(R.layout.activity_qr_x)
        findViewById<ImageButton>(R.id.ib_close)?.setOnClickListener {
            onBackPressed()
        }

        if (hasCameraPermission()) {
            // post defers startCamera to a later pass of the main thread, after setContentView has
            // put the texture view in place.
            findViewById<TextureView>(R.id.texture_view)?.post { startCamera() }
        } else {
            // When permission is missing the camera starts only from onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }

        // The presenter is created whether or not permission is already granted.
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()

        // Cancelling stops timer callbacks from touching views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null

        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Permission is checked again instead of reading grantResults, so a cancelled request
            // with empty results counts as a denial.
            if (hasCameraPermission()) {
                findViewById<TextureView>(R.id.texture_view)
                    .post { startCamera() }
            } else {
                // Without the camera the scanner cannot work, so a denial shows a long toast and
                // closes the activity.
                Toast.makeText(
                    this,
                    "Потрібен дозвіл використання камери.",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
    }

    override fun restartApp() {
        presenter.destroy()
        // finishAffinity closes this task's activities, and NEW_TASK plus CLEAR_TASK start the
        // splash screen as the root of a fresh task.
        finishAffinity()
        startActivity(
            Intent(this, SplashActivity::class.java)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * Left empty because onCreate already sets the layout.
     */
    override fun initLayout() {
    }

    override fun blinkErrorText() {
        // Cancelling the old timer means a repeated error restarts the two-second window instead
        // of running two timers at once.
        countDownTimer?.cancel()
        // Over 2000 ms with a 1000 ms interval, onTick passes error_text_view first and onFinish
        // passes text_view first, so the pair is reversed when the blink ends.
        countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                ViewUtils.showThenHide(
                    findViewById(R.id.error_text_view),
                    findViewById(R.id.text_view)
                )
            }

            override fun onFinish() {
                ViewUtils.showThenHide(
                    findViewById(R.id.text_view),
                    findViewById(R.id.error_text_view)
                )

                // Clearing the field lets the next blink or onDestroy see that no timer is active.
                countDownTimer = null
            }
        }.apply { start() }
    }

    override fun openRequisites(template: RequisitesPaymentHistoryItem) {
        presenter.destroy()
        // The camera is unbound before leaving so it is released for other screens, and finish
        // drops the scanner from the back stack.
        CameraX.unbindAll()
        startActivity(RequisitesActivityKt.createIntent(this, template, true))
        finish()
    }
}
