/*
 * Sends account-cancellation feedback as a survey response labelled "Account Cancellation", with
 * execution passing through this class's own task limiter.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.task.StoreSurveyResponseTask;
import com.fenlazo.util.android.api.ApiTaskLimiter;
import com.fenlazo.util.android.api.Callback;

public class SurveyManager 
{
	public static ApiTaskLimiter taskLimiter = new ApiTaskLimiter();		

	public static void sendCancellationFeedback(String feedback, Callback<Void> callback)
	{
		StoreSurveyResponseTask task = new StoreSurveyResponseTask(
				"Account Cancellation", 0, feedback, callback);
		taskLimiter.maybeExecute(task);
	}
}
