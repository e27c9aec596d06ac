/*
 * Samples still frames from a video at a fixed rate over a whole-second window, optionally resizes
 * each one, and collects them in a list kept on the instance. Set the range, rate and size with
 * the setters before calling extractFrames.
 */
package app.image2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoFrameExtractor {

    public static final int MICROS_PER_SECOND = 1000000;

    public int begin = 0; // 起始时间（秒）
    public int end = 0; // 结束时间（秒）
    public int fps = 5; // 截取帧率（每秒）
    public int width = 0; // 输出宽度
    public int height = 0; // 输出高度

    /**
     * Never cleared, so repeated extractFrames calls append to this same list, which each call
     * returns.
     */
    public List<Bitmap> frames = new ArrayList<>(); // 保存截取的帧

    public void setRange(int begin, int end) {
        this.begin = begin;
        this.end = end;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<Bitmap> extractFrames(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        // Integer division happens before widening to double: fps 5 gives 200000 µs and fps 3
        // gives 333333, while fps 0 throws ArithmeticException.
        double step = MICROS_PER_SECOND / fps; // 每一帧的时间（微妙）
        // 逐帧截取
        try {
            for (double time = (double) begin * MICROS_PER_SECOND;
                 time < (double) end * MICROS_PER_SECOND; time += step) {
                // Example: begin 1, end 3, fps 5 requests 1.0 s, 1.2 s … 2.8 s, which is ten frames.
                // end itself is excluded, and equal begin and end yield no frames.
                Bitmap frame = retriever.getFrameAtTime((long) time,
                        MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame != null) {
                    // 如果设置输出尺寸，则进行缩放
                    frame = scaleFrame(frame);
                    // 保存截取的帧
                    frames.add(frame);
                }
            }
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // The frames are taken; a retriever that fails to release holds nothing more here.
            }
        }
        return frames;
    }

    public final Bitmap scaleFrame(Bitmap frame) {
        int scaledWidth = width <= 0 ? frame.getWidth() : width;
        int scaledHeight = height <= 0 ? frame.getHeight() : height;
        return Bitmap.createScaledBitmap(frame, scaledWidth, scaledHeight, true);
    }
}
