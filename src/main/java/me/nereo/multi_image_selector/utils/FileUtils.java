/*
 * Classifies a path or url as video or audio by its lowercased extension; isVideo also accepts
 * rtmp stream urls.
 */
package me.nereo.multi_image_selector.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Tells media kinds apart by a path's extension (rtmp streams count as video). */
public class FileUtils {
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "ts", "webm", "m4v");
    private static final List<String> AUDIO = Arrays.asList("mp3", "amr", "aac", "wav", "m4a", "ogg", "flac", "wma");

    public static boolean isVideo(String path) {
        return path.startsWith("rtmp://") || VIDEO.contains(extension(path));
    }

    public static boolean isAudio(String path) {
        return AUDIO.contains(extension(path));
    }

    private static String extension(String path) {
        int query = path.indexOf('?');
        String p = query < 0 ? path : path.substring(0, query);
        // A query string is dropped first, so "a.MP4?t=1" gives "mp4". A path with no dot yields
        // the whole lowercased path, which matches neither list.
        return p.substring(p.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }
}
