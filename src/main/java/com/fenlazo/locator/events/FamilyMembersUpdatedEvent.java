package com.fenlazo.locator.events;

/** The members of the family have changed. */
public class FamilyMembersUpdatedEvent {
}
