/* Stand-in for AndroidVideoCache's FileNameGenerator (com.danikula.videocache.file): the cache file name for a URL. */
package com.danikula.videocache.file;

public interface FileNameGenerator {

    String generate(String url);
}
