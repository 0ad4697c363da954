// Stand-in for the maker's download failure (com.stark.downloader, not public): what failed and why.
package com.stark.downloader;

public class FailCause {
    private final String url;
    private final Throwable error;

    public FailCause(String url, Throwable error) {
        this.url = url;
        this.error = error;
    }

    @Override
    public String toString() {
        return "Download of " + url + " failed: " + error;
    }
}
