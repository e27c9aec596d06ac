/*
 * Holds observable image-editing state (loading flag, position, count, brightness, contrast,
 * saturation, sharpness, exposure, flip, lock, image path) and decodes images for display.
 * decodeBitmapFromUri reads the same content URI three times: once for the image bounds, once for
 * the downsampled decode, and once for the EXIF orientation. It then returns a rotated copy of the
 * image. loadBitmap instead decodes a file path at full size.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import com.calsavex.mepai.base.MYBaseViewModel
import java.io.FileNotFoundException
import java.io.IOException

class ResultViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    var loading = MutableLiveData(false)
    var position = MutableLiveData(0)
    var count = MutableLiveData(0)
    var brightness = MutableLiveData(0f)
    var contrast = MutableLiveData(0f)
    var saturation = MutableLiveData(0f)
    var sharpness = MutableLiveData(0f)
    var exposure = MutableLiveData(0f)
    var flipped = MutableLiveData(false)
    var locked = MutableLiveData(false)
    var imagePath = MutableLiveData<String>()
    /**
     * The shortest side is halved only while it stays at or above this value, so it never drops
     * below 512 unless the source was already smaller.
     */
    private val maxDimension = 512

    @Throws(FileNotFoundException::class)
    fun loadBitmap(path: String): Bitmap? {
        // decodeFile returns null when decoding fails, and the catch also maps
        // FileNotFoundException to null.
        return try {
            BitmapFactory.decodeFile(path)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    @Throws(FileNotFoundException::class)
    fun decodeBitmapFromUri(selectedImage: Uri): Bitmap? {
        val options = BitmapFactory.Options()
        // This bounds-only pass allocates no pixels and fills only outWidth and outHeight, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true
        getApp().contentResolver.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it, null, options) }

        var inSampleSize = 1
        var originalWidth = options.outWidth
        var originalHeight = options.outHeight

        // Example: a 3000x4000 image halves to 1500x2000 (size 2), then to 750x1000 (size 4), and
        // stops because 750/2 is below 512. The result is inSampleSize 4.
        while (minOf(originalWidth, originalHeight) / 2 >= maxDimension) {
            originalWidth /= 2
            originalHeight /= 2
            inSampleSize *= 2
        }

        val sampledOptions = BitmapFactory.Options()
        sampledOptions.inSampleSize = inSampleSize
        // A fresh stream is opened because the bounds pass already consumed the first one.
        val bitmap = getApp().contentResolver.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it, null, sampledOptions) }

        var rotation = 0
        try {
            val exif = getApp().contentResolver.openInputStream(selectedImage)!!.use { ExifInterface(it) }
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            // Mirrored and transposed orientations match no branch, so rotation stays 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // createBitmap sizes the output to the rotated bounds, so 90 or 270 swaps width and
        // height, and filter=true smooths the resampling. A null decode makes bitmap!! throw.
        return Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
