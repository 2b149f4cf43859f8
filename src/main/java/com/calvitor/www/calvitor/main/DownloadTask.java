/*
 * Downloads the file at the URL given as the first argument into a timestamp-named PDF on external
 * storage, then opens it in a PDF viewer. onPreExecute shows a shared progress dialog, and
 * doInBackground streams the response body to disk. It returns either the timestamp that names the
 * file or some non-timestamp text. onPostExecute hides the dialog after a short delay and uses
 * that timestamp to rebuild the same path, so the result string carries both success and the file
 * name between the two phases.
 */
package com.calvitor.www.calvitor.main;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * Used by every phase to show the dialog and toasts and to start the viewer.
     */
    private final AppCompatActivity activity;


    public DownloadTask(AppCompatActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onPreExecute() {
        // The dialog opened here is closed only in the delayed runnable posted by onPostExecute.
        Common.get().showProgressDialog(activity);;
        super.onPreExecute();
    }


    @Override
    protected String doInBackground(String... arg0) {
        OutputStream output = null;
        InputStream input = null;
        HttpURLConnection connection = null;
		String date_string = "";

        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyyMMddHHmmss");
            // The pattern yyyyMMddHHmmss gives fourteen digits, which onPostExecute uses to tell
            // success from failure; it is set before connecting.
            date_string = formatDate.format(calendar.getTime());


            java.net.URL url = new URL(arg0[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // A 404 returns the literal "404", and any other non-200 code returns a readable
            // message; neither matches the timestamp pattern, so both end in the retry toast.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                return "404";
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {

                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }


            // This is -1 when the server sends no length, and then no progress is published.
            int fileLength = connection.getContentLength();

            input = connection.getInputStream();

            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "matchdata-"+date_string+".pdf");
            output = new FileOutputStream(file);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while ((count = input.read(data)) != -1) {

                // On cancellation the task returns null instead of a timestamp, and whatever was
                // written so far stays on disk.
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;

                if (fileLength > 0) {
                    // total is a long, so total*100 cannot overflow for large files; for example,
                    // 2048 of 8192 bytes gives 25.
                    publishProgress((int) (total * 100 / fileLength));
                }
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any exception, including a failure to create the file, becomes its toString text,
            // which the caller treats as failure.
            return e.toString();
        } finally {
            // The streams are closed in their own try, so a failed close is swallowed and the
            // connection is still disconnected.
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }

            if (connection != null) {

                connection.disconnect();
            }
        }
        // Reached only after the whole body was written; the timestamp names the file for
        // onPostExecute.
        return date_string;


    }


    @Override
    protected void onPostExecute(final String result) {
        // onPostExecute runs on the main thread, so this runnable runs there too, 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Common.get().hideProgressDialog();
                // Any result that is not a fourteen-digit timestamp takes this branch.
                if (!result.matches("\\d{14}")) {
                    CustomToast.show_toast(activity,"Please try after sometime. Your request is being processed, click again after some time.",Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Rebuilds the exact path used in doInBackground from the returned timestamp.
                    File file = new File(Environment.getExternalStorageDirectory() + File.separator + "matchdata-"+result+".pdf");

                    // The authority string must match a FileProvider declared for the app, and the
                    // read-grant flag lets the viewer open the resulting content URI.
                    Uri uriToFile = FileProvider.getUriForFile(activity, "com.calvitor.www.calvitor", file);
                    intent.setDataAndType(uriToFile, "application/pdf");
                    // Checks that some installed app handles a PDF view intent before starting
                    // one, since startActivity throws when nothing can handle it.
                    if (intent.resolveActivity(activity.getPackageManager())!= null ) {

                        activity.startActivity(intent);
                    } else {
                        CustomToast.show_toast(activity, "No PDF viewer installed on your phone.", Toast.LENGTH_SHORT);
                    }
                }
            }
        }, 200);
        super.onPostExecute(result);
    }


}
