/*
 * Runs as a scheduled job that pushes analytics data to the server. It first reloads dispatcher
 * state from the shared settings. Then, only when the network is up, it either registers a user id
 * and uploads user data, or uploads queued events if an id already exists, each on its own thread.
 */
package com.talvonix.android;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.text.TextUtils;

public class AppJobService extends JobService {
    private String tag = AppJobService.class.getName();

    @Override
    public boolean onStartJob(JobParameters params) {
        boolean started = false;
        try {
            Logger.debug(tag, "onStartJob Called");
            EventDispatcher.getInstance().load(AppSettings.getInstance());
            if (Utils2.isNetworkAvailable(AppSettings.getInstance().context)) {
                Thread thread;
                // With no stored user id, the registrar and the user upload start on separate
                // threads with no ordering between them.
                if (TextUtils.isEmpty(AppSettings.getInstance().userId)) {
                    Logger.debug(tag, "userid is Empty");
                    Thread register = new Thread(new UserIdRegistrar(this));
                    register.start();
                    thread = new Thread(new UserUploadTask(this));

                } else {
                    Logger.debug(tag, "Userid is Not Empty");
                    thread = new Thread(new EventUploadTask(this));
                }
                thread.start();
                started = true;
            }
        } catch (Exception e) {
            Logger.exception(tag, "Exception = ", e);
        }

        // Returns true only when upload work was started on a thread.
        return started;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule the job when it is stopped early.
        return true;
    }

}
