/*
 * Packs several unrelated RxJava callbacks into one class: each instance captures an id, a target
 * object and a kind, and accept or apply switches on the kind to pick the callback body. On the
 * consumer side, kind 0 fills a drive score fragment from a statistic-and-score pair and loads the
 * last week of trips into its list, while any other kind handles a failed voice message upload. On
 * the function side, the kinds fetch a profile and chain a further step, merge off times across
 * profiles, delete a voice message's file and row, or continue the voice upload pipeline once a
 * location is known. The upload branch of apply registers a kind-1 instance as its error callback,
 * and accept handles that kind in its error branch.
 */
package com.dallenia.safepath.family.core.activity.drive;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.att.securefamilyplus.activities.invite.InviteDispatcher;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.drive.adapter.DriveHeaderAdapter;
import com.dallenia.safepath.family.core.activity.drive.adapter.Row;
import com.dallenia.safepath.family.core.activity.internethistory.ItemTimeComparator;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersSharedViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimeViewModel;
import com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager;
import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.data.model.VoiceMessageUpload;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTimeProfile;
import com.dallenia.safepath.family.core.data.repository.MessageRepository;
import com.dallenia.safepath.family.core.data.repository.PayloadRepository;
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.event.ErrorEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.RetryingDispatchFunction;
import com.dallenia.safepath.family.core.workers.DeleteMessageObserver;
import com.dallenia.safepath.family.core.workers.UploadAndSendVoiceMessageWorker;
import com.dallenia.safepath.family.core.workers.VoiceUploadMapper;
import com.dallenia.safepath.family.core.workers.VoiceUploadStep;
import com.dallenia.safepath.family.core.data.model.Score;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * accept handles kind 0 and treats every other kind as the upload error path; apply handles kinds
 * 0 to 3 and treats every other kind as the upload-location step.
 */
public final class DriveActionHandler implements Consumer, Function {
    // Selects which of the bundled callbacks runs.
    public final int kind;
    /**
     * Profile id for the drive and content filter kinds and for the off-time merge, and voice
     * message or payload id for the voice kinds.
     */
    public final long id;
    /**
     * Cast by each branch to the type it needs: drive score fragment, upload worker, one of two
     * content filter view models, or payload repository; apply's kind 2 never reads it.
     */
    public final Object target;

    public DriveActionHandler(long j, Object obj, int i) {
        this.kind = i;
        this.id = j;
        this.target = obj;
    }

