package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

// Component type that the generated component is cast to when injecting ScheduledAlertEditFragment.
public interface EditFragmentComponent {}
