/*
 * Shows and saves the result of one of four image tools, picked by mViewModel.mode: 1 background
 * colour, 2 size, 3 format, 4 DPI. start opens the fragment with the result intent, a
 * cutting flag and a timestamp, and Koin passes the fragment arguments into ToolViewModel.
 * onActivityCreated binds the view, sets the title and calls loadData. For modes 2 to 4 it then
 * decodes the result intent into a preview bitmap and fills fileSize, mimeType or dpiText.
 * saveResult snapshots the settingBackgroundColor view into backgroundBitmap and writes files
 * named by the current millisecond. For gallery images it inserts a ToolRecord, and in mode 1 it
 * updates an existing record; the slow steps run through mViewModel.execute with onSuccess and
 * onError callbacks.
 */
package com.calsavex.mepai.ui.idphoto.tools

import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import androidx.exifinterface.media.ExifInterface
import app.constants.IntentExtraKeys
import com.ahzy.base.util.BitmapUtil
import com.ahzy.base.util.IntentStarter
import com.calsavex.mepai.base.MYBaseFragment
import com.calsavex.mepai.databinding.FragmentToolBinding
import db.ToolRecord
import image.ImageLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.PermissionUtil
import app.image2.FileStore
import toast.ToastUtil
import java.io.File
import java.util.Date
import kotlin.math.roundToInt

/**
 * Implements ResultListener so the view model can call back into the page; the listener is
 * registered in onActivityCreated before loadData runs.
 */
