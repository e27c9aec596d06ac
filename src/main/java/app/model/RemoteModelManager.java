/*
 * Generic contract for managing downloadable remote models of a type extending d. It lists the
 * downloaded models, downloads one under b_2 conditions, deletes one, and checks whether one is
 * present. Every call returns its outcome wrapped in k_2 rather than directly.
 */
package app.model;

import androidx.annotation.NonNull;

import b8.a_2;

import c9.k_2;

import java.util.Set;

import ma.b_2;
import ma.d;

@a_2
public interface RemoteModelManager<RemoteT extends d> {

    /**
     * 获取所有已下载的模型列表
     */
    @NonNull
    @a_2
    k_2<Set<RemoteT>> getDownloadedModels();

    /**
     * 下载模型
     */
    @NonNull
    @a_2
    k_2<Void> download(@NonNull RemoteT remoteModel, @NonNull b_2 downloadConditions);

    /**
     * 删除已下载的模型
     */
    @NonNull
    @a_2
    k_2<Void> deleteDownloadedModel(@NonNull RemoteT remoteModel);

    /**
     * 判断模型是否已下载
     */
    @NonNull
    @a_2
    k_2<Boolean> isModelDownloaded(@NonNull RemoteT remoteModel);

}
