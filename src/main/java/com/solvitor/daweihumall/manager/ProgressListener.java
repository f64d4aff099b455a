package com.solvitor.daweihumall.manager;

/**
 * Receives progress as a transfer goes on.
 */
public interface ProgressListener {
    /**
     * @param read  当前读到的进度值
     * @param total 文件总大小
     * @param done  是否结束
     */
    void onProgress(long read, long total, boolean done);
}
