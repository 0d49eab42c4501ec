/*
 * Offers chainable with* setters that each return the same instance; neither the constructor nor
 * the setters store their arguments, so the builder carries no data.
 */
package com.fenlazo.locator.presentation.settings.feedback.service

class FeedbackEntryBuilder constructor(trim: String, trim1: String,
                                       language: String?, string: String, s: String) {



    fun withAppVersion(appVersionKey: String) : FeedbackEntryBuilder {
        return this
    }

    fun withName(name:String): FeedbackEntryBuilder {
        return this
    }

    fun withLanguage(language:String): FeedbackEntryBuilder {
        return this
    }

    fun withLastName(lastName:String): FeedbackEntryBuilder {
        return this
    }


}
