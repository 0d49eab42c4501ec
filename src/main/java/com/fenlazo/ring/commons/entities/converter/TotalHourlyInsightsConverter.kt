/*
 * Converts a gateway TotalHourlyInsights model into the stored entity, converting each hourly
 * insight through the converter factory.
 */
package com.fenlazo.ring.commons.entities.converter

import com.fenlazo.ring.commons.entities.router.TotalHourlyInsights

class TotalHourlyInsightsConverter : DtoConverter<com.fenlazo.ring.commons.entities.router.TotalHourlyInsights> {
    override fun toEntity(o: Any, converterFactory: ConverterFactory, vararg args: Any?): TotalHourlyInsights? {
        (o as? com.fenlazo.ring.gateway.model.TotalHourlyInsights)?.let {
            return TotalHourlyInsights().apply {
                insight.addAll(it.insight.map { converterFactory.toEntity(it) as com.fenlazo.ring.commons.entities.router.HourlyInsight })
            }
        }
        return null
    }
}
