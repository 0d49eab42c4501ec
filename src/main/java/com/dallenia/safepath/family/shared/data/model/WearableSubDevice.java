/*
 * Holds a wearable tracker's settings, stored collections and capability limits on top of the
 * state inherited from TrackerSubDevice. It is a mutable bean: callers fill it through setters and
 * read it through getters, and no method checks or links one field to another. Each limit field is
 * a nullable Integer that falls back to a fixed default only when read, and the two ring flags
 * read as false when null. Three collection getters create an empty map on first read, so reading
 * can change what equals, hashCode and toString see.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import com.google.i18n.phonenumbers.Phonenumber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Adds wearable-only fields to TrackerSubDevice; equality and hashing combine these fields with
 * the superclass result.
 */
public class WearableSubDevice extends TrackerSubDevice {

    /**
     * Fallback limits returned by the matching getters while the limit field is null. For example,
     * with maxNumberOfAlarms unset, getMaxNumberOfAlarms returns 20.
     */
    private static final int DEFAULT_MAX_NUMBER_OF_ALARMS = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_REMINDERS = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_PRESET_MESSAGES = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_QUESTS = 20;

    /**
     * Returned by getMaxNumberOfCallHistoryDays when no value was set; the other collection-size
     * defaults below are 20.
     */
    private static final int DEFAULT_MAX_NUMBER_OF_CALL_HISTORY_DAYS = 14;
    private static final int DEFAULT_MAX_NUMBER_OF_CONTACTS = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_MESSAGES = 20;
    private static final int DEFAULT_MAX_LENGTH_OF_MESSAGE = 50;
    private static final int DEFAULT_MAX_LENGTH_OF_PRESET_MESSAGE = 30;
    private static final int DEFAULT_MAX_LENGTH_OF_QUEST_TITLE = 30;
    private static final int DEFAULT_MAX_LENGTH_OF_REWARD = 30;

    /**
     * Unlike the other counts, only one quiet mode is allowed when the field is unset.
     */
    private static final int DEFAULT_MAX_NUMBER_OF_QUIET_MODES = 1;
    /**
     * Fallback for getMaxVoiceMessageLength; the shown code does not state its unit.
     */
    private static final int DEFAULT_MAX_VOICE_MESSAGE_LENGTH = 60;
    private static final int DEFAULT_MAX_NUMBER_OF_REWARD_STARS = 15;

    private Map<String, Alarm> alarms;
    private Map<String, Reminder> reminders;
    /**
     * Declared as TreeMap, not Map, so entries iterate in natural String order of their keys; the
     * setter accepts only a TreeMap to keep that ordering.
     */
    private TreeMap<String, PresetMessage> presetMessages;
    private Map<String, Quest> quests;
    private List<Call> calls;
    private Map<String, QuietMode> quietModes;
    private boolean daytimeEnabled;
    private Map<String, Contact> contacts;
    private Phonenumber.PhoneNumber phoneNumber;
    private boolean enterGeofenceUpdatePeriodEnabled;
    private boolean exitGeofenceUpdatePeriodEnabled;
    /**
     * Boxed Booleans so a missing value stays distinct from false in equals and toString, while
     * isRingEnabled and getCanRing both read null as false.
     */
    private Boolean ringEnabled;
    private StepCounter stepCounter;
    private List<StepCounterEvent> stepCounterHistory;
    private Boolean canRing;
    /**
     * Null means the limit is unset and the getter supplies the default; equals and hashCode
     * compare these raw values, not the defaulted ones.
     */
    private Integer maxNumberOfAlarms;
    private Integer maxNumberOfContacts;
    private Integer maxNumberOfMessages;
    private Integer maxLengthOfMessage;
    private Integer maxLengthOfPresetMessage;
    private Integer maxNumberOfPresetMessages;
    private Integer maxNumberOfReminders;
    private Integer maxNumberOfQuietModes;
    private Integer maxVoiceMessageLength;
    private Integer maxNumberOfQuests;
    private Integer maxLengthOfQuestTitle;
    private Integer maxLengthOfReward;
    private Integer maxNumberOfRewardStars;
    private Integer maxNumberOfCallHistoryDays;

