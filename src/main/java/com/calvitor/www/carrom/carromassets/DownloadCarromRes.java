/*
 * Downloads, unpacks and records a game's native-library archive and asset archive, then either
 * fetches and installs an APK or moves on to the game. showBottomDialog builds the prompt sheet.
 * Its download button compares the versions stored in shared preferences with those in gameDetail
 * and starts one or both archive downloads. DownloadFileAsync streams an archive into a cache zip,
 * UnzipFileTask expands it into the files directory, and UnzipFileTask's onPostExecute records
 * versions, starts the second archive, or launches DownloadApkFile. All three tasks draw into
 * binding and dismiss mBottomsheetT20Info, so showBottomDialog must run before any of them.
 */
package com.calvitor.www.carrom.carromassets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.Ludo.dialog.PositiveBtnClickListener;
import com.calvitor.www.carrom.adapter.AdapterWhatsNew;
import com.calvitor.www.common.Common;
import com.calvitor.www.games.adapter.AdapterGameImg;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.DialogDownloadPromptBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.FileUtils;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.rummy.assets.RetryDialog;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class DownloadCarromRes {

    public static final String assetBundleUrl = "https://drive.google.com/file/d/YOUR_FILE_ID/view?usp=sharing";
    /**
     * Base address for both archive URLs; prepareDownloadUrlForAbi and prepareDownloadUrlForAssets
     * append a file name to it.
     */
    private static final String CARROM_FILES_BASE_URL = "https://cdn.gamehub.example/files/";
    private static final String ZIP_EXTENSION = ".zip";

    private Activity activity;
    /**
     * isStep1 is set once the native archive is installed and isStep2 once the asset archive is,
     * both in two-archive mode; isSingleFileDonwload is chosen by the download button and selects
     * how UnzipFileTask finishes.
     */
    boolean isMultipleFilesDownload, isStep1, isStep2, isStep3, isSingleFileDonwload;
    /**
     * URL of the most recent download; UnzipFileTask compares it with urlSO and urlAssets to learn
     * which archive it just unpacked, and DownloadApkFile overwrites it.
     */
    String donwLoadingUrl;
    /**
     * Rebuilt on every download click; each is null if its string was not a valid URL.
     */
    URL urlSO, urlAssets;
    DownloadApkFile downloadApkFile;
    UnzipFileTask unzipFileTask;
    BottomSheetDialog mBottomsheetT20Info;
    /**
     * Rebuilt on each showBottomDialog: an optional video preview image first, then the
     * thumbnails.
     */
    List<String> gameImages;
    GameDetail gameDetail;

    DialogDownloadPromptBinding binding;

    String[] urls;

    DownloadFileAsync downloadFileAsync;

    /**
     * Read once here and compared with gameDetail.getGameVersion() to decide whether a new APK
     * must be downloaded.
     */
    int appVersionCode;
    String downloadableGameVersion, archName;

    /**
     * Builds no UI; showBottomDialog must be called first, because every task reads binding and
     * mBottomsheetT20Info.
     */
    public DownloadCarromRes(Activity activity, GameDetail gameDetail, String downloadableGameVersion) {
        gameImages = new ArrayList<>();
        this.activity =activity;
        downloadApkFile = null;
        downloadFileAsync = null;
        unzipFileTask = null;
        this.gameDetail = gameDetail;
        appVersionCode = Common.get().getVersionCode(activity);
        this.downloadableGameVersion = downloadableGameVersion;
    }

    /**
     * Builds base + prefixSo + "-" + ABI file name + "-" + soVersion + ".zip"; for example prefix
     * "cso", ABI name "arm64" and version 7 give base + "cso-arm64-7.zip". A malformed string only
     * prints the exception and returns null.
     */
    private URL prepareDownloadUrlForAbi(String deviceSupportedAbi) {
        String urlString = CARROM_FILES_BASE_URL + gameDetail.getPrefixSo() + "-"
                + CarromHelper.getAbiFileName(deviceSupportedAbi) + "-"
                + gameDetail.getSoVersion() + ZIP_EXTENSION;
        URL url = null;

        try{
            url = new URL(urlString);
        }catch(MalformedURLException me){
            me.printStackTrace();
        }

        return url;
    }

    /**
     * Same scheme as the native URL but without an ABI part, for example prefix "cas" and version
     * 3 give base + "cas-3.zip"; returns null on a malformed string.
     */
    private URL prepareDownloadUrlForAssets() {
        String urlString = CARROM_FILES_BASE_URL + gameDetail.getPrefixAssets() + "-"
                + gameDetail.getAssetVersion() + ZIP_EXTENSION;
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException me) {
            me.printStackTrace();
        }

        return url;
    }

    /**
     * The step label always shows "/2", even when only one archive is needed. Each call creates a
     * new task, because an AsyncTask instance can execute only once.
     */
    private void startDownload(URL url, String step) {
        String copy_of_url = "Downloading game assets...." + step + "/" + "2";
        binding.loadingText.setText(copy_of_url);
        downloadFileAsync = new DownloadFileAsync();
        downloadFileAsync.execute(url);
    }

    /**
     * Saves one archive to a fixed cache file. doInBackground returns "success", "404", a status
     * message or an exception's text; onPostExecute only checks for "success".
     */
    class DownloadFileAsync extends AsyncTask<URL, String, String> {
        File file;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("async", "onPreExecuteCalled");
            binding.assetProgressBar.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(0);
            // Each download overwrites the same cache file; the unzip step and its retry rebuild
            // this path by hand, so the name must stay in step with them.
            file = new File(activity.getCacheDir().getAbsolutePath(), "/carromgame.zip");
        }

        @Override
        protected String doInBackground(URL... params) {
            Log.d("async", "doInBackgroundCalled");

            // Stored in the shared field so that UnzipFileTask's onPostExecute can tell which
            // archive was fetched.
            donwLoadingUrl = String.valueOf(params[0]);
            int count;
            HttpURLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                connection = (HttpURLConnection) params[0].openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
                if (connection.getResponseCode() == 404) {
                    return "404";
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                output = new FileOutputStream(file);

                byte data[] = new byte[4096];
                long total = 0;
                // Percent example: with a length of 2,000,000 bytes and 500,000 read, 500,000 *
                // 100 / 2,000,000 gives 25. total is a long, so total * 100 cannot overflow for
                // large files.
                while ((count = input.read(data)) != -1) {
                    // allow canceling
                    if (isCancelled()) {
                        // On cancel the task returns null; AsyncTask then calls onCancelled
                        // instead of onPostExecute, and the partly written file stays in the
                        // cache.
                        input.close();
                        Log.d("res_async_cancel", String.valueOf(isCancelled()));
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress("" + (int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any exception becomes the result text, which sends onPostExecute down the retry
                // path.
                return e.toString();
            } finally {
				/*closing all connections*/
                try {
                    // Close failures are ignored so that disconnect below still runs.
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ioe) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return "success";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // progress[0] is always a whole number string built by publishProgress, so parseInt
            // does not throw here.
            binding.progressBar.setProgress(Integer
                    .parseInt(progress[0]));
            binding.updatingPercentText.setText(Integer.parseInt(progress[0])
                    + "%");
        }

        @Override
        protected void onPostExecute(String result) {
            // On success the archive is unpacked from the same cache path. On failure the sheet is
            // closed and a retry dialog opens; its positive button rebuilds the sheet through
            // showBottomDialog, so the user must press download again.
            if (result.equals("success")) {
                Log.d("carrom", "File Downloaded" + donwLoadingUrl);

                String str_dir = activity.getCacheDir().getAbsolutePath()
                        + "/carromgame.zip";
                unzipFileTask = new UnzipFileTask();
                unzipFileTask.execute(str_dir);
            } else {
                mBottomsheetT20Info.dismiss();
                binding.downloadingLayout.setVisibility(View.GONE);
                binding.downloadButton.setVisibility(View.VISIBLE);
                RetryDialog.showRetryDailog(activity, activity.getResources().getString(R.string.retry_download_msg),
                        "Download Failed!", new PositiveBtnClickListener() {
                            @Override
                            public void onPositiveBtnClick() {
                                showBottomDialog();
                            }
                        }, new RetryDialog.NegativeBtnClickListener() {
                            @Override
                            public void onNegativeBtnClick() {
                                mBottomsheetT20Info.dismiss();
                            }
                        });
            }

        }

    }

    /**
     * Expands the cached zip into the app's files directory. per counts processed entries and
     * drives the percentage.
     */
    class UnzipFileTask extends AsyncTask<String, String, String> {
        File file;
        public int per = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("isStep1_isStep2", String.valueOf(isStep1) + "/" + String.valueOf(isStep2));
            // The step flags are set only in onPostExecute, so here they reflect archives that
            // finished before this one.
            if (isStep1 && !isStep2) {
                binding.loadingText.setText("Loading assets .... (1/2)");
            } else if (isStep1 && isStep2) {
                binding.loadingText.setText("Loading assets .... (2/2)");
            } else {
                binding.loadingText.setText("Loading assets .... (2/2)");
            }
            binding.assetProgressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.assetProgressBar.setProgress(0);
            binding.updatingPercentText.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {
            // Entry names become paths relative to this directory.
            String path = activity.getFilesDir().getAbsolutePath() + "/";
            ZipFile zipFile = null;
            ZipInputStream zin = null;
            try {
                // The ZipFile is used only for its entry count in the percentage; the entries
                // themselves are read through the ZipInputStream over the same file.
                zipFile = new ZipFile(params[0]);
                binding.assetProgressBar.setMax(100);
                FileInputStream fileInputStream = new FileInputStream(params[0]);
                zin = new ZipInputStream(fileInputStream);
                // The trailing separator stops a sibling directory whose name merely starts with
                // the same text from passing the check below. An entry such as "../x" resolves
                // outside, throws, and ends the whole extraction with "error".
                String canonicalBase = new File(path).getCanonicalPath() + File.separator;
                ZipEntry ze = null;
                while ((ze = zin.getNextEntry()) != null) {
                    // allow canceling
                    if (isCancelled()) {
                        zin.close();
                        return null;
                    }
                    Log.d("Unzip", "Unzipping " + ze.getName() + " at " + path);
                    // reject entries that would be written outside the target directory
                    if (!new File(path, ze.getName()).getCanonicalPath().startsWith(canonicalBase)) {
                        throw new IOException("Invalid zip entry: " + ze.getName());
                    }
                    // Directory entries are created with mkdirs. A file entry needs its parent to
                    // exist already, from an earlier directory entry or a previous run, or
                    // FileOutputStream throws and the task returns "error".
                    if (ze.isDirectory()) {
                        File folder = new File(path + ze.getName());
                        File abiPath = new File(path + CarromHelper.getBestSupportedAbi());
                        if (!folder.isDirectory()) {
                            folder.mkdirs();
                        }
                    } else {
                        FileOutputStream fout = new FileOutputStream(path
                                + "/" + ze.getName());
                        BufferedOutputStream bufout = new BufferedOutputStream(
                                fout);
                        try {
                            byte[] dfile = new byte[1024];
                            int read;
                            // Here read returns -1 at the end of the current entry, not the end of
                            // the archive.
                            while ((read = zin.read(dfile)) != -1) {
                                bufout.write(dfile, 0, read);
                            }
                            zin.closeEntry();
                            bufout.flush();
                        } finally {
                            bufout.close();
                            fout.close();
                        }
                    }
                    per++;
                    // publishing the progress....
                    publishProgress("" + (int) (per * 100 / zipFile.size()));

                }
                zin.close();
                Log.d("Unzip", "Unzipping complete. path :  " + path);
            } catch (Exception e) {
                Log.d("Unzip", "Unzipping failed");
                e.printStackTrace();
                return "error";
            } finally {
                try {
                    if (zin != null) {
                        zin.close();
                    }
                    if (zipFile != null) {
                        zipFile.close();
                    }
                } catch (IOException ioe) {
                }
            }

            return "success";
        }

        @Override
        protected void onProgressUpdate(String... progress) {

            binding.assetProgressBar.setProgress(Integer
                    .parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String result) {
            // The cached zip is deleted only after a successful unzip, which is why the failure
            // branch can unpack it again without downloading.
            if (result.equals("success")) {
                Log.d("carrom", "Unzipping File" + donwLoadingUrl);

                String str_dir = activity.getCacheDir().getAbsolutePath()
                        + "/carromgame.zip";
                File file = new File(str_dir);
                file.delete();
                pushAssetType();
                if (!isSingleFileDonwload) {
                    // Native archive done: the stored native version is only ever raised, and the
                    // old value is kept so that a failed move below can restore it and force a new
                    // download next time.
                    if (donwLoadingUrl.equals(urlSO.toString())) {
                        isStep1 = true;
                        int previousSoVersion = Common.get().getSharedPrefIntegerData(gameDetail.getPrefixSo());
                        if (Common.get().getSharedPrefIntegerData(gameDetail.getPrefixSo()) < gameDetail.getSoVersion())
                            Common.get().saveSharedPrefIntegerData(gameDetail.getPrefixSo(), gameDetail.getSoVersion());

                        // For game numbers 25, 26 and 27 the unpacked lib directory is copied into
                        // a subfolder and then deleted. On an IOException the version is rolled
                        // back, the retry dialog opens, and the method returns before any further
                        // step runs.
                        if (gameDetail.getGameNo() == 25 || gameDetail.getGameNo() == 26 || gameDetail.getGameNo() == 27) {
                            File srcSoFile = new File(activity.getFilesDir().getAbsolutePath() + "/lib/");
                            File destSoFile = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "rummypartner");
                            try {
                                destSoFile.mkdir();
                                File destSoSubFile = new File(destSoFile.getAbsolutePath() + File.separator + "lib");
                                destSoSubFile.mkdir();
                                FileUtils.copyDirectory(srcSoFile, destSoSubFile);
                                FileUtils.deleteDirectory(srcSoFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                                Common.get().saveSharedPrefIntegerData(gameDetail.getPrefixSo(), previousSoVersion);
                                showInstallFailedRetry();
                                return;
                            }

                        }
                    }

                    // Asset archive done: unlike the native version, the asset version is written
                    // even if it is not higher. The previous value is kept for rollback.
                    if (donwLoadingUrl.equals(urlAssets.toString())) {
                        isStep2 = true;
                        int previousAssetVersion = Common.get().getSharedPrefIntegerData(gameDetail.getPrefixAssets());
                        Common.get().saveSharedPrefIntegerData(gameDetail.getPrefixAssets(), gameDetail.getAssetVersion());
                        if (gameDetail.getGameNo() == 25 || gameDetail.getGameNo() == 26 || gameDetail.getGameNo() == 27) {
                            // The same three game numbers have their unpacked asset folder's
                            // contents merged into the subfolder and the source deleted.
                            File srcAssetsFile = new File(activity.getFilesDir().getAbsolutePath() + "/rummy_assets/");
                            File destAssetsFile = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "rummypartner");

                            try {
                                FileUtils.copyDirectoryChildren(srcAssetsFile, destAssetsFile);
                                FileUtils.deleteDirectory(srcAssetsFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                                Common.get().saveSharedPrefIntegerData(gameDetail.getPrefixAssets(), previousAssetVersion);
                                showInstallFailedRetry();
                                return;
                            }

                        }
                    }

                    // In two-archive mode, finishing only the native archive starts the asset
                    // download labelled step 2. Once the asset archive is also done, the
                    // completion flags and both versions are written, and only then is the APK or
                    // launch decision made.
                    if (isStep1 && !isStep2) {
                        startDownload(urlAssets, "2");
                    } else {
                        Common.get().saveSharedPrefBooleanData("isCarromFilesDownloaded", true);
                        if (Common.get().getSharedPrefIntegerData(gameDetail.getPrefixSo()) < gameDetail.getSoVersion())
                            Common.get().saveSharedPrefIntegerData(gameDetail.getPrefixSo(), gameDetail.getSoVersion());

                        Common.get().saveSharedPrefIntegerData(gameDetail.getPrefixAssets(), gameDetail.getAssetVersion());
                        Common.get().saveSharedPrefBooleanData("isAssetsAndSoDownloaded", true);
                        if (isStep1 && isStep2) {
                            // A new APK is fetched when the game needs a newer app version than
                            // the installed one, or when the BIG_SIZE_APK resource is false;
                            // otherwise loadCarromActivity runs.
                            if (gameDetail.getGameVersion() > appVersionCode || !activity.getResources().getBoolean(R.bool.BIG_SIZE_APK))
                                new DownloadApkFile().execute();
                            else {
                                loadCarromActivity();
                            }
                        }

                    }
                } else {
                    // Single-archive mode writes both stored versions and both flags at once, then
                    // makes the same APK or launch decision.
                    Common.get().saveSharedPrefBooleanData("isCarromFilesDownloaded", true);
                    if (Common.get().getSharedPrefIntegerData(gameDetail.getPrefixSo()) < gameDetail.getSoVersion())
                        Common.get().saveSharedPrefIntegerData(gameDetail.getPrefixSo(), gameDetail.getSoVersion());

                    Common.get().saveSharedPrefIntegerData(gameDetail.getPrefixAssets(), gameDetail.getAssetVersion());
                    Common.get().saveSharedPrefBooleanData("isAssetsAndSoDownloaded", true);
                    //install apk or send to game activity
                    if (gameDetail.getGameVersion() > appVersionCode || !activity.getResources().getBoolean(R.bool.BIG_SIZE_APK))
                        new DownloadApkFile().execute();
                    else {
                        loadCarromActivity();
                    }
                }

            } else {
                // The retry reruns only the unzip, on the cached zip that the success branch would
                // have deleted.
                Common.get().saveSharedPrefBooleanData("isCarromFilesDownloaded", false);
                RetryDialog.showRetryDailog(activity, activity.getResources().getString(R.string.retry_unzip_msg),
                        "Error Loading!", new PositiveBtnClickListener() {
                            @Override
                            public void onPositiveBtnClick() {
                                String str_dir = activity.getCacheDir().getAbsolutePath() + "/carromgame.zip";
                                unzipFileTask = new UnzipFileTask();
                                unzipFileTask.execute(str_dir);
                            }
                        }, new RetryDialog.NegativeBtnClickListener() {
                            @Override
                            public void onNegativeBtnClick() {
                                mBottomsheetT20Info.dismiss();
                            }
                        });
            }

        }
    }

    /**
     * Fetches the APK named by downloadableGameVersion into files/calvitor/update.apk and hands it
     * to the system installer.
     */
    class DownloadApkFile extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.downloadingLayout.setVisibility(View.GONE);
            binding.appDownloadingLayout.setVisibility(View.VISIBLE);
            // Shows "Updating..." when an archive was already installed in this run, otherwise
            // "Downloading...".
            if (isStep1 || isStep2) {
                binding.downloadInfoText.setText("Updating...");
            } else {
                binding.downloadInfoText.setText("Downloading...");
            }

            binding.downloadProgressBar.clearAnimation();
            binding.downloadProgressBar.setProgress(0);
        }

        @Override
        protected String doInBackground(String... params) {
            Log.d("carrom", "Downloading apk");
            int count;
            HttpURLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                File cDir = activity.getFilesDir();
                // The version string from the constructor picks the file; this overwrites the
                // archive URL that was held in donwLoadingUrl.
                donwLoadingUrl = "https://cdn.gamehub.example/files/gamehub-androidu-g" + downloadableGameVersion + ".apk";
                URL url = new URL(donwLoadingUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() == 404) {
                    return "404";
                } else if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                } else {
                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    int fileLength = connection.getContentLength();

                    // download the file
                    input = connection.getInputStream();

                    // The same update.apk is overwritten on each download; the parent folder is
                    // created the first time.
                    File file = new File(cDir + "/calvitor/", "update" + ".apk");
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                        Log.d("TAG_TEST_APK_EXIST", "Not able to create file: ");
                    } else {
                        Log.d("TAG_TEST_APK_EXIST", "file exist");
                    }
                    output = new FileOutputStream(file);

                    byte data[] = new byte[4096];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // allow canceling
                        if (isCancelled()) {
                            Log.d("apk_async_cancel", String.valueOf(isCancelled()));
                            input.close();
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        if (fileLength > 0) // only if total length is known
                            publishProgress("" + (int) (total * 100 / fileLength));
                        output.write(data, 0, count);
                    }
                }
            } catch (Exception e) {
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }
                if (connection != null)
                    connection.disconnect();
            }
            return "success";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            binding.downloadProgressBar.setProgress(Integer
                    .parseInt(progress[0]));
            binding.downloadUpdatingPercentText.setText(Integer.parseInt(progress[0])
                    + "%");
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equals("success")) {
                // The game number and version are stored in shared preferences before the
                // installer starts.
                pushAssetType();
                mBottomsheetT20Info.dismiss();
                Common.get().saveSharedPrefBooleanData("isCarromFilesDownloaded", true);
                File cDir = activity.getFilesDir();
                Common.get().saveSharedPrefIntegerData("install_redirection", gameDetail.getGameNo());
                Common.get().saveSharedPrefIntegerData("specific_game_version", gameDetail.getGameVersion());
                Log.d("redirection", "installed game mode" + Common.get().getSharedPrefData("install_redirection"));
                Log.d("redirection", "installed game version" + Common.get().getSharedPrefData("specific_game_version"));

                File file = new File(cDir + "/calvitor/", "update" + ".apk");
                if (file.exists()) {

                    Intent intent = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {


                            Uri apkURI = FileProvider.getUriForFile(
                                    activity,
                                    "com.calvitor.www.calvitor",
                                    file);
                            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                            intent.setData(apkURI);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            activity.
                                    startActivity(intent);
                        } catch (Exception e) {
                            Log.d("TAG_TEST_APK_EXIST", "onPostExecute: " + e.getMessage());
                            e.printStackTrace();
                        }
                    } else {
                        // Before N the raw file URI is used, so the file and its folders are made
                        // readable or searchable by all apps so the installer can reach them.
                        Uri uri = Uri.fromFile(file);
                        file.setReadable(true, false);
                        file.getParentFile().setExecutable(true, false);
                        cDir.setExecutable(true, false);
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.
                                startActivity(intent);
                    }


                }
            } else {
                // Same recovery as a failed archive download: the sheet is closed, and retry
                // rebuilds it for a fresh start.
                mBottomsheetT20Info.dismiss();
                binding.downloadingLayout.setVisibility(View.GONE);
                binding.downloadButton.setVisibility(View.VISIBLE);
                RetryDialog.showRetryDailog(activity, activity.getResources().getString(R.string.retry_download_msg),
                        "Download Failed!", new PositiveBtnClickListener() {
                            @Override
                            public void onPositiveBtnClick() {
                                showBottomDialog();
                            }
                        }, new RetryDialog.NegativeBtnClickListener() {
                            @Override
                            public void onNegativeBtnClick() {
                                mBottomsheetT20Info.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory.
     */
    void deleteRecursive(File path) {
        if (path.isDirectory())
            for (File child : path.listFiles())
                deleteRecursive(child);
        path.delete();
    }

    /**
     * The first entry of SUPPORTED_ABIS is the device's preferred ABI; before Lollipop only
     * CPU_ABI is available.
     */
    public String getAbi() {
        String archName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
            archName = SUPPORTED_ABIS[0];
        } else {
            archName = Build.CPU_ABI;
        }
        return archName;
    }


    private void loadCarromActivity(){

    }

    /**
     * Called when moving the unpacked files fails after the version was rolled back; retry reopens
     * the sheet so the whole download starts again.
     */
    private void showInstallFailedRetry() {
        mBottomsheetT20Info.dismiss();
        RetryDialog.showRetryDailog(activity, activity.getResources().getString(R.string.retry_unzip_msg),
                "Error Loading!", new PositiveBtnClickListener() {
                    @Override
                    public void onPositiveBtnClick() {
                        showBottomDialog();
                    }
                }, new RetryDialog.NegativeBtnClickListener() {
                    @Override
                    public void onNegativeBtnClick() {
                        mBottomsheetT20Info.dismiss();
                    }
                });
    }

    void pushAssetType() {

    }

    /**
     * Sends an analytics event with the game name and stored user id each time the sheet is shown.
     */
    void pushBottomSheetCtEvent() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Game_Mode", gameDetail.getGameName());
        map.put("User_Id", Common.get().getSharedPrefData("userId"));
        ApplicationMain.getInstance().pushCleverTapEventNew("Game_Assets_Initiated", map);
    }

    /**
     * Each call creates a new sheet and binding and replaces the fields the tasks use. The sheet
     * cannot be cancelled by back or an outside touch, so only the close image or the flow itself
     * dismisses it.
     */
    public void showBottomDialog() {
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBottomsheetT20Info = new BottomSheetDialog(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_download_prompt, null, false);
        mBottomsheetT20Info.setContentView(binding.getRoot());
        mBottomsheetT20Info.setCancelable(false);
        mBottomsheetT20Info.setCanceledOnTouchOutside(false);
        binding.whatsNewList.setLayoutManager(new LinearLayoutManager(activity));
        Picasso.get().load(gameDetail.getGameIcon()).placeholder(activity.getResources().getDrawable(R.drawable.placeholder)).into(binding.gameImage);
        Picasso.get().load(R.drawable.ic_cancel_black).into(binding.downImage);
        // A null or empty feature list hides the what's-new heading and list.
        if (gameDetail.getFeatures() == null || gameDetail.getFeatures().size() == 0) {
            binding.whatsNewList.setVisibility(View.GONE);
            binding.whatsNewText.setVisibility(View.GONE);
            binding.whatsNewText.setVisibility(View.GONE);
        } else {
            binding.whatsNewList.setVisibility(View.VISIBLE);
            binding.whatsNewText.setVisibility(View.VISIBLE);
            AdapterWhatsNew adapterWhatsNew = new AdapterWhatsNew(activity, gameDetail.getFeatures());
            binding.whatsNewList.setAdapter(adapterWhatsNew);
            adapterWhatsNew.notifyDataSetChanged();
        }

        binding.headingText.setText(gameDetail.getGameName());
        binding.captionText.setText(gameDetail.getGameCaptionBottom());

        binding.downImage.setOnClickListener(v -> mBottomsheetT20Info.dismiss());

        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the storage permission has not been granted, request it now.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                12345);
                    }
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Game_Mode", gameDetail.getGameName());
                    map.put("User_Id", Common.get().getSharedPrefData("userId"));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Game_Assets_Download_Initiated", map);
                    // Both URLs are built on every click from the current gameDetail, so the unzip
                    // step can compare donwLoadingUrl with them.
                    String deviceSupportedAbi = CarromHelper.getBestSupportedAbi();
                    urlSO = prepareDownloadUrlForAbi(deviceSupportedAbi);
                    urlAssets = prepareDownloadUrlForAssets();
                    binding.downImage.setVisibility(View.GONE);
                    binding.downloadButton.setVisibility(View.GONE);
                    binding.downloadingLayout.setVisibility(View.VISIBLE);
                    int assetVersion = Common.get().getSharedPrefIntegerData(gameDetail.getPrefixAssets());
                    int soVersion = Common.get().getSharedPrefIntegerData(gameDetail.getPrefixSo());
                    // A non-dynamic game first checks whether the app itself is too old and, if
                    // so, downloads the APK and skips the archives. Otherwise both branches choose
                    // archives the same way.
                    if (!gameDetail.getDynamic()) {
                        if (gameDetail.getGameVersion() > appVersionCode) {
                            DownloadApkFile dm = new DownloadApkFile();
                            dm.execute();
                        } else {
                            // Both archives are newer and a native prefix exists: two-archive
                            // mode, native first. Example: stored asset 2 and native 3, detail
                            // asset 3 and native 4, so the native zip is fetched and the asset zip
                            // follows.
                            if (gameDetail.getAssetVersion() > assetVersion && gameDetail.getSoVersion() > soVersion && !PPStringUtils.isNullOrEmpty(gameDetail.getPrefixSo())) {
                                isSingleFileDonwload = false;
                                startDownload(urlSO, "1");
                            } else if (gameDetail.getAssetVersion() > assetVersion) {
                                isSingleFileDonwload = true;
                                startDownload(urlAssets, "1");
                            } else if (gameDetail.getSoVersion() > soVersion) {
                                isSingleFileDonwload = true;
                                startDownload(urlSO, "1");
                            } else {

                                if (gameDetail.getGameVersion() > appVersionCode || !activity.getResources().getBoolean(R.bool.BIG_SIZE_APK))
                                    new DownloadApkFile().execute();
                            }
                        }
                    } else {
                        if (gameDetail.getAssetVersion() > assetVersion && gameDetail.getSoVersion() > soVersion && !PPStringUtils.isNullOrEmpty(gameDetail.getPrefixSo())) {
                            isSingleFileDonwload = false;
                            startDownload(urlSO, "1");
                        } else if (gameDetail.getAssetVersion() > assetVersion) {
                            isSingleFileDonwload = true;
                            startDownload(urlAssets, "1");
                        } else if (gameDetail.getSoVersion() > soVersion) {
                            isSingleFileDonwload = true;
                            startDownload(urlSO, "1");
                        } else {
                            if (gameDetail.getGameVersion() > appVersionCode || !activity.getResources().getBoolean(R.bool.BIG_SIZE_APK))
                                new DownloadApkFile().execute();
                        }
                    }
                }
            }
        });

        binding.gameSsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        gameImages.clear();
        // With a video, its preview image, or the game icon if none is set, is placed first; the
        // thumbnails follow. The image row shows if there is a video or at least one thumbnail.
        if (gameDetail.getGameVideo() != null && !gameDetail.getGameVideo().isEmpty()) {
            binding.gameSsLayout.setVisibility(View.VISIBLE);
            if (gameDetail.getGameVideoImage() != null && !gameDetail.getGameVideoImage().isEmpty()) {
                gameImages.add(0, gameDetail.getGameVideoImage());
            } else {
                gameImages.add(0, gameDetail.getGameIcon());
            }

        } else {
            if (gameDetail.getThumbnail() != null && gameDetail.getThumbnail().size() != 0) {
                binding.gameSsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.gameSsLayout.setVisibility(View.GONE);
            }
        }
        if (gameDetail.getThumbnail() != null) {
            gameImages.addAll(gameDetail.getThumbnail());
        }
        AdapterGameImg adapterGameImg = new AdapterGameImg(activity, gameImages, gameDetail);
        binding.gameSsList.setAdapter(adapterGameImg);
        // The sheet is shown before the analytics event is sent.
        mBottomsheetT20Info.show();
        pushBottomSheetCtEvent();
    }
}
