/*
 * Shows and edits the preset messages of one device, identified by a udid read from the fragment
 * arguments. onCreateView binds the layout by hand, loads the device's messages from
 * PresetMessageViewModel into a ReminderAdapter and sets the empty state. Removing a row calls
 * removePresetMessage, and saving runs through PresetMessageResultConsumer. Both paths patch the
 * device through DeviceServiceImpl.watchDevice on the io scheduler. They hand the resulting list
 * back on the main thread to updateMessages, or an error to handlePatchError. The
 * CompositeDisposable holds these subscriptions and is cleared with the view, together with the
 * binding. Injection follows the same Hilt pattern as the phone-number fragment.
 */
package com.dallenia.safepath.family.core.fragment.presetmessage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.InputTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.ListDiffCallback;
import com.dallenia.safepath.family.core.adapter.ReminderAdapter;
import com.dallenia.safepath.family.core.adapter.Selectable;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.databinding.FragmentPresetMessagesBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;


import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.f0;

public class PresetMessageFragment extends BaseFragment implements Selectable, dagger.hilt.internal.GeneratedComponentManager {

	public static final int DEFAULT_INT = 0;
	/**
	 * Argument key whose value becomes deviceUdid in onCreate; without arguments, deviceUdid stays
	 * null.
	 */
	private static final String EXTRA_DEVICE_UDID = "EXTRA_DEVICE_UDID";

	public android.content.ContextWrapper componentManager;
	public boolean hasContext;
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
	/**
	 * Read by onPrepareOptionsMenu to show the save item; it defaults to false, so the item starts
	 * hidden.
	 */
	public boolean saveMenuVisible;
	/**
	 * Created in onCreateView and cleared in onDestroyView; holds the patch subscriptions for
	 * removals and saves.
	 */
	public io.reactivex.rxjava3.disposables.CompositeDisposable disposable;
	public FragmentPresetMessagesBinding binding;
	public ReminderAdapter adapter;
	public PresetMessageViewModel viewModel;
	public String deviceUdid;

	public AnalyticsTracker analytics;
	public SchedulerProvider schedulers;

