/*
 * Shows a list of assets, each with a name, a phone number and a text action that sends a
 * provisioning SMS for that asset. onCreate fetches the assets asynchronously through
 * AssetManager. It wraps each asset in an AssetItem held in the shared assetItems list and binds
 * that list to a ListView through AssetListAdapter. A row's click listener marks its item as
 * sending, redraws the list and starts SendSparkleProvisioningSmsTask; the task's callback then
 * moves the item to another state and redraws again. An item's state indexes
 * SendTextStates.labels, which decides whether the row shows a progress bar and which label its
 * text action shows.
 */
package com.fenlazo.finder.android.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.task.SendSparkleProvisioningSmsTask;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;

import java.util.ArrayList;
import java.util.List;

public class IPhoneProvisioningActivity extends BaseActivity {
    ListView childrenListView;
    TrackedButton doneButton;
    AssetListAdapter adapter;
    /**
     * The one list that both the fetch callback and the adapter use. populateItems refills it in
     * place rather than replacing it, because the adapter holds this same list object.
     */
    ArrayList<AssetItem> assetItems = null;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addChildView(R.layout.iphone_locating);
        getFamilyBar().setScreenTitle(getString(R.string.iphone_locating_header_text));

        childrenListView = (ListView) findViewById(R.id.id_iphone_locating_page_childrenlist);

