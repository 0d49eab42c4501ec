/*
 * Callbacks from the category action sheet, one per action; CategoryActionClickListener calls the
 * one matching its kind after dismissing the sheet and tracking the event.
 */
package com.dallenia.safepath.family.core.dialog;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;

public interface CategoryActionListener {
    void onAllowedCategoryActionClicked(ParentalControlCategory category);

    void onNotAllowedCategoryActionClicked(ParentalControlCategory category);

    void onSetTimeLimitsActionClicked(ParentalControlCategory category);

    void onUnmanagedCategoryActionClicked(ParentalControlCategory category);
}
