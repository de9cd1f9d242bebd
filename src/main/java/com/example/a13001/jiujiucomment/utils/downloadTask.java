/*
 * Downloads one URL to filePath on its own thread. run first asks for the length with a HEAD
 * request. If the length is known and there is more than one thread, the file is split into byte
 * ranges. Worker threads fetch each range into the same pre-sized file. If any range fails, the
 * whole file is downloaded again in one request. A failed download deletes the file, and the
 * outcome is posted to the handler.
 */
package com.example.a13001.jiujiucomment.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台线程下载文件：知道文件长度且 threadNum > 1 时分段多线程下载，否则单线程。
 * 结束后（handler 不为空时）发送消息：what = MSG_SUCCESS 或 MSG_FAILED，obj = tag。
 */
public class downloadTask extends Thread {

    private static final String TAG = "downloadTask";
    public static final int MSG_SUCCESS = 1;
    public static final int MSG_FAILED = 2;
    private static final int TIMEOUT = 15000;

    private final String downloadUrl;
    private final int threadNum;
    private final String filePath;
    private final Handler handler;
    private final Object tag;

    public downloadTask(String downloadUrl, int threadNum, String filePath, Handler handler, Object tag) {
        this.downloadUrl = downloadUrl;
        // A threadNum of 0 or less becomes 1, which means a single-request download.
        this.threadNum = Math.max(threadNum, 1);
        this.filePath = filePath;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public void run() {
        boolean ok;
        try {
            long length = contentLength();
            // A length of -1 (unknown, or a non-2xx HEAD response) or 0 takes the single-request
            // path.
            if (length > 0 && threadNum > 1) {
                // 服务器不支持分段时整个重新下载
                ok = downloadParts(length) || downloadRange(-1, -1);
            } else {
                ok = downloadRange(-1, -1);
            }
        } catch (IOException | InterruptedException e) {
            Log.e(TAG, "download failed: " + downloadUrl, e);
            ok = false;
        }
        if (!ok) {
            // Deleting on failure keeps a partly written file from being left at filePath.
            new File(filePath).delete();
        }
        if (handler != null) {
            // obtainMessage puts the result code in what and tag in obj. The handler's thread
            // receives the message after run finishes.
            Message msg = handler.obtainMessage(ok ? MSG_SUCCESS : MSG_FAILED, tag);
            handler.sendMessage(msg);
        }
    }

    private HttpURLConnection open() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        return conn;
    }

    private long contentLength() throws IOException {
        HttpURLConnection conn = open();
        try {
            conn.setRequestMethod("HEAD");
            // Any status outside 200 to 299 is reported as an unknown length.
            if (conn.getResponseCode() / 100 != 2) {
                return -1;
            }
            // getContentLength gives -1 when the server sends no length or the length does not fit
            // in an int.
            return conn.getContentLength();
        } finally {
            conn.disconnect();
        }
    }

    private boolean downloadParts(long length) throws IOException, InterruptedException {
        RandomAccessFile raf = new RandomAccessFile(filePath, "rw");
        // Pre-sizing the file lets each worker seek to its own offset and write at the same time
        // as the others.
        raf.setLength(length);
        raf.close();
        // block is length divided by threadNum, rounded up. Length 10 with 3 threads gives block 4
        // and the ranges 0-3, 4-7 and 8-9.
        long block = (length + threadNum - 1) / threadNum;
        final boolean[] results = new boolean[threadNum];
        Thread[] threads = new Thread[threadNum];
        for (int i = 0; i < threadNum; i++) {
            final int index = i;
            final long start = i * block;
            // The last range is cut at the file length. With length 2 and 3 threads, the third
            // range has start 2 and end 1, so start > end and that part succeeds without a
            // request.
            final long end = Math.min(length, start + block) - 1;
            threads[i] = new Thread() {
                @Override
                public void run() {
                    try {
                        results[index] = start > end || downloadRange(start, end);
                    } catch (IOException e) {
                        Log.e(TAG, "part " + index + " failed", e);
                        // Only IOException is caught here. Any other exception ends the worker
                        // with its entry left at the default false.
                        results[index] = false;
                    }
                }
            };
            threads[i].start();
        }
        boolean ok = true;
        for (int i = 0; i < threadNum; i++) {
            // join waits for each worker and also makes that worker's results entry visible to
            // this thread before it is read. An interrupt here propagates to run, which treats it
            // as a failure.
            threads[i].join();
            ok &= results[i];
        }
        return ok;
    }

    /**
     * 下载 [start, end] 这一段写到文件同样的位置；start < 0 时下载整个文件
     */
    private boolean downloadRange(long start, long end) throws IOException {
        HttpURLConnection conn = open();
        RandomAccessFile raf = null;
        InputStream is = null;
        try {
            if (start >= 0) {
                // The range end is inclusive, matching the HTTP bytes= syntax.
                conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
            }
            int code = conn.getResponseCode();
            // A ranged request must get 206. A 200 means the server ignored Range and is sending
            // the whole body, so this part fails and run falls back to a full download.
            if (start >= 0 && code != HttpURLConnection.HTTP_PARTIAL) {
                return false;
            }
            if (code / 100 != 2) {
                return false;
            }
            raf = new RandomAccessFile(filePath, "rw");
            if (start >= 0) {
                raf.seek(start);
            } else {
                // A full download truncates the file first, dropping any bytes left by the earlier
                // ranged attempt.
                raf.setLength(0);
            }
            is = conn.getInputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                raf.write(buffer, 0, len);
            }
            return true;
        } finally {
            if (is != null) {
                is.close();
            }
            if (raf != null) {
                raf.close();
            }
            conn.disconnect();
        }
    }
}
