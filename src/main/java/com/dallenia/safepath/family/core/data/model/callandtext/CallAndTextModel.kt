/*
 * Sealed result for call-and-text data: usage rows with aggregate graph data, graph type and day
 * offset, or an empty marker.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType

sealed class CallAndTextModel {
    data class GraphAndActivityModel(val usageActivity: List<UsageActivityRow> = listOf(),
                                     val graphData: PhoneActivityAggregatesEntity = PhoneActivityAggregatesEntity(),
                                     val graphType: CompoundGraphType,
                                     val dayOffset: Int) : CallAndTextModel()
    /**
     * Singleton carrying no data, so a when over this class needs just two branches.
     */
    object EmptyModel : CallAndTextModel()
}
