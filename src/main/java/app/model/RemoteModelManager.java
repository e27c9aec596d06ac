/*
 * Generic contract for managing downloadable remote models of a type extending RemoteModel. It
 * lists the downloaded models, downloads one under DownloadConditions, deletes one, and checks
 * whether one is present. Every call returns its outcome wrapped in a Task rather than directly.
 */
package app.model;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;

import java.util.Set;

@KeepForSdk
public interface RemoteModelManager<RemoteT extends RemoteModel> {

    /**
     * 获取所有已下载的模型列表
     */
    @NonNull
    @KeepForSdk
    Task<Set<RemoteT>> getDownloadedModels();

    /**
     * 下载模型
     */
    @NonNull
    @KeepForSdk
    Task<Void> download(@NonNull RemoteT remoteModel, @NonNull DownloadConditions downloadConditions);

    /**
     * 删除已下载的模型
     */
    @NonNull
    @KeepForSdk
    Task<Void> deleteDownloadedModel(@NonNull RemoteT remoteModel);

    /**
     * 判断模型是否已下载
     */
    @NonNull
    @KeepForSdk
    Task<Boolean> isModelDownloaded(@NonNull RemoteT remoteModel);

}
