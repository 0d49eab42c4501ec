/*
 * Thin entry point for the signup flow: each method starts one task with its arguments and reports
 * through the given callback. It does no sequencing or validation of its own, so callers must
 * drive the steps in order. None of the calls go through a task limiter, so repeated calls start
 * repeated tasks. Only the children-list fetch uses this class's static persister, and the
 * stock-image fetch uses the shared AssetStockImagesPersister instance with a long cache age.
 */
package com.fenlazo.finder.android.core.manager;

import android.graphics.Bitmap;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.model.SignupPhoneDetails;
import com.fenlazo.finder.android.core.model.persister.AssetStockImagesPersister;
import com.fenlazo.finder.android.core.model.persister.SignupAssetPersister;
import com.fenlazo.finder.android.core.task.CheckPhoneNumberEligibilityTask;
import com.fenlazo.finder.android.core.task.GetSignupChildrenListTask;
import com.fenlazo.finder.android.core.task.GetSignupPhoneDetailsTask;
import com.fenlazo.finder.android.core.task.GetSignupStockImageTask;
import com.fenlazo.finder.android.core.task.RequestTempPasswordTask;
import com.fenlazo.finder.android.core.task.SignupAuthTask;
import com.fenlazo.finder.android.core.task.SignupTask;
import com.fenlazo.finder.android.core.task.TempPasswordAuthTask;
import com.fenlazo.util.android.api.Callback;

import java.util.List;

public class SignupManager 
{
	public static SignupAssetPersister persister = new SignupAssetPersister();
	/**
	 * 86400 seconds per day times 14 gives 1,209,600 seconds, so stock images are reused for two
	 * weeks.
	 */
	final public static int MAX_STOCK_IMAGE_CACHE_AGE_SEC = 86400 * 14;  
	
	public static void requestTempPassword(SignUpInfo signUpInfo, Callback<Void> callback)
	{
		new RequestTempPasswordTask(signUpInfo, callback).execute();
	}
	
	public static void signupAuth(SignUpInfo signUpInfo, Callback<SignUpInfo> callback)
	{
		 new SignupAuthTask(signUpInfo, callback).execute();
	}
	
	public static void signupPhoneDetails(String phoneNumber, Callback<SignupPhoneDetails> callback)
	{
		new GetSignupPhoneDetailsTask(phoneNumber, callback).execute();
	}
	
	public static void tempPasswordAuth(SignUpInfo signUpInfo, String emailOrUserNamePlusPassword, Callback<SignUpInfo> callback)
	{
		new TempPasswordAuthTask(signUpInfo, emailOrUserNamePlusPassword, callback).execute();
	}
	
	public static void getSignUpChildrenList(SignUpInfo signUpInfo, Callback<List<Asset>> callback)
	{
		new GetSignupChildrenListTask(-1, signUpInfo, persister, callback).execute();
	}
	
	public static void signup(SignUpInfo signUpInfo, Callback<Void> callback)
	{
		new SignupTask(signUpInfo, callback).execute();
	}
	
	
	public static void checkPhoneNumberEligibility(String phoneNumber, Callback<Void> callback)
	{
		new CheckPhoneNumberEligibilityTask(phoneNumber, callback).execute();
	}
	
	public static void GetSignupStockImage(Callback<List<Bitmap>> callback)
	{
		// getInstance supplies one shared persister, so every caller reads and fills the same
		// stock-image store.
		AssetStockImagesPersister stockImagePersister = AssetStockImagesPersister.getInstance();
		GetSignupStockImageTask task = new GetSignupStockImageTask(MAX_STOCK_IMAGE_CACHE_AGE_SEC, stockImagePersister, callback); 
		task.execute();
	}
	
	
}
