package com.dallenia.safepath.family.core.activity.invite.addmember

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that routes each UI event to the receiving activity's onUiEvent.
 */
class AddMemberUiEventReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ((AddMemberProfileUiEvent) -> Any?) {

    /**
     * Throws ClassCastException if the receiver is not an AddMemberProfileActivity. The result is
     * typed Any? like the reference's other function types (FunctionReferenceImpl is a
     * Function<Any?>), and is always Unit.
     */
    override fun invoke(p1: AddMemberProfileUiEvent): Any? {
        (receiver as AddMemberProfileActivity).onUiEvent(p1)
        return Unit
    }
}
