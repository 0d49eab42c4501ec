package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.reflect.f0

class DialogStateLambda(
    private val dialogs: Dialogs,
    private val state: DialogStateHolder,
    private val loadingMessage: TextSource,
    private val successMessage: TextSource,
    private val closeRequest: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Reruns `LoadingDialog` with the captured `state`, so what is shown follows the holder's
     * current contents at each rerun.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        dialogs.LoadingDialog(
            state,
            loadingMessage,
            successMessage,
            closeRequest,
            composer,
            f0.L0(changed or 1),
            defaultFlags
        )
    }
}
