// Stand-in for the maker's downloader (com.stark.downloader, not public): only what this app calls.
package com.stark.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final AtomicInteger IDS = new AtomicInteger();

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long curLen, long totalLen, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private final Context context;
        private String url;
        private String fileName;
        private boolean toPublic;

        Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        /** true: into the phone's public Pictures (MediaStore); false (default): into the app's cache dir. */
        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /** Downloads on an io thread; every callback runs on the main thread. */
        public void start(ICallback cb) {
            int id = IDS.incrementAndGet();
            Scheduler main = AndroidSchedulers.mainThread();
            main.scheduleDirect(() -> cb.onStart(id));
            Schedulers.io().scheduleDirect(() -> {
                try {
                    Uri uri = download(cb, main);
                    main.scheduleDirect(() -> cb.onComplete(uri));
                } catch (Exception e) {
                    FailCause cause = new FailCause(url, e);
                    main.scheduleDirect(() -> cb.onFail(cause));
                }
            });
        }

        private Uri download(ICallback cb, Scheduler main) throws IOException {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            try {
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
                }
                String name = fileName != null ? fileName : Uri.parse(url).getLastPathSegment();
                if (TextUtils.isEmpty(name)) name = "download_" + System.currentTimeMillis();
                ContentResolver cr = context.getContentResolver();
                Uri uri;
                OutputStream out;
                if (toPublic) {
                    uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictureValues(name));
                    if (uri == null) throw new IOException("MediaStore refused " + name);
                    out = cr.openOutputStream(uri);
                } else {
                    File file = new File(context.getCacheDir(), name);
                    uri = Uri.fromFile(file);
                    out = new FileOutputStream(file);
                }
                long total = conn.getContentLengthLong();
                try (InputStream in = conn.getInputStream(); OutputStream o = out) {
                    byte[] buf = new byte[8192];
                    long cur = 0;
                    int last = -1;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        o.write(buf, 0, n);
                        cur += n;
                        int progress = total > 0 ? (int) (cur * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            long len = cur;
                            main.scheduleDirect(() -> cb.onProgress(len, total, progress));
                        }
                    }
                } catch (IOException e) {
                    if (toPublic) cr.delete(uri, null, null);
                    else new File(uri.getPath()).delete();
                    throw e;
                }
                return uri;
            } finally {
                conn.disconnect();
            }
        }

        private static ContentValues pictureValues(String name) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            v.put(MediaStore.MediaColumns.MIME_TYPE, mime != null && mime.startsWith("image/") ? mime : "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                v.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                v.put(MediaStore.MediaColumns.DATA, new File(dir, name).getPath());
            }
            return v;
        }
    }
}
