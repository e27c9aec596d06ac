/*
 * Declares a single contract: map the model file at a local disk path into memory, or fail with
 * MlKitException.
 */
package app.model;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.mlkit.common.MlKitException;

import java.nio.MappedByteBuffer;

@KeepForSdk
public interface ModelFileLoader {
    /**
     * 从本地磁盘获取文件
     */
    @NonNull
    @KeepForSdk
    MappedByteBuffer loadModelFile(@NonNull String path) throws MlKitException;
}
