/*
 * Packages a message as a Message-type device command; the private constructor leaves create as
 * the only way to build one.
 */
package com.dallenia.safepath.family.core.data.model.command

import com.dallenia.safepath.family.core.data.model.PayloadType
import java.util.Date

class MessageCommand private constructor(val message: Message) : DeviceCommand(DeviceCommandType.Message) {
    data class Message(
        val payload: String,
        val type: PayloadType,
        val createdAt: Date,
        val from: String,
        val to: String
    )
    companion object {
        /**
         * Copies each field of the data-model Message into the command's own nested Message of the
         * same shape.
         */
        fun create(message: com.dallenia.safepath.family.core.data.model.Message) = MessageCommand(Message(
            payload = message.payload,
            type = message.type,
            createdAt = message.createdAt,
            from = message.from,
            to = message.to
        ))
    }
}
