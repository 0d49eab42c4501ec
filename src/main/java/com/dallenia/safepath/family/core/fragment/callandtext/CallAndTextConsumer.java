/*
 * Handles the Rx callbacks of CallAndTextFragment, with one class serving four roles chosen by
 * type: a tapped contact, a subscription starting, a usage-data result and an error. The
 * subscription and error branches read the fragment's binding and throw through NullChecks if it
 * has not been set, so they must run only while the fragment's views exist. Results and errors
 * reach the host activity only when it implements CallAndTextListener, and contact taps only when
 * it implements ContactSelectionListener; otherwise they are silently dropped.
 */
package com.dallenia.safepath.family.core.fragment.callandtext;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus;
import com.dallenia.safepath.family.core.data.model.callandtext.CallAndTextModel;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.FullUsageDataHolder;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageDataHolder;
import com.dallenia.safepath.family.core.databinding.ScreenVariantBinding;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Rx callbacks of the {@link CallAndTextFragment}; {@code type} selects which one this instance handles.
 */
public final class CallAndTextConsumer implements Consumer {
    /**
     * 0 forwards a Contact, 1 reacts to a Disposable on subscribe, 2 takes a UsageDataHolder, and
     * any other value treats the item as a Throwable. The item is cast to match, so a mismatched
     * type throws ClassCastException.
     */
    public final int type;
    public final CallAndTextFragment fragment;

    public CallAndTextConsumer(CallAndTextFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object p0) {
        switch (type) {
            case 0:
                Contact contact = (Contact) p0;
                NullChecks.checkNotNullParameter(contact, "it");
                FragmentActivity activity = fragment.getActivity();
                ContactSelectionListener listener = activity instanceof ContactSelectionListener ? (ContactSelectionListener) activity : null;
                if (listener != null) {
                    listener.onContactSelected(contact.getContactId());
                }
                break;
            case 1:
                NullChecks.checkNotNullParameter((Disposable) p0, "it");
                // The list is hidden and the loading frame shown only on a first load, when no
                // activity records are held yet; a refresh with records already on screen keeps
                // them visible. setVisibility(8) hides a view (View.GONE) and 0 shows it
                // (View.VISIBLE).
                if (fragment.activityEvents.getActivityRecords().isEmpty()) {
                    ScreenVariantBinding binding = fragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                    NullChecks.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    recyclerView.setVisibility(8);
                    ScreenVariantBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    FrameLayout loadingContent = (FrameLayout) binding2.loadingContent;
                    NullChecks.checkNotNullExpressionValue(loadingContent, "loadingContent");
                    loadingContent.setVisibility(0);
                }

                break;
            case 2:
                UsageDataHolder usageData = (UsageDataHolder) p0;
                NullChecks.checkNotNullParameter(usageData, "p0");

                int initialValue = CallAndTextFragment.INITIAL_VALUE;
                // A full holder with no rows shows the empty state with true. A full holder with
                // rows builds the model from the currently selected tab's graph type and the
                // fragment's day offset. Any other holder shows the empty state with false.
                if (usageData instanceof FullUsageDataHolder) {
                    FullUsageDataHolder usageDataHolder = (FullUsageDataHolder) usageData;
                    if (usageDataHolder.getUsageActivityRows().isEmpty()) {
                        fragment.showEmptyState(true);
                    } else {
                        List usageRows = usageDataHolder.getUsageActivityRows();
                        fragment.showModel(new CallAndTextModel.GraphAndActivityModel(usageRows, usageDataHolder.getAggregate(), fragment.selectedTab.getGraphType(), fragment.dayOffset));
                    }
                } else {
                    fragment.showEmptyState(false);
                }

                // Reached on every usage-data path, so the host learns the device status even when
                // nothing is drawn.
                CarrierDeviceStatus status = usageData.getStatus();
                FragmentActivity activity2 = fragment.getActivity();
                CallAndTextListener listener2 = activity2 instanceof CallAndTextListener ? (CallAndTextListener) activity2 : null;
                if (listener2 != null) {
                    listener2.onDeviceStatusAlert(fragment.dayOffset, status);
                }

                break;
            default:
                // The error is logged and the empty model shown, then the no-data view, list and
                // graph are all hidden before the host is told and the loading indicator is
                // removed.
                Throwable error = (Throwable) p0;
                NullChecks.checkNotNullParameter(error, "p0");
                int initialValue2 = CallAndTextFragment.INITIAL_VALUE;
                timber.log.Timber.e(error);
                fragment.showModel(CallAndTextModel.EmptyModel.INSTANCE);
                ScreenVariantBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                LinearLayout noData = (LinearLayout) binding3.noData;
                NullChecks.checkNotNullExpressionValue(noData, "noData");
                noData.setVisibility(8);
                ScreenVariantBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView recyclerView2 = (RecyclerView) binding4.recyclerView;
                NullChecks.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                recyclerView2.setVisibility(8);
                ScreenVariantBinding binding5 = fragment.binding;

                if (binding5 != null) {
                    LinearLayout graphParent = (LinearLayout) binding5.graphParent;
                    NullChecks.checkNotNullExpressionValue(graphParent, "graphParent");
                    graphParent.setVisibility(8);
                    FragmentActivity activity3 = fragment.getActivity();
                    CallAndTextListener listener3 = activity3 instanceof CallAndTextListener ? (CallAndTextListener) activity3 : null;
                    if (listener3 != null) {
                        listener3.onErrorLoadingData(fragment.dayOffset);
                    }

                    fragment.hideLoading();
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

}
