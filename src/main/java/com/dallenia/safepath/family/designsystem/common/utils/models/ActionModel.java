/*
 * Abstract base for clickable UI models that stores the Function0 callback passed up by
 * subclasses, after checking it through NullChecks.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class ActionModel {
    public final kotlin.jvm.functions.Function0 onClick;

    public ActionModel(kotlin.jvm.functions.Function0 onClick) {
        NullChecks.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }
}
