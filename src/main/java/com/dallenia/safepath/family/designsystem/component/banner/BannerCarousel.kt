/*
 * Lays the banners out one page wide in a snapping lazy row, draws each one as a card coloured by
 * its banner type, and watches the row's scroll to report which banner is shown. The row's list
 * state ties this together: it drives snapping, feeds a derived current-banner state, and is
 * handed with the callback to BannerComponent. BannerChangeReporter keeps two remembered values,
 * the first-time flag and the last banner, and restarts its effect each time scrolling starts or
 * stops.
 */
package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.DSColorScheme
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction

/**
 * The banner list: one banner a page in a row that snaps to each page, 8 apart (repeating the
 * banners when loop); BannerComponent.bannerContent then reports each change of the shown banner.
 */
@Composable
fun BannerCarousel(data: List<BaseBanner>, loop: Boolean, onChange: Function1<Int, Unit>?) {
    // One list state serves snapping, the derived current banner and the reporting.
    val pagerState = rememberLazyListState()
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        flingBehavior = rememberSnapFlingBehavior(pagerState),
    ) {
        // Looping repeats the list 100 times rather than wrapping: three banners give 300 items,
        // and item 7 draws banner 7 % 3 = 1. A single banner never loops, and empty data gives
        // zero items, so the modulo is never reached.
        val count = if (loop && data.size > 1) data.size * LOOP_ROUNDS else data.size
        // fillParentMaxWidth makes each card as wide as the row, so a snap stops on one banner.
        items(count) { index ->
            BannerCard(data[index % data.size], Modifier.fillParentMaxWidth())
        }
    }
    // The shown banner follows the list's first visible item.
    val currentBanner = remember(pagerState) { derivedStateOf(BannerPageCountLambda(pagerState)) }
    // The derived state is remembered per list state, so it survives recomposition and is rebuilt
    // only if the list state is replaced.
    BannerComponent.instance.bannerContent(pagerState, onChange, currentBanner, currentComposer, 0)
}

/** How many times a looping banner list repeats its banners. */
private const val LOOP_ROUNDS = 100

/**
 * Reports each change of the shown banner once the list rests: the first rest only clears the
 * first-time flag; the flag is set again when the screen pauses (observeLifecycle).
 */
@Composable
fun BannerChangeReporter(pagerState: LazyListState, onChange: Function1<Int, Unit>?, banners: State<Int>) {
    val firstTime: MutableState<Boolean> = remember { mutableStateOf(true) }
    val previousBanner = remember { mutableIntStateOf(0) }
    BannerComponent.instance.observeLifecycle(firstTime, currentComposer, 0)
    // Reading the flag here recomposes on each start or stop of a scroll; as an effect key, each
    // change cancels the running effect and launches a new one with the same remembered state.
    val scrolling = pagerState.isScrollInProgress
    LaunchedEffect(pagerState, scrolling) {
        BannerChangeEffect(pagerState, firstTime, banners, previousBanner, onChange).invoke(this)
    }
}

/**
 * One banner: its colours from its type, the icon, title and description, then its actions; a
 * banner with a callback is clickable as a whole.
 */
@Composable
private fun BannerCard(banner: BaseBanner, modifier: Modifier) {
    val colors = DSThemes.getColorScheme(currentComposer)
    val typography = DSThemes.getTypography(currentComposer)
    val (background, content) = bannerColors(banner.bannerType, colors)
    // Held in a local so the null check smart-casts for the click lambda.
    val callback = banner.callback
    // Modifier order matters: the rounded background is drawn first, the click area covers the
    // whole card, and the 16 padding applies inside both.
    Column(
        modifier = modifier
            .background(Color(background.value), RoundedCornerShape(8.dp))
            .then(if (callback != null) Modifier.clickable { callback.invoke() } else Modifier)
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val icon = banner.icon
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null, tint = Color(content.value))
            }
            // Weight 1 lets the text take all the width the icon leaves.
            Column(modifier = Modifier.weight(1f)) {
                val title = banner.title
                if (title != null) {
                    Text(text = title, style = TypeStyle.toTextStyle(typography.h6, content))
                }
                val description = banner.description
                if (description != null) {
                    Text(text = description.resolve(currentComposer), style = TypeStyle.toTextStyle(typography.body2, content))
                }
            }
        }
        // The first action comes before the second; null ones are dropped, and with none, no
        // action row is laid out.
        val actions = listOfNotNull(banner.firstAction, banner.secondAction)
        if (actions.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                for (action in actions) {
                    BannerAction(action, content)
                }
            }
        }
    }
}

@Composable
private fun BannerAction(action: TextAction, content: Color2) {
    TextButton(onClick = { action.onClick.invoke() }) {
        Text(text = action.text, color = Color(content.value))
    }
}

/** A banner type's background and content colours. */
private fun bannerColors(type: BannerType?, colors: DSColorScheme): Pair<Color2, Color2> = when (type) {
    // Attention pairs the warning background with onAttention; a null type, or any type not
    // listed, falls to the brand colours.
    BannerType.Critical -> colors.critical to colors.onCritical
    BannerType.Attention -> colors.warning to colors.onAttention
    BannerType.Neutral -> colors.neutral to colors.onBackground
    BannerType.Info -> colors.info to colors.onInfo
    else -> colors.brand to colors.onBrand
}
