package com.fenlazo.locator.bizlogic.pcb

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.fenlazo.locator.bizlogic.SdkProvisions
import com.fenlazo.ring.common.dagger.AppScope
import com.fenlazo.ring.common.logging.Log
import java.util.concurrent.TimeUnit

/**
 * The daily job of the prohibited countries block, which the application schedules at its start;
 * the block service is handed to it by its injector.
 */
class ProhibitedCountriesBlockJob : Job() {

    /** Component interface. DaggerProhibitedCountriesBlockJob_Injector implements it. */
    @AppScope
    interface Injector {
        fun inject(instance: ProhibitedCountriesBlockJob)
    }

    @JvmField
    var prohibitedCountriesBlockService: ProhibitedCountriesBlockService? = null

    override fun onRunJob(params: Params): Result {
        DaggerProhibitedCountriesBlockJob_Injector.Builder().setSdkProvisions(SdkProvisions.get()).build().inject(this)
        Log.d("prohibited countries block job ran")
        return Result.SUCCESS
    }

    companion object {
        const val TAG = "ProhibitedCountriesBlockJob"

        fun schedule() {
            JobRequest.Builder(TAG)
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .setUpdateCurrent(true)
                .build()
                .schedule()
        }
    }
}
