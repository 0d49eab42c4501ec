package com.dallenia.safepath.family.designsystem.component.listitem

// Forwards the click to the linked subtitle's action
class SubtitleActionCallback(
    private val subtitleType: SwipeSide,
) : Function0<Unit> {
    /**
     * The cast throws ClassCastException unless subtitleType is a LinkedListItem.
     */
    override fun invoke() {
        (subtitleType as LinkedListItem).onClick.invoke()
    }
}
