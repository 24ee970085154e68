/*
 * start() and stop() gate whether frames are decoded; analyze copies the frame's first plane and
 * passes it to decode, which wraps it for ZXing, tries a QR-only read and resets the reader.
 */
package lib.qrcode.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Camera frame analyzer that reads QR codes (ZXing) from the luminance plane of each frame and
 * hands the text of a code found, with ZXing's result, to the listener. Frames are read only
 * between start() and stop().
 */
class QrCodeAnalyzer(private val listener: (String?, Result?) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * One reader for all frames; decodeWithState reuses the QR-only hint set here, so other
     * formats are not scanned.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    /**
     * Volatile, so a flag set by start or stop on one thread is seen by analyze on another.
     */
    @Volatile
    private var running = false

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }

    override fun analyze(image: ImageProxy, rotationDegrees: Int) {
        if (!running) return
        val plane = image.planes[0]
        val buffer = plane.buffer
        val data = ByteArray(buffer.remaining())
        buffer.get(data)
        decode(data, plane.rowStride, image.width, image.height)?.let { listener(it.text, it) }
    }

    /** The QR code in a frame of luminance bytes (rowStride bytes a row), or null. */
    fun decode(luminance: ByteArray, rowStride: Int, width: Int, height: Int): Result? {
        // rowStride is the data width and width the crop, so each row's padding is skipped: width
        // 640 with stride 704 reads 640 of every 704 bytes.
        val source = PlanarYUVLuminanceSource(luminance, rowStride, height, 0, 0, width, height, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: NotFoundException) {
            null
        } finally {
            // Clears decodeWithState's state so the next frame starts fresh.
            reader.reset()
        }
    }
}