    /**
     * Returns null if never set, unlike getReminders, getPresetMessages and getQuests, which
     * create an empty map.
     */
    public Map<String, Alarm> getAlarms() {
        return alarms;
    }

    /**
     * Creates and stores the map on first read, so the caller gets the live field and its puts
     * persist. The side effect matters: an instance whose field was null now holds an empty map
     * and no longer equals a copy that still holds null.
     */
    public Map<String, Reminder> getReminders() {
        if (reminders == null) {
            reminders = new HashMap<>();
        }
        return reminders;
    }

    /**
     * Lazily creates a TreeMap, not a HashMap, so the key ordering matches what setPresetMessages
     * requires.
     */
    public Map<String, PresetMessage> getPresetMessages() {
        if (presetMessages == null) {
            presetMessages = new TreeMap<>();
        }
        return presetMessages;
    }

    /**
     * Same lazy creation as getReminders, with the same effect on equality once called.
     */
    public Map<String, Quest> getQuests() {
        if (quests == null) {
            quests = new HashMap<>();
        }
        return quests;
    }

    /**
     * May return null; callers must check before iterating.
     */
    public List<Call> getCalls() {
        return calls;
    }

    public Map<String, QuietMode> getQuietModes() {
        return quietModes;
    }

    public boolean isDaytimeEnabled() {
        return daytimeEnabled;
    }

