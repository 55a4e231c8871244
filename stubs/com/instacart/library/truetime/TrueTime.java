// Stand-in for TrueTime (com.instacart.library.truetime, JitPack only, not on Maven Central): a small SNTP client
// with the members this app calls. The time server is the system property "truetime.host" (default time.google.com).
package com.instacart.library.truetime;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();
    private static volatile Long offsetMillis;

    private String host = System.getProperty("truetime.host", "time.google.com");
    private int port = Integer.getInteger("truetime.port", 123);
    private int timeoutMillis = 30000;
    private float rootDelayMax = 100f;
    private float rootDispersionMax = 100f;
    private int serverResponseDelayMax = 750;

    public static TrueTime build() {
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return offsetMillis != null;
    }

    public static Date now() {
        if (offsetMillis == null) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        // Built on the wall clock, so changing the device time moves now() by the same amount.
        // TrueTime bases now() on the time since boot, which such a change leaves alone.
        return new Date(System.currentTimeMillis() + offsetMillis);
    }

    public static void clearCachedInfo() {
        offsetMillis = null;
    }

    public TrueTime withNtpHost(String ntpHost) {
        host = ntpHost;
        return this;
    }

    public TrueTime withConnectionTimeout(int timeout) {
        timeoutMillis = timeout;
        return this;
    }

    /**
     * Ignored here: nothing is logged either way.
     */
    public TrueTime withLoggingEnabled(boolean enabled) {
        return this;
    }

    public TrueTime withRootDelayMax(float max) {
        rootDelayMax = max;
        return this;
    }

    public TrueTime withRootDispersionMax(float max) {
        rootDispersionMax = max;
        return this;
    }

    public TrueTime withServerResponseDelayMax(int max) {
        serverResponseDelayMax = max;
        return this;
    }

    public void initialize() throws IOException {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // LI 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMillis);
            InetAddress address = InetAddress.getByName(host);
            long t1 = System.currentTimeMillis();
            writeTimestamp(buffer, 40, t1);
            socket.send(new DatagramPacket(buffer, buffer.length, address, port));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long t4 = System.currentTimeMillis();

            double rootDelay = readFixed(buffer, 4);
            double rootDispersion = readFixed(buffer, 8);
            if (rootDelay > rootDelayMax) throw new IOException("Invalid response from NTP server. Root delay violation " + rootDelay);
            if (rootDispersion > rootDispersionMax) throw new IOException("Invalid response from NTP server. Root dispersion violation " + rootDispersion);
            if ((buffer[0] & 0x7) != 4 && (buffer[0] & 0x7) != 5) throw new IOException("untrusted mode value for TrueTime: " + (buffer[0] & 0x7));

            long t2 = readTimestamp(buffer, 32);
            long t3 = readTimestamp(buffer, 40);
            long delay = (t4 - t1) - (t3 - t2);
            if (delay > serverResponseDelayMax) throw new IOException("Server response delay too large for comfort " + delay);
            offsetMillis = ((t2 - t1) + (t3 - t4)) / 2;
        }
    }

    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private static double readFixed(byte[] b, int off) {
        long v = ((b[off] & 0xFFL) << 24) | ((b[off + 1] & 0xFFL) << 16) | ((b[off + 2] & 0xFFL) << 8) | (b[off + 3] & 0xFFL);
        return v / 65.536; // 16.16 seconds, in milliseconds
    }

    private static long readTimestamp(byte[] b, int off) {
        long seconds = 0, fraction = 0;
        for (int i = 0; i < 4; i++) seconds = (seconds << 8) | (b[off + i] & 0xFFL);
        for (int i = 4; i < 8; i++) fraction = (fraction << 8) | (b[off + i] & 0xFFL);
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static void writeTimestamp(byte[] b, int off, long millis) {
        long seconds = millis / 1000 + OFFSET_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) { b[off + i] = (byte) (seconds & 0xFF); seconds >>= 8; }
        for (int i = 7; i >= 4; i--) { b[off + i] = (byte) (fraction & 0xFF); fraction >>= 8; }
    }
}
