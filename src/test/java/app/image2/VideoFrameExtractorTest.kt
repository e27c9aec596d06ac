package app.image2

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
class VideoFrameExtractorTest {

    @Test
    fun takesAScaledFrameEveryStepFromBeginToBeforeEnd() {
        val path = "/sdcard/clip.mp4"
        // The clip has a 64 x 36 frame every 0.2 s over its first four seconds.
        (0..20).forEach { ShadowMediaMetadataRetriever.addFrame(path, it * 200_000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888)) }
        val extractor = VideoFrameExtractor().apply {
            setRange(1, 3)
            setFps(5)
            setSize(32, 18)
        }
        val frames = extractor.extractFrames(path)
        assertEquals(List(10) { 32 to 18 }, frames.map { it.width to it.height })

        // Past 2147 s the bounds in microseconds no longer fit an int.
        (0..4).forEach { ShadowMediaMetadataRetriever.addFrame(path, 2_147_000_000L + it * 200_000L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) }
        assertEquals(5, VideoFrameExtractor().apply { setRange(2147, 2148) }.extractFrames(path).size)
    }
}
