/*
 * Flow collector that turns emitted Boolean values into focus requests on one FocusRequester: true
 * triggers requestFocus and false is ignored. The variant number picks a branch in emit, but every
 * branch runs the same check, so all variants behave alike. emit completes without suspending and
 * returns Unit.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FocusRequestCollector implements FlowCollector {
    /**
     * Only chooses which branch of emit runs, and any value, including numbers other than 0, leads
     * to the same behaviour.
     */
    public final int variant;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public FocusRequestCollector(androidx.compose.ui.focus.FocusRequester focusRequester, int variant) {
        this.variant = variant;
        this.focusRequester = focusRequester;
    }

    // Requests focus whenever true is emitted
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unit is returned directly and the continuation is never used, so collection never
        // suspends here.
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    // The cast and unboxing need a non-null Boolean, so null throws
                    // NullPointerException and any other type throws ClassCastException.
                    boolean booleanValue = (Boolean) value;
                    switch (variant) {
                        case 0:
                            if (booleanValue) {
                                focusRequester.requestFocus();
                            }
                            break;
                        default:
                            if (booleanValue) {
                                focusRequester.requestFocus();
                            }
                            break;
                    }
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) value;
                    switch (variant) {
                        case 0:
                            if (booleanValue) {
                                focusRequester.requestFocus();
                            }
                            break;
                        default:
                            if (booleanValue) {
                                focusRequester.requestFocus();
                            }
                            break;
                    }
                    return unit;
                }
        }
    }
}
