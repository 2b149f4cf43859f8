/*
 * Stores, looks up and deletes background images in a fixed folder on external storage, keyed by
 * file name. The names are expected to start with a pot id and an underscore, which
 * hasImageForSamePotThenDelete relies on to find all images of one pot.
 */
package com.calvitor.www.common;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveBgImageToDevice {

    /**
     * All images live under external storage in /calvitor/bgImages.
     */
    File rootDir = Environment.getExternalStorageDirectory();
    String ROOT_FOLDER_NAME = "/calvitor";
    String CHILD_FOLDER_NAME = "/bgImages";

    public SaveBgImageToDevice() {
    }

    public boolean saveBgImageToDevice(Bitmap image, String fileName) {

        // Every method builds the same path, root plus "/calvitor/bgImages/" plus the name, so the
        // folder must match in all of them.
        File file = new File(rootDir+ROOT_FOLDER_NAME + CHILD_FOLDER_NAME +"/"+fileName);
        OutputStream fOut = null;

        try {
            if (!file.exists()) {
                // mkdirs creates the folder on the first save; its result is not checked, so the
                // second exists test decides whether saving goes on.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            if (!file.exists()) {
                return false;
            }

            fOut = new FileOutputStream(file);
            // The bitmap is always written as JPEG at quality 100, whatever extension the name
            // carries.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
            return true;

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("ERROR_121","Error creating file");
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    // check bg image from the device storage
    public boolean isBgImageAvailableInDevice(String imageName) {
        File file = new File(rootDir + ROOT_FOLDER_NAME + CHILD_FOLDER_NAME + "/" + imageName);
        return file.exists();
    }

    /**
     * Returns the path without checking that the file exists.
     */
    public String getBgImageFromDevice(String imageName) {
        File file = new File(rootDir + ROOT_FOLDER_NAME + CHILD_FOLDER_NAME + "/" + imageName);
        return file.getPath();
    }

    /**
     * The result keeps the dot, so ".../bg.png" gives ".png"; a URL without a dot makes
     * substring(-1) throw.
     */
    public String getExtensionFromUrl(String imgUrl) {
        return imgUrl.substring(imgUrl.lastIndexOf("."));
    }

    /**
     * Takes everything after the last slash; with no slash, lastIndexOf gives -1 and the whole
     * string is returned.
     */
    public String getFileNameWithExtensionFromUrl(String imgUrl) {
        return imgUrl.substring(imgUrl.lastIndexOf("/")+1);
    }

    public void hasImageForSamePotThenDelete(String potId) {
        File file1 = new File(rootDir+ROOT_FOLDER_NAME+CHILD_FOLDER_NAME);
        File[] list = file1.listFiles();
        // the folder does not exist until the first image is saved
        if (list == null) {
            return;
        }
        for (int i =0; i < list.length; i++) {
            String imgName = list[i].getName();
            // For "42_bg.jpg" the id is "42"; a file name without an underscore makes substring(0,
            // -1) throw, which stops the loop.
            String id = imgName.substring(0, imgName.indexOf("_"));
            if(potId.equals(id)) {
                list[i].delete();
            }
        }
    }
}
