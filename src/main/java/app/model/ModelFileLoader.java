/*
 * Declares a single contract: map the model file at a local disk path into memory, or fail with
 * MlKitException.
 */
package app.model;

import androidx.annotation.NonNull;

import b8.a_2;

import com.google.mlkit.common.MlKitException;

import java.nio.MappedByteBuffer;

@a_2
public interface ModelFileLoader {
    /**
     * 从本地磁盘获取文件
     */
    @NonNull
    @a_2
    MappedByteBuffer loadModelFile(@NonNull String path) throws MlKitException;
}
