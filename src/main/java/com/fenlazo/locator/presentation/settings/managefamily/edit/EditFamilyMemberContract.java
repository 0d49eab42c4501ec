/*
 * Declares the edit screen's contract. The View receives user data, name and image updates,
 * validation errors, and the close calls. The Presenter takes the name to save, photo bitmaps and
 * save requests. EditFamilyMemberListener is a separate callback for a name change.
 */
package com.fenlazo.locator.presentation.settings.managefamily.edit;

import android.graphics.Bitmap;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.User;

public interface EditFamilyMemberContract {
  public static interface View extends ConductorContract.View {
    void showUser(User user, boolean canEdit, boolean canManage);
    
    void showName(String name);
    
    void showProfileImage(Bitmap bitmap);
    
    void showNameExistsError();
    
    void showNameTooShortError();
    
    void showError(Throwable throwable);
    
    void dismiss();
    
    void finishEditing();
  }
  
  public static interface EditFamilyMemberListener {
    void onNameChanged(String name);
  }
  
  public static interface Presenter extends ConductorContract.Presenter<EditFamilyMemberContract.View> {
    /**
     * The second argument says whether the user already had a name when the screen was shown.
     */
    void saveName(String name, Boolean hasName);
    
    void onSaveRequested();
    
    void savePhoto(Bitmap bitmap);
  }
}
