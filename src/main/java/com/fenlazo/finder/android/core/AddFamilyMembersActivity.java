/*
 * Lets the user pick phones to add to the family account: on creation it fetches the phones not
 * yet added, lists them under a free-trial header and above a terms footer, and sends the chosen
 * ones to AssetManager.addAssets. Two shared lists drive it: mAssetList holds the sorted phones,
 * and mListSelected holds the picked ones and is handed to the adapter so each tap shows on the
 * next redraw. The network callbacks check isFinishing first, re-enable the views and hide the
 * progress view, and errors reach the user through managed dialog 5055, which displays
 * mErrorMessage. The done bar slides out when nothing is picked and back in on the next pick.
 */
package com.fenlazo.finder.android.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.adapter.SignupAssetListAdapter;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.SignupManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.routing.routers.AddFamilyMembersScreenRouter;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.URLSpanNoUnderline;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddFamilyMembersActivity extends BaseActivity
{
	/**
	 * Bound by ButterKnife.bind in onCreate and null before that, which is why setViewsEnabled and
	 * the callbacks check some of them for null.
	 */
	@BindView(R.id.list_assets) protected ListView mAssetListView;
	@BindView(R.id.sending_request) protected View mProgressView;
	@BindView(R.id.no_phones_view) protected View mNoPhonesView;
	@BindView(R.id.locate_button_parent) protected RelativeLayout mDoneParent;
	@BindView(R.id.done_button) protected TrackedButton mDoneButton;
	/**
	 * Not bound: init takes these from the list header and footer, so they exist only after init
	 * has run.
	 */
	protected TrackedTextView mFreeTrialInfoText;
	protected TrackedTextView mAgreeTxt;

	protected SignupAssetListAdapter mSignupAssetListAdapter = null;

	/**
	 * Text shown by dialog 5055; it is set just before each showDialog(5055) call.
	 */
	protected String mErrorMessage;
	protected List<Asset> mAssetList;
	/**
	 * Stays null until the phone list loads with at least one phone, or loads on a layout with no
	 * empty-state view, so addAssets treats null as nothing selected.
	 */
	protected List<Asset> mListSelected;

	protected View.OnClickListener mDoneButtonListener =
	new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			addAssets();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		addChildView(R.layout.add_family_members);

		// Binding must follow addChildView because the bound views live in that layout, and init
		// must follow binding because it uses mAssetListView and mDoneButton.
		ButterKnife.bind(this);

		init();

		getFamilyBar().setScreenTitle(getString(R.string.add_family_members_title));

		// Runs after init so the callback finds the adapter and the header and footer text views
		// ready; setFreeTrialText and setupTermsSpans also need those views from init.
		getChildren();

		setFreeTrialText();

		setupTermsSpans();
	}

	protected void init()
	{
		LayoutInflater inflater = FinderUtils.getLayoutInflater();

		// The throwaway ListView is passed as a parent so the root layout params resolve, and
		// attachToRoot false keeps the view detached until addHeaderView adds it.
		final View headerView = inflater.inflate(R.layout.add_family_members_listview_header, new ListView(this), false);
		final View footerView = inflater.inflate(R.layout.add_family_members_listview_footer, new ListView(this), false);

		mFreeTrialInfoText = (TrackedTextView) headerView.findViewById(R.id.free_trial_info);
		mAgreeTxt = (TrackedTextView) footerView.findViewById(R.id.terms_of_service);

		// Header and footer are added as not selectable, and the header takes adapter position 0,
		// so itemClickListener shifts item positions down by one.
		mAssetListView.addHeaderView(headerView, null, false);
		mAssetListView.addFooterView(footerView, null, false);

		// The adapter receives its real list later, through setList in nonAddedPhonesCallback.
		mSignupAssetListAdapter = new SignupAssetListAdapter(mAssetList);

		mAssetListView.setAdapter(mSignupAssetListAdapter);

		mAssetListView.setOnItemClickListener(itemClickListener);

		mDoneButton.setOnClickListener(mDoneButtonListener);

		mDoneButton.setVisibility(View.VISIBLE);

		if (Conf.getBool("IS_BUTTON_TEXT_BOLD"))
		{
			mDoneButton.setTypeface(FinderUtils.getFont(getString(R.string.font_name_default)), Typeface.BOLD);
		}
	}

	private void setupTermsSpans(){
		ClickableSpan termsOfServiceClickable = new ClickableSpan(){
			@Override
			public void onClick(View view) {
				AddFamilyMembersScreenRouter.getInstance().navigateToTermsAndConditionsScreen(AddFamilyMembersActivity.this);
			}
		};

		ClickableSpan privacyPolicyClickable = new ClickableSpan(){
			@Override
			public void onClick(View view) {
				AddFamilyMembersScreenRouter.getInstance().navigateToPrivacyPolicyScreen(AddFamilyMembersActivity.this);
			}
		};

		// The spans are passed in the order terms of service, then privacy policy, for the
		// footer's terms text.
		ClickableSpan[] clickableSpans = {termsOfServiceClickable, privacyPolicyClickable};


		URLSpanNoUnderline.spanText(mAgreeTxt, getString(R.string.terms_of_service_text),
				null, this, ContextCompat.getColor(this,R.color.span_txt_color), clickableSpans);
	}

	protected void addAssets()
	{
		if (mListSelected != null)
		{
			// Sends a separate copy of the selection rather than the list the adapter shares.
			ArrayList<Asset> assets = new ArrayList<Asset>();

			for(Asset asset:mListSelected)
			{
				assets.add(asset);
			}

			// The views stay disabled until addAssetsCallback reports success or failure.
			setViewsEnabled(false);
			mProgressView.setVisibility(View.VISIBLE);
			AssetManager.addAssets(assets, addAssetsCallback);
		}
		else
		{
			mErrorMessage = getString(R.string.sign_up_no_phone_selected);
			showDialog(5055);
		}
	}

	protected void getChildren()
	{
		setViewsEnabled(false);
		mProgressView.setVisibility(View.VISIBLE);
		AssetManager.getNonAddedPhones(nonAddedPhonesCallback);
	}


	private Callback<List<Asset>> nonAddedPhonesCallback = new Callback<List<Asset>>()
	{
		public void success(List<Asset> nonAddedPhones)
		{
			// Skips all UI work once the activity is finishing, since the response can arrive
			// after the user has left the screen.
			if (!isFinishing())
			{
				setViewsEnabled(true);

				if (mProgressView != null)
				{
					mProgressView.setVisibility(View.GONE);
					mFreeTrialInfoText.setVisibility(View.VISIBLE);
					mAgreeTxt.setVisibility(View.VISIBLE);
				}

				// The list is cleared rather than replaced on a repeat load, and a null response
				// leaves it empty.
				if (mAssetList == null)
				{
					mAssetList = new ArrayList<Asset>();
				}
				else
				{
					mAssetList.clear();
				}

				if (nonAddedPhones != null)
				{
					mAssetList.addAll(nonAddedPhones);
				}

				// Fills the list when there is at least one phone or when the layout has no
				// empty-state view; otherwise only the empty-state view is shown.
				if ((mAssetList != null) && ((mAssetList.size() > 0) || (mNoPhonesView == null)))
				{
					// Sorted by Asset's own ordering. The adapter gets a copy in the same order,
					// so tap positions can index straight into mAssetList.
					Collections.sort(mAssetList);

					ArrayList<Asset> sortedAssetList = new ArrayList<Asset>(mAssetList);

					// A fresh selection list is shared with the adapter, so later adds and removes
					// only need notifyDataSetChanged.
					mListSelected = new ArrayList<>();

					mSignupAssetListAdapter.setList(sortedAssetList, mListSelected);
                    mSignupAssetListAdapter.notifyDataSetChanged();

					// Select every phone when within the limit; otherwise hide the done button
					int numAssets = mAssetList.size();

					// Example: with a limit of 5, three phones are all preselected by toggling
					// each index; with eight phones none are selected, and the done bar slides out
					// until the first pick.
					if(numAssets<=Conf.getInt("MAX_ASSET_LIMIT")){
						for(int i=0;i<numAssets;i++){
							doChildSelectionRelatedOperation(i);
						}
					}else{
						setAnimation(true);
						animationPending=true;
					}

					// Names and photos are filled in through AssetManager before the stock images
					// are requested, so stock images only go to assets that still have no photo.
					setNameAndPhotoAvailableFromPhonebook(mAssetList);

					SignupManager.GetSignupStockImage(getStockImageCallback);
				}
				else
				{
					mNoPhonesView.setVisibility(View.VISIBLE);
				}
			}
		}

		public void failure(Exception e)
		{
			if (!isFinishing())
			{
				setViewsEnabled(true);

				if (mProgressView != null)
				{
					mProgressView.setVisibility(View.GONE);
				}

				// The error dialog appears only while the window has focus; otherwise the failure
				// just ends the progress state.
				if (hasWindowFocus())
				{
					setViewsEnabled(true);
					mErrorMessage = e.getMessage();

					showDialog(5055);
				}
			}
		}
	};

	protected void setNameAndPhotoAvailableFromPhonebook(List<Asset> list)
	{
		if (list != null)
		{
			// Iteration holds the list's lock, so other code that locks on the same list can't
			// change it mid-loop.
			synchronized (list)
			{
				for (Asset asset : list)
				{
					if (asset != null)
					{
						AssetManager.setName(asset);
						AssetManager.setPhoto(asset);
					}
				}
			}
		}
	}

	protected Callback<List<Bitmap>> getStockImageCallback = new Callback<List<Bitmap>>()
	{
		public void success(List<Bitmap> stockImages)
		{
			if (!isFinishing())
			{
				for (Asset asset : mAssetList) //Assign stock images in rotation to assets that have no photo
				{
					if (asset.getPhoto() == null)
					{
						// Example: with 3 stock images, the asset at index 5 gets image 5 % 3 = 2.
						// Assets that already have a photo are skipped but still count toward the
						// rotation.
						asset.setPhoto(stockImages.get(mAssetList.indexOf(asset) % stockImages.size()));
					}
				}

				mSignupAssetListAdapter.notifyDataSetChanged();
			}
		}
	};

	private Callback<List<Asset>> addAssetsCallback = new Callback<List<Asset>>()
	{
		public void success(List<Asset> data)
		{
			if (!isFinishing())
			{
				setViewsEnabled(true);

				if (mProgressView != null)
				{
					mProgressView.setVisibility(View.GONE);
				}

				// Closing the screen is the only action on success; the returned list is not read.
				finish();
			}
		}

		public void failure(Exception e)
		{
			if (!isFinishing())
			{
				setViewsEnabled(true);

				mErrorMessage = e.getMessage();

				if (mProgressView != null)
				{
					mProgressView.setVisibility(View.GONE);
				}

				// Loss of network and authorization failures get their own handling; any other
				// error shows dialog 5055, but only when the window has focus.
				if (e instanceof NoNetworkConnection)
				{
					showNoNetwork();
				}
				else if (e instanceof FinderAuthorizationException)
				{
					handleTimeout();
				}

				else if (hasWindowFocus())
				{
					showDialog(5055);
				}
			}
		}
	};

	protected void handleTimeout()
	{
		Toast.makeText(getApplicationContext(), getString(R.string.exception_login_time_out), Toast.LENGTH_LONG).show();
	}

	protected void setViewsEnabled(boolean flag)
	{
		if (mDoneButton != null)
		{
			mDoneButton.setEnabled(flag);
		}

		if (mAssetListView != null)
		{
			mAssetListView.setEnabled(flag);
		}
	}

	protected void doChildSelectionRelatedOperation(int position)
	{
		// Tapping a selected phone unselects it. Tapping any other phone adds it unless the
		// selection already holds MAX_ASSET_LIMIT phones; in that case the limit dialog shows and
		// the selection stays as it was.
		if (mListSelected.contains(mAssetList.get(position)))
		{
			mListSelected.remove(mAssetList.get(position));
		}
		else
		{
			if (mListSelected.size() == Conf.getInt("MAX_ASSET_LIMIT"))
			{
				mErrorMessage = getString(R.string.limit_reached_message);
				showDialog(5055);
			}
			else
			{
				if ((position >= 0) && (position < mAssetList.size()))
				{
					mListSelected.add(mAssetList.get(position));
				}
			}
		}

		mSignupAssetListAdapter.notifyDataSetChanged();
		int listSize = mListSelected.size();

		// An empty selection slides the done bar out and marks it pending, and the first pick
		// after that makes the bar visible and slides it back in. Picks made while the bar is
		// already showing don't touch it here.
		if(listSize == 0){
			setAnimation(true);
			animationPending = true;
		}else if((listSize>0) && animationPending){
			mDoneParent.setVisibility(View.VISIBLE);
			animationPending = false;
			setAnimation(false);
		}
	}

	//--------------------------------------------------
	// Dialog methods
	//--------------------------------------------------

	@Override
   protected AppCompatDialog onCreateDialog(int id)
	{
		AppCompatDialog dialog;

		// Each managed dialog is built only once per id here; onPrepareDialog refreshes its text
		// each time it opens.
		switch (id)
		{
			case 5055:
				dialog = getDialog();
				break;

			case 5050:
				dialog = getErrorDialog(R.string.network_error_details);
				break;

			default:
				dialog = super.onCreateDialog(id);
				break;
		}

		return dialog;
	}

	@Override
	public AppCompatDialog getErrorDialog(int message)
	{
		AlertDialog.Builder builder = FinderUtils.getDialogBuilder(this);
		builder.setMessage(message);
		builder.setNeutralButton(R.string.ok, null);

		AppCompatDialog d = FinderUtils.getDialog(builder);
		return d;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		switch (id)
		{
			case 5055:
				FinderUtils.setAlertDialogFont(dialog);
				// Because dialog 5055 is reused after it is first created, its message is reset to
				// the latest mErrorMessage on every showing.
				AlertDialog alertDialog = (AlertDialog)dialog;
				alertDialog.setMessage(mErrorMessage);
				break;

			default:
				break;
		}

		super.onPrepareDialog(id, dialog);
	}

	protected AppCompatDialog getDialog()
	{
		AlertDialog.Builder builder = FinderUtils.getDialogBuilder(this);
		builder.setMessage(mErrorMessage);
		builder.setPositiveButton(this.getResources().getString(R.string.ok),
		   new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
					dialog.dismiss();
				}
			});
		builder.setIcon(android.R.drawable.ic_dialog_alert);

		AppCompatDialog dialog = builder.create();
		return dialog;
	}

	private void setFreeTrialText()
	{
		String freeTrialText = this.getResources().getString(R.string.free_trial_info);
		SpannableString spnb = new SpannableString(freeTrialText);
		mFreeTrialInfoText.setText(spnb);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

	}

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View convertView, int position, long id)
		{
			//Subtract 1, since we have a header
			doChildSelectionRelatedOperation(position-1);
		}
	};


	/**
	 * True while the done bar is slid out and waiting for a pick to bring it back.
	 */
	boolean animationPending = false;

	protected void setAnimation(final boolean show){

		Animation mAnimation = null;
		RelativeLayout mRelayout = mDoneParent;

		// A true flag plays translate_down and makes the bar invisible when the animation ends;
		// false plays translate_up and leaves visibility as the caller set it.
		if(show){
			mAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_down);
		}else{
			mAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_up);
		}

		mAnimation.setAnimationListener( new Animation.AnimationListener()
		{
			public void onAnimationStart(Animation animation)
			{

			}

			public void onAnimationEnd(Animation animation)
			{
				mDoneParent.clearAnimation();

				if(show){
					mDoneParent.setVisibility(RelativeLayout.INVISIBLE);
				}
			}

			public void onAnimationRepeat(Animation animation)
			{
			}
		});

		mRelayout.startAnimation(mAnimation);
	}
}
