package com.att.securefamilyplus.activities.carousel.base;

import com.dallenia.safepath.family.core.activity.detail.contactlist.ContactListViewModel;
import com.dallenia.safepath.family.core.data.service.VoiceMessageUploader;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * One Rx function for several call sites; the kind picks the step and target holds what it needs:
 * 11 uploads a contact's avatar image (its bytes) through the contact list's file service and
 * gives the image's URL; 12 pairs a drive statistic (target) with the trips found for its date.
 */
public final class CarouselActionFunction implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public CarouselActionFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                // The file service uploads the bytes as an image file and answers with its URL.
                return ((VoiceMessageUploader) ((ContactListViewModel) target).getFileService()).uploadVoiceMessage((byte[]) value);
            case 12:
                return new Pair<>(target, value);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
