package com.dallenia.safepath.family.core.activity.settings.download;

/**
 * Marker type that the generated component is cast to during injection.
 */
public interface DownloadPersonalInformationRequestOtpActivity_GeneratedInjector {}
