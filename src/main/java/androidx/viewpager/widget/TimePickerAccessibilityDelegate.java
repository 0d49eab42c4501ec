package androidx.viewpager.widget;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView;

/**
 * The app's accessibility delegates that the shrinker merged into one class, picked by kind.
 * Kind 6: a time picker row, whose click is read out as expanding or collapsing its picker.
 */
public final class TimePickerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final Object owner;
    public final int kind;

    public TimePickerAccessibilityDelegate(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        switch (this.kind) {
            case 6:
                TimePickerView picker = (TimePickerView) this.owner;
                String label = picker.getContext().getString(
                        picker.isTimePickerVisible() ? StringResourceIds.collapse : StringResourceIds.expand);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK, label));
                break;
            default:
                break;
        }
    }
}