        doneButton = (TrackedButton) findViewById(R.id.id_iphone_locating_page_done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        assetItems = new ArrayList<IPhoneProvisioningActivity.AssetItem>();

        // The adapter is created after this call returns, so results arriving before then are
        // picked up at binding; later results appear because populateItems calls
        // notifyDataSetChanged once the adapter exists.
        AssetManager.getAssets(new LocatorCallback<List<Asset>>(this) {
            @Override
            public void handleOnFailure(Exception exception) {
                Log.e("Iphone Locating activity get asset exception: " + exception.getMessage(), exception);
                // Only exceptions outside these three types open dialog 5052; the three listed
                // types are only logged here.
                if (!(exception instanceof NoNetworkConnection) &&
                        !(exception instanceof FinderAuthorizationException) &&
                        !(exception instanceof FinderApiException)) {
                    showDialog(5052);
                }
            }

            @Override
            public void handleOnSuccess(List<Asset> assets) {
                populateItems(assets);
            }

            public void populateItems(List<Asset> assets) {
                // Clearing first makes a repeated delivery replace the list rather than append to
                // it: two successes with 3 assets each leave 3 items, not 6.
                assetItems.clear();
                for(Asset asset : assets) {
                    assetItems.add(new AssetItem(asset));
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // ArrayAdapter keeps a reference to the list it is given, not a copy, so later changes to
        // assetItems show after notifyDataSetChanged.
        adapter = new AssetListAdapter(this, assetItems);
        childrenListView.setAdapter(adapter);

    }

    /**
     * Rows are display-only: isEnabled returns false for every position, so the ListView does not
     * treat rows as selectable, and only the send text view inside a row reacts to taps.
     */
    class AssetListAdapter extends ArrayAdapter<AssetItem> {
        private Context context;

        public AssetListAdapter(Context context, ArrayList<AssetItem> items) {
            super(context, R.layout.iphone_locating_list_item, items);
            this.context = context;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated once, and its subviews plus one SendSmsClickListener are
            // stored in the view's tag; a recycled row takes them back from the tag instead of
            // looking them up again.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.iphone_locating_list_item, null);

                viewHolder = new ViewHolder();
                viewHolder.nameView = (TrackedTextView) convertView.findViewById(R.id.name);
                viewHolder.phoneNumView = (TrackedTextView) convertView.findViewById(R.id.phoneNum);
                viewHolder.sendTextView = (TrackedTextView) convertView.findViewById(R.id.sendTextButton);
                viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
                viewHolder.sendClickListener = new SendSmsClickListener();
                convertView.setTag(viewHolder);
           } else {
                viewHolder = (ViewHolder) convertView.getTag();
           }

           AssetItem assetItem = super.getItem(position);
           viewHolder.nameView.setText(assetItem.getName());
           viewHolder.phoneNumView.setText(assetItem.getPhoneNumber());
           // For example, STATE_SENDING (1) gives labels[1] == -1, so the progress bar shows and
           // the text action is hidden; STATE_SENT (2) shows the text action with
           // R.string.resend_text.
           if (assetItem.isSending()) {
               viewHolder.progressBar.setVisibility(View.VISIBLE);
               viewHolder.sendTextView.setVisibility(View.GONE);
           } else {
               viewHolder.progressBar.setVisibility(View.GONE);
               viewHolder.sendTextView.setVisibility(View.VISIBLE);
               viewHolder.sendTextView.setText(assetItem.getLabelResId());
           }

           // Rows are recycled, so the listener must be pointed at the current item on every bind;
           // otherwise a tap would send for whichever asset the row showed before.
           viewHolder.sendClickListener.setItem(assetItem);
           viewHolder.sendTextView.setOnClickListener(viewHolder.sendClickListener);

           return convertView;
       }

        class ViewHolder {
            public TrackedTextView nameView;
            public TrackedTextView phoneNumView;
            public TrackedTextView sendTextView;
            public ProgressBar progressBar;
            public SendSmsClickListener sendClickListener;

            private ViewHolder() {}
        }

        /**
         * One listener per row view; its item changes as the row is recycled, so each send uses a
         * callback of its own, holding the item that was clicked.
         */
        class SendSmsClickListener implements View.OnClickListener {
            /**
             * The item of the row this listener currently serves; setItem replaces it on every
             * getView.
             */
            public AssetItem item;
            /**
             * The parameter shadows the field, so success, failure and cancel below all act on the
             * item captured at click time, not on whatever this.item has become since.
             */
            private Callback<Void> callbackFor(final AssetItem item) {
                return new Callback<Void>() {

                    @Override
                    public void success(Void result) {
                        onSmsSent(result);
                    }

                    @Override
                    public void failure(Exception e) {
                        Log.e("Failed to send SMS to " + item.getName() + "(" + item.getAssetId() + ")" +
                                " with exception = " + e.getMessage(), e);
                        item.setState(SendTextStates.STATE_SENT);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void cancelled() {
                        String msg = "Cancelled sending SMS to " + item.getName() + "(" + item.getAssetId() + ")" + " ";
                        // Returning to STATE_IDLE makes the row show the send_text label and its
                        // text action again.
                        item.setState(SendTextStates.STATE_IDLE);
                        notifyDataSetChanged();
                    }

                    public void onSmsSent(Void result) {
                        Log.i("successfully sent SMS to " + item.getName() + "(" + item.getAssetId() + ")");
                        item.setState(SendTextStates.STATE_SENT);
                        notifyDataSetChanged();
                    }
                };
            }

            public void setItem(AssetItem assetItem) {
                this.item = assetItem;
            }

            @Override
            public void onClick(View v) {
                // The state is set and the list redrawn before the task starts, so the row
                // switches to the progress bar at once and its text action is hidden while the
                // send runs.
                item.setState(SendTextStates.STATE_SENDING);
                notifyDataSetChanged();
                new SendSparkleProvisioningSmsTask(item.getAssetId(), callbackFor(item)).execute();
            }

        }
    }

    /**
     * The three states are indices 0 to 2 into labels, and a label of -1 marks the state that has
     * no text, which isSending tests for. setState does not check its range, so any value outside
     * 0 to 2 makes getLabelResId and isSending throw ArrayIndexOutOfBoundsException.
     */
    interface SendTextStates {
        static final int STATE_IDLE = 0;
        static final int STATE_SENDING = 1;
        static final int STATE_SENT = 2;

        static final int labels[] = {R.string.send_text, -1, R.string.resend_text};
    }

    /**
     * Copies the name, phone number and id from the Asset at construction and starts in
     * STATE_IDLE; after that only state changes.
     */
    class AssetItem implements SendTextStates {
        private String name;
        private String phoneNumber;
        private int state;
        private long assetId;

        public AssetItem(Asset asset) {
            this.name = asset.getName();
            this.phoneNumber = asset.getPhoneNumber();
            this.assetId = asset.getId();
            this.state = SendTextStates.STATE_IDLE;
        }

        public CharSequence getName() {
            return name;
        }

        public CharSequence getPhoneNumber() {
            return phoneNumber;
        }

        public boolean isSending() {
            return labels[state] == -1;
        }

        public int getLabelResId() {
            return labels[state];
        }

        public long getAssetId() {
            return assetId;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

}
