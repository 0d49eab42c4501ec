/*
 * A FlowCollector whose callback, owner and state fields mean different things depending on kind.
 * The first constructor sets kind 0 with a text callback and a ready flag. The second sets kind 1
 * with the emit context, its thread-context elements and a reference to the downstream emit. emit
 * switches on kind and either returns Unit or passes COROUTINE_SUSPENDED back.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

// Kind 0 forwards text changes once the state is ready;
// kind 1 emits downstream inside a fixed coroutine context.
public final class StateUpdateCollector implements FlowCollector {
    public final int kind;
    public final Object callback;
    public final Object owner;
    public final Object state;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                MutableState ready = (MutableState) this.state;
                // The first emission only flips ready to true, so the initial text is never
                // forwarded; later texts are forwarded as the selected item changes.
                if (((Boolean) ready.getValue()).booleanValue()) {
                    ((Function1) this.callback).invoke(text);
                }
                // ready is set after the check, not before, and that order is what keeps the first
                // text from being forwarded.
                ready.setValue(Boolean.TRUE);
                return unit;
            default:
                // withContextUndispatched runs downstream.emit in owner's context without
                // dispatching, using the precomputed thread-context elements.
                Object collectOrSuspend = kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched((CoroutineContext) this.owner, obj, this.callback, (kotlin.jvm.functions.Function2) this.state, continuation);
                return collectOrSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? collectOrSuspend : unit;
        }
    }

    public StateUpdateCollector(Function1 onTextChange, MutableState ready) {
        this.kind = 0;
        this.owner = null;
        this.callback = onTextChange;
        this.state = ready;
    }

    public StateUpdateCollector(FlowCollector downstream, CoroutineContext emitContext) {
        this.kind = 1;
        this.owner = emitContext;
        // The thread-context elements are worked out once here instead of on every emit.
        this.callback = kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(emitContext);
        this.state = (kotlin.jvm.functions.Function2<Object, Continuation<? super Unit>, Object>) downstream::emit;
    }
}
