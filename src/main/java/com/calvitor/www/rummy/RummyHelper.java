/*
 * Deletes what an unfinished rummy asset download leaves behind: the extracted rummypartner folder
 * under the app's files directory and the assets.zip archive in its cache directory, each only if
 * it exists.
 */
package com.calvitor.www.rummy;

import android.content.Context;

import com.calvitor.www.calvitor.utils.FileUtils;
import com.calvitor.www.common.Common;

import java.io.File;

public class RummyHelper {
    private static final String rummyVersionSuffix ="_v"+ Common.get().getSharedPrefIntegerData("server_rummy_version_code");

    public static void cleanupDirForInCompleteDownloads(Context ctx) {
        File cacheZip = new File(ctx.getCacheDir().getAbsolutePath()+"/assets.zip");
        File extractedZip = new File(ctx.getFilesDir().getAbsolutePath()+"/rummypartner");
        if (extractedZip.exists()){
            FileUtils.deleteDirectory(extractedZip);
        }
        if (cacheZip.exists()){
            cacheZip.delete();
        }
    }

}
