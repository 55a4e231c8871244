// Stand-in for ML Kit's BarcodeScanning entry point (Google's Maven only; the real detector needs native code or
// Google Play services, neither of which runs on the JVM). Its scanners decode with ZXing.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner(new BarcodeScannerOptions.Builder().build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
