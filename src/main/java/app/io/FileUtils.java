/*
 * Exposes isSymlink and canonicalPath from FilePathUtils under FileUtils, each passing its File
 * argument on unchanged.
 */
package app.io;

import java.io.File;

public abstract class FileUtils extends FilePathUtils {
    public static boolean isSymlink(File $this$isSymlink) {
        return FilePathUtils.isSymlink($this$isSymlink);
    }

    public static String canonicalPath(File $this$canonicalPath) {
        return FilePathUtils.canonicalPath($this$canonicalPath);
    }
}
