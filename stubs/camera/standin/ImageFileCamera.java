// Stand-in for the device camera (no camera runs under Robolectric): makes CameraX frames (YUV_420_888 ImageProxy,
// with the android.media.Image behind it) from an image file and feeds them to an ImageAnalysis.Analyzer, the
// same way CameraX's analysis use case hands each frame to the analyzer the app set.
package camera.standin;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class ImageFileCamera {
    private ImageFileCamera() {
    }

    /** Hands [count] frames made from [imageFile] to [analyzer], one after another; returns the frames. */
    public static Frame[] feed(ImageAnalysis.Analyzer analyzer, File imageFile, int count) throws IOException {
        Frame[] frames = new Frame[count];
        for (int i = 0; i < count; i++) {
            // The timestamp is the frame index (0, 1, 2, ...), not a sensor time in nanoseconds as
            // CameraX gives its analysis frames.
            frames[i] = frame(imageFile, i);
            analyzer.analyze(frames[i]);
        }
        return frames;
    }

    public static Frame frame(File imageFile, long timestamp) throws IOException {
        BufferedImage picture = ImageIO.read(imageFile);
        if (picture == null) {
            throw new IOException("Not an image: " + imageFile);
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        byte[] y = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int rgb = picture.getRGB(col, row);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                y[row * width + col] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        byte[] u = new byte[chromaWidth * chromaHeight];
        byte[] v = new byte[chromaWidth * chromaHeight];
        // U and V are all 128, so every frame is grayscale, whereas a real camera frame carries
        // colour in these planes.
        Arrays.fill(u, (byte) 128);
        Arrays.fill(v, (byte) 128);
        return new Frame(width, height, timestamp, new FramePlane[]{
                new FramePlane(y, width), new FramePlane(u, chromaWidth), new FramePlane(v, chromaWidth)});
    }

    public static final class FramePlane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] bytes, int rowStride) {
            this.buffer = ByteBuffer.wrap(bytes);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    public static final class Frame implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final long timestamp;
        private final FramePlane[] planes;
        private final MediaImage image = new MediaImage();
        private Rect cropRect;
        private boolean closed;

        Frame(int width, int height, long timestamp, FramePlane[] planes) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.planes = planes;
            this.cropRect = new Rect(0, 0, width, height);
        }

        public boolean isClosed() {
            return closed;
        }

        @Override
        public void close() {
            // Closing only sets the flag: the planes and their buffers stay readable afterwards,
            // whereas a closed android.media.Image throws IllegalStateException when they are
            // accessed.
            closed = true;
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public TagBundle getTagBundle() {
            return TagBundle.emptyBundle();
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            // This is always 0 here; in CameraX it follows the sensor orientation and the target
            // rotation.
            return 0;
        }

        @Override
        public void populateExifData(ExifData.Builder exifBuilder) {
        }

        private final class MediaImage extends Image {
            @Override
            public int getFormat() {
                return ImageFormat.YUV_420_888;
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public int getTransform() {
                return 0;
            }

            @Override
            public int getScalingMode() {
                return 0;
            }

            @Override
            public Plane[] getPlanes() {
                return planes;
            }

            @Override
            public void close() {
                Frame.this.close();
            }
        }
    }
}