class ToolFragment : MYBaseFragment<FragmentToolBinding, ToolViewModel>(),
    ToolViewModel.ResultListener {

    /**
     * The arguments bundle is handed to the ToolViewModel factory as a Koin parameter, so the view
     * model reads its mode, source and record id from what the caller attached.
     */
    override val mViewModel: ToolViewModel by viewModel { parametersOf(arguments) }

    companion object {
        fun start(
            any: Any,
            imgData: Intent,
            cuttingStatus: Boolean,
            timestamp: Long
        ) {
            // Attaches the result intent, cutting status and timestamp under the string keys
            // img_data, cutting and timestamp, then starts this fragment; any reader of these
            // values must use the same keys.
            IntentStarter.create(any).withData(IntentExtraKeys.IMG_DATA, imgData)
                .withData(IntentExtraKeys.CUTTING, cuttingStatus)
                .withData(IntentExtraKeys.TIMESTAMP, timestamp).startFragment(ToolFragment::class.java)
        }
    }

    /**
     * Only mode 1 with a gallery source uses it: saveResult decodes the picked image into it and
     * writes it out as A<timestamp>.png.
     */
    var resultBitmap: Bitmap? = null
    /**
     * Replaced at the start of every saveResult call by a fresh snapshot of
     * settingBackgroundColor; every save path except mode 1's first file writes this bitmap.
     */
    var backgroundBitmap: Bitmap? = null

    override fun isSwipeBackEnabled() = false
    override fun isStatusBarLightMode(): Boolean = false

    /**
     * 设置加载等待框显示或不显示。
     *
     * @param progressVisible 加载等待框是否显示
     */
    fun setProgressVisible(progressVisible: Boolean) {
        // Uses setValue, so on a MutableLiveData this must run on the main thread.
        mViewModel.progressVisible.value = progressVisible
    }

    /**
     * 将View绘制到新的Bitmap中。
     */
    fun captureView(view: View): Bitmap {
        // The view must already be laid out, because Bitmap.createBitmap throws when width or
        // height is 0. At 4 bytes per ARGB_8888 pixel, a 300 by 400 view needs 480,000 bytes.
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 获取图片的MIME类型。
     *
     * @param imagePath 图片路径
     * @return 图片的MIME类型，无法解析时返回空字符串
     */
    fun getImageMimeType(imagePath: String?): String? {
        var mimeType = ""
        try {
            val options = BitmapFactory.Options()
            // Reads only the image header, so no pixel memory is allocated even for large files.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)
            mimeType = options.outMimeType
        } catch (e: Exception) {
            e.message!!
        }
        // Stays empty if decoding throws before the assignment.
        return mimeType
    }

    /**
     * 根据功能模式更新标题。
     */
    fun updateTitleByMode() {
        // Any mode outside 1 to 4 leaves the title unchanged.
        when (mViewModel.mode) {
            1 -> {
                mViewModel.title.value = "更换底色"
            }

            2 -> {
                mViewModel.title.value = "修改大小"
            }

            3 -> {
                mViewModel.title.value = "转换格式"
            }

            4 -> {
                mViewModel.title.value = "设置DPI"
            }
        }
    }

    fun onSaveClick() {
        saveResult()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.setResultListener(this)
        // The binding gets the view model, the page and a lifecycle owner before data loads;
        // without the lifecycle owner, bound LiveData values would not refresh the layout.
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mTopBar?.setTitle("")
        PermissionUtil.requestStoragePermission(activity)
        PermissionUtil.requestAlbumPermission(activity)
        // The title is set before loadData, so it depends only on the mode already read from the
        // arguments.
        updateTitleByMode()
        mViewModel.loadData()

        // Mode 1 has no preview step here, and nothing is decoded when no result intent was
        // passed.
        if (mViewModel.resultIntent != null) {
            when (mViewModel.mode) {
                //修改尺寸
                2 -> {
                    if (mViewModel.isFromGallery) {
                        // The block's last expression, the decoded bitmap, arrives as it in
                        // onSuccess. postValue is used because it is valid from any thread.
                        mViewModel.execute {
                            val uri = (mViewModel.resultIntent as Intent).data
                            // Turns the content URI into a file path through the MediaStore DATA
                            // column, reading only the first row.
                            val projection = arrayOf(MediaStore.Images.Media.DATA)
                            val resolver: ContentResolver = requireActivity().contentResolver
                            val cursor: Cursor? = resolver.query(uri!!, projection, null, null, null)
                            cursor?.moveToFirst()
                            val imagePath = cursor?.getString(cursor.getColumnIndex(projection[0]))
                            cursor?.close()
                            val file = File(imagePath)
                            // The size comes from the file on disk and is formatted into a short
                            // human-readable string.
                            mViewModel.fileSize.postValue(Formatter.formatFileSize(activity, file.length()))
                            mViewModel.decodeIntent(mViewModel.resultIntent as Intent)
                        }.onSuccess {
                            // A picture that cannot be decoded leaves the preview empty.
                            if (it != null) ImageLoader.load(mViewBinding.imgHead, it)
                        }
                    } else {
                        // For a saved record, the size comes from the database row rather than the
                        // file. Decoding and loading happen inline here, not through execute.
                        val record: ToolRecord? =
                            mViewModel.database?.toolDao()?.findById(mViewModel.recordId)
                        mViewModel.fileSize.postValue(Formatter.formatFileSize(activity, record!!.size))
                        val decodeIntent = mViewModel.decodeIntent(mViewModel.resultIntent as Intent)
                        ImageLoader.load(mViewBinding.imgHead, decodeIntent!!)
                    }
                }
                //转换格式
                3 -> {
                    if (mViewModel.isFromGallery) {
                        mViewModel.execute {
                            val uri = (mViewModel.resultIntent as Intent).data
                            val projection = arrayOf(MediaStore.Images.Media.DATA)
                            val resolver: ContentResolver = requireActivity().contentResolver
                            val cursor: Cursor? = resolver.query(uri!!, projection, null, null, null)
                            cursor?.moveToFirst()
                            val imagePath = cursor?.getString(cursor.getColumnIndex(projection[0]))
                            cursor?.close()
                            // The MIME type comes from the image header at the resolved path, not
                            // from the content resolver.
                            mViewModel.mimeType.postValue(getImageMimeType(imagePath))
                            mViewModel.decodeIntent(mViewModel.resultIntent as Intent)
                        }.onSuccess {
                            if (it != null) ImageLoader.load(mViewBinding.imgHead, it)
                        }
                    } else {
                        val record: ToolRecord? =
                            mViewModel.database?.toolDao()?.findById(mViewModel.recordId)
                        // Reads the type from the stored path of the record, then reuses that same
                        // record for the size.
                        mViewModel.mimeType.postValue(getImageMimeType(record!!.path))
                        mViewModel.fileSize.postValue(Formatter.formatFileSize(activity, record.size))
                        val decodeIntent = mViewModel.decodeIntent(mViewModel.resultIntent as Intent)
                        ImageLoader.load(mViewBinding.imgHead, decodeIntent!!)
                    }
                }
                //设置DPI
                4 -> {
                    // Both gallery and record sources take the same path in this mode.
                    mViewModel.execute {
                        // The label is the picture's horizontal resolution from its EXIF data, or
                        // EXIF's default of 72 when the picture names none.
                        val exif = requireContext().contentResolver
                            .openInputStream((mViewModel.resultIntent as Intent).data!!)!!.use { ExifInterface(it) }
                        mViewModel.dpiText.postValue("${exif.getAttributeDouble(ExifInterface.TAG_X_RESOLUTION, 72.0).roundToInt()}DPI")
                        mViewModel.decodeIntent(mViewModel.resultIntent as Intent)
                    }.onSuccess {
                        if (it != null) ImageLoader.load(mViewBinding.imgHead, it)
                    }
                }
            }
        }
    }

    fun saveResult() {
        // The snapshot is taken once, before the branch on mode, so every branch saves the same
        // captured pixels.
        backgroundBitmap = captureView(mViewBinding.settingBackgroundColor)
        //时间戳作为保存的文件名
        val timestamp = Date().time
        val timestampStr = timestamp.toString()
        when (mViewModel.mode) {
            //更换底色
            1 -> {
                if (mViewModel.isFromGallery) {
                    // The two writes are chained, so the second starts only after the first
                    // succeeds; each step has its own failure toast.
                    mViewModel.execute {
                        resultBitmap = mViewModel.decodeIntent(mViewModel.resultIntent as Intent)
                        FileStore.saveBitmapPng(
                            requireContext(),
                            resultBitmap,
                            "A$timestampStr.png"
                        )
                    }.onSuccess {
                        mViewModel.execute {
                            FileStore.saveBitmap(
                                requireContext(),
                                backgroundBitmap,
                                timestampStr
                            )
                        }.onSuccess {
                            // The record's path and size are rebuilt as
                            // filesDir/Pictures/A<timestamp>.png. File.length returns 0 when no
                            // file exists there, so a different save location would record size 0.
                            val currentSize =
                                File(context?.filesDir.toString() + "/Pictures/A$timestampStr.png").length()
                            mViewModel.database?.toolDao()?.insert(
                                ToolRecord(
                                    timestamp,
                                    mViewModel.mode,
                                    currentSize,
                                    context?.filesDir.toString() + "/Pictures/A$timestampStr.png",
                                    mViewModel.backgroundColor.value!!
                                )
                            )
                            ToastUtil.show(this@ToolFragment, "已保存至相册！请前往相册查看")
                        }.onError {
                            ToastUtil.show(this@ToolFragment, "保存至相册失败！")
                        }
                    }.onError {
                        ToastUtil.show(this@ToolFragment, "抠图保存失败！")
                    }
                } else {
                    // An existing record gets a new album image, but its path and size stay as
                    // they were; only its backgroundColor changes.
                    mViewModel.execute {
                        FileStore.saveBitmap(
                            requireContext(),
                            backgroundBitmap,
                            timestampStr
                        )
                    }.onSuccess {
                        val record: ToolRecord? =
                            mViewModel.database?.toolDao()?.findById(mViewModel.recordId)
                        if (record != null) {
                            record.backgroundColor = mViewModel.backgroundColor.value!!
                        }
                        mViewModel.database?.toolDao()?.update(record)
                        ToastUtil.show(this@ToolFragment, "已保存至相册！请前往相册查看")
                    }
                }
            }

            //修改大小
            2 -> {
                if (mViewModel.isFromGallery) {
                    mViewModel.execute {
                        // The prefix A is absent here, so the recorded path is
                        // filesDir/Pictures/<timestamp>.png.
                        FileStore.saveBitmapPng(
                            requireContext(),
                            backgroundBitmap,
                            "$timestampStr.png"
                        )
                    }.onSuccess {
                        mViewModel.execute {
                            FileStore.saveBitmap(
                                requireContext(),
                                backgroundBitmap,
                                timestampStr
                            )
                        }.onSuccess {
                            val currentSize =
                                File(context?.filesDir.toString() + "/Pictures/$timestampStr.png").length()
                            // A background colour is stored even in this mode, so backgroundColor
                            // must hold a value here as well.
                            mViewModel.database?.toolDao()?.insert(
                                ToolRecord(
                                    timestamp,
                                    mViewModel.mode,
                                    currentSize,
                                    context?.filesDir.toString() + "/Pictures/$timestampStr.png",
                                    mViewModel.backgroundColor.value!!
                                )
                            )
                            ToastUtil.show(this@ToolFragment, "已保存至相册！请前往相册查看")
                        }
                    }
                } else {
                    // A record source only writes to the album here; the database row is left
                    // untouched.
                    mViewModel.execute {
                        FileStore.saveBitmap(
                            requireContext(),
                            backgroundBitmap,
                            timestampStr
                        )
                    }.onSuccess {
                        ToastUtil.show(this@ToolFragment, "已保存至相册！请前往相册查看")
                    }
                }
            }

            //修改格式
            3 -> {
                if (mViewModel.isFromGallery) {
                    mViewModel.execute {
                        FileStore.saveBitmapPng(
                            requireContext(),
                            backgroundBitmap,
                            "$timestampStr.png"
                        )
                    }.onSuccess {
                        mViewModel.execute {
                            // The second write goes through BitmapUtil with the /Pictures/ folder
                            // instead of FileStore.saveBitmap; backgroundBitmap is asserted
                            // non-null.
                            BitmapUtil.saveBitmap(
                                backgroundBitmap!!,
                                requireContext(),
                                "/Pictures/",
                                timestampStr
                            )
                        }.onSuccess {
                            val currentSize =
                                File(context?.filesDir.toString() + "/Pictures/$timestampStr.png").length()
                            mViewModel.database?.toolDao()?.insert(
                                ToolRecord(
                                    timestamp,
                                    mViewModel.mode,
                                    currentSize,
                                    context?.filesDir.toString() + "/Pictures/$timestampStr.png",
                                    mViewModel.backgroundColor.value!!
                                )
                            )
                            ToastUtil.show(this@ToolFragment, "已保存至相册！请前往相册查看")
                        }
                    }
                } else {
                    // Mode 3 records are saved through BitmapUtil as well, and no database change
                    // is made.
                    mViewModel.execute {
                        BitmapUtil.saveBitmap(
                            backgroundBitmap!!,
                            requireContext(),
                            "/Pictures/",
                            timestampStr
                        )
                    }.onSuccess {
                        ToastUtil.show(this@ToolFragment, "已保存至相册！请前往相册查看")
                    }
                }
            }

            //设置DPI
            4 -> {
                // Follows the same steps as mode 2: a PNG copy, an album copy, then a record that
                // points at <timestamp>.png.
                if (mViewModel.isFromGallery) {
                    mViewModel.execute {
                        FileStore.saveBitmapPng(
                            requireContext(),
                            backgroundBitmap,
                            "$timestampStr.png"
                        )
                    }.onSuccess {
                        mViewModel.execute {
                            FileStore.saveBitmap(
                                requireContext(),
                                backgroundBitmap,
                                timestampStr
                            )
                        }.onSuccess {
                            val currentSize =
                                File(context?.filesDir.toString() + "/Pictures/$timestampStr.png").length()
                            mViewModel.database?.toolDao()?.insert(
                                ToolRecord(
                                    timestamp,
                                    mViewModel.mode,
                                    currentSize,
                                    context?.filesDir.toString() + "/Pictures/$timestampStr.png",
                                    mViewModel.backgroundColor.value!!
                                )
                            )
                            ToastUtil.show(this@ToolFragment, "已保存至相册！请前往相册查看")
                        }
                    }
                } else {
                    // As in modes 2 and 3, a record source writes only the album image.
                    mViewModel.execute {
                        FileStore.saveBitmap(
                            requireContext(),
                            backgroundBitmap,
                            timestampStr
                        )
                    }.onSuccess {
                        ToastUtil.show(this@ToolFragment, "已保存至相册！请前往相册查看")
                    }
                }
            }
        }
    }

}