	public final Object componentLock = new Object();
	/**
	 * Keeps injection to one pass when both onAttach overloads run.
	 */
	public boolean injected = false;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();
		inject();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Rejects re-attaching to an activity other than the one the existing wrapper was built
		// for.
		dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		inject();
	}

	public final void initComponentManager() {
		if (componentManager == null) {
			componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasContext = NullChecks.isValidContext(super.getContext());
		}
	}

	public final void inject() {
		if (!injected) {
			injected = true;
			// Injects the scheduler provider and analytics; the casts require the generated
			// component to implement both PresetMessageComponent and ActivityFragmentComponent.
			ApplicationComponent applicationComponent = ((ActivityFragmentComponent) (PresetMessageComponent) generatedComponent()).appComponent;
			schedulers = (SchedulerProvider) applicationComponent.schedulerProvider.get();
			analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
		}
	}

	@Override
	public final Object generatedComponent() {
		if (generatedComponentManager == null) {
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return generatedComponentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null only before a valid context was first seen; after that, the wrapper is
		// returned even when the host context is gone.
		if (super.getContext() == null && !hasContext) {
			return null;
		}
		initComponentManager();
		return componentManager;
	}

	@Override
	public final Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			deviceUdid = getArguments().getString(EXTRA_DEVICE_UDID);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutResourceIds.fragment_preset_messages, container, false);
		// missingId always holds the id being looked up, so the exception below names the first
		// absent view; for example, a layout without the recycler view fails with that view's
		// resource name.
		int missingId = ViewIdHolder.preset_messages_container;
		LinearLayout messagesContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
		if (messagesContainer != null) {
			missingId = ViewIdHolder.preset_messages_edit_background_view;
			// The edit-background frame is only checked for presence and is not kept in the
			// binding.
			if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) != null) {
				missingId = ViewIdHolder.preset_messages_info_text_view;
				TextView infoTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
				if (infoTextView != null) {
					missingId = ViewIdHolder.preset_messages_no_messages_image_view;
					ImageView noMessagesImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
					if (noMessagesImageView != null) {
						missingId = ViewIdHolder.preset_messages_no_messages_text_view;
						TextView noMessagesTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
						if (noMessagesTextView != null) {
							missingId = ViewIdHolder.preset_messages_quick_messages_text_view;
							TextView quickMessagesTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
							if (quickMessagesTextView != null) {
								missingId = ViewIdHolder.preset_messages_recycler_view;
								RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
								if (recyclerView != null) {
									missingId = ViewIdHolder.preset_messages_scroll_view;
									NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
									if (scrollView != null) {
										missingId = ViewIdHolder.preset_messages_title_edit_text;
										EditText titleEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
										if (titleEditText != null) {
											binding = new FragmentPresetMessagesBinding((ConstraintLayout) view, messagesContainer, infoTextView,
													noMessagesImageView, noMessagesTextView, quickMessagesTextView, recyclerView,
													scrollView, titleEditText);
											// The ViewModel comes from this fragment's store
											// through the Hilt factory and must exist before
											// loadPresetMessages is called below.
											viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(PresetMessageViewModel.class);
											setHasOptionsMenu(true);

											disposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
											// Messages are read once from the stored device; later
											// changes arrive only through updateMessages.
											ArrayList presetMessages = viewModel.loadPresetMessages(deviceUdid);
											getActivity();
											// Vertical orientation (1) with reverseLayout true, so
											// items are laid out from the bottom up.
											LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, true);
											adapter = new ReminderAdapter(presetMessages, this);

											binding.presetMessagesRecyclerView.setLayoutManager(linearLayoutManager);
											binding.presetMessagesRecyclerView.setAdapter(adapter);
											// Nested scrolling is off because the list sits inside
											// the NestedScrollView, and the item animator is
											// removed so diff updates apply without animation.
											binding.presetMessagesRecyclerView.setNestedScrollingEnabled(false);
											binding.presetMessagesRecyclerView.setItemAnimator(null);

											// refreshViews reads the adapter's item count and the
											// binding, so both must be set above first.
											refreshViews();

											return binding.root;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null; getResourceName turns missingId into the readable
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Assumes the inflated menu contains menu_save; the whole title is recoloured through a
		// span from 0 to its full length.
		MenuItem saveButton = menu.findItem(ViewIdHolder.menu_save);
		final SpannableString spanString =
				new SpannableString(saveButton.getTitle().toString());
		spanString.setSpan(
				new ForegroundColorSpan(getResources().getColor(com.dallenia.safepath.family.core.R.color.menu_item_text, getContext().getTheme())),
				DEFAULT_INT,
				spanString.length(),
				0);
		saveButton.setTitle(spanString);
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		MenuItem item = menu.findItem(ViewIdHolder.menu_save);
		item.setVisible(saveMenuVisible);
	}

	@Override
	public final void setUpContent() {
		// The title, menu, up navigation and options menu are set on the helper before
		// setupToolbar is called.
		ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this.getActivity());
		toolbar.setTitleRes(com.dallenia.safepath.family.shared.StringResourceIds.preset_messages_manager);
		toolbar.menuResId = MenuResources.menu_fragment_preset_messages;
		toolbar.searchMenuItem = new androidx.room.rxjava3.a(this, 26);
		toolbar.homeAsUpEnabled = true;
		toolbar.optionsMenuEnabled = true;
		toolbar.setupToolbar();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Logs a screen view on every resume, tagged with the inherited logTag.
		analytics.trackScreenView("PresetMessagePgView", logTag);
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Clearing cancels pending patches whose callbacks reach refreshViews through binding,
		// which is nulled next.
		disposable.clear();
		binding = null;
	}

	public static void handlePatchError(PresetMessageFragment presetMessageFragment, Throwable throwable) {
		timber.log.Timber.d("Error patching preset messages", new Object[0]);
		presetMessageFragment.setProgressVisible(false);

		// Progress is hidden for every failure. A RequestErrorException with
		// MAXIMUM_NUMBER_OF_ELEMENTS shows the limit message when a context exists. Other request
		// error codes show nothing more. Any other throwable gets the generic error dialog.
		if (throwable instanceof RequestErrorException) {
			if (((RequestErrorException) throwable).getRequestError() == ConsentErrorCode.MAXIMUM_NUMBER_OF_ELEMENTS
					&& presetMessageFragment.getContext() != null) {
				presetMessageFragment.showErrorMessageDialog(presetMessageFragment.getContext().getString(com.dallenia.safepath.family.shared.StringResourceIds.preset_messages_limit_error));
			}
		} else {
			presetMessageFragment.showErrorDialogFor(f0.errorType(throwable));
		}
	}

	/** A row's remove control: the message is taken off the watch (patched), then the list shows what it keeps. */
	@Override
	public final void removePresetMessage(com.dallenia.safepath.family.shared.data.model.PresetMessage message) {
		// The patch runs on the io scheduler with results observed on the main thread. The mapped
		// list goes to result consumer action 1 and errors go to action 2. Progress shows once the
		// subscription is made.
		disposable.add(((DeviceServiceImpl) viewModel.repository).watchDevice(deviceUdid, new com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction(message.getId(), 7))
				.map(new com.dallenia.safepath.family.core.data.service.DeviceActionHandler(12))
				.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.subscribe(new PresetMessageResultConsumer(this, 1), new PresetMessageResultConsumer(this, 2)));
		setProgressVisible(true);
	}

	public final void updateMessages(List messagePresets) {
		timber.log.Timber.d("Success patching preset messages", new Object[0]);
		setProgressVisible(false);
		ReminderAdapter adapter = this.adapter;
		adapter.getClass();
		// The diff is calculated while adapter.items still holds the old list; the new list is
		// stored afterwards and the empty state refreshed. For example, going from three messages
		// to two dispatches one removal.
		androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback(adapter, messagePresets, 2)).dispatchUpdatesTo(adapter);
		adapter.items = messagePresets;
		refreshViews();
	}

	public final void refreshViews() {
		// An empty list shows the container and the no-messages image and text and hides the list.
		if (adapter.getItemCount() == 0) {
			binding.presetMessagesContainer.setVisibility(View.VISIBLE);
			binding.presetMessagesNoMessagesImageView.setVisibility(View.VISIBLE);
			binding.presetMessagesNoMessagesTextView.setVisibility(View.VISIBLE);
			binding.presetMessagesRecyclerView.setVisibility(View.GONE);
		} else {
			binding.presetMessagesContainer.setVisibility(View.GONE);
			binding.presetMessagesNoMessagesImageView.setVisibility(View.GONE);
			binding.presetMessagesNoMessagesTextView.setVisibility(View.GONE);
			binding.presetMessagesRecyclerView.setVisibility(View.VISIBLE);
		}

		// The length cap comes from the stored device, which must be a WearableSubDevice.
		// setFilters replaces any earlier filters, so a cap of 40 stops input at 40 characters.
		int maxLengthOfPresetMessage = ((WearableSubDevice) ((DeviceServiceImpl) viewModel.repository).findDevice(deviceUdid)
				.getData(SingleDeviceData.class).getDevice()).getMaxLengthOfPresetMessage();
		((TextView) binding.presetMessagesTitleEditText).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthOfPresetMessage)});

		binding.presetMessagesTitleEditText.addTextChangedListener(new InputTextWatcher(this, 16));
	}
}
