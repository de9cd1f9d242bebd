/*
 * Process-wide registry mapping video addresses to list positions, shared through getInstance; the
 * add and remove calls synchronize on the single instance.
 */
package com.example.a13001.jiujiucomment.render;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 视频预加载管理：列表绑定某一项时登记它的视频地址，移出屏幕时取消登记。
 * 没有本地缓存代理，getPlayUrl 返回原地址，直接从源地址播放。
 */
public class PreloadManager {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static PreloadManager sPreloadManager;

    /**
     * 已登记的预加载任务：视频地址 -> 列表位置
     */
    private final Map<String, Integer> mPreloadTasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager(context.getApplicationContext());
        }
        return sPreloadManager;
    }

    /**
     * 登记预加载
     *
     * @param rawUrl   原始视频地址
     * @param position 在列表中的位置
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        // A null address is ignored and a repeat keeps the first position: adding an address at 3
        // and then at 5 leaves 3 until it is removed.
        if (rawUrl == null || mPreloadTasks.containsKey(rawUrl)) {
            return;
        }
        mPreloadTasks.put(rawUrl, position);
    }

    /**
     * 取消登记
     */
    public synchronized void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    /**
     * 取得播放地址（没有缓存时即原地址）
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
