// Stand-in for the maker's file helper (stark.common.basic.utils, not public): only what this app calls.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    private static long last;

    /** A new unique path PathUtils.getInternalAppFilesPath() + dir + "/" + name + ext; the folder is created. */
    public static synchronized String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        long name = Math.max(System.currentTimeMillis(), last + 1);
        while (new File(folder, name + ext).exists()) name++;
        last = name;
        return folder + "/" + name + ext;
    }

    public static boolean deleteFile(File file) {
        return FileUtils.delete(file);
    }
}
