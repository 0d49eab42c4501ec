package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.gateway.model.PlaceNotificationSettings;

/**
 * Writes a member's notification setting of a place (on enter, on exit, by push) into the
 * gateway's PlaceNotificationSettings.
 */
public class PlaceNotificationSettingConverter implements EntityConverter<PlaceNotificationSetting> {

    @Override
    public Object toDto(PlaceNotificationSetting entity, ConverterFactory converterFactory, Object... params) {
        PlaceNotificationSettings dto = new PlaceNotificationSettings();
        dto.setId(entity.getId());
        dto.setUserId(entity.getUserId());
        dto.setNotifyOnEnter(entity.isNotifyOnEnter());
        dto.setNotifyOnExit(entity.isNotifyOnExit());
        dto.setIsPush(entity.isPush());
        return dto;
    }
}
