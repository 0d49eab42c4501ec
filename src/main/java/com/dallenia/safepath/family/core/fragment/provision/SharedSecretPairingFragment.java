/*
 * Collects a device name and a pairing code, plus a phone number for wearables, and then opens the
 * provisioning success screen with those values as intent extras. onCreate reads the device type
 * and provisioning properties from the host activity's intent, and only does so when the fragment
 * has arguments. onCreateView builds the binding, shapes the layout for the device type and turns
 * the pairing text into clickable links. The text watcher callbacks re-check isFormValid to enable
 * the continue button. logActivityResult takes avatar-picker and code-scan results, fills the
 * fields and can go straight on to validatePhoneNumber. The binding is shared by these methods and
 * is null once the view is destroyed.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.InputTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.text.HtmlCompat;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionSuccessActivity;
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionViewModel;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.databinding.ConfigurableBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.add.ContactValidationErrorDialog;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

public class SharedSecretPairingFragment extends ProvisionBaseFragment implements TextWatcher {

	/**
	 * Passed to the avatar image's click listener; the other two listeners created here get 1 and
	 * 2.
	 */
	public static final int DEFAULT_ID = 0;
	/**
	 * Set in onCreate from the host intent; onCreateView reads its pairing text and link.
	 */
	public DeviceProvisionProperties provisionProperties;
	/**
	 * Cleared when the view is destroyed and disposed when the fragment is destroyed.
	 */
	public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
	/**
	 * Reset to the no-photo avatar on every onCreateView, replaced by a picker result, and sent
	 * with the success intent.
	 */
	public Avatar avatar;
	/**
	 * Created in onCreate only when arguments exist; it binds the phone row and supplies the typed
	 * and parsed number.
	 */
	public PhoneNumberInputHelper provisionHelper;
	/**
	 * Going by how validatePhoneNumber reads it, overlayView holds the device name and dividerView
	 * the pairing code.
	 */
	public ConfigurableBinding binding;
	/**
	 * Only Wearable turns on the phone row and its requirement; any other value, including null,
	 * takes the plain path.
	 */
	public DeviceType deviceType;

	/**
	 * Both text fields count only after trimming, so a code of "   " is empty. For wearables the
	 * phone input must also be non-null and non-blank; its format is not checked here.
	 */
	public final boolean isFormValid() {
		boolean formValid;
		boolean isShowPhoneNumber = deviceType == DeviceType.Wearable;
		if (isShowPhoneNumber) {
			formValid = !TextUtils.isEmpty(((EditText) binding.overlayView).getText().toString().trim()) &&
					!TextUtils.isEmpty(((EditText) binding.dividerView).getText().toString().trim()) &&
					(provisionHelper.getPhoneInput() != null && !TextUtils.isEmpty(provisionHelper.getPhoneInput().trim()));
		} else {
			formValid = !TextUtils.isEmpty(((EditText) binding.overlayView).getText().toString().trim()) &&
					!TextUtils.isEmpty(((EditText) binding.dividerView).getText().toString().trim());
		}
		return formValid;
	}

	/**
	 * Formats the phone input as E.164 (for example "+15551234567"). If the name and code are both
	 * non-blank it starts the success activity; otherwise it returns with no message.
	 */
	public final void validatePhoneNumber() {
		// Read and trimmed once, so the extra carries exactly the value that was checked.
		String sharedSecret = ((EditText) binding.dividerView).getText().toString().trim();

		PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
		// A phone number that fails to parse is logged. For wearables, which require a phone
		// number, it also stops here with the invalid-number dialog; otherwise the name and code
		// check below still runs.
		String phoneNumber = null;
		// For non-wearables a failed parse leaves phoneNumber null, so the success screen gets a
		// null phone number extra.
		try {
			phoneNumber = phoneUtil.format(provisionHelper.parseNumber(), PhoneNumberUtil.PhoneNumberFormat.E164);
		} catch (NumberParseException e) {
			timber.log.Timber.e(e);
			if (deviceType == DeviceType.Wearable) {
				showFragmentDialog(ContactValidationErrorDialog.invalidPhoneDialog);
				return;
			}
		}
		if (!TextUtils.isEmpty(((EditText) binding.overlayView).getText().toString().trim()) &&
				!TextUtils.isEmpty(sharedSecret)) {
			// The last step links the device with the code; it gets the flow's extras with the
			// code, the name and the phone number.
			Intent intent = new Intent(getActivity(), SharedSecretProvisionSuccessActivity.class);
			// The host extras are copied first, so the keys put afterwards override any entries
			// with the same names.
			if (getActivity() != null && getActivity().getIntent().getExtras() != null) {
				intent.putExtras(getActivity().getIntent().getExtras());
			}
			intent.putExtra("EXTRA_SHARED_SECRET", sharedSecret);
			intent.putExtra("EXTRA_DEVICE_NAME", ((EditText) binding.overlayView).getText().toString().trim());
			intent.putExtra("EXTRA_PHONE_NUMBER", phoneNumber);
			intent.putExtra("EXTRA_AVATAR", avatar);
			startActivity(intent);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Runs after each edit of a watched field, so the continue button always tracks the form's
	 * current validity.
	 */
	@Override
	public final void afterTextChanged(Editable s) {
		((Button) binding.labelText).setEnabled(isFormValid());
	}

	@Override
	public final void setUpContent() {
		// A null device type gets the standard title, not the wearable one.
		int title = deviceType == DeviceType.Wearable ?
				StringResourceIds.shared_secret_provision_pairing_wearable_toolbar_title :
				StringResourceIds.shared_secret_provision_pairing_toolbar_title;

		ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
		// Both toolbar settings are assigned before setupToolbar runs.
		toolbarHelper.homeAsUpEnabled = true;
		toolbarHelper.setTitleRes(title);
		toolbarHelper.setupToolbar();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without arguments nothing is read, so deviceType stays null and provisionHelper is never
		// created. The wearable branch in onCreateView needs the helper but is only taken when
		// deviceType is Wearable, which can only be set here.
		if (getArguments() != null) {
			Bundle bundle = null;
			if (getActivity() != null) {
				// Values come from the host activity's intent extras, not from the fragment's
				// arguments.
				bundle = getActivity().getIntent().getExtras();
			}
			getArguments().getBoolean("EXTRA_ONBOARDING_FLOW");
			this.provisionProperties = bundle != null ? bundle.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT") : null;
			this.deviceType = bundle != null ? (DeviceType) bundle.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE") : null;
			// With no extras the manufacturer defaults to Apple.
			Manufacturer manufacturer = bundle != null ? (Manufacturer) bundle.getSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER") : Manufacturer.Apple;
			Avatar deviceImage = bundle != null ? (Avatar) bundle.getParcelable("EXTRA_DEVICE_IMAGE") : null;

			provisionHelper = new PhoneNumberInputHelper(getActivity(), null, null);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is not attached here because the returned root becomes the fragment's view.
		View rootView = inflater.inflate(LayoutResourceIds.fragment_shared_secret_provision_pairing, container, false);

		// Each required child view is looked up in turn; the first missing one is reported after the block.
		int id = ViewIdHolder.divider;
		// The id variable always holds the ID of the view being looked up. A break therefore
		// leaves it pointing at the first missing view, which the exception after the block names.
		// Reaching the end of the block returns the bound root.
		requiredViews:
		{
			if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_code_container;
			ConstraintLayout codeContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (codeContainer == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_continue_button;
			Button continueButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (continueButton == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_description_text_view;
			TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (descriptionTextView == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_device_details_container;
			if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_device_name_text_view;
			TextView deviceNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (deviceNameTextView == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_insert_code_edit_text;
			EditText insertCodeEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (insertCodeEditText == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_insert_code_text_view;
			TextView insertCodeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (insertCodeTextView == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_name_edit_text;
			EditText nameEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (nameEditText == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_qr_image;
			ImageView qrImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (qrImage == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_scan_text_view;
			if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_sim_card_phone_number;
			ConstraintLayout simCardPhoneNumber = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (simCardPhoneNumber == null) {
				break requiredViews;
			}
			id = ViewIdHolder.shared_secret_provision_top_container;
			if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
				break requiredViews;
			}
			id = ViewIdHolder.test_phone_number;
			View phoneNumberView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (phoneNumberView == null) {
				break requiredViews;
			}
			// Included layouts are bound through their own binding classes from their root views.
			PhoneNumberBinding phoneNumberBinding = PhoneNumberBinding.bindPhoneNumber(phoneNumberView);
			id = ViewIdHolder.top_container_guideline;
			Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break requiredViews;
			}
			id = ViewIdHolder.view_avatar_edit;
			View avatarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (avatarView == null) {
				break requiredViews;
			}
			AvatarBinding avatarBinding = AvatarBinding.bindAvatar(avatarView);

			// The binding is built only after every lookup has succeeded, so none of its views are
			// null.
			binding = new ConfigurableBinding((ConstraintLayout) rootView, codeContainer, continueButton,
					descriptionTextView, deviceNameTextView, insertCodeEditText, insertCodeTextView, nameEditText,
					qrImage, simCardPhoneNumber, phoneNumberBinding, guideline, avatarBinding);
			SharedSecretProvisionViewModel sharedSecretProvisionViewModel = new androidx.lifecycle.ViewModelProvider(this).get(SharedSecretProvisionViewModel.class);

			// Resizes the window, rather than panning it, when the soft keyboard opens.
			if (getActivity() != null && getActivity().getWindow() != null) {
				getActivity().getWindow().setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			}

			com.bumptech.glide.DisplayHelpers.setHalfOpacity(((ImageView) ((AvatarBinding) binding.footerBinding).footerView).getDrawable());

			((CircularImageView) (((AvatarBinding) binding.footerBinding).secondaryView))
					.setOnClickListener(new ProvisionClickListener2(this, DEFAULT_ID));

			// Runs on every view creation, so an avatar picked before the view was recreated is
			// replaced by the default one.
			if (getActivity() != null) {
				avatar = AvatarUtils.avatarFromUri(com.afollestad.materialdialogs.utils.a
						.drawableUri(DrawableIds.ic_avatar_nophoto, getActivity()));
				AvatarUtils.loadAvatarInto(null,
						(CircularImageView) (((AvatarBinding) binding.footerBinding).secondaryView), avatar);
			}

			// Wearables show the phone row and bind it to the helper, and the code field is
			// left-aligned with extra start padding. Every other type hides the row.
			if (deviceType == DeviceType.Wearable) {
				binding.valueText.setText(StringResourceIds.shared_secret_provision_pairing_device_wearable_title);
				binding.captionText.setText(StringResourceIds.shared_secret_provision_pairing_insert_code_wearable_title);
				binding.footerRow.setVisibility(View.VISIBLE);
				((EditText) binding.dividerView).setHint(StringResourceIds.shared_secret_provision_pairing_insert_code_wearable_hint);
				((EditText) binding.dividerView).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
				((EditText) binding.dividerView).setPadding(60, 0, 0, 0);
				binding.footerRow.setPadding(40, 0, 0, 0);

				provisionHelper.bindViews(binding.footerRow,
						(PhoneNumberBinding) binding.extraBinding);
				provisionHelper.addTextWatcher(new InputTextWatcher(this,
						17));
			} else {
				// Hiding the row matches isFormValid, which only needs a phone number for
				// wearables.
				binding.footerRow.setVisibility(View.GONE);
				binding.captionText.setText(StringResourceIds.shared_secret_provision_pairing_insert_code_title);
			}

			binding.iconImage.setOnClickListener(new ProvisionClickListener2(this, 1));
			((Button) binding.labelText).setOnClickListener(
					new ProvisionClickListener2(this, 2));

			// The text watchers on the name and code fields are added only inside this block.
			// Without pairing data, edits never re-enable the continue button.
			if (provisionProperties.getPairing() != null) {
				String topText = provisionProperties.getPairing().getTopText() == null ? "" :
						provisionProperties.getPairing().getTopText();
				String linkText = topText;
				// The link is appended only when the info text and URL are both non-blank and the
				// URL passes the web-URL check. For example, top text "Scan the code." with info
				// text "Help" becomes "Scan the code. <a href=\"...\">Help</a>".
				boolean isNeedLink = provisionProperties != null && provisionProperties.getPairing() != null &&
						provisionProperties.getPairing().getMoreInfoText() != null &&
						!provisionProperties.getPairing().getMoreInfoText().trim().isEmpty() &&
						provisionProperties.getPairing().getMoreInfoUrl() != null &&
						!provisionProperties.getPairing().getMoreInfoUrl().trim().isEmpty() &&
						com.afollestad.materialdialogs.utils.a.isWebUrl(provisionProperties.getPairing().getMoreInfoUrl());
				if (isNeedLink) {
					linkText = new StringBuilder().append(topText).append(" <a href=\"")
							.append(provisionProperties.getPairing().getMoreInfoUrl())
							.append("\">")
							.append(provisionProperties.getPairing().getMoreInfoText())
							.append("</a>").toString();
				}

				// Flag 0 parses the HTML in legacy mode.
				Spanned htmlTexSpanned = HtmlCompat.fromHtml(linkText, 0);
				SpannableStringBuilder text = new SpannableStringBuilder(htmlTexSpanned);
				// Each URLSpan is replaced by a LinkSpan tied to this fragment. The new span keeps
				// the same start, end and flags, so only the click handling changes.
				URLSpan[] currentSpans = text.getSpans(0, htmlTexSpanned.length(),
						URLSpan.class);
				for (URLSpan span : currentSpans) {
					int start = text.getSpanStart(span);
					int end = text.getSpanEnd(span);
					int flags = text.getSpanFlags(span);
					LinkSpan clickable = new LinkSpan(this, span,
							0);
					text.setSpan(clickable, start, end, flags);
					text.removeSpan(span);
				}

				binding.titleText.setText(text);
				// Without LinkMovementMethod the TextView would not pass clicks to its spans.
				binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
				((EditText) binding.overlayView).addTextChangedListener(this);
				((EditText) binding.dividerView).addTextChangedListener(this);
			}

			return binding.rootView;
		}

		// The ID is the one that failed to resolve, reported by its resource name.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}


	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Disposing in onDestroy also rejects any disposables added later.
		this.disposables.dispose();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// clear keeps the composite usable for a new view. binding is nulled because its views
		// belong to the destroyed hierarchy, so a callback that reaches it afterwards would fail.
		disposables.clear();
		binding = null;
	}

	@Override
	public final void logActivityResult(ActivityResult result) {
		super.logActivityResult(result);
		Intent data = result.getData();
		if (data != null) {
			switch (result.getResultCode()) {
				case Activity.RESULT_OK:
					avatar = data.getParcelableExtra("EXTRA_AVATAR");
					if (avatar != null) {
						AvatarUtils.loadAvatarInto(null, (CircularImageView) (((AvatarBinding) binding.footerBinding).secondaryView), avatar);
					}
					break;
				case Activity.RESULT_FIRST_USER:
					if (data.hasExtra("EXTRA_SHARED_SECRET")) {
						String qrResult = data.getStringExtra("EXTRA_SHARED_SECRET");

						if (deviceType == DeviceType.Wearable) {
							// A wearable scan must split on "&" into exactly two parts, the code
							// and then the phone number. "A&B" splits into two parts. "A" or
							// "A&B&C" show the error dialog, and so does "A&", because split drops
							// the trailing empty part.
							String[] text = qrResult.split("&");
							if (text.length == 2) {
								String imei = text[0];
								String phoneNumber = text[1];
								((EditText) binding.dividerView).setText(imei);
								// The scanned number fills the phone row, read in the row's region
								// unless it carries its own country code.
								try {
									provisionHelper.displayPhoneNumber(PhoneNumberUtil.getInstance()
											.parse(phoneNumber, provisionHelper.getRegionCode()));
								} catch (NumberParseException e) {
									timber.log.Timber.e(e);
								}
							} else {
								showFragmentDialog(new ProvisionDialogConfigurator(
										StringResourceIds.shared_secret_provision_pairing_not_found_error_dialog_title,
										StringResourceIds.shared_secret_provision_pairing_wearable_error_dialog_description));
							}
						} else {
							((EditText) binding.dividerView).setText(qrResult);
						}

						// A scan that completes a valid form moves straight on without the
						// continue button. After a wearable scan error the fields keep their
						// earlier input, which may already be valid.
						if (isFormValid()) {
							validatePhoneNumber();
						}
					}
					break;
			}
		}
	}
}