    /**
     * Sets the same three fields as the other constructor with the arguments in a different order;
     * apply's upload branch builds its error handler with this one.
     */
    public DriveActionHandler(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.id = j;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // The incoming pair nests another pair as its first element, and the statistic is
                // the first half of that inner pair, while the score is the outer pair's second
                // element.
                kotlin.Pair pair = (kotlin.Pair) obj;
                NullChecks.checkNotNullParameter(pair, "it");
                DriveStatistic statistic = (DriveStatistic) ((kotlin.Pair) pair.getFirst()).getFirst();
                Score score = (Score) pair.getSecond();
                DriveScoreFragment fragment = (DriveScoreFragment) this.target;
                // A statistic with zero trips leads only to the empty state, with no click handler
                // and no trip loading.
                if (statistic.getTrips() > 0L) {
                    // This version's screen draws the score, the totals, the event buttons and
                    // the events chart from the statistic; its event counts come from the
                    // statistic's own events.
                    fragment.showScoreAndEvents(new kotlin.Pair(score, java.util.Collections.singletonList(statistic)));
                    DriveHeaderAdapter adapter = fragment.getAdapter();
                    // Event button clicks go to a handler bound to the same profile id that the
                    // events below are fetched for.
                    adapter.setOnEventClick(new TripReportClickHandler(fragment, this.id));
                    DriveViewModel viewModel = fragment.getViewModel();
                    Context context = fragment.requireContext();
                    // Load the trips of the last seven days, starting at midnight six days ago.
                    Date now = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now);
                    // Example: at 15:00 on a Wednesday, subtracting six days gives 15:00 the
                    // Thursday before, and startOfDay moves that to Thursday 00:00, so the window
                    // covers Thursday through today, seven calendar days.
                    calendar.add(Calendar.DATE, -6);
                    Date from = DriveViewModel.startOfDay(calendar.getTime());
                    // Only the first emission of this flowable is used, through firstOrError, so
                    // later event updates do not refresh the list.
                    io.reactivex.rxjava3.core.Flowable eventsFlowable = ((FamilyEventServiceImpl) viewModel.familyEventService)
                            .getEvents(String.valueOf(this.id), DriveViewModel.TRIP_NOTIFICATION_TYPES, from, now);
                    // Fallback for onErrorReturnItem: a failure fetching events or geofences, or
                    // in the mapper, clears the trip rows instead of failing the subscription.
                    java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
                    // Waits for both sources and pairs events with geofences for the mapper; an
                    // error in either one fails the zip and takes the empty-list fallback.
                    io.reactivex.rxjava3.core.Single<kotlin.Pair> zipped = io.reactivex.rxjava3.core.Single.zip(
                            eventsFlowable.firstOrError(),
                            ((GeofenceEventManager) viewModel.geofenceService).observeGeofences(),
                            (events, geofences) -> new kotlin.Pair(events, geofences));
                    // The mapper groups the trips by day into the view model's header and trip
                    // rows.
                    InviteDispatcher mapper = new InviteDispatcher(6, viewModel, context);
                    io.reactivex.rxjava3.core.Single single = RxSchedulers.applySchedulers(
                            zipped.map(mapper).onErrorReturnItem(emptyList),
                            viewModel.schedulerProvider);
                    io.reactivex.rxjava3.disposables.Disposable observer = single.subscribe(
                            rows -> adapter.submitList(kotlin.collections.CollectionsKt.filterIsInstance((Iterable) rows, Row.class)),
                            ErrorLogConsumer.INSTANCE);
                    // Keeping the disposable in the fragment's container ties the subscription's
                    // lifetime to whenever the fragment disposes that container.
                    fragment.getDisposables().add(observer);
                } else {
                    fragment.showEmptyState();
                }
                return;
            }
            default: {
                // Every error is logged, but only a RequestErrorException whose request error is
                // FORBIDDEN triggers the extra handling below.
                Throwable error = (Throwable) obj;
                NullChecks.checkNotNullParameter(error, "it");
                UploadAndSendVoiceMessageWorker worker = (UploadAndSendVoiceMessageWorker) this.target;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.e(error);
                if (error instanceof RequestErrorException) {
                    RequestErrorException requestError = (RequestErrorException) error;
                    logger.d("ErrorType == " + requestError.getRequestError());
                    if (requestError.getRequestError() == ConsentErrorCode.FORBIDDEN) {
                        EventBus eventBus = worker.eventBus;
                        // The worker's injected properties must be set before this runs; an unset
                        // one raises the uninitialized-property exception instead of being
                        // skipped.
                        if (eventBus == null) {
                            NullChecks.throwUninitializedPropertyAccessException("eventBus");
                            throw null;
                        }
                        eventBus.post(new ErrorEvent("FORBIDDEN_ERROR", ErrorType.FORBIDDEN));
                        MessageRepository messagesRepository = worker.messagesRepository;
                        if (messagesRepository == null) {
                            NullChecks.throwUninitializedPropertyAccessException("messagesRepository");
                            throw null;
                        }
                        // Looks up the stored message by this handler's payload id, runs the
                        // kind-4 retrying dispatch on it, and then the delete observer for the
                        // same id.
                        io.reactivex.rxjava3.core.Single<Message> byPayloadId = messagesRepository.messageDao
                                .getByPayloadId(this.id);
                        RetryingDispatchFunction dispatchFunction = new RetryingDispatchFunction(worker, 4);
                        androidx.work.impl.model.f.u(byPayloadId.flatMapCompletable(dispatchFunction)
                                .andThen(new DeleteMessageObserver(worker, this.id)));
                    }
                }
                ListenableWorker.Result.success();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Profile it = (Profile) obj;
                // Receives the updated profile, fetches the stored profile by id, and returns a
                // Completable that runs kind-18 InviteDispatcher with both; an error from the
                // fetch ends that Completable with the error.
                NullChecks.checkNotNullParameter(it, "updatedProfile");
                ContentFiltersSharedViewModel contentFiltersSharedViewModel = (ContentFiltersSharedViewModel) this.target;
                long j = this.id;
                io.reactivex.rxjava3.core.Single profile = ((ProfileServiceImpl) contentFiltersSharedViewModel.profileService)
                        .getProfileFlow(Long.valueOf(j));
                return profile.flatMapCompletable(new InviteDispatcher(18, contentFiltersSharedViewModel, it));
            }

            case 1: {
                ProfileData it2 = (ProfileData) obj;
                // Same fetch-then-dispatch pattern as kind 0, with profile data, the content
                // filters view model and dispatcher kind 19.
                NullChecks.checkNotNullParameter(it2, "it");
                ContentFiltersViewModel contentFiltersViewModel = (ContentFiltersViewModel) this.target;
                long j2 = this.id;
                io.reactivex.rxjava3.core.Single profile = ((ProfileServiceImpl) contentFiltersViewModel.profileService)
                        .getProfileFlow(Long.valueOf(j2));
                return profile.flatMapCompletable(new InviteDispatcher(19, contentFiltersViewModel, it2));
            }

            case 2: {
                List profiles = (List) obj;
                NullChecks.checkNotNullParameter(profiles, "profiles");
                // Profiles are walked in the order of ItemTimeComparator built with this id.
                List sortedProfiles = kotlin.collections.CollectionsKt.sortedWith((Iterable) profiles, new ItemTimeComparator(this.id, 1));
                // Each entry pairs one off time with the other profiles found to have the same
                // one.
                ArrayList<ExistingOffTime> important = new ArrayList<>();
                for (Profile profile : (Iterable<Profile>) sortedProfiles) {
                    Collection<ProfileOffTime> offTimes = profile.getData().getOffTimes();
                    ArrayList<ProfileOffTime> arrayList = new ArrayList<>();
                    for (ProfileOffTime offTime : offTimes) {
                        // Only entries of type OffTime are kept; every other off-time type is
                        // ignored.
                        if (offTime.getType() == ProfileOffTimeType.OffTime) {
                            arrayList.add(offTime);
                        }
                    }
                    // Off times of the profile with this id are added straight in, with a null
                    // profile list and no search for matches.
                    if (profile.getId() == this.id) {
                        ArrayList<ExistingOffTime> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        for (ProfileOffTime profileOffTime : arrayList) {
                            arrayList2.add(new ExistingOffTime(profileOffTime, null));
                        }
                        important.addAll(arrayList2);
                    } else {
                        for (ProfileOffTime profileOffTime2 : arrayList) {
                            // Look for an already collected off time with the same name, type, days and hours.
                            Iterator<ExistingOffTime> it3 = important.iterator();
                            ExistingOffTime existingOffTime2 = null;
                            while (it3.hasNext()) {
                                ExistingOffTime existingOffTime = it3.next();
                                ProfileOffTime profileOffTime = existingOffTime.getProfileOffTime();
                                // Days must match both in count and as a set, so MON,TUE against
                                // TUE,MON matches, MON,TUE against MON,TUE,TUE fails on count, and
                                // MON,MON,TUE against MON,TUE,TUE passes both checks.
                                if (NullChecks.areEqual(profileOffTime.getName(), profileOffTime2.getName())
                                        && profileOffTime.getType() == profileOffTime2.getType()
                                        && profileOffTime.getDays().size() == profileOffTime2.getDays().size()
                                        && NullChecks.areEqual(kotlin.collections.CollectionsKt.toSet((Iterable) profileOffTime.getDays()),
                                        kotlin.collections.CollectionsKt.toSet((Iterable) profileOffTime2.getDays()))
                                        && NullChecks.areEqual(profileOffTime.getStart(), profileOffTime2.getStart())
                                        && NullChecks.areEqual(profileOffTime.getEnd(), profileOffTime2.getEnd())) {
                                    existingOffTime2 = existingOffTime;
                                    break;
                                }
                            }
                            if (existingOffTime2 != null) {
                                Collection existsIn = existingOffTime2.getExistsIn();
                                // A match whose profile list is null or empty, as for the entries
                                // of the profile with this id, records nothing, so sharing with
                                // that profile is never noted.
                                if (!(existsIn == null || existsIn.isEmpty())) {
                                    ExistingOffTimeProfile existingOffTimeProfile = new ExistingOffTimeProfile(Long.valueOf(profile.getId()), profile.getCreatedAt(), profile.getName(), profile.getImageUrl());
                                    // A profile already in the list is not added twice.
                                    if (!existingOffTime2.getExistsIn().contains(existingOffTimeProfile)) {
                                        existingOffTime2.getExistsIn().add(existingOffTimeProfile);
                                        List<ExistingOffTimeProfile> existsIn2 = existingOffTime2.getExistsIn();
                                        if (existsIn2.size() > 1) {
                                            // Oldest profile first, the order the profiles were
                                            // sorted in above.
                                            java.util.Collections.sort(existsIn2, (first, second) ->
                                                    kotlin.comparisons.ComparisonsKt.compareValues(first.getCreatedAt(), second.getCreatedAt()));
                                        }
                                    }
                                }
                            } else {
                                // A mutable list is used so that later matching profiles can be
                                // appended to it.
                                ExistingOffTimeProfile[] existingOffTimeProfileArr = new ExistingOffTimeProfile[1];
                                existingOffTimeProfileArr[0] = new ExistingOffTimeProfile(Long.valueOf(profile.getId()), profile.getCreatedAt(), profile.getName(), profile.getImageUrl());
                                important.add(new ExistingOffTime(profileOffTime2, kotlin.collections.CollectionsKt.mutableListOf(existingOffTimeProfileArr)));
                            }
                        }
                    }
                }
                // The merged entries are returned sorted by OffTimeViewModel.FACTORY, not in the
                // profile walk order.
                return kotlin.collections.CollectionsKt.sortedWith(important, OffTimeViewModel.FACTORY);
            }

            case 3: {
                VoiceMessage voiceMessage = (VoiceMessage) obj;
                NullChecks.checkNotNullParameter(voiceMessage, "voiceMessage");
                timber.log.Timber.d("getById: " + voiceMessage);
                PayloadRepository payloadRepository = (PayloadRepository) this.target;
                long j3 = this.id;
                VoiceMessageFileManager fileStore = payloadRepository.voiceMessageFileManager;
                String fileUrl = voiceMessage.getUrl();
                NullChecks.checkNotNullParameter(fileUrl, "fileUrl");
                timber.log.Timber.d("cancelDownloadWorkIfExists(" + fileUrl + ")");
                // Any work tagged with the file URL is cancelled before the file is deleted, so
                // the cancel comes first; a URL with no tagged work leaves WorkManager with
                // nothing to cancel.
                WorkManager.getInstance(fileStore.context).cancelAllWorkByTag(fileUrl);
                String fileName = voiceMessage.getFileName();
                VoiceMessageFileManager fileStore2 = payloadRepository.voiceMessageFileManager;
                NullChecks.checkNotNullParameter(fileName, "fileName");
                String filePath = com.google.firebase.sessions.o.voiceMessagePath(fileStore2.context, fileName);
                NullChecks.checkNotNullParameter(filePath, "filePath");
                // File.delete returns false when the file is missing or cannot be removed; one
                // retry follows, and the result is only logged, since the row deletion below runs
                // either way.
                boolean delete = new File(filePath).delete();
                timber.log.Timber.d(voiceMessage.getFileName() + " deleted: " + delete);
                if (!delete) {
                    delete = new File(filePath).delete();
                    timber.log.Timber.d("Retrying delete. " + voiceMessage.getFileName() + " deleted: " + delete);
                }
                // The returned value is the DAO's deleteById result for this voice message id, so
                // the caller's chain continues with the row deletion.
                return payloadRepository.voiceMessageDao.deleteById(j3);
            }

            default: {
                String location = (String) obj;
                NullChecks.checkNotNullParameter(location, "location");
                // Marks the upload for this id with the received location and a true flag.
                VoiceMessageUpload voiceMessageUpload = new VoiceMessageUpload(this.id, location, true);
                UploadAndSendVoiceMessageWorker uploadAndSendVoiceMessageWorker = (UploadAndSendVoiceMessageWorker) this.target;
                PayloadRepository payloadRepository2 = uploadAndSendVoiceMessageWorker.voiceMessagesRepository;
                if (payloadRepository2 != null) {
                    // Chain order: save the upload row, emit its id, run step 0 to get a single,
                    // run step 1 as a completable, then turn completion into the value from
                    // VoiceUploadMapper kind 9; doOnError only observes, so the error still
                    // reaches the caller after the kind-1 handler runs.
                    return payloadRepository2.voiceMessageDao.update(voiceMessageUpload)
                            .andThen(io.reactivex.rxjava3.core.Maybe.just(voiceMessageUpload.getId()))
                            .flatMapSingle(new VoiceUploadStep(voiceMessageUpload, uploadAndSendVoiceMessageWorker, 0))
                            .flatMapCompletable(new VoiceUploadStep(voiceMessageUpload, uploadAndSendVoiceMessageWorker, 1))
                            .toSingle(new VoiceUploadMapper(9))
                            .doOnError(new DriveActionHandler(uploadAndSendVoiceMessageWorker, this.id, 1));
                }
                // Reached only when the worker's repository was never injected.
                NullChecks.throwUninitializedPropertyAccessException("voiceMessagesRepository");
                throw null;
            }
        }
    }
}
