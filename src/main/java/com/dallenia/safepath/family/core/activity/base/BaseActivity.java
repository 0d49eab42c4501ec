/*
 * Base class for the app's screens, giving subclasses shared lifecycle wiring, navigation helpers
 * and dialog helpers. onCreate registers the activity-result launcher, passes the launch intent to
 * the injected service cast to ProviderInstallLifecycle, and watches the fragment back stack.
 * onStart and onDestroy call that same service again, and provider-install failures and resolution
 * results are routed back into it. onResume and onPause add and remove the Apptentive observer,
 * toggling the isObserving flag held on the injected rating engine. Toolbar menus, menu clicks and
 * back presses are handed to listeners set from outside, and both overridden setContentView
 * variants end in the abstract setToolbar.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import apptentive.com.android.feedback.Apptentive;
import apptentive.com.android.feedback.ApptentiveActivityInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.BooleanResources;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.dialog.TransparentProgressDialog;
import com.dallenia.safepath.family.core.fragment.base.BaseFragmentListener;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.ToolbarMenuItemClickListener;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.managers.BackgroundTimeStore;
import com.dallenia.safepath.family.core.managers.socialmedia.ProviderInstallLifecycle;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.shared.service.SharedService;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public abstract class BaseActivity extends HiltNavigatorActivity implements BaseFragmentListener, ProviderInstaller.ProviderInstallListener, ApptentiveActivityInfo {
	/**
	 * Request codes matched in onActivityResult; the location one is also passed to
	 * startResolutionForResult in checkLocationServices, so its outcome comes back there.
	 */
	private static final int REQUEST_PLAY_SERVICES_RESOLUTION = 2603;
	private static final int REQUEST_LOCATION_CHECK_SETTINGS = 1510;

	@Inject
	SharedService sharedBaseActivityService;

	@Inject
	AnalyticsTracker analytics;

	/**
	 * Assigned in onCreate, so calling launchActivityResult before onCreate dereferences null.
	 */
	protected ActivityResultLauncher<Intent> activityResultLauncher;

	public BaseActivity() {
		// getClass() is the runtime subclass, so each concrete screen logs under its own tag.
		tag = LogTags.tagFor(getClass());
	}

	@Inject
	BackgroundTimeStore pinCodeValidationManager;

	/** The store of the app lock's PIN (the preferences that hold it). */
	public BackgroundTimeStore getPinCodeValidationManager() {
		return pinCodeValidationManager;
	}

	@Inject
	ApptentiveRatingEngine apptentiveRatingEngine;
	private OnBackPressedListener onBackPressedListener;
	/**
	 * Read in onCreate from the launch intent's EXTRA_COMING_FROM_NOTIFICATION extra; false when
	 * the extra is absent.
	 */
	public boolean isComingFromNotification;
	private Toolbar.OnMenuItemClickListener onMenuItemClickListener;
	private MenuItemClickHandler onToolbarCreateMenuListener;
	public final String tag;
	/**
	 * Created lazily by showProgressDialog and then reused by every later call.
	 */
	private TransparentProgressDialog customProgressDialog;
	private Dialog playServicesDialog;
	private View errorView;
	private View regularView;

	private void initActivityResultLauncher() {
		// registerForActivityResult has to be called before the activity is started, which is why
		// onCreate calls this; results of launches through it go to onActivityResultCallback.
		activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResultCallback);
	}

	public void checkLocationServices(Exception exception) {
		// Only an ApiException with status code 6 starts a resolution; any other exception, and a
		// SendIntentException raised while starting it, is ignored without logging.
		if (exception instanceof ApiException) {
			if (((ApiException) exception).getStatusCode() == 6) {
				try {
					((ResolvableApiException) exception).startResolutionForResult(this, REQUEST_LOCATION_CHECK_SETTINGS);
				} catch (IntentSender.SendIntentException ignored) {}
			}
		}
	}

	@Override
	@Nullable
	public Activity getApptentiveActivityInfo() {
		return this;
	}

	public void goToFaq(@NonNull FaqBuilder faqBuilder) {
		// The help event is broadcast only when the builder has one and analytics was injected;
		// the FAQ screen opens in either case.
		if (faqBuilder.getHelpBtnEvent() != null && analytics != null) {
			analytics.broadcastEvent(faqBuilder.getHelpBtnEvent());
		}
		startActivity(faqBuilder.toIntent(this));
	}

	public boolean isErrorViewActive() {
		return null != errorView && errorView.getVisibility() == View.VISIBLE;
	}

	public boolean isRegularViewActive() {
		return null != regularView && regularView.getVisibility() == View.VISIBLE;
	}

	public void launchActivityResult(int id) {
		launchActivityResult(id, null);
	}

	public void launchActivityResult(int id, Bundle bundle) {
		// The id is turned into a class by k1.classNamedBy and launched through
		// activityResultLauncher, so the result reaches onActivityResultCallback rather than
		// onActivityResult.
		launchActivityResult(k1.classNamedBy(id, this).asSubclass(AppCompatActivity.class), bundle);
	}

	public void launchActivityResult(Class<? extends AppCompatActivity> activityClass, Bundle bundle) {
		Intent intent = new Intent(this, activityClass);
		if (null != bundle) {
			intent.putExtras(bundle);
		}
		activityResultLauncher.launch(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Timber.tag applies only to the next log call on the current thread, so it is set again
		// right before each log call in this class.
		Timber.tag(tag);
		Timber.d("onActivityResult requestCode: %s, resultCode: %s, data: %s", requestCode, resultCode, data);
		// RESULT_OK from the location settings resolution becomes onLocationSettingsChanged(true)
		// and any other result code false; a play-services resolution result of any code retries
		// the provider install asynchronously. All other codes go to super so the framework still
		// delivers them.
		if (REQUEST_LOCATION_CHECK_SETTINGS == requestCode) {
			onLocationSettingsChanged(resultCode == Activity.RESULT_OK);
		} else if (REQUEST_PLAY_SERVICES_RESOLUTION == requestCode) {
			((ProviderInstallLifecycle) sharedBaseActivityService).installProviderAsync(this, this);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Default handler for launches made through launchActivityResult; it only logs, so acting on a
	 * result means overriding it.
	 */
	public void onActivityResultCallback(@NonNull ActivityResult result) {
		Timber.i("onActivityResultCallback : %s", result);
	}

	@Override
	public void onAttachFragment(@NonNull Fragment fragment) {
		super.onAttachFragment(fragment);
		Timber.tag(tag);
		Timber.d("onAttachFragment: %s", fragment.toString());
	}

	@Override
	public void onBackPressed() {
		// With a listener set, it decides: if allowDefaultBackPress returns false the press is
		// consumed and nothing navigates. Without a listener the default back behaviour runs. The
		// log line runs in both cases.
		if (null != onBackPressedListener) {
			if (onBackPressedListener.allowDefaultBackPress()) {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
		Timber.i("onBackPressed", new Object[0]);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Lets the layout extend under the status bar with stable insets and asks for dark
		// status-bar icons; this runs before super.onCreate.
		getWindow().getDecorView().setSystemUiVisibility(
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		super.onCreate(savedInstanceState);

		((ProviderInstallLifecycle) sharedBaseActivityService).handleIntent(getIntent(), this, this, isFinishing());

		initActivityResultLauncher();

		FragmentManager supportFragmentManager = getSupportFragmentManager();
		supportFragmentManager.addOnBackStackChangedListener(new NavigatorBackstackListener(supportFragmentManager, 1));

		// Read after the launcher and back-stack listener are set up; subclasses can check it once
		// onCreate has returned.
		isComingFromNotification = getIntent().getBooleanExtra("EXTRA_COMING_FROM_NOTIFICATION", false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Timber.tag(tag);
		Timber.d("onCreateOptionsMenu");

		// The menu is built here only when a create-menu listener is set, from the ToolbarHelper
		// that owns it: its own menu resource when the id is positive, the FAQ menu if attached, a
		// messages item, then Send Logs and Debug View entries gated on a boolean resource and a
		// debug check. Returning true shows the menu; without a listener the framework default
		// runs.
		if (null != onToolbarCreateMenuListener) {
			ToolbarHelper toolbarHelper = ((ToolbarMenuItemClickListener) onToolbarCreateMenuListener).owner;
			AppCompatActivity activity = toolbarHelper.activity;
			if (toolbarHelper.menuResId > 0) {
				activity.getMenuInflater().inflate(toolbarHelper.menuResId, menu);
			}
			if (toolbarHelper.faqAttached) {
				activity.getMenuInflater().inflate(MenuResources.menu_activity_faq, menu);
			}
			if (toolbarHelper.showMessagesButton) {
				// The unread badge is a dot after the entry's title.
				MenuItem messages = menu.add(toolbarHelper.hasUnreadMessages ? ToolbarHelper.MESSAGES_MENU_TITLE + " \u2022" : ToolbarHelper.MESSAGES_MENU_TITLE);
				messages.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
			if (activity.getResources().getBoolean(BooleanResources.logging_to_file_enabled)) {
				menu.addSubMenu("Send Logs");
			}
			if (com.afollestad.materialdialogs.utils.a.isDebugEnabled(activity)) {
				menu.addSubMenu("Debug View");
			}
			return true;
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		((ProviderInstallLifecycle) sharedBaseActivityService).destroy();
	}

	public void onLocationSettingsChanged(boolean enabled) {
		Timber.tag(tag);
		Timber.i("onLocationSettingsChanged: %s", enabled);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Timber.tag(tag);
		Timber.d("onNewIntent: %s", intent.toString());
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// When the toolbar click listener is set, it alone decides whether the item was handled;
		// super is consulted only without one.
		return null != onMenuItemClickListener ? onMenuItemClickListener.onMenuItemClick(item) : super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// The isObserving flag on the engine makes removal happen once per add, so repeated pauses
		// do not remove the observer twice; the activity-info callback is unregistered here and
		// registered again in onResume.
		if (apptentiveRatingEngine.isObserving) {
			Apptentive.getEventNotificationObservable().removeObserver(apptentiveRatingEngine.eventObserver);
			apptentiveRatingEngine.isObserving = false;
		}
		Apptentive.unregisterApptentiveActivityInfoCallback();
		super.onPause();
		Timber.tag(tag);
		Timber.d("onPause");
	}

	@Override
	public void onProviderInstallFailed(int requestCode, @Nullable Intent intent) {
		((ProviderInstallLifecycle) sharedBaseActivityService).handleProviderInstallFailure(requestCode, this);
	}

	@Override
	public void onProviderInstalled() {}

	@Override
	public void onResume() {
		super.onResume();
		Timber.tag(tag);
		Timber.d("onResume");

		// Registered after super.onResume and paired with the unregister in onPause; the
		// isObserving check keeps the observer from being added twice.
		Apptentive.registerApptentiveActivityInfoCallback(this);
		if (!apptentiveRatingEngine.isObserving) {
			Apptentive.getEventNotificationObservable().observe(apptentiveRatingEngine.eventObserver);
			apptentiveRatingEngine.isObserving = true;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		((ProviderInstallLifecycle) sharedBaseActivityService).start(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Timber.tag(tag);
		Timber.d("onStop");
	}

	public void setErrorView(View errorView) {
		// The error and regular views must both be set, or showErrorView and showRegularView do
		// nothing.
		this.errorView = errorView;
	}

	@Override
	public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
		this.onBackPressedListener = onBackPressedListener;
	}

	public void setOnCreateOptionsMenuListener(MenuItemClickHandler onToolbarCreateMenuListener) {
		this.onToolbarCreateMenuListener = onToolbarCreateMenuListener;
	}

	public void setOnToolbarMenuClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener) {
		this.onMenuItemClickListener = onMenuItemClickListener;
	}

	public void setRegularView(View regularView) {
		this.regularView = regularView;
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Runs after the layout is set, so setToolbar can find toolbar views inside it.
		setToolbar();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		setToolbar();
	}

	public abstract void setToolbar();

	public void showErrorView() {
		if (null != errorView && null != regularView) {
			// Does nothing when the error view is already visible; otherwise the regular view is
			// removed from layout and the error view shown.
			if (!isErrorViewActive()) {
				regularView.setVisibility(View.GONE);
				errorView.setVisibility(View.VISIBLE);
			}
		}
	}

	public void showRegularView() {
		if (null != errorView && null != regularView) {
			if (!isRegularViewActive()) {
				errorView.setVisibility(View.GONE);
				// The toolbar is set up again before the regular content becomes visible.
				setToolbar();
				regularView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public MaterialDialog showDialog(Function1 function) {
		// The function receives e.y(this) and must return a MaterialDialog for the cast to hold.
		// Showing is skipped while the activity is finishing, but the dialog is returned either
		// way.
		MaterialDialog dialog = (MaterialDialog) function.invoke(com.google.android.material.shape.e.y(this));
		if (!isFinishing()) {
			dialog.show();
		}
		return dialog;
	}

	public MaterialDialog showDialog(MaterialDialog dialog) {
		// A null dialog is accepted and returned unchanged.
		if (null != dialog && !isFinishing()) {
			dialog.show();
		}
		return dialog;
	}

	@Override
	public MaterialDialog showErrorDialog(ErrorType errorType) {
		return showErrorDialog(errorType, null);
	}

	@Override
	public MaterialDialog showErrorDialog(ErrorType errorType, DialogInterface.OnDismissListener dismissListener) {
		// The title is the app name and the message is built from the error type by
		// kotlin.reflect.f0.errorMessage.
		return showErrorDialog(
			getString(StringResourceIds.app_name),
			kotlin.reflect.f0.errorMessage(this, errorType),
			dismissListener
		);
	}

	@Override
	public MaterialDialog showErrorDialog(String errorMessage) {
		return showErrorDialog(getString(StringResourceIds.app_name), errorMessage, null);
	}

	@Override
	public MaterialDialog showErrorDialog(String title, String errorMessage) {
		return showErrorDialog(title, errorMessage, null);
	}

	public MaterialDialog showErrorDialog(String errorMessage, DialogInterface.OnDismissListener dismissListener) {
		return showErrorDialog(getString(StringResourceIds.app_name), errorMessage, dismissListener);
	}

	public MaterialDialog showErrorDialog(String title, String errorMessage, DialogInterface.OnDismissListener dismissListener) {
		// Every showErrorDialog overload ends here. A null title leaves the dialog without a
		// title, the single OK button has no click callback, and the dialog is returned even when
		// nothing was shown because the activity is finishing.
		MaterialDialog dialog = com.google.android.material.shape.e.y(this);
		dialog.message(null, errorMessage, null);
		dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
		if (null != title) {
			dialog.title(null, title);
		}
		if (null != dismissListener) {
			dialog.setOnDismissListener(dismissListener);
		}
		if (!isFinishing()) {
			dialog.show();
		}
		return dialog;
	}

	@Override
	public void showProgressDialog(boolean show) {
		showProgressDialog(show, null);
	}

	public void showProgressDialog(boolean show, DialogInterface.OnCancelListener cancelListener) {
		if (null == customProgressDialog) {
			customProgressDialog = new TransparentProgressDialog(this);
			customProgressDialog.setCanceledOnTouchOutside(false);
		}
		// Because one dialog is reused, each call resets cancel handling. Example:
		// showProgressDialog(true, l) lets the user cancel and calls l, but a later
		// showProgressDialog(true) makes the same dialog non-cancelable and drops l.
		if (null == cancelListener) {
			customProgressDialog.setCancelable(false);
			customProgressDialog.setOnCancelListener(null);
		} else {
			customProgressDialog.setCancelable(true);
			customProgressDialog.setOnCancelListener(cancelListener);
		}
		// Both branches check isShowing first, so repeating a call with the same flag has no
		// further effect.
		if (show) {
			if (!customProgressDialog.isShowing() && !isFinishing()) {
				customProgressDialog.show();
			}
		} else {
			if (customProgressDialog.isShowing()) {
				customProgressDialog.dismiss();
			}
		}
	}

	public void startActivityFromClass(Class<? extends AppCompatActivity> activityClass) {
		startActivityFromClass(activityClass, null);
	}

	public void startActivityFromClass(Class<? extends AppCompatActivity> activityClass, Bundle bundle) {
		// -1 means no flags; with every bit set it cannot match a real flag combination.
		startActivityFromClass(activityClass, bundle, -1);
	}

	public void startActivityFromClass(Class<? extends AppCompatActivity> activityClass, Bundle bundle, int flag) {
		// A null class does nothing.
		if (null != activityClass) {
			Intent intent = new Intent(this, activityClass);
			if (null != bundle) {
				intent.putExtras(bundle);
			}
			if (flag != -1) {
				intent.setFlags(flag);
			}
			startActivity(intent);
			// overridePendingTransition(0, 0) right after startActivity also removes the
			// transition, for example with the flags startMainActivity(true) builds.
			if (flag != -1 && (flag & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0) {
				overridePendingTransition(0, 0);
			}
		}
	}

	public void startActivityFromResource(int id) {
		startActivityFromResource(id, null);
	}

	public void startActivityFromResource(int id, Bundle bundle) {
		startActivityFromResource(id, bundle, -1);
	}

	public void startActivityFromResource(int id, Bundle bundle, int flag) {
		startActivityFromClass(k1.classNamedBy(id, this).asSubclass(AppCompatActivity.class), bundle, flag);
	}

	public void startActivityNewTask(Class<? extends AppCompatActivity> activityClass) {
		startActivityNewTask(activityClass, null);
	}

	public void startActivityNewTask(Class<? extends AppCompatActivity> activityClass, Bundle bundle) {
		// NEW_TASK with CLEAR_TASK clears the existing task, so the new activity becomes its only
		// member; the transition animation is kept.
		startActivityFromClass(activityClass, bundle, Intent.FLAG_ACTIVITY_NEW_TASK
		| Intent.FLAG_ACTIVITY_CLEAR_TASK);
	}

	public void startFragmentFromResource(FragmentReplacer fragmentReplacer, int id, Bundle bundle) {
		Class<?> definedClass = k1.classNamedBy(id, this);
		// Nothing happens when no class is found. The fragment is added, not replaced, in the
		// replacer's container through the replacer's activity's fragment manager, and is tagged
		// with its simple class name. commit() is asynchronous, so the fragment is not attached
		// yet when this method returns.
		if (null != definedClass) {
			Class<? extends Fragment> clazz = definedClass.asSubclass(Fragment.class);
			FragmentManager supportFragmentManager = fragmentReplacer.activity.getSupportFragmentManager();
			FragmentTransaction transaction = supportFragmentManager.beginTransaction();
			String simpleName = clazz.getSimpleName();
			transaction.add(fragmentReplacer.containerId, clazz, bundle, simpleName);
			transaction.commit();
		}
	}

	public void startMainActivity() {
		startMainActivity(true);
	}

	public void startMainActivity(boolean removeAnimation) {
		// Example: when launched with EXTRA_FROM_MAIN true, the flags are CLEAR_TOP | SINGLE_TOP
		// (plus NO_ANIMATION by default), returning to a MainActivity already in the task and
		// clearing screens above it. Otherwise NEW_TASK | CLEAR_TASK starts it as the only screen
		// in a cleared task.
		boolean flag = null != getIntent() && getIntent().getBooleanExtra("EXTRA_FROM_MAIN", false);
		int flags = flag ? Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP : Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
		if (removeAnimation) {
			flags |= Intent.FLAG_ACTIVITY_NO_ANIMATION;
		}
		startActivityFromClass(MainActivity.class, null, flags);
	}
}
