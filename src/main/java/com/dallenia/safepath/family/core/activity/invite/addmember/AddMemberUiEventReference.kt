package com.dallenia.safepath.family.core.activity.invite.addmember

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that routes each UI event to the receiving activity's onUiEvent.
 */
class AddMemberUiEventReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ((AddMemberProfileUiEvent) -> Unit) {

    /**
     * Throws ClassCastException if the receiver is not an AddMemberProfileActivity.
     */
    override fun invoke(p1: AddMemberProfileUiEvent) {
        (receiver as AddMemberProfileActivity).onUiEvent(p1)
    }
}
