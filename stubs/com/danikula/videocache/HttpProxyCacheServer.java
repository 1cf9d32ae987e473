// Stand-in for AndroidVideoCache (com.danikula.videocache): hands out the cached file of a url, else the url itself.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    /** The cached file's file:// uri when the cache folder holds the url's file, otherwise the url unchanged. */
    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, fileNameGenerator.generate(url));
        if (cached.isFile()) {
            return Uri.fromFile(cached).toString();
        }
        // Nothing is fetched or cached here; the library instead returns a local proxy url that
        // streams and stores the file.
        return url;
    }

    public static final class Builder {

        private final File cacheRoot;
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
