package com.miralin.fileexplorer.utils;

/**
 * Total and free bytes of external storage.
 */
public final class StorageInfo {
    public long total;
    public long available;
}
