/*
 * Converts data change events both ways between the entity and DataChangeEventV1. The entity holds
 * one Category constant while the DTO holds a set of Boolean flags, so going out exactly one
 * matching flag is set to true and coming in the first true flag in a fixed order decides the
 * category. Id, user, group and updated-user ids are copied straight across. Only the outgoing
 * direction replaces a missing timestamp with the current time.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.DataChangeCategoryV1;
import com.fenlazo.locator.data.dto.DataChangeEventV1;
import com.fenlazo.ring.commons.entities.event.Category;
import com.fenlazo.ring.commons.entities.event.DataChangeEvent;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import java.util.Date;

public class DataChangeConverter implements EntityConverter<DataChangeEvent>, DtoConverter<DataChangeEvent> {

    /**
     * Checks the flags in a fixed order and returns on the first true one, so a DTO with both
     * access and all set yields ACCESS and one with places and limits yields PLACES. Null and
     * false flags are skipped, and a null category object throws NullPointerException on the first
     * getter.
     */
    private Category categoryDtoToEntity(DataChangeCategoryV1 dataChangeCategoryV1) {
        // The flags are Boolean objects, so the null check is needed before unboxing or a missing
        // flag would throw NullPointerException.
        if (dataChangeCategoryV1.getAccess() != null && dataChangeCategoryV1.getAccess()) {
            return Category.ACCESS;
        }
        if (dataChangeCategoryV1.getAll() != null && dataChangeCategoryV1.getAll()) {
            return Category.ALL;
        }
        if (dataChangeCategoryV1.getPlaces() != null && dataChangeCategoryV1.getPlaces()) {
            return Category.PLACES;
        }
        if (dataChangeCategoryV1.getManagedDeviceStatus() != null && dataChangeCategoryV1.getManagedDeviceStatus()) {
            return Category.MANAGED_DEVICE_STATUS;
        }
        if (dataChangeCategoryV1.getLimits() != null && dataChangeCategoryV1.getLimits()) {
            return Category.LIMITS;
        }
        if (dataChangeCategoryV1.getEmergencyIndicator() != null && dataChangeCategoryV1.getEmergencyIndicator()) {
            return Category.EMERGENCY_INDICATOR;
        }
        if (dataChangeCategoryV1.getFolders() != null && dataChangeCategoryV1.getFolders()) {
            return Category.FOLDERS;
        }
        if (dataChangeCategoryV1.getRouterSettings() != null && dataChangeCategoryV1.getRouterSettings()) {
            return Category.ROUTER_SETTINGS;
        }
        if (dataChangeCategoryV1.getRouterProtection() != null && dataChangeCategoryV1.getRouterProtection()) {
            return Category.ROUTER_PROTECTION;
        }
        if (dataChangeCategoryV1.getUserNotifications() != null && dataChangeCategoryV1.getUserNotifications()) {
            return Category.USER_NOTIFICATIONS;
        }
        if (dataChangeCategoryV1.getFeatureActivation() != null && dataChangeCategoryV1.getFeatureActivation()) {
            return Category.FEATURE_ACTIVATION;
        }
        // With no flag true the entity's category ends up null.
        return null;
    }

    /**
     * Five flags start explicitly false; the rest are touched only by the switch. Each category
     * sets its own flag to true.
     * A null category makes the switch throw NullPointerException.
     */
    private DataChangeCategoryV1 categoryEntityToDto(Category category) {
        DataChangeCategoryV1 categoryDto = new DataChangeCategoryV1();
        categoryDto.setAll(false);
        categoryDto.setAccess(false);
        categoryDto.setPlaces(false);
        categoryDto.setFolders(false);
        categoryDto.setRouterSettings(false);

        // Each case sets a single flag; a Category constant with no case here would leave no flag
        // true, which categoryDtoToEntity would read back as null.
        switch(category) {
            case ALL:
                categoryDto.setAll(true);
                break;
            case ACCESS:
                categoryDto.setAccess(true);
                break;
            case MANAGED_DEVICE_STATUS:
                categoryDto.setManagedDeviceStatus(true);
                break;
            case PLACES:
                categoryDto.setPlaces(true);
                break;
            case FOLDERS:
                categoryDto.setFolders(true);
                break;
            case ROUTER_SETTINGS:
                categoryDto.setRouterSettings(true);
                break;
            case ROUTER_PROTECTION:
                categoryDto.setRouterProtection(true);
                break;
            case FEATURE_ACTIVATION:
                categoryDto.setFeatureActivation(true);
                break;
            case LIMITS:
                categoryDto.setLimits(true);
                break;
            case EMERGENCY_INDICATOR:
                categoryDto.setEmergencyIndicator(true);
                break;
            case USER_NOTIFICATIONS:
                categoryDto.setUserNotifications(true);
                break;

        }

        return categoryDto;
    }


    @Override
    public Object toDto(DataChangeEvent entity, ConverterFactory converterFactory, Object... params) {
        DataChangeEventV1 dataChangeEventV1 = new DataChangeEventV1();
        dataChangeEventV1.setId(entity.getId());
        dataChangeEventV1.setUserId(entity.getUserId());
        dataChangeEventV1.setGroupId(entity.getGroupId());
        dataChangeEventV1.setUpdatedUserId(entity.getUpdatedUserId());
        dataChangeEventV1.setCategory(categoryEntityToDto(entity.getCategory()));
        Date timestamp = entity.getTimestamp();
        // A null entity timestamp becomes the current time from DateUtil.getCurrent.
        dataChangeEventV1.setTimestamp(timestamp == null ? DateUtil.getCurrent() : timestamp);
        return dataChangeEventV1;
    }

    @Override
    public DataChangeEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        // Any object other than a DataChangeEventV1 throws ClassCastException here.
        DataChangeEventV1 dataChangeEventV1 = (DataChangeEventV1) dto;
        DataChangeEvent dataChangeEvent = new DataChangeEvent();
        dataChangeEvent.setId(dataChangeEventV1.getId());
        dataChangeEvent.setUserId(dataChangeEventV1.getUserId());
        dataChangeEvent.setGroupId(dataChangeEventV1.getGroupId());
        // The timestamp is copied as is, so a DTO without one yields an entity with a null
        // timestamp.
        dataChangeEvent.setTimestamp(dataChangeEventV1.getTimestamp());
        // The result is null when the DTO has no true flag.
        dataChangeEvent.setCategory(categoryDtoToEntity(dataChangeEventV1.getCategory()));
        dataChangeEvent.setUpdatedUserId(dataChangeEventV1.getUpdatedUserId());
        return dataChangeEvent;
    }
}
