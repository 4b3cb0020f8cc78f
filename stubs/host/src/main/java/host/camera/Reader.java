package host.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.Image;
import android.view.Surface;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * The image reader ImageCapture gets from the stand-in: a capture aimed at its surface puts in a
 * placeholder JPEG of the reader's size, one solid colour with the word BACK or FRONT.
 */
final class Reader implements ImageReaderProxy {
    private static final Map<Surface, Reader> READERS = new WeakHashMap<>();

    private final int width;
    private final int height;
    private final int format;
    private final int maxImages;
    private final Surface surface = new Surface();
    private final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
    private OnImageAvailableListener listener;
    private Executor executor;

    Reader(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
        synchronized (READERS) {
            READERS.put(surface, this);
        }
    }

    static Reader of(Surface surface) {
        synchronized (READERS) {
            return READERS.get(surface);
        }
    }

    /** Puts in a placeholder picture taken at {@code time} by camera {@code id} ("1" is front). */
    void capture(String id, long time) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0x3A, 0x5F, 0x8F));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("1".equals(id) ? "FRONT" : "BACK", width / 2f, height / 2f, paint);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        OnImageAvailableListener listener;
        Executor executor;
        synchronized (this) {
            images.add(new Jpeg(ByteBuffer.wrap(jpeg.toByteArray()), time));
            listener = this.listener;
            executor = this.executor;
        }
        if (listener != null) {
            executor.execute(() -> listener.onImageAvailable(this));
        }
    }

    /**
     * Unlike Android's ImageReader, which throws once maxImages images are held unclosed, this
     * stub never limits held images, and closing one (see Jpeg.close) does nothing.
     */
    @Override
    public synchronized ImageProxy acquireLatestImage() {
        while (images.size() > 1) {
            images.poll().close();
        }
        return images.poll();
    }

    @Override
    public synchronized ImageProxy acquireNextImage() {
        return images.poll();
    }

    @Override
    public synchronized void close() {
        images.clear();
        synchronized (READERS) {
            READERS.remove(surface);
        }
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
    public int getImageFormat() {
        return format;
    }

    @Override
    public int getMaxImages() {
        return maxImages;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener,
            Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public synchronized void clearOnImageAvailableListener() {
        listener = null;
    }

    private final class Jpeg implements ImageProxy {
        private final ByteBuffer bytes;
        private final ImageInfo info;
        private Rect crop = new Rect(0, 0, width, height);

        Jpeg(ByteBuffer bytes, long time) {
            this.bytes = bytes;
            info = ImmutableImageInfo.create(TagBundle.emptyBundle(), time, 0, new Matrix(), 0);
        }

        /**
         * Empty here, where a CameraX image closed goes back to its reader and frees a slot.
         */
        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect != null ? rect : new Rect(0, 0, width, height);
        }

        /**
         * Always JPEG in this stub, whatever format the reader was made with, where a real reader
         * yields images in its own format.
         */
        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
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
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return bytes;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        /**
         * Always null here, where a CameraX ImageProxy over a real reader gives its underlying
         * Image.
         */
        @Override
        public Image getImage() {
            return null;
        }
    }
}
