package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.view.list.ActionRow;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction;
import com.dallenia.safepath.family.core.activity.main.MainActionRunner;
import com.dallenia.safepath.family.core.databinding.ParentSettingsBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactRankingsFragment;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.google.android.material.button.MaterialButton;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The contact detail screen (arguments EXTRA_PROFILE_ID and EXTRA_CONTACT_ID): the contact's name,
 * number, where its name came from, its rank and trust state, and the last seven days of calls and
 * messages with the child's phone. Clicking the rank opens the rankings screen, the trust button
 * the trust state screen (ContactActionListener); ContactDetailConsumer fills the views from the
 * loaded ContactDetailModel.
 */
public final class ContactFragment extends BaseContactFragment {

    /** Days of activity the screen shows; ContactDetailMapper builds the model with the same count. */
    public static final int count = 7;

    /** Compose stability marker the Kotlin compiler writes for the class (8: not stable). */
    public static final int stable = 8;

    public SchedulerProvider schedulerProvider;

    public long profileId = -1L;

    public String contactId;

    /** The child's (profile's) name, used in the "found in the child's contacts" line. */
    public String childName = "";

    public ParentSettingsBinding binding;

    public final ContactActivityAdapter adapter = new ContactActivityAdapter();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public ContactViewModel viewModel;

    /** Opens the rankings screen of this contact's profile. */
    public static void onRankClicked(ContactFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putLong("EXTRA_PROFILE_ID", fragment.profileId);
        ContactRankingsFragment rankings = new ContactRankingsFragment();
        rankings.setArguments(arguments);
        new FragmentReplacer(activity, ViewIdHolder.fragment_container).replaceFragmentAnimated(rankings, TransitionType.SLIDE_HORIZONTAL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            profileId = arguments.getLong("EXTRA_PROFILE_ID", -1L);
            contactId = arguments.getString("EXTRA_CONTACT_ID", "");
        }
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater.getContext());
        RecyclerView list = (RecyclerView) binding.iconFour;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadContact();
    }

    @Override
    public void setUpContent() {
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.optionsMenuEnabled = true;
        toolbarHelper.setupToolbar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        binding = null;
    }

    /**
     * Reads the profile's name, then the contact and its activity on the profile's default phone
     * since the start of the day six days ago; loading shows while the stream runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadContact() {
        Instant since = LocalDate.now(ZoneId.systemDefault()).minusDays(count - 1).atStartOfDay(ZoneId.systemDefault()).toInstant();
        Single profile = viewModel.profileService.getProfileFlow(profileId);
        Single devices = profile.flatMap(found -> {
            childName = ((Profile) found).getName();
            return viewModel.deviceService.getDevicesByProfileFlowable(profileId).firstOrError();
        });
        Observable detail = devices.flatMapObservable((io.reactivex.rxjava3.functions.Function) new ProfileActionFunction(viewModel, since, contactId, 12));
        disposables.add(detail.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(new ContactDetailConsumer(this, 0))
                .doFinally(new MainActionRunner(this, 26))
                .subscribe(new ContactDetailConsumer(this, 1), new ContactDetailConsumer(this, 2)));
    }

    public void showLoading(boolean loading) {
        setProgressVisible(loading);
    }

    public void showError(String message) {
        showLoading(false);
        showErrorMessageDialog(message);
    }

    /**
     * Builds the screen's views in code (the tree has no layout for it) as the binding's
     * scrolling variant: name, number, the two "found in" lines, rank and trust rows, the trust
     * and sync buttons and the activity list.
     */
    public static ParentSettingsBinding createBinding(Context context) {
        NestedScrollView root = new NestedScrollView(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView name = new TextView(context);
        name.setTextSize(20f);
        TextView number = new TextView(context);
        TextView foundInContactList = new TextView(context);
        foundInContactList.setText(StringResourceIds.contact_detail_found_in_contactList);
        foundInContactList.setVisibility(View.GONE);
        TextView foundInChildContactList = new TextView(context);
        foundInChildContactList.setVisibility(View.GONE);
        ActionRow rankRow = new ActionRow(context, null);
        rankRow.setTitle(StringResourceIds.contact_rank);
        ActionRow trustRow = new ActionRow(context, null);
        trustRow.setSubtitle(StringResourceIds.detail_trust_none);
        MaterialButton trustButton = new MaterialButton(context);
        trustButton.setText(StringResourceIds.contact_list_edit_contact);
        // The detail model never asks for the sync button (ContactDetailMapper sets it false).
        MaterialButton syncButton = new MaterialButton(context);
        syncButton.setText(StringResourceIds.contact_detail_sync_button);
        syncButton.setVisibility(View.GONE);
        RecyclerView activityList = new RecyclerView(context);

        content.addView(name);
        content.addView(number);
        content.addView(foundInContactList);
        content.addView(foundInChildContactList);
        content.addView(rankRow);
        content.addView(trustRow);
        content.addView(trustButton);
        content.addView(syncButton);
        content.addView(activityList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ParentSettingsBinding(root, rankRow, trustRow, foundInChildContactList, foundInContactList, number,
                syncButton, name, trustButton, activityList, root);
    }
}
