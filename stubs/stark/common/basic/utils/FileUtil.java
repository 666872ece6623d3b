// Stand-in for the app framework's file helper (stark.common, not served).
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /** A new file path in folder dir of the app's files folder (the folder is created), named by the time. */
    public static String generateFilePath(String dir, String extension) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        return folder + "/" + System.currentTimeMillis() + extension;
    }
}