    public Map<String, Contact> getContacts() {
        return contacts;
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isEnterGeofenceUpdatePeriodEnabled() {
        return enterGeofenceUpdatePeriodEnabled;
    }

    public boolean isExitGeofenceUpdatePeriodEnabled() {
        return exitGeofenceUpdatePeriodEnabled;
    }

    /**
     * Null, meaning never set, reads as false; booleanValue unboxes only after the null check.
     */
    public boolean isRingEnabled() {
        return ringEnabled == null ? false : ringEnabled.booleanValue();
    }

    public StepCounter getStepCounter() {
        return stepCounter;
    }

    public List<StepCounterEvent> getStepCounterHistory() {
        return stepCounterHistory;
    }

    /**
     * The ternary unboxes canRing only when it is non-null, so a null value returns false instead
     * of throwing NullPointerException.
     */
    public boolean getCanRing() {
        return canRing == null ? false : canRing;
    }

    /**
     * If setMaxNumberOfAlarms(5) was called, this returns 5; after setMaxNumberOfAlarms(null) or
     * with no call, it returns 20. Each limit getter below follows the same rule.
     */
    public int getMaxNumberOfAlarms() {
        return maxNumberOfAlarms == null ? DEFAULT_MAX_NUMBER_OF_ALARMS : maxNumberOfAlarms;
    }

    public int getMaxNumberOfReminders() {
        return maxNumberOfReminders == null ? DEFAULT_MAX_NUMBER_OF_REMINDERS : maxNumberOfReminders;
    }

    public int getMaxNumberOfPresetMessages() {
        return maxNumberOfPresetMessages == null ? DEFAULT_MAX_NUMBER_OF_PRESET_MESSAGES : maxNumberOfPresetMessages;
    }

    public int getMaxNumberOfQuests() {
        return maxNumberOfQuests == null ? DEFAULT_MAX_NUMBER_OF_QUESTS : maxNumberOfQuests;
    }

    /**
     * An explicit value, including 0 or a negative number, is returned as given; only null falls
     * back to 14.
     */
    public int getMaxNumberOfCallHistoryDays() {
        return maxNumberOfCallHistoryDays == null ? DEFAULT_MAX_NUMBER_OF_CALL_HISTORY_DAYS : maxNumberOfCallHistoryDays;
    }

    public int getMaxNumberOfContacts() {
        return maxNumberOfContacts == null ? DEFAULT_MAX_NUMBER_OF_CONTACTS : maxNumberOfContacts;
    }

    public int getMaxNumberOfMessages() {
        return maxNumberOfMessages == null ? DEFAULT_MAX_NUMBER_OF_MESSAGES : maxNumberOfMessages;
    }

    public int getMaxLengthOfMessage() {
        return maxLengthOfMessage == null ? DEFAULT_MAX_LENGTH_OF_MESSAGE : maxLengthOfMessage;
    }

    public int getMaxLengthOfPresetMessage() {
        return maxLengthOfPresetMessage == null ? DEFAULT_MAX_LENGTH_OF_PRESET_MESSAGE : maxLengthOfPresetMessage;
    }

    /**
     * Falls back to 1, so a caller checking size against this limit allows a single quiet mode by
     * default.
     */
    public int getMaxNumberOfQuietModes() {
        return maxNumberOfQuietModes == null ? DEFAULT_MAX_NUMBER_OF_QUIET_MODES : maxNumberOfQuietModes;
    }

    public int getMaxVoiceMessageLength() {
        return maxVoiceMessageLength == null ? DEFAULT_MAX_VOICE_MESSAGE_LENGTH : maxVoiceMessageLength;
    }

    public int getMaxLengthOfQuestTitle() {
        return maxLengthOfQuestTitle == null ? DEFAULT_MAX_LENGTH_OF_QUEST_TITLE : maxLengthOfQuestTitle;
    }

    public int getMaxLengthOfReward() {
        return maxLengthOfReward == null ? DEFAULT_MAX_LENGTH_OF_REWARD : maxLengthOfReward;
    }

    /**
     * Defaults to 15, the only limit default other than 1, 14, 20, 30, 50 and 60 in this class.
     */
    public int getMaxNumberOfRewardStars() {
        return maxNumberOfRewardStars == null ? DEFAULT_MAX_NUMBER_OF_REWARD_STARS : maxNumberOfRewardStars;
    }

    /**
     * Stores the given map itself, so later changes the caller makes to it show through getAlarms.
     */
    public void setAlarms(Map<String, Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setReminders(Map<String, Reminder> reminders) {
        this.reminders = reminders;
    }

    /**
     * Passing null is allowed; the next getPresetMessages call then replaces it with an empty
     * TreeMap.
     */
    public void setPresetMessages(TreeMap<String, PresetMessage> presetMessages) {
        this.presetMessages = presetMessages;
    }

    public void setQuests(Map<String, Quest> quests) {
        this.quests = quests;
    }

    public void setCalls(List<Call> calls) {
        this.calls = calls;
    }

    public void setQuietModes(Map<String, QuietMode> quietModes) {
        this.quietModes = quietModes;
    }

    public void setDaytimeEnabled(boolean daytimeEnabled) {
        this.daytimeEnabled = daytimeEnabled;
    }

    public void setContacts(Map<String, Contact> contacts) {
        this.contacts = contacts;
    }

    public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEnterGeofenceUpdatePeriodEnabled(boolean enterGeofenceUpdatePeriodEnabled) {
        this.enterGeofenceUpdatePeriodEnabled = enterGeofenceUpdatePeriodEnabled;
    }

    public void setExitGeofenceUpdatePeriodEnabled(boolean exitGeofenceUpdatePeriodEnabled) {
        this.exitGeofenceUpdatePeriodEnabled = exitGeofenceUpdatePeriodEnabled;
    }

    /**
     * Accepts null, which isRingEnabled reads as false but equals treats as different from an
     * explicit false.
     */
    public void setRingEnabled(Boolean ringEnabled) {
        this.ringEnabled = ringEnabled;
    }

    public void setStepCounter(StepCounter stepCounter) {
        this.stepCounter = stepCounter;
    }

    public void setStepCounterHistory(List<StepCounterEvent> stepCounterHistory) {
        this.stepCounterHistory = stepCounterHistory;
    }

    /**
     * Null is stored as given and read back as false by getCanRing.
     */
    public void setCanRing(Boolean canRing) {
        this.canRing = canRing;
    }

    /**
     * Passing null makes the getter fall back to the default again; every max setter below behaves
     * the same way.
     */
    public void setMaxNumberOfAlarms(Integer maxNumberOfAlarms) {
        this.maxNumberOfAlarms = maxNumberOfAlarms;
    }

    public void setMaxNumberOfContacts(Integer maxNumberOfContacts) {
        this.maxNumberOfContacts = maxNumberOfContacts;
    }

    public void setMaxNumberOfMessages(Integer maxNumberOfMessages) {
        this.maxNumberOfMessages = maxNumberOfMessages;
    }

    public void setMaxLengthOfMessage(Integer maxLengthOfMessage) {
        this.maxLengthOfMessage = maxLengthOfMessage;
    }

    public void setMaxLengthOfPresetMessage(Integer maxLengthOfPresetMessage) {
        this.maxLengthOfPresetMessage = maxLengthOfPresetMessage;
    }

    public void setMaxNumberOfPresetMessages(Integer maxNumberOfPresetMessages) {
        this.maxNumberOfPresetMessages = maxNumberOfPresetMessages;
    }

    public void setMaxNumberOfReminders(Integer maxNumberOfReminders) {
        this.maxNumberOfReminders = maxNumberOfReminders;
    }

    public void setMaxNumberOfQuietModes(Integer maxNumberOfQuietModes) {
        this.maxNumberOfQuietModes = maxNumberOfQuietModes;
    }

    public void setMaxVoiceMessageLength(Integer maxVoiceMessageLength) {
        this.maxVoiceMessageLength = maxVoiceMessageLength;
    }

    public void setMaxNumberOfQuests(Integer maxNumberOfQuests) {
        this.maxNumberOfQuests = maxNumberOfQuests;
    }

    public void setMaxLengthOfQuestTitle(Integer maxLengthOfQuestTitle) {
        this.maxLengthOfQuestTitle = maxLengthOfQuestTitle;
    }

    public void setMaxLengthOfReward(Integer maxLengthOfReward) {
        this.maxLengthOfReward = maxLengthOfReward;
    }

    public void setMaxNumberOfRewardStars(Integer maxNumberOfRewardStars) {
        this.maxNumberOfRewardStars = maxNumberOfRewardStars;
    }

    public void setMaxNumberOfCallHistoryDays(Integer maxNumberOfCallHistoryDays) {
        this.maxNumberOfCallHistoryDays = maxNumberOfCallHistoryDays;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut; it also keeps equals reflexive without comparing each field.
        if (this == obj) {
            return true;
        }
        // Uses getClass, not instanceof, so an instance of a subclass never equals a plain
        // WearableSubDevice, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares inherited state first; if the superclass fields differ, no subclass field is
        // examined.
        if (!super.equals(obj)) {
            return false;
        }
        WearableSubDevice that = (WearableSubDevice) obj;
        // Compares raw fields, not getter results. For example, maxNumberOfAlarms null on one side
        // and 20 on the other gives false even though both getters return 20, and a null reminders
        // map differs from an empty one.
        return daytimeEnabled == that.daytimeEnabled &&
               enterGeofenceUpdatePeriodEnabled == that.enterGeofenceUpdatePeriodEnabled &&
               exitGeofenceUpdatePeriodEnabled == that.exitGeofenceUpdatePeriodEnabled &&
               Objects.equals(alarms, that.alarms) &&
               Objects.equals(reminders, that.reminders) &&
               Objects.equals(presetMessages, that.presetMessages) &&
               Objects.equals(quests, that.quests) &&
               Objects.equals(calls, that.calls) &&
               Objects.equals(quietModes, that.quietModes) &&
               Objects.equals(contacts, that.contacts) &&
               Objects.equals(phoneNumber, that.phoneNumber) &&
               Objects.equals(canRing, that.canRing) &&
               Objects.equals(ringEnabled, that.ringEnabled) &&
               Objects.equals(maxNumberOfAlarms, that.maxNumberOfAlarms) &&
               Objects.equals(maxNumberOfContacts, that.maxNumberOfContacts) &&
               Objects.equals(maxNumberOfMessages, that.maxNumberOfMessages) &&
               Objects.equals(maxLengthOfMessage, that.maxLengthOfMessage) &&
               Objects.equals(maxLengthOfPresetMessage, that.maxLengthOfPresetMessage) &&
               Objects.equals(maxNumberOfPresetMessages, that.maxNumberOfPresetMessages) &&
               Objects.equals(maxNumberOfReminders, that.maxNumberOfReminders) &&
               Objects.equals(maxNumberOfQuietModes, that.maxNumberOfQuietModes) &&
               Objects.equals(maxVoiceMessageLength, that.maxVoiceMessageLength) &&
               Objects.equals(maxNumberOfQuests, that.maxNumberOfQuests) &&
               Objects.equals(maxLengthOfQuestTitle, that.maxLengthOfQuestTitle) &&
               Objects.equals(maxLengthOfReward, that.maxLengthOfReward) &&
               Objects.equals(maxNumberOfRewardStars, that.maxNumberOfRewardStars) &&
               Objects.equals(maxNumberOfCallHistoryDays, that.maxNumberOfCallHistoryDays) &&
               Objects.equals(stepCounter, that.stepCounter) &&
               Objects.equals(stepCounterHistory, that.stepCounterHistory);
    }

    @Override
    public int hashCode() {
        // Hashes the same 29 fields that equals compares, plus super.hashCode, so equal objects
        // get equal hashes. The argument order differs from equals, which does not matter for that
        // rule, but changing it changes every hash value.
        return Objects.hash(
                super.hashCode(),
                alarms, reminders, calls, quietModes, daytimeEnabled, contacts, phoneNumber,
                enterGeofenceUpdatePeriodEnabled, exitGeofenceUpdatePeriodEnabled, canRing,
                ringEnabled, maxNumberOfAlarms, maxNumberOfContacts, maxNumberOfMessages,
                maxLengthOfMessage, maxLengthOfPresetMessage, maxNumberOfPresetMessages,
                maxNumberOfReminders, maxNumberOfQuietModes, maxVoiceMessageLength,
                maxNumberOfQuests, maxLengthOfQuestTitle, maxLengthOfReward,
                maxNumberOfRewardStars, maxNumberOfCallHistoryDays, stepCounter, stepCounterHistory,
                presetMessages, quests
        );
    }

    @Override
    @NonNull
    public String toString() {
        // Prints raw field values, so an unset limit shows as null rather than its default. The
        // superclass string is appended after the closing brace.
        return "WearableSubDevice{" +
               "alarms=" + alarms +
               ", reminders=" + reminders +
               ", presetMessages=" + presetMessages +
               ", quests=" + quests +
               ", calls=" + calls +
               ", quietModes=" + quietModes +
               ", daytimeEnabled=" + daytimeEnabled +
               ", contacts=" + contacts +
               ", phoneNumber=" + phoneNumber +
               ", enterGeofenceUpdatePeriodEnabled=" + enterGeofenceUpdatePeriodEnabled +
               ", exitGeofenceUpdatePeriodEnabled=" + exitGeofenceUpdatePeriodEnabled +
               ", ringEnabled=" + ringEnabled +
               ", stepCounter=" + stepCounter +
               ", stepCounterHistory=" + stepCounterHistory +
               ", canRing=" + canRing +
               ", maxNumberOfAlarms=" + maxNumberOfAlarms +
               ", maxNumberOfContacts=" + maxNumberOfContacts +
               ", maxNumberOfMessages=" + maxNumberOfMessages +
               ", maxLengthOfMessage=" + maxLengthOfMessage +
               ", maxLengthOfPresetMessage=" + maxLengthOfPresetMessage +
               ", maxNumberOfPresetMessages=" + maxNumberOfPresetMessages +
               ", maxNumberOfReminders=" + maxNumberOfReminders +
               ", maxNumberOfQuietModes=" + maxNumberOfQuietModes +
               ", maxVoiceMessageLength=" + maxVoiceMessageLength +
               ", maxNumberOfQuests=" + maxNumberOfQuests +
               ", maxLengthOfQuestTitle=" + maxLengthOfQuestTitle +
               ", maxLengthOfReward=" + maxLengthOfReward +
               ", maxNumberOfRewardStars=" + maxNumberOfRewardStars +
               ", maxNumberOfCallHistoryDays=" + maxNumberOfCallHistoryDays +
               "} " + super.toString();
    }

}
