// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, Google's Maven only, not on Maven Central):
// keeps the image's luminance (one byte a pixel) so that the barcode stand-in can hand it to ZXing.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.media.Image;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;
    public static final int IMAGE_FORMAT_YUV_420_888 = 35;

    private final byte[] luminance;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(byte[] luminance, int width, int height, int rotationDegrees) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /** The Y plane of a YUV_420_888 camera frame. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane plane = image.getPlanes()[0];
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer buffer = plane.getBuffer().duplicate();
        buffer.rewind();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luminance[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        // The rotation is stored unchecked. ML Kit accepts only 0, 90, 180 or 270.
        return new InputImage(luminance, width, height, rotationDegrees);
    }

    /** NV21 / YV12 bytes: the first width*height bytes are the Y plane. */
    public static InputImage fromByteArray(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        // The format argument is never read, so any value is taken and the first width*height
        // bytes are used. ML Kit accepts only NV21 or YV12 here.
        byte[] luminance = new byte[width * height];
        System.arraycopy(bytes, 0, luminance, 0, luminance.length);
        return new InputImage(luminance, width, height, rotationDegrees);
    }

    /** A PNG or JPEG file behind a content or file URI. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        BufferedImage picture;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            picture = ImageIO.read(in);
        }
        if (picture == null) {
            throw new IOException("Not an image: " + uri);
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int argb = picture.getRGB(x, y);
                int r = (argb >> 16) & 0xff;
                int g = (argb >> 8) & 0xff;
                int b = argb & 0xff;
                int a = (argb >>> 24);
                int grey = (r * 299 + g * 587 + b * 114) / 1000;
                luminance[y * width + x] = (byte) ((grey * a + 255 * (255 - a)) / 255);
            }
        }
        return new InputImage(luminance, width, height, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** Stand-in only: the luminance bytes, row by row. */
    public byte[] getLuminance() {
        return luminance;
    }
}
