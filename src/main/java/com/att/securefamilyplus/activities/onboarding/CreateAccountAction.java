/*
 * Adapts one of three static callbacks of the account-creation activity it holds to an Rx Action,
 * picking the callback by an id fixed at construction, so one class can serve several completion
 * points of a chain.
 */
package com.att.securefamilyplus.activities.onboarding;

public final class CreateAccountAction implements io.reactivex.rxjava3.functions.Action {
    public final CreateAccountConfirmCricketNumberActivity activity;
    public final int id;

    public CreateAccountAction(CreateAccountConfirmCricketNumberActivity createAccountConfirmCricketNumberActivity, int i) {
        this.id = i;
        this.activity = createAccountConfirmCricketNumberActivity;
    }

    @Override
    public final void run() {
        int i = this.id;
        CreateAccountConfirmCricketNumberActivity createAccountConfirmCricketNumberActivity = this.activity;
        // Ids 0 and 1 pick their own callbacks; any other id, such as 2, runs
        // onSendRegisterActionFinished.
        switch (i) {
            case 0:
                CreateAccountConfirmCricketNumberActivity.onRegisterAsFamilyOrganizerFinished(createAccountConfirmCricketNumberActivity);
                return;
            case 1:
                CreateAccountConfirmCricketNumberActivity.onSendRegisterActionCompleted(createAccountConfirmCricketNumberActivity);
                return;
            default:
                CreateAccountConfirmCricketNumberActivity.onSendRegisterActionFinished(createAccountConfirmCricketNumberActivity);
                return;
        }
    }
}
