/*
 * Tests BodySegmentClient against a local AipServer listening on the port of
 * AccessTokenClient.host(). With the server running, segmenting a white picture that holds a dark
 * block finds one person and returns a label map that is white inside the block and black at two
 * points outside it. With nothing listening, both the access token and the segmentation come back
 * null.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.AipServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // sends a real JPEG and reads the PNG answer
class BodySegmentClientTest {

    /** A white picture with a dark block from (30, 20) to (70, 60). */
    private val picture = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        Canvas(this).drawRect(30f, 20f, 70f, 60f, Paint().apply { color = Color.DKGRAY })
    }

    @Test
    fun segmentsTheDarkBlockOfAWhitePicture() {
        // The server takes its port from the configured host, so the clients' requests reach it.
        val server = AipServer(URL(AccessTokenClient.host()).port).start()
        try {
            val answer = JSONObject(BodySegmentClient.segmentBody(picture)!!)
            assertEquals(1, answer.getInt("person_num"))
            val png = Base64.decode(answer.getString("labelmap"), Base64.DEFAULT)
            val labelmap = BitmapFactory.decodeByteArray(png, 0, png.size)
            assertEquals(listOf(Color.WHITE, Color.BLACK, Color.BLACK),
                listOf(labelmap.getPixel(50, 40), labelmap.getPixel(10, 10), labelmap.getPixel(90, 70)))
        } finally {
            // Stopped in finally, so a failed assertion still frees the port.
            server.stop()
        }
    }

    @Test
    fun givesNullWhenNothingListensAtTheSetting() {
        assertNull(AccessTokenClient.getAccessToken())
        assertNull(BodySegmentClient.segmentBody(picture))
    }
}
