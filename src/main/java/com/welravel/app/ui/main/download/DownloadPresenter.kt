/*
 * Downloads an account statement as a PDF into the public Downloads folder and loads payment
 * history for the view. setComponent must run first so that the injected API is set before
 * downloadFile or requestAccountHistory use it. downloadFile fetches the body on the io scheduler,
 * then on the main thread creates the file, streams the body into it and tells the view whether it
 * worked. requestAccountHistory stores its parameters so that reloadAccountHistory, which create
 * calls, can repeat the last request.
 */
package com.welravel.app.ui.main.download

import android.os.Environment
import android.util.Log
import app.account.params.AccountHistoryParamsModel
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import app.config.AppConfig
import com.welravel.app.ui.base.crypto.ToastHelper
import com.welravel.app.ui.base.rx.ProgressSchedulers as RxSchedulers
import com.welravel.app.ui.base.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class DownloadPresenter : BasePresenter<DownloadContract.StatementView>(), DownloadContract.StatementPresenter {
    
    /**
     * Filled by component.inject in setComponent. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var customerInteractor: PaymentApi

    /**
     * Holds the last parameters passed to requestAccountHistory. It stays null until the first
     * request, so reloading does nothing before then.
     */
    protected var accountHistoryParamsModel: AccountHistoryParamsModel? = null

    override fun setComponent(component: AuthComponent?) {
        component?.inject(this)
    }

    /**
     * Resolves to Downloads/<filename>.pdf without creating anything on disk. The file is created
     * when writeResponseToFile opens a FileOutputStream on it, which replaces any existing file
     * with that name.
     */
    private fun createPdfFile(filename: String): File {
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "$filename.pdf"
        )
    }

    private fun isExternalStorageMounted(): Boolean {
        return android.os.Environment.MEDIA_MOUNTED == android.os.Environment.getExternalStorageState()
    }

    private fun isExternalStorageReadOnly(): Boolean {
        return android.os.Environment.MEDIA_MOUNTED_READ_ONLY == android.os.Environment.getExternalStorageState()
    }

    @Throws(IOException::class)
    fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        val source = inputStream.source().buffer()
        val sink = outputFile.sink().buffer()
        // use closes both buffers when the block exits, even if writeAll throws.
        source.use { input ->
            sink.use { output ->
                output.writeAll(input)
            }
        }
        source.close()
        sink.close()
    }
    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream,outputStream: OutputStream) {
        val source = inputStream.source().buffer()
        val sink = outputStream.sink().buffer()
        source.use { input ->
            sink.use { output ->
                output.writeAll(input)
            }
        }
        source.close()
        sink.close()
    }
    /**
     * Gives the share of totalSize downloaded as a percentage. For example, 50 of 200 gives 25.0.
     */
    fun calculateProgress(totalSize: Double, downloadSize: Double): Double {
        return downloadSize / totalSize * 100
    }
    @Throws(IOException::class)
    fun saveResponseToFile(responseBody: ResponseBody, file: File){
        val sink = file.sink().buffer()
        sink.writeAll(responseBody.source())
        sink.close()
    }
    /**
     * Returns true only when the whole body was copied. Any exception from opening, reading,
     * writing or closing yields false instead of propagating.
     */
    private fun writeResponseToFile(body: ResponseBody, file: File): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        // The outer catch also covers failures while closing the streams.
        return try {
            try {
                val fileReader = ByteArray(4096)

                // contentLength is -1 when the response carries no length, so this value is used
                // only in the messages below.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                while (true) {
                    val read = inputStream.read(fileReader)

                    // read returns -1 at the end of the stream. A count of 0 just loops again.
                    if (read == -1) break

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()
                }

                ToastHelper.show(AppConfig.getAppContext(), "file downloading $fileSizeDownloaded of $fileSize")
                outputStream.flush()
                Log.d("TAG-file", "file downloading $fileSizeDownloaded of $fileSize")


                true
            } catch (e: Exception) {
                println(e.toString())
                false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: Exception) {
            println(e.toString())
            false
        }
    }


    override fun create() {
        reloadAccountHistory()
    }

    /**
     * The file is written in onSuccess, which observeOn places on the main thread. On failure the
     * loading indicator is hidden before the error is reported.
     */
    override fun downloadFile(accountId: Long, fileName: String) {
        view()?.showLoading()
        addDisposable(customerInteractor.downloadStatements(listOf(accountId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                view()?.hideLoading()
                handleError(it)
            }, onSuccess = {
                val file = createPdfFile(fileName)
                if (writeResponseToFile(it, file)) {
                    view()?.onFileDownloaded(file)
                } else {
                    view()?.hideLoading()
                    view()?.onDownloadError()
                }
            })
        )
    }

    override fun requestAccountHistory(paramsModel: AccountHistoryParamsModel) {
        accountHistoryParamsModel = paramsModel
        addDisposable(customerInteractor.getPaymentHistory(paramsModel)
            .compose(RxSchedulers.applyProgressSchedulers(view()))
            .subscribeBy(onError = {
                view()?.showError()
            }, onSuccess = {
                view()?.showAccountHistory(it)
            })
        )
    }

    override fun reloadAccountHistory() {
        // Repeats the stored request if there is one. Otherwise it does nothing, as happens when
        // create runs before any request.
        accountHistoryParamsModel?.let { requestAccountHistory(it) }
    }
}
