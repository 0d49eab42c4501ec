/*
 * Error callback for AddQuestFragment's quest writes. The type changes only the parameter name
 * reported by the null check, and every throwable is passed to handleSaveError.
 */
package com.dallenia.safepath.family.core.fragment.quest;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class QuestErrorConsumer implements Consumer {
    public final int type;
    public final AddQuestFragment fragment;

    public QuestErrorConsumer(AddQuestFragment addQuestFragment, int i) {
        this.type = i;
        this.fragment = addQuestFragment;
    }

    @Override
    public final void accept(Object o) {
        AddQuestFragment addQuestFragment = this.fragment;
        int i = this.type;
        // RxJava error consumers receive a Throwable, so this cast matches what the save and
        // removal subscriptions deliver.
        Throwable th = (Throwable) o;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(th, "throwable");
                addQuestFragment.handleSaveError(th);
                return;
            default:
                NullChecks.checkNotNullParameter(th, "t");
                addQuestFragment.handleSaveError(th);
                return;
        }
    }
}
