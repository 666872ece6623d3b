// Stand-in for the app framework's MD5 helper (stark.common, not served).
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public class MD5Utils {

    /** The middle 16 hex digits of the string's MD5. */
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str).substring(8, 24).toLowerCase(Locale.ROOT);
    }
}
