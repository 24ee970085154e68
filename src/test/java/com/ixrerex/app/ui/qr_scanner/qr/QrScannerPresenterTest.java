/*
 * Builds a real QR code image for a given text, wraps it as a one-plane camera frame, and feeds it
 * through the scanner presenter's analysis use case with a recording view attached. Each test then
 * reads back what the presenter did to the view: whether it opened a prefilled payment, made the
 * error text blink, or asked for a restart. The presenter is always driven in the same order
 * (attach, create, analyze one frame, destroy), so a test sees only the outcome of that single
 * analysis.
 */
package com.ixrerex.app.ui.qr_scanner.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixrerex.app.model.RequisitesPaymentHistoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixrerex.app.AppTestRunner;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Camera frames with a QR code, read by the scanner's presenter. */
@RunWith(AppTestRunner.class)
public class QrScannerPresenterTest {

    /**
     * Records the presenter's calls instead of showing anything: the last template opened, how
     * many times the error blinked, and whether a restart was requested. A template still null
     * means no payment was opened.
     */
    private static final class View implements QrContract.QrView {
        RequisitesPaymentHistoryItem template;
        int errors;
        boolean restarted;

        @Override
        public void restartApp() {
            restarted = true;
        }

        @Override
        public void blinkErrorText() {
            errors++;
        }

        @Override
        public void openRequisites(RequisitesPaymentHistoryItem template) {
            this.template = template;
        }
    }

    /** A camera frame (luminance plane only) showing the QR code of the text. */
    private static ImageProxy frame(String text) throws Exception {
        // matrix.get takes the column and then the row. Dark modules become luminance 0 and light
        // ones 255, so the 400×400 array is a black-on-white image stored row by row.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        byte[] y = new byte[400 * 400];
        for (int row = 0; row < 400; row++) {
            for (int col = 0; col < 400; col++) y[row * 400 + col] = (byte) (matrix.get(col, row) ? 0 : 255);
        }
        // A row stride of 400 and a pixel stride of 1 mean the buffer is tightly packed, one byte
        // per pixel with no padding at the end of a row.
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            public int getRowStride() { return 400; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(y); }
        };
        return new ImageProxy() {
            public void close() { }
            public int getFormat() { return 35; }
            public int getWidth() { return 400; }
            public int getHeight() { return 400; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[]{plane}; }
        };
    }

    private static View scan(String text) throws Exception {
        QrScannerPresenter presenter = new QrScannerPresenter();
        View view = new View();
        presenter.attachView(view);
        presenter.create();
        presenter.getUseCase().analyze(frame(text), 0);
        presenter.destroy();
        return view;
    }

    @Test
    public void anNbuPaymentCodeOpensAPrefilledPayment() throws Exception {
        String lines = "BCD\n002\n1\nUCT\n\nТОВ Водоканал\nUA213223130000026007233566001\nUAH150.50\n12345678\n\n\nОплата за воду";
        // The URL-safe alphabet, with no line breaks and no trailing '=', keeps the encoded text
        // inside one URL path segment. The sixth line holds the payee name, the seventh the IBAN,
        // the eighth the currency and amount, the ninth the state code and the twelfth the
        // details, as the assertions below read them back.
        String url = "https://bank.gov.ua/qr/" + Base64.encodeToString(lines.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        View view = scan(url);
        assertEquals("UA213223130000026007233566001", view.template.getRecipientIBAN());
        assertEquals("ТОВ Водоканал", view.template.getPayeeName());
        assertEquals(150.50, view.template.getAmount(), 0.001);
        assertEquals("12345678", view.template.getRecipientStateCode());
        assertEquals("Оплата за воду", view.template.getPaymentDetails());
    }

    @Test
    public void textWithoutAPaymentMakesTheErrorBlink() throws Exception {
        View view = scan("просто текст");
        assertNull(view.template);
        assertEquals(1, view.errors);
        assertTrue(!view.restarted);
    }
}
