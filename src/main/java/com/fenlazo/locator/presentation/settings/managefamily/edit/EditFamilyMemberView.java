/*
 * Screen controller for renaming a family member and changing their profile photo. Arguments
 * travel in a Bundle: the user ID and role feed UserEditModule, which createPresenter hands to the
 * generated injector. The presenter calls back through showUser, showName, the error methods and
 * dismiss/finishEditing. The view calls into it through saveName, savePhoto and onSaveRequested.
 * Save stays disabled until a text change or a cropped photo enables it. showUser must run before
 * the name field can be emptied, because the text handler reads hasName, which stays null until
 * then.
 */
package com.fenlazo.locator.presentation.settings.managefamily.edit;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.ui.view.AnchoredButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserEditModule;
import com.fenlazo.locator.presentation.photopicker.PhotoPickerContract;
import com.fenlazo.locator.presentation.photopicker.PhotoPickerView;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.util.FinderPhoneNumberUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.ui.ProfilePhotoButton;
import com.fenlazo.util.android.KeyboardUtil;
import com.fenlazo.util.java.Conf;

import com.bluelinelabs.conductor.Controller;
import e.p.a.e.y.x;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EditFamilyMemberView extends BaseToolbarController<EditFamilyMemberContract.View, EditFamilyMemberContract.Presenter> implements EditFamilyMemberContract.View, PhotoPickerContract.ResultListener {
  public TextView userTitleLabel;
  
  public TextView userSubtitleLabel;
  
  public TextInputLayout titleInputLayout;
  
  public EditText titleEditText;
  
  public ProfilePhotoButton profilePhotoButton;
  
  public Button saveButton;
  
  public AnchoredButton anchoredSaveButton;
  
  public ImageView clearButton;
  
  public ScrollView scrollView;
  
  public TextView disclaimerLabel;
  
  /**
   * Set by the text watcher while the name is too long. While it is true, onImageCropped keeps
   * Save disabled.
   */
  public Boolean nameTooLong = Boolean.valueOf(false);
  
  public String nameTooShortError;
  
  public String nameExistsError;
  
  /**
   * Set once a photo is cropped and never reset. It lets Save be enabled with an empty name field,
   * but only for a user who had no name.
   */
  public Boolean photoChanged = Boolean.valueOf(false);
  
  public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
  
  /**
   * Field initializers run after super(bundle), so getArgs() already holds the bundle here. A
   * missing key yields a null ID or role, which createPresenter later rejects through its null
   * checks.
   */
  public final UserEditModule userEditModule = new UserEditModule(getArgs()
      .getString("stallone.USER_ID"), getArgs()
      .getString("stallone.USER_ROLE"));
  
  public final String userName = getArgs().getString("stallone.USER_NAME");
  
  /**
   * Null until showUser runs. True means the user already had a non-empty name.
   */
  public Boolean hasName;
  
  /**
   * Packs the three values into the argument bundle and delegates to the bundle constructor. That
   * constructor is also the one a restored controller goes through.
   */
  public EditFamilyMemberView(EditFamilyMemberContract.EditFamilyMemberListener listener, String userId, String userName, String userRole) {
    this((new BundleBuilder())
        .putString("stallone.USER_ID", userId)
        .putString("stallone.USER_NAME", userName)
        .putString("stallone.USER_ROLE", userRole)
        .build());
    // The listener becomes the target controller through a cast, so the listener passed in must
    // itself be a Controller or this throws ClassCastException.
    setTargetController((Controller)listener);
  }
  
  public EditFamilyMemberView(Bundle bundle) {
    super(bundle);
  }
  
  private void setUserTitle(String title) {
    this.userTitleLabel.setText(title);
    this.userTitleLabel.setContentDescription(getFormattedString(R.string.content_desc_heading_level_one, new Object[] { title }));
  }
  
  @Override
  public boolean onBackPressed() {
    KeyboardUtil.hideKeyboard((View)this.titleEditText);
    return super.onBackPressed();
  }
  
  /**
   * createView inflates only one of the two buttons, chosen by the same flag, and the other field
   * stays null. The flag must therefore not change while the view exists.
   */
  public final void setSaveEnabled(boolean enabled) {
    if (ClientFlags.get().useAnchoredSaveButton) {
      this.anchoredSaveButton.setPrimaryButtonEnabled(enabled);
    } else {
      this.saveButton.setEnabled(enabled);
    } 
  }
  
  /**
   * Closing the photo picker asks the presenter to save, so a dismissal acts as a save request.
   */
  @Override
  public void onPickerDismissed() {
    getPresenter().onSaveRequested();
  }
  
  @Override
  public int getActionBarUpIcon() {
    if (ClientFlags.get().useCloseUpIcon)
      return ClientFlags.get().useLightIcons ? R.drawable.ic_close_light : R.drawable.ic_close; 
    return super.getActionBarUpIcon();
  }
  
  /**
   * Returns null when the flag is off, which leaves the toolbar title to the base class.
   */
  @Override
  public String getTitle() {
    return ClientFlags.get().showUserNameTitle ? this.userName : null;
  }
  
  @Override
  public void finishEditing() {
    closeScreen();
  }
  
  @Override
  public EditFamilyMemberContract.Presenter createPresenter() {
    return new DaggerEditFamilyMemberView_Injector.Builder()
      .setUserEditModule(this.userEditModule)
      .setSdkProvisions(SdkProvisions.Companion.get())
      .build()
      .createPresenter();
  }
  
  /**
   * Resets the screen to the saved state: it sets the title and field text, hides the keyboard,
   * drops focus, and clears any error.
   */
  @Override
  public void showName(String name) {
    setUserTitle(name);
    this.titleEditText.setText(name);
    KeyboardUtil.hideKeyboard((View)this.titleEditText);
    this.titleEditText.clearFocus();
    this.titleInputLayout.setError(null);
    updateActionBarTitles(name, null);
  }
  
  @Override
  public void showNameExistsError() {
    this.titleInputLayout.setError(this.nameExistsError);
  }
  
  /**
   * Unlike showNameExistsError, this also disables Save, so the user must type before trying
   * again.
   */
  @Override
  public void showNameTooShortError() {
    setSaveEnabled(false);
    this.titleInputLayout.setError(this.nameTooShortError);
  }
  
  /**
   * The button is disabled until onPickerStarted re-enables it, so a quick second tap cannot push
   * a second picker. The button's current width is passed to the picker.
   */
  public void pickPhoto() {
    this.profilePhotoButton.setEnabled(false);
    getRouter().pushController(PhotoPickerView.newInstance(this.userEditModule.getUserId(), this.profilePhotoButton
          .getWidth(), "profile_img_", this));
  }
  
  @Override
  public void onPickerStarted() {
    this.profilePhotoButton.setEnabled(true);
  }
  
  @Override
  public View createView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_edit_family_member, container, false);
    this.userTitleLabel = (TextView)view.findViewById(R.id.user_title_label);
    this.userSubtitleLabel = (TextView)view.findViewById(R.id.user_subtitle_label);
    this.titleInputLayout = (TextInputLayout)view.findViewById(R.id.title_edit_text_layout);
    this.titleEditText = (EditText)view.findViewById(R.id.title_edit_text);
    this.profilePhotoButton = (ProfilePhotoButton)view.findViewById(R.id.pick_photo_button);
    this.clearButton = (ImageView)view.findViewById(R.id.iv_clear);
    this.scrollView = (ScrollView)view.findViewById(R.id.scrollview);
    this.disclaimerLabel = (TextView)view.findViewById(R.id.edit_family_member_disclaimer);
    this.nameTooShortError = getString(R.string.family_member_name_too_short);
    this.nameExistsError = getString(R.string.error_name_already_exists);
    // Both button variants start disabled and route clicks to onSaveClicked.
    if (ClientFlags.get().useAnchoredSaveButton) {
      this.anchoredSaveButton = (AnchoredButton)view.findViewById(R.id.edit_family_member_anchored_button);
      this.anchoredSaveButton.setPrimaryButtonEnabled(false);
      this.anchoredSaveButton.setPrimaryButtonOnClickListener(v -> onSaveClicked());
    } else {
      this.saveButton = (Button)view.findViewById(R.id.edit_family_member_save_button);
      this.saveButton.setEnabled(false);
      this.saveButton.setOnClickListener(v -> onSaveClicked());
    } 
    // The clear button is optional in the layout. When present it starts hidden and empties the
    // field, which runs the length checks below with a length of zero.
    if (this.clearButton != null) {
      this.clearButton.setVisibility(8);
      this.clearButton.setOnClickListener(v -> this.titleEditText.setText(""));
    } 
    this.profilePhotoButton.setOnClickListener(v -> pickPhoto());
    // Validates the name length on every text change
    x.a(this.titleEditText, (Function1<Editable, Unit>) editable -> {
          // Runs on the new text. nameTooLong is reset first, so only an over-length text leaves
          // it true.
          int i = editable.length();
          this.nameTooLong = Boolean.valueOf(false);
          // With maxNameLength at 20, a 21-character name disables Save and formats the error with
          // 21, the limit plus one.
          if (i > ClientFlags.get().maxNameLength) {
            setSaveEnabled(false);
            this.nameTooLong = Boolean.valueOf(true);
            String str = getFormattedString(R.string.edit_text_error_max_length, new Object[] { Integer.valueOf(ClientFlags.get().maxNameLength + 1) });
            this.titleInputLayout.setError(str);
          } else if (i < 1) {
            if (this.hasName.booleanValue()) {
              showNameTooShortError();
            } else {
              setSaveEnabled(this.photoChanged.booleanValue());
            } 
          } else {
            this.titleInputLayout.setError(null);
            setSaveEnabled(true);
          } 
          // The clear button is made invisible (value 4) at length zero and visible (value 0)
          // otherwise.
          if (this.clearButton != null)
            this.clearButton.setVisibility((i <= 0) ? 4 : 0); 
          // Runs after every change and does nothing unless an error is currently shown.
          scrollToError();
          return null;
        });
    return view;
  }
  
  /**
   * Surrounding whitespace is trimmed, so "  Ann " is saved as "Ann". A name of only spaces
   * arrives as an empty string.
   */
  public final void onSaveClicked() {
    getPresenter().saveName(this.titleEditText.getText().toString().trim(), this.hasName);
  }
  
  /**
   * Save is enabled unless the name is currently too long. The bitmap goes to the presenter right
   * away, before any Save press.
   */
  @Override
  public void onImageCropped(Bitmap bitmap) {
    this.photoChanged = Boolean.valueOf(true);
    setSaveEnabled(!this.nameTooLong.booleanValue());
    getPresenter().savePhoto(bitmap);
  }
  
  @Override
  public void showProfileImage(Bitmap bitmap) {
    this.profilePhotoButton.setProfileImage(bitmap);
  }
  
  @Override
  public void showError(Throwable throwable) {
    Log.e("Family member name error", throwable);
    createDialogBuilder()
      .setTitle(R.string.error_title)
      .setMessage(R.string.error_fatal_message)
      .setPositiveButton(R.string.ok)
      .show();
  }
  
  @Override
  public void dismiss() {
    closeScreen();
  }
  
  /**
   * Waits 300 ms before scrolling and only scrolls forward. If scrollY is 100 and the input
   * layout's bottom is 400, it animates to 400. At 500 it stays put.
   */
  public final void scrollToError() {
    if (this.titleInputLayout.getError() != null)
      this.scrollView.postDelayed(() -> {
            if (this.scrollView.getScrollY() < this.titleInputLayout.getBottom())
              ObjectAnimator.ofInt(this.scrollView, "scrollY", new int[] { this.titleInputLayout.getBottom() }).start(); 
          }, 300L); 
  }
  
  /**
   * The accessibility announcement and flag are set before the base class attaches. The up
   * button's description becomes cancel only when the close icon flag is on and an action bar
   * exists.
   */
  @Override
  public void onViewAttached(View view) {
    view.announceForAccessibility(getString(R.string.content_desc_edit_name));
    setAccessibilityTitleSet(true);
    super.onViewAttached(view);
    if (ClientFlags.get().useCloseUpIcon && getActionBar() != null)
      getActionBar().setHomeActionContentDescription(R.string.cancel); 
  }
  
  @ActivityScope
  public static interface Injector {
    EditFamilyMemberPresenter createPresenter();
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // The flag defaults to true, so the keyboard is hidden unless the setting says otherwise.
    if (Conf.getBoolOrDefault("HIDE_KEYBOARD", true))
      KeyboardUtil.hideKeyboard((View)this.titleEditText); 
    // Scrolls to the error once the soft keyboard takes up the screen
    this.keyboardLayoutListener = () -> {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // With a root height of 2000 and a visible frame 1200 tall, the 800-pixel difference
        // exceeds 500, so a shown error is scrolled into view. At 1900 visible, the difference of
        // 100 does nothing.
        if (view.getRootView().getHeight() - (rect.bottom - rect.top) > 500 && 
          this.titleInputLayout.getError() != null)
          this.scrollView.postDelayed(() -> {
                if (this.scrollView.getScrollY() < this.titleInputLayout.getBottom())
                  ObjectAnimator.ofInt(this.scrollView, "scrollY", new int[] { this.titleInputLayout.getBottom() }).start(); 
              }, 300L); 
      };
    // This listener holds the view and is removed in onViewDestroyed. Each onViewCreated replaces
    // the stored reference with a new listener.
    view.getViewTreeObserver().addOnGlobalLayoutListener(this.keyboardLayoutListener);
  }
  
  /**
   * The listener is removed before the base class runs, and the widget fields are cleared so this
   * controller no longer references views it does not own.
   */
  @Override
  public void onViewDestroyed(View view) {
    if (this.keyboardLayoutListener != null)
      view.getViewTreeObserver().removeOnGlobalLayoutListener(this.keyboardLayoutListener); 
    this.userTitleLabel = null;
    this.userSubtitleLabel = null;
    this.titleInputLayout = null;
    this.titleEditText = null;
    this.profilePhotoButton = null;
    this.saveButton = null;
    this.anchoredSaveButton = null;
    this.clearButton = null;
    this.scrollView = null;
    this.disclaimerLabel = null;
    super.onViewDestroyed(view);
  }
  
  /**
   * Sets hasName, which the length checks and onSaveClicked rely on. When the name is empty, the
   * formatted phone number is used as the title and in the disclaimer.
   */
  @Override
  public void showUser(User user, boolean canEdit, boolean canManage) {
    String phoneNumber = FinderPhoneNumberUtil.formatNumber(user.getMdn());
    String name = user.getName();
    this.hasName = Boolean.valueOf(!TextUtils.isEmpty(name));
    if (!this.hasName.booleanValue())
      name = phoneNumber; 
    setUserTitle(name);
    String disclaimer = getFormattedString(R.string.manage_family_disclaimer, new Object[] { name });
    // The disclaimer is hidden (value 8) when the formatted string comes out empty, and shown
    // otherwise.
    this.disclaimerLabel.setVisibility(disclaimer.isEmpty() ? 8 : 0);
    this.disclaimerLabel.setText(disclaimer);
    // The field is prefilled only when it is still empty, so text already typed is not
    // overwritten. An unnamed user gets an empty field, not the phone number.
    if (this.hasName.booleanValue() && TextUtils.isEmpty(this.titleEditText.getText().toString())) {
      this.titleEditText.setText(name);
      // Posted to run after the text is applied, so the cursor lands at the end of the prefilled
      // name.
      this.titleEditText.post(() -> this.titleEditText.setSelection(this.titleEditText.getText().length()));
    } 
    this.userSubtitleLabel.setText(phoneNumber);
  }
}
