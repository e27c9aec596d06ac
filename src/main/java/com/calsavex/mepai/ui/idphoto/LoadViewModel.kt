/*
 * Prepares photos for a filter request. It reads image data, a timestamp and a specification name
 * from the launch bundle. It turns an Intent's bitmap extra or content URI into a downsampled,
 * EXIF-upright Bitmap, and it can mirror, decode Base64 and capture views. fetchFilterResult
 * re-encodes a file as JPEG under a byte limit, Base64-encodes it and sends it through
 * ImageApi.filter.
 */
package com.calsavex.mepai.ui.idphoto

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.exifinterface.media.ExifInterface
import app.constants.IntentExtraKeys
import app.image2.Base64Utils
import com.calsavex.mepai.base.MYBaseViewModel
import com.calsavex.mepai.entity.ResultFilterBean
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import api.ImageApi

class LoadViewModel(app: Application, val myApi: ImageApi, bundle: Bundle) : MYBaseViewModel(app) {

    interface ViewModelAction


    /**
     * Threshold for loadBitmapFromUri's halving loop. For example, a 3000 px shorter side halves
     * to 1500 and then 750, but not to 375, which gives inSampleSize 4.
     */
    val maxDecodeSize = 512


    var viewModelAction: ViewModelAction? = null

    var imgData: Any? = bundle.get(IntentExtraKeys.IMG_DATA)
    var timestamp: Long = bundle.getLong(IntentExtraKeys.TIMESTAMP)
    var specificationName: String? = bundle.getString(IntentExtraKeys.SPECIFICATION_NAME)

    /**
     * A "bitmap" extra wins over the data URI. The result is null when neither is present or the
     * URI's file is not found or holds no picture that can be decoded.
     */
    fun loadBitmapFromIntent(intent: Intent): Bitmap? {
        var photoBitmap: Bitmap? = null
        if (intent.hasExtra("bitmap")) {
            photoBitmap = intent.getParcelableExtra<Bitmap>("bitmap")
        } else if (intent.data != null) {
            try {
                photoBitmap = loadBitmapFromUri(intent.data!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

        }
        return photoBitmap
    }

    suspend fun fetchFilterResult(imagePath: String?): ResultFilterBean = myApi.filter(
        "YOUR_API_KEY",
        "YOUR_API_SECRET",
        compressFileToBase64(imagePath!!, 2 * 1024 * 1024),
        classificationNumber = 0
    )

    fun mirrorBitmap(bmp: Bitmap): Bitmap {
        val w: Int = bmp.width
        val h: Int = bmp.height
        val matrix = Matrix()
        // Negating x flips the image horizontally. createBitmap shifts the result back into
        // bounds, so the output keeps w by h.
        matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true)
    }

    fun decodeBase64Bitmap(base64Data: String): Bitmap {
        val decodedByteArray = Base64Utils.decode(base64Data)
        return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.size)
    }


    /**
     * Quality starts at 100 and drops by 5 after each pass, so the lowest quality tried is 5, and
     * that output is returned even if it is still over the limit. If decoding fails, nothing is
     * written and the loop ends after one pass.
     */
    fun compressFileToBase64(filePath: String, maxSizeInBytes: Int = 2 * 1024 * 1024): String {
        // 读取文件并解压为Bitmap
        val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options())

        // 初始化变量用于压缩质量
        var quality = 100
        val stream = ByteArrayOutputStream()

        // 循环压缩直到符合大小要求
        do {
            stream.reset()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            quality -= 5  // 每次循环减少压缩质量
        } while (stream.toByteArray().size > maxSizeInBytes && quality > 0)
        // 如果质量降到0仍然太大，则需要考虑其他方法，如降低图片尺寸

        // 用完释放Bitmap资源
        bitmap?.recycle()

        // 将压缩后的字节数组转换为Base64
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Opens the URI three times, once each for bounds, the sampled decode and EXIF, because each
     * decode consumes its stream, and closes each stream after use.
     */
    @Throws(FileNotFoundException::class)
    private fun loadBitmapFromUri(selectedImage: Uri): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        getApp().contentResolver.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it, null, options) }
        val minSize = options.outWidth.coerceAtMost(options.outHeight)
        var size = minSize
        var sampleSize = 1
        while (size / 2 >= maxDecodeSize) {
            size /= 2
            sampleSize *= 2
        }
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = sampleSize
        val bitmap = getApp().contentResolver.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
            ?: return null
        var orientation = 0
        try {
            val exif = getApp().contentResolver.openInputStream(selectedImage)!!.use { ExifInterface(it) }
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            // Only the three pure rotations map to degrees; flipped, transposed or missing
            // orientations give 0.
            orientation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val matrix = Matrix()
        matrix.postRotate(orientation.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    /**
     * The view must already be laid out, because createBitmap rejects a zero width or height.
     */
    fun captureView(view: View):Bitmap {
        // 创建一个与视图同样大小的Bitmap
        val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // 绑定Bitmap到Canvas
        val canvas = Canvas(screenshot)
        // 将视图内容绘制到Canvas，即Bitmap上
        view.draw(canvas)
        // 返回截屏的Bitmap
        return screenshot
    }


}
