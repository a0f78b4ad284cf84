/*
 * Scanner screen for the login QR flow: it sets its own layout and gives the library the barcode
 * view with id zxing_barcode_scanner from it.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class QRCodeReadActivity extends CaptureActivity {
  @Override protected DecoratedBarcodeView initializeContent() {
    setContentView(R.layout.activity_qr_code_read);
    return (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
  }
}
