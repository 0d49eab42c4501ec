/*
 * Copies the id, group id, subject, message text and timestamp between MessageEvent and
 * MessageEventV1, field by field in each direction.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.MessageEventV1;
import com.fenlazo.ring.commons.entities.event.MessageEvent;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import java.util.Date;

public class MessageEventConverter implements EntityConverter<MessageEvent>, DtoConverter<MessageEvent> {

    @Override
    public MessageEvent toEntity(Object object, ConverterFactory converterFactory, Object... params) {
        // The object must be a MessageEventV1, otherwise the cast throws ClassCastException; the
        // timestamp is copied as is, null included.
        MessageEventV1 dto = (MessageEventV1) object;

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setId(dto.getId());
        messageEvent.setGroupId(dto.getGroupId());
        messageEvent.setSubjectText(dto.getSubjectText());
        messageEvent.setMessageText(dto.getMessageText());
        messageEvent.setTimestamp(dto.getTimestamp());
        return messageEvent;
    }

    @Override
    public Object toDto(MessageEvent entity, ConverterFactory converterFactory, Object... params) {

        MessageEventV1 messageEventDTO = new MessageEventV1();
        messageEventDTO.setId(entity.getId());
        messageEventDTO.setGroupId(entity.getGroupId());
        messageEventDTO.setSubjectText(entity.getSubjectText());
        messageEventDTO.setMessageText(entity.getMessageText());
        // Only this outgoing direction replaces a null timestamp, using DateUtil.getCurrent().
        Date timestamp = entity.getTimestamp();
        messageEventDTO.setTimestamp(timestamp == null ? DateUtil.getCurrent() : timestamp);

        return messageEventDTO;
    }


}
