// Stand-in for transport-runtime's JobInfoSchedulerService (not on the class path); the upload
// work of its onStartJob is the transport runtime's and is left to a subclass.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
